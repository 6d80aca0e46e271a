/*
 * Carries one message row between Android components as a Parcelable. writeToParcel writes the
 * eight constructor fields and then id, and CREATOR reads them back in exactly that order.
 * Nullable boxed fields go through writeValue and readValue, which keep a null, while id travels
 * as a plain int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One captured message: a row of the Messages table. userId is the id of its chat row in Signal.
 */
class MessageItem(
    @JvmField var userId: Int?,
    @JvmField var text: String?,
    @JvmField var timestamp: Long?,
    @JvmField var date: String?,
    @JvmField var time: String?,
    @JvmField var appType: String?,
    @JvmField var melroLio: Boolean?,
    @JvmField var selected: Boolean?
) : Parcelable {
    /**
     * Not a constructor parameter, so it is written last and set on the new item after
     * construction; it is 0 until assigned.
     */
    @JvmField
    var id: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is userId, text, timestamp, date, time, appType, melroLio, selected, id. A field added
     * here must be read at the same position in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeString(text)
        parcel.writeValue(timestamp)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(appType)
        parcel.writeValue(melroLio)
        parcel.writeValue(selected)
        parcel.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            // readValue needs a class loader. The casts to nullable Int, Long and Boolean turn a
            // written null back into null.
            val loader = MessageItem::class.java.classLoader
            val item = MessageItem(
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readValue(loader) as Long?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?)
            item.id = parcel.readInt()
            return item
        }

        /**
         * The array slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<MessageItem?> {
            return arrayOfNulls(size)
        }
    }
}
