package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The laid-out list: its view and its extent along the layout axis.
 */
public final class LayoutManagerBase {
    public final ViewGroup parent;
    public final int extent;

    public LayoutManagerBase(ViewGroup parent, int extent) {
        this.parent = parent;
        this.extent = extent;
    }

    /**
     * The layout axis is vertical: start and end are top and bottom padding.
     */
    public int getStartPadding() {
        return this.parent.getPaddingTop();
    }

    public int getEndPadding() {
        return this.parent.getPaddingBottom();
    }

    /**
     * An index outside the parent's children gives null.
     */
    public View childAt(int index) {
        return this.parent.getChildAt(index);
    }
}
