/*
 * Carries one record's text, label, timestamp and read and starred flags across Parcel boundaries.
 * writeToParcel and createFromParcel must keep the same field order, with the two flags stored as
 * single bytes.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable

class ParcelRecord(@JvmField val text: String?, @JvmField val label: String?, @JvmField val timestamp: Long, @JvmField var isRead: Boolean, @JvmField val isStarred: Boolean):
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(label)
        parcel.writeLong(timestamp)
        parcel.writeByte((if (isRead) 1 else 0).toByte())
        parcel.writeByte((if (isStarred) 1 else 0).toByte())
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on ParcelRecord. The
     * Parcelable framework looks up that field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ParcelRecord> {
        override fun createFromParcel(parcel: Parcel): ParcelRecord {
            return ParcelRecord(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte())
        }

        override fun newArray(size: Int): Array<ParcelRecord?> {
            return arrayOfNulls(size)
        }
    }
}
