package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView (served only on Google's registry): a
 * ViewGroup with the static H(View) that SettingsManager.removeChildAt calls.
 */
public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Stacks every child at the origin, unlike RecyclerView's LayoutManager placement.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /**
     * The child's view holder, which this stand-in keeps as the child's tag; null for none.
     */
    public static Object H(View child) {
        return child.getTag();
    }
}
