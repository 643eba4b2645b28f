package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Layout params with the insets of the child's decorations.
 */
public final class DecoratedLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Starts all zero; the Rect is mutable and updated in place.
     */
    public final Rect decorInsets = new Rect();

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
