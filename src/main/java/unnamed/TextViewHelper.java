package unnamed;

import android.widget.TextView;

/**
 * Kind 14's payload.
 */
public final class TextViewHelper {
    /**
     * Final: it keeps the TextView it was made with.
     */
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
