/*
 * Parcelable wrapper that carries a result-receiver binder between processes. Reading from a
 * parcel restores the receiver as the local object or as a proxy. Writing creates a LocalReceiver
 * when none exists, so the binder that goes out routes incoming results back to this holder's
 * onReceiveResult.
 */
package ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiverHolder
implements
Parcelable {
  /**
   * Null until a parcel supplies a binder or the first writeToParcel creates the local receiver.
   */
  public IResultReceiver receiver;

  public ResultReceiverHolder(Parcel parcel) {
    final IBinder binder = parcel.readStrongBinder();
    final int NO_FLAGS = IResultReceiver.Stub.NO_FLAGS;
    final String DESCRIPTOR = IResultReceiver.DESCRIPTOR;
    // A binder from this process is used directly, a remote one gets a proxy
    final IInterface localInterface = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
    // A null binder in the parcel leaves the receiver null.
    this.receiver = binder == null ? null : (localInterface instanceof IResultReceiver  ? ((IResultReceiver) localInterface) : new IResultReceiver.Stub.Proxy(binder));
  }

  /**
   * Does nothing unless overridden, and LocalReceiver's incoming results end up here.
   */
  public void onReceiveResult(int resultCode, Bundle resultData) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The lock makes the lazy creation run once even when two threads write the holder at once, so
    // both parcels carry the same binder.
    synchronized (this) {
      if (receiver == null) receiver = new LocalReceiver();
      parcel.writeStrongBinder(receiver.asBinder());
    }
  }

  public static final Parcelable.Creator<ResultReceiverHolder> CREATOR = new Creator<ResultReceiverHolder>() {
    @Override
    public final ResultReceiverHolder createFromParcel(Parcel parcel) {
      return new ResultReceiverHolder(parcel);
    }

    @Override
    public final ResultReceiverHolder[] newArray(int size) {
      return new ResultReceiverHolder[size];
    }
  };

  public final class LocalReceiver extends IResultReceiver.Stub {
    /**
     * Holds the enclosing holder so Stub.onTransact can reach it after casting itself.
     */
    final ResultReceiverHolder outer = ResultReceiverHolder.this;
  }
}
