/*
 * A parcelable record of one recovered message, holding the sender name, the text, a link, an
 * optional profile path, the app type and the melroLio flag. writeToParcel and CREATOR must stay
 * in step, because fields are written and read in one fixed order. Adding or moving a field means
 * changing both.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable

data class DeletedContent(
    val melroLio: Boolean,
    val name: String,
    val message: String,
    val link: String,
    val profilePath: String?,
    val appType: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Mixes all six properties, with a null profilePath counting as 0, so it stays consistent with
     * the generated equals, which compares the same fields.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + (profilePath?.hashCode() ?: 0)
        result = 31 * result + appType.hashCode()
        result = 31 * result + if (melroLio) 1 else 0
        return result
    }

    override fun toString(): String =
        "Content(name=$name, message=$message, link=$link, profilePath=$profilePath, appType=$appType, melroLio=$melroLio)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(message)
        dest.writeString(link)
        dest.writeString(profilePath)
        dest.writeString(appType)
        // The Boolean is written as one byte, 1 or 0. createFromParcel treats any non-zero byte as
        // true.
        dest.writeByte((if (melroLio) 1 else 0).toByte())
    }

    companion object CREATOR : Parcelable.Creator<DeletedContent> {
        /**
         * Non-null fields are read with !!, so a parcel whose name, message, link or appType slot
         * holds null throws a NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): DeletedContent {
            // Named arguments keep the read order of writeToParcel
            return DeletedContent(
                name = parcel.readString()!!,
                message = parcel.readString()!!,
                link = parcel.readString()!!,
                profilePath = parcel.readString(),
                appType = parcel.readString()!!,
                melroLio = parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<DeletedContent?> {
            return arrayOfNulls(size)
        }
    }
}
