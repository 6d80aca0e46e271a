package com.app.recoverdeletedmesasges.config

import androidx.annotation.Keep
import fa.b

@Keep
data class SignalCheckModel(
    @b("id") val adID: String = "1234",
    @b("show") val showAd: Boolean = false,
    @b("location") val location: String = "down",
    @b("show_screen") val showScreen: Boolean = true,
    @b("color") val color: String = "#4ca871",
    @b("type") val type: String = "A"
) {
    /**
     * Every field is labelled "value", so only the order tells them apart: id, show, location,
     * show_screen, color, type.
     */
    override fun toString(): String =
        "(value : $adID value : $showAd value : $location value: $showScreen value:$color value: $type)"
}
