package app.billing

import androidx.lifecycle.MutableLiveData
import com.app.recoverdeletedmesasges.activities.SignalAppController

/** The subscription product ids, as PurchaseUtils.purchase receives them. */
const val PRO_ONE_WEEK = "recover_remove_weekly"
const val PRO_ONE_MONTH = "recover_remove_monthly"
const val PRO_ONE_YEAR = "recover_remove_yearly"

/** Posted true when a purchase has been recorded. */
val isPremiumUpdate = MutableLiveData<Boolean>()

/**
 * The purchase record PurchaseUtils writes, in the app's settings file: isPremium is the "isInApp"
 * flag that SignalPreference.isPremium() and the ads gate read.
 */
object SharedPref {
    private val prefs get() = SignalAppController.signalPreference.preferences

    var isPremium: Boolean
        get() = prefs.getBoolean("isInApp", false)
        set(value) = prefs.edit().putBoolean("isInApp", value).apply()

    var oneWeekSubscribed: Boolean
        get() = prefs.getBoolean("oneWeekSubscribed", false)
        set(value) = prefs.edit().putBoolean("oneWeekSubscribed", value).apply()

    var oneMonthSubscribed: Boolean
        get() = prefs.getBoolean("oneMonthSubscribed", false)
        set(value) = prefs.edit().putBoolean("oneMonthSubscribed", value).apply()

    var oneYearSubscribed: Boolean
        get() = prefs.getBoolean("oneYearSubscribed", false)
        set(value) = prefs.edit().putBoolean("oneYearSubscribed", value).apply()

    var setOneWeekTime: Long
        get() = prefs.getLong("oneWeekTime", 0L)
        set(value) = prefs.edit().putLong("oneWeekTime", value).apply()

    var setOneMonthTime: Long
        get() = prefs.getLong("oneMonthTime", 0L)
        set(value) = prefs.edit().putLong("oneMonthTime", value).apply()

    var setOneYearTime: Long
        get() = prefs.getLong("oneYearTime", 0L)
        set(value) = prefs.edit().putLong("oneYearTime", value).apply()
}
