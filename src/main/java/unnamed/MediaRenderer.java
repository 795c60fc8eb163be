/*
 * Declares, without implementing, the operations of a renderer that reads from a MediaStream. It
 * has two enable overloads taking formats, a stream and a start position in microseconds, and
 * lifecycle calls start, stop, disable and reset. A render step takes a position and an elapsed
 * real time, and queries report readiness and end of stream. Three integer state constants are
 * declared next to getState.
 */
package unnamed;

import com.google.android.exoplayer2.RendererConfiguration;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Renders media from a {@link MediaStream}.
 * <p>
 * 渲染器。
 */
public interface MediaRenderer extends RendererMessage.Target {

    /**
     * The renderer is disabled.
     */
    int STATE_DISABLED = 0;
    /**
     * The renderer is enabled but not started.
     */
    int STATE_ENABLED = 1;
    /**
     * The renderer is started.
     */
    int STATE_STARTED = 2;

    /**
     * Retained only in source, so the annotation is dropped at compile time and cannot be read by
     * reflection; it declares no elements or allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RendererState {
    }

    int getTrackType();

    void setTrackIndex(int index);

    int getState();

    void enable(Format[] formats, MediaStream stream, long positionUs)
            throws RendererException;

    void disable();

    void enable(RendererConfiguration configuration,
                Format[] formats,
                MediaStream stream,
                long positionUs,
                boolean joining,
                long offsetUs)
            throws RendererException;

    void reset();

    void start() throws RendererException;

    void stop() throws RendererException;

    boolean isCurrentStreamFinal();

    FormatSupportProvider getTrackGroups();

    boolean hasReadStreamToEnd();

    MediaStream getStream();

    void render(long positionUs, long elapsedRealTimeUs) throws RendererException;

    boolean isReady();

    boolean isSourceReady();

    void maybeThrowStreamError() throws IOException;

    void resetPosition(long positionUs) throws RendererException;

    TimedSource getMediaClock();
}
