package unnamed;

import android.view.View;

/**
 * The parent's start and end, its children and their decorated edges, for bounds checks.
 */
public interface BoundsCallback {
    int getOffset();

    /**
     * Children are looked up by index among the getItemCount() items.
     */
    View getChildView(int index);

    int getItemCount();

    int getTopDecorOffset(View view);

    int getBottomDecorOffset(View view);
}
