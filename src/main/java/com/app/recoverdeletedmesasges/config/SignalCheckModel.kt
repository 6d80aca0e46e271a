/*
 * Describes a display configuration that Gson reads from JSON. Each property maps to the JSON key
 * in its annotation and has a default.
 */
package com.app.recoverdeletedmesasges.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignalCheckModel(
    @SerializedName("id") val adID: String = "1234",
    @SerializedName("show") val showAd: Boolean = false,
    @SerializedName("location") val location: String = "down",
    @SerializedName("show_screen") val showScreen: Boolean = true,
    @SerializedName("color") val color: String = "#4ca871",
    @SerializedName("type") val type: String = "A"
) {
    /**
     * Every field is labelled "value", so the defaults print as "(value : 1234 value : false value
     * : down value: true value:#4ca871 value: A)".
     */
    override fun toString(): String =
        "(value : $adID value : $showAd value : $location value: $showScreen value:$color value: $type)"
}
