package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A get-service request: which service, for which package, with which extras.
 */
public final class ServiceRequest implements Parcelable {
    public final int version;
    public final int serviceId;
    public final String callingPackage;
    public final Bundle extras;

    public ServiceRequest(int version, int serviceId, String callingPackage, Bundle extras) {
        this.version = version;
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // createFromParcel reads in this same order; change both together or every later field
        // shifts.
        parcel.writeInt(this.version);
        parcel.writeInt(this.serviceId);
        parcel.writeString(this.callingPackage);
        parcel.writeBundle(this.extras);
    }

    public static final Parcelable.Creator<ServiceRequest> CREATOR = new Parcelable.Creator<ServiceRequest>() {
        @Override
        public ServiceRequest createFromParcel(Parcel parcel) {
            // The bundle is read with this class's loader so the values inside can be unparceled.
            return new ServiceRequest(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readBundle(ServiceRequest.class.getClassLoader()));
        }

        @Override
        public ServiceRequest[] newArray(int size) {
            return new ServiceRequest[size];
        }
    };
}
