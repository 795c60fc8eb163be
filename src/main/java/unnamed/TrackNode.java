package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a tree of abstract tracks.
 */
public class TrackNode {

    ///////////////////////////////////////////////////////////////////////////
    // Class
    ///////////////////////////////////////////////////////////////////////////

    /** Index value indicating that the index isn't valid. */
    public static final int NO_INDEX = -1;

    /**
     * Lowest valid index; NO_INDEX sits just below it.
     */
    public static final int FIRST_INDEX = 0;

    ///////////////////////////////////////////////////////////////////////////
    // Instance
    ///////////////////////////////////////////////////////////////////////////

    /** Track index. */
    public int index;

    public int end;

    public int start;

    /** Flags to describe track. */
    public int flags;

    public int length;

    public int offset;

    /** Color of the track. */
    @ColorInt
    public int color;

    /** Colors of the track. */
    @ColorInt
    public int[] colors;

    /** Tells whether the track is enabled or not. */
    public boolean enabled;
    public int sampleCount;
    /**
     * Final and created in the constructor, so never null; entries are added to this one list
     * rather than replacing it.
     */
    public final List<TrackTreeItem> children;
    public TrackTreeItem parent;
    public int selectedIndex;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////
    public TrackNode() {
        // index is not assigned here, so it starts at 0, which is FIRST_INDEX rather than
        // NO_INDEX.
        this.children = new ArrayList<>();
        // Null until colors are assigned, so readers must check for null before using it.
        this.colors = null;
        this.end = 0;
        this.start = 0;
        // Starts at -1, the same value as NO_INDEX.
        selectedIndex = -1;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Instance
    ///////////////////////////////////////////////////////////////////////////

    /** Get the track index. */
    public int getIndex() {
        return index;
    }

    public int getEnd() {
        return end;
    }
    public int getStart() {
        return start;
    }

    public int getSampleCount() {
        return sampleCount;
    }
}
