/*
 * Binder interface for sending a result code and an optional Bundle to another process. The Stub
 * registers itself under the dotted descriptor. It checks that descriptor on incoming call
 * transactions and unpacks the first call code into the ResultReceiverHolder that owns it. The
 * Proxy only wraps a remote binder.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
  /**
   * Replacing '$' with '.' gives the dotted name that incoming calls are checked against and that
   * INTERFACE_TRANSACTION replies with.
   */
  public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

  public abstract static class Stub extends Binder implements IResultReceiver {
    public static final int NO_FLAGS = 0;

    public Stub(){
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags)
    throws RemoteException {
      final String interfaceName = DESCRIPTOR;
      // Only codes in the user call range carry the interface token, so only those are checked,
      // and a token that does not match makes enforceInterface throw SecurityException.
      if ((transactionCode >= IBinder.FIRST_CALL_TRANSACTION) && (transactionCode <= IBinder.LAST_CALL_TRANSACTION)) data.enforceInterface(interfaceName);
      switch (transactionCode) {
        case INTERFACE_TRANSACTION:
          final String interfaceTransaction = DESCRIPTOR;
          reply.writeString(interfaceTransaction);
          return true;

        case FIRST_CALL_TRANSACTION:
          final int resultCode = data.readInt();
          // A leading int of zero stands for a null Bundle, and any other value means a Bundle
          // follows in the parcel.
          final android.os.Bundle resultData = data.readInt() == 0 ? null : android.os.Bundle.CREATOR.createFromParcel(data);
          // The result goes straight to the holder that owns this local receiver
          final ResultReceiverHolder receiver = ((ResultReceiverHolder.LocalReceiver) this).outer;
          receiver.onReceiveResult(resultCode, resultData);
          return true;
      }
      // Other codes fall back to Binder's default handling.
      return super.onTransact(transactionCode, data, reply, flags);
    }

    public static final class Proxy implements IResultReceiver {
      public final IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }
    }
  }
}
