package unnamed;

import android.view.View;

/**
 * Kind 27's payload from API 30.
 */
public final class InsetsHelper {
    public final int kind;
    /**
     * Not final: the view can be replaced after construction, unlike kind.
     */
    public View view;

    public InsetsHelper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
