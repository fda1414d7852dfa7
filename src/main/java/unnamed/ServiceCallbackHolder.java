/*
 * Parcelable carrier for a result callback across processes. An instance made with the public
 * constructor writes a local BinderCallback into the parcel, and results sent to it reach
 * onCallback, posted to the handler when one was given. An instance read from a parcel has no
 * handler and holds the remote interface in binder. writeToParcel creates the local binder lazily,
 * once, under the instance lock.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

public class ServiceCallbackHolder implements Parcelable {
    public static final Creator<ServiceCallbackHolder> CREATOR =
            new Creator<ServiceCallbackHolder>() {
                @Override
                public ServiceCallbackHolder createFromParcel(Parcel in) {
                    return new ServiceCallbackHolder(in);
                }

                @Override
                public ServiceCallbackHolder[] newArray(int size) {
                    return new ServiceCallbackHolder[size];
                }
            };

    /**
     * True for instances made with the public constructor, false for those read from a parcel.
     */
    final boolean oneWay;
    final Handler handler;

    /**
     * Local BinderCallback on the sending side, created by writeToParcel. On the receiving side,
     * the proxy read from the parcel.
     */
    IResultReceiver binder;

    /**
     * Override to handle results. The base does nothing.
     */
    public void onCallback(int result, Bundle data) {

    }

    // Delivers a result to onCallback through the handler
    final class PostedCallback implements Runnable {
        final int what;
        final Bundle data;

        PostedCallback(int what, Bundle data) {
            this.what = what;
            this.data = data;
        }

        @Override
        public final void run() {
            ServiceCallbackHolder.this.onCallback(what, data);
        }
    }

    final class BinderCallback extends IResultReceiver.Stub {

        @Override
        public final void send(int result, Bundle data) {

            // Without a handler, onCallback runs on whichever thread calls send, such as a binder
            // thread for a remote call.
            if (handler != null) {
                handler.post(new PostedCallback(result, data));
            } else ServiceCallbackHolder.this.onCallback(result, data);

        }
    }

    /**
     * The sending side: results read back from a parcel come to onCallback, through handler when
     * it is not null.
     */
    public ServiceCallbackHolder(Handler handler) {
        this.oneWay = true;
        this.handler = handler;
    }

    /**
     * Used by CREATOR. The remote binder is wrapped by asInterface.
     */
    ServiceCallbackHolder(Parcel input) {
        this.oneWay = false;
        this.handler = null;
        this.binder = IResultReceiver.Stub.asInterface(
                input.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Synchronized so that concurrent writes share one BinderCallback instead of creating two.
        synchronized (this) {
            if (binder == null) {
                binder = new BinderCallback();
            }

            dest.writeStrongBinder(binder.asBinder());
        }
    }
}
