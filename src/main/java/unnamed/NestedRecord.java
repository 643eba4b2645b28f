package unnamed;

import java.time.Duration;
import java.util.Date;

/**
 * A record holding other records, saved by SwitchFunction case 5.
 */
public final class NestedRecord {
    public final Clock timeSource;
    public final long primaryLength;
    public final float scale;
    public final Date date;
    public final RecordData label;
    public final String text;
    public final long secondaryLength;
    public final boolean flag;
    public final GroupRecord group;
    public final ItemKindHolder phase;
    /**
     * timestamp is a plain long apart from date; nothing keeps the two in step.
     */
    public final long timestamp;
    public final CountRecord count;
    public final Duration time;

    /**
     * All thirteen values are stored as given, with no checks; the Date is mutable and kept by
     * reference, so changes to it show here.
     */
    public NestedRecord(Clock timeSource, long primaryLength, float scale, Date date, RecordData label, String text, long secondaryLength, boolean flag, GroupRecord group, ItemKindHolder phase, long timestamp, CountRecord count, Duration time) {
        this.timeSource = timeSource;
        this.primaryLength = primaryLength;
        this.scale = scale;
        this.date = date;
        this.label = label;
        this.text = text;
        this.secondaryLength = secondaryLength;
        this.flag = flag;
        this.group = group;
        this.phase = phase;
        this.timestamp = timestamp;
        this.count = count;
        this.time = time;
    }
}
