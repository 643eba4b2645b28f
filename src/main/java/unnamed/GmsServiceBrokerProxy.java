package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Sends the service request over the binder and blocks until the remote side replies.
     */
    public final void getService(ServiceCallback callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The token must match the descriptor the remote broker checks, or the call is
                // rejected.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // A marker of 1 written ahead of the parcelable says a non-null request follows.
                data.writeInt(1);
                ParcelUtils.writeParcelable(request, data, 0);
                // Transaction code 46 selects the broker method on the remote side; flag 0 makes
                // the call synchronous.
                this.remote.transact(46, data, reply, 0);
                // Turns a remote failure recorded in the reply into a local exception.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when the transaction throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, checked RemoteException included, propagates unwrapped to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
