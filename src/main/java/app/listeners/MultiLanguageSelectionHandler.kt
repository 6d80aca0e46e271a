/*
 * Applies a picked language entry: shows the country name, saves it in preferences under
 * "countryName", and loads the flag image from the given string into the flag view with a center
 * crop.
 */
package app.listeners

import android.graphics.drawable.Drawable
import com.app.recoverdeletedmesasges.activities.MultiLanguagesActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class MultiLanguageSelectionHandler(private val activity: MultiLanguagesActivity) : (String?, String) -> Unit {
    override fun invoke(drawable: String?, countryName: String) {
        activity.binding.countryName.text = countryName
        val editor = activity.signalPreference.editor
        editor.putString("countryName", countryName)
        // apply() updates the preferences in memory at once and writes them to disk in the
        // background.
        editor.apply()
        val request = Glide.with(activity.applicationContext).load(drawable).centerCrop() as RequestBuilder<Drawable>
        request.into(activity.binding.flag)
    }
}
