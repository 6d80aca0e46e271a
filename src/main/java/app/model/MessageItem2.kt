/*
 * Carries one chat row between Android components as a Parcelable. writeToParcel writes the nine
 * constructor fields and then id, and CREATOR reads them back in the same order into a new item.
 * Strings use writeString and readString. The nullable Long and Boolean fields use writeValue and
 * readValue, so a null survives the round trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One chat of one app: a row of the Signal table. Its id is the userId of the chat's messages.
 */
class MessageItem2(
    @JvmField var name: String?,
    @JvmField var timestamp: Long?,
    @JvmField var date: String?,
    @JvmField var time: String?,
    @JvmField var link: String?,
    @JvmField var dp: String?,
    @JvmField var appType: String?,
    @JvmField var melroLio: Boolean?,
    @JvmField var selected: Boolean?
) : Parcelable {
    /**
     * Kept out of the constructor, so CREATOR assigns it after building the item; it is 0 until
     * assigned.
     */
    @JvmField
    var id: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence is name, timestamp, date, time, link, dp, appType, melroLio, selected, id. Any
     * change here must match createFromParcel position by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(timestamp)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(link)
        parcel.writeString(dp)
        parcel.writeString(appType)
        parcel.writeValue(melroLio)
        parcel.writeValue(selected)
        parcel.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<MessageItem2> {
        override fun createFromParcel(parcel: Parcel): MessageItem2 {
            // The loader is passed to each readValue. The nullable casts accept the null that
            // writeValue stored.
            val loader = MessageItem2::class.java.classLoader
            val item = MessageItem2(
                parcel.readString(),
                parcel.readValue(loader) as Long?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?)
            item.id = parcel.readInt()
            return item
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MessageItem2?> {
            return arrayOfNulls(size)
        }
    }
}
