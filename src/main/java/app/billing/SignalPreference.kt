package app.billing

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings file "MultiDeletePref" (the same file the screens open directly with
 * getSharedPreferences). Flags written here are read back under the same keys elsewhere.
 */
class SignalPreference(private val context: Context) {

    @JvmField
    var preferences: SharedPreferences =
        context.getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE)

    @JvmField
    var editor: SharedPreferences.Editor = preferences.edit()

    /** Opens the file and a new editor again. */
    fun reload() {
        preferences = context.getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE)
        editor = preferences.edit()
    }

    /** The purchase state that the splash screen's purchase query stores under "isInApp". */
    fun isPremium(): Boolean = preferences.getBoolean("isInApp", false)

    /** The language code chosen on the language screen, or "en" before one was chosen. */
    fun getLanguage(): String? = preferences.getString("selectedLanguage", "en")

    /** Set once the permission screen has been passed. */
    fun isFirstTimeUser(): Boolean = preferences.getBoolean("isFirstTimeUser", false)

    /** Ends the first-run route: the splash screen goes straight to the home screen from now on. */
    fun completeOnboarding() {
        editor.putBoolean("isFirst", false).apply()
    }

    /** The rating or exit dialog was answered; the exit dialog then no longer asks for stars. */
    fun setUserRated() {
        editor.putBoolean("isAlreadyRated", true).apply()
    }

    /** The manufacturer's auto-start screen was opened. */
    var isSignalBrand: Boolean
        get() = preferences.getBoolean("isSignalBrand", false)
        set(value) {
            editor.putBoolean("isSignalBrand", value).apply()
        }

    /** Routes the permission switches through the manufacturer-specific screens. */
    val isBrandActive: Boolean
        get() = preferences.getBoolean("isBrandActive", false)

    /** The storage permission request was started once. */
    var isPermissionDialogShown: Boolean
        get() = preferences.getBoolean("isPermissionDialogShown", false)
        set(value) {
            editor.putBoolean("isPermissionDialogShown", value).apply()
        }
}
