package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    /** Writes the value's fields into the parcel at its current position. */
    public static void writeParcelable(Parcelable value, Parcel parcel, int flags) {
        // flags pass through as given, e.g. 0 or PARCELABLE_WRITE_RETURN_VALUE.
        value.writeToParcel(parcel, flags);
    }
}
