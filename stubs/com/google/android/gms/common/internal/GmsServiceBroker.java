package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.ServiceRequest;

/**
 * Stand-in for the Play services broker (IGmsServiceBroker, not served here) that
 * GmsServiceBrokerProxy transacts with: a binder that answers transaction 46, getService, and
 * keeps the callbacks and the request it got.
 */
public class GmsServiceBroker extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";
    public IBinder callbacks;
    public ServiceRequest request;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 46) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        this.callbacks = data.readStrongBinder();
        // A marker of 1 says a request follows.
        this.request = data.readInt() != 0 ? ServiceRequest.CREATOR.createFromParcel(data) : null;
        // Never calls back through the callbacks, as the real broker does.
        reply.writeNoException();
        return true;
    }
}
