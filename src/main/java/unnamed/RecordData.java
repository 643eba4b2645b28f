package unnamed;

import android.graphics.Color;

/**
 * A record saved field by field (SwitchFunction case 3).
 */
public final class RecordData {
    public final int primary;
    public final int secondary;
    /**
     * length is the only long field; keep its width when the record is saved and read back.
     */
    public final long length;
    /**
     * An android.graphics.Color object, not an int.
     */
    public final Color color;
    public final ValueBox title;
    public final ItemTypeHolder style;
    public final int size;
    public final int holderValue;
    public final ValueHolder note;

    public RecordData(int primary, int secondary, long length, Color color, ValueBox title, ItemTypeHolder style, int size, int holderValue, ValueHolder note) {
        this.primary = primary;
        this.secondary = secondary;
        this.length = length;
        this.color = color;
        this.title = title;
        this.style = style;
        this.size = size;
        this.holderValue = holderValue;
        this.note = note;
    }
}
