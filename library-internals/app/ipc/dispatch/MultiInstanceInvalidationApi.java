/*
 * Implements both sides of a Binder interface for a multi-instance invalidation service. The stub
 * decodes incoming transactions, and the proxy encodes outgoing ones. Code 1 registers a callback
 * under a name and returns an int. Code 2 unregisters a callback together with its int id, and
 * only the stub handles it. Code 3 broadcasts an id with a list of names as a one-way call. Both
 * sides must write and read the fields of each code in the same order, and the stub casts itself
 * to MultiInstanceInvalidationService$a, so it must be that subclass.
 */
package app.ipc.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.MultiInstanceInvalidationService$a;

import kotlinrt.Intrinsics;

public interface MultiInstanceInvalidationApi extends IInterface {
    void broadcastInvalidation(int id, String[] names) throws RemoteException;

    int registerCallback(AudioPlayerController audioPlayerController, String name) throws RemoteException;

    /**
     * Receiving side. Each transaction is unpacked here and then passed to the concrete service
     * subclass.
     */
    abstract class MultiInstanceInvalidationStub extends Binder implements MultiInstanceInvalidationApi {
        public static final int DEFAULT_VALUE = 0;

        public MultiInstanceInvalidationStub() {
            // Registering the descriptor makes queryLocalInterface with the same string return
            // this object, so callers in the same process skip parceling.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            AudioPlayerController controller;
            // Codes 1 to 16777215 are the range from FIRST_CALL_TRANSACTION to
            // LAST_CALL_TRANSACTION. For these, the caller's interface token must match, or
            // enforceInterface throws.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION. The reply carries the descriptor
            // string.
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }
            if (code == 1) {
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    controller = null;
                } else {
                    IInterface local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    // A callback from the same process is used directly. A remote one, or one of
                    // another type, is wrapped in CallbackProxy so calls go back over Binder.
                    controller = (local == null || !(local instanceof AudioPlayerController)) ? new AudioPlayerController.AudioViewHolder.CallbackProxy(binder) : (AudioPlayerController) local;
                }
                // The result is written after writeNoException, which is the order the proxy reads
                // them: readException, then readInt.
                int result = ((MultiInstanceInvalidationService$a) this).registerCallback(controller, data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            } else if (code == 2) {
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    controller = null;
                } else {
                    IInterface local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    controller = (local == null || !(local instanceof AudioPlayerController)) ? new AudioPlayerController.AudioViewHolder.CallbackProxy(binder) : (AudioPlayerController) local;
                }
                int readInt = data.readInt();
                MultiInstanceInvalidationService$a stub = (MultiInstanceInvalidationService$a) this;
                // A null binder gives a null controller. This check then throws, after the int has
                // already been read from the parcel.
                Intrinsics.checkNotNullParameter(controller, "callback");
                MultiInstanceInvalidationService multiInstanceInvalidationService = stub.this$0;
                // Unregistering the callback and removing its id from map b happen under a lock on
                // c, so the two stay in step. The removed value is not used.
                synchronized (multiInstanceInvalidationService.c) {
                    multiInstanceInvalidationService.c.unregister(controller);
                    Object remove = multiInstanceInvalidationService.b.remove(Integer.valueOf(readInt));
                }
                reply.writeNoException();
                return true;
            } else if (code != 3) {
                // Unknown codes go to Binder's default handling, which usually returns false.
                return super.onTransact(code, data, reply, flags);
            } else {
                ((MultiInstanceInvalidationService$a) this).broadcastInvalidation(data.readInt(), data.createStringArray());
                // Nothing is written to reply, because the proxy sends code 3 as one-way with no
                // reply parcel.
                return true;
            }
        }

        /**
         * Calling side. It wraps a remote IBinder and turns each method into a transact call whose
         * code matches the stub's branches.
         */
        public static final class MultiInstanceInvalidationProxy implements MultiInstanceInvalidationApi {
            public final IBinder remote;

            public MultiInstanceInvalidationProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int registerCallback(AudioPlayerController audioPlayerController, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token, callback and name are written in the order the stub reads them
                    // back for code 1.
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongInterface(audioPlayerController);
                    data.writeString(name);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side reported before the int result is
                    // read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void broadcastInvalidation(int id, String[] names) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    // The id goes before the names, which matches the stub's readInt then
                    // createStringArray.
                    data.writeInt(id);
                    data.writeStringArray(names);
                    // one-way call: no reply parcel
                    this.remote.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
