/*
 * Parcelable result callback that can cross process boundaries. When dispatchDirect is true, send
 * delivers to onReceiveResult, posted to the Handler if one is set. When the receiver is
 * parcelled, it lazily creates a ReceiverStub binder under a lock and writes that binder. A copy
 * read from a Parcel is not direct and has no Handler, so its send goes through the remote binder
 * interface, and the stub in the originating process then dispatches to onReceiveResult there.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RemoteResultReceiver implements Parcelable {
    final boolean dispatchDirect;
    final Handler handler;
    IResultReceiver remote;

    /**
     * Override point; the base implementation ignores every result.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public static final Creator<RemoteResultReceiver> CREATOR = new Creator<RemoteResultReceiver>() {
        @Override
        public RemoteResultReceiver createFromParcel(Parcel parcel) {
            return new RemoteResultReceiver(parcel);
        }

        @Override
        public RemoteResultReceiver[] newArray(int i) {
            return new RemoteResultReceiver[i];
        }
    };

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int i, Bundle bundle) {
            this.resultCode = i;
            this.resultData = bundle;
        }

        @Override
        public void run() {
            RemoteResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    public void send(int resultCode, Bundle resultData) {
        if (this.dispatchDirect) {
            if (this.handler != null) {
                // Posting runs onReceiveResult on the Handler's thread; without a Handler it runs
                // on the caller's thread.
                this.handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        } else if (this.remote != null) {
            try {
                this.remote.onResult(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The lock stops two concurrent writes from creating two stubs, so every parcel carries
        // the same binder.
        synchronized (this) {
            if (this.remote == null) {
                this.remote = new ReceiverStub();
            }
            parcel.writeStrongBinder(this.remote.asBinder());
        }
    }

    class ReceiverStub extends IResultReceiver.Stub {
        ReceiverStub() {
        }

        @Override
        public void onResult(int resultCode, Bundle resultData) {
            if (RemoteResultReceiver.this.handler != null) {
                // Incoming binder calls arrive on a binder thread; posting moves them to the
                // Handler's thread.
                RemoteResultReceiver.this.handler.post(RemoteResultReceiver.this.new ResultRunnable(resultCode, resultData));
            } else {
                RemoteResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    RemoteResultReceiver(Parcel parcel) {
        this.dispatchDirect = false;
        this.handler = null;
        this.remote = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }
}
