/*
 * Interface pairing acquireSession, which takes a looper and DRM init data, with releaseSession,
 * which takes a session back; handlesInitData reports whether given init data is accepted.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;

/** Provides DRM sessions. */
@TargetApi(16)
public interface DrmSessionProvider<T extends DrmCrypto> {
    boolean handlesInitData(DrmInitData drmInitData);
    DrmSession<T> acquireSession(
            Looper looper,
            DrmInitData drmInitData);
    void releaseSession(DrmSession<T> drmSession);
}
