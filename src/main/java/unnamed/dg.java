package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

/**
 * The result-receiver binder interface (`a` = send), carried by the support library's
 * IResultReceiver.
 */
public interface dg extends IInterface {
    void a(int resultCode, Bundle resultData) throws RemoteException;

    /** The local side: a support IResultReceiver stub whose send calls {@link #a}. */
    abstract class a extends IResultReceiver.Stub implements dg {
        @Override
        public final void send(int resultCode, Bundle resultData) throws RemoteException {
            a(resultCode, resultData);
        }

        /** asInterface: the local stub itself, or a proxy sending through the binder. */
        public static dg a(IBinder binder) {
            final IResultReceiver receiver = IResultReceiver.Stub.asInterface(binder);
            if (receiver == null || receiver instanceof dg) {
                return (dg) receiver;
            }
            return new dg() {
                @Override
                public void a(int resultCode, Bundle resultData) throws RemoteException {
                    receiver.send(resultCode, resultData);
                }

                @Override
                public IBinder asBinder() {
                    return receiver.asBinder();
                }
            };
        }
    }
}
