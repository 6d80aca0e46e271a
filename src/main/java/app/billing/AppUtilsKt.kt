/*
 * Collects app-wide helpers: the permission list to request, coroutine offloading, date labels,
 * storage and network checks, remote-value lookups with fallbacks, analytics logging, the
 * notification-listener settings intent, message binding and locale switching. JvmName lets Java
 * callers reach these top-level members through a class named AppUtilsKt. The functions keep no
 * mutable state of their own. bindMessageContent relies on formatRelativeDate, and setAppLocale
 * delegates to applyLocale.
 */
@file:JvmName("AppUtilsKt")

package app.billing

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.model.MessageItem
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.utils.MultiNotifications
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@JvmField
val requiredPermissions =
    ArrayList<String>().apply {
        add(Manifest.permission.INTERNET)
        // From API 33 (TIRAMISU), the granular media permissions and POST_NOTIFICATIONS replace
        // the older storage pair. INTERNET is included either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(Manifest.permission.READ_MEDIA_IMAGES)
            add(Manifest.permission.READ_MEDIA_VIDEO)
            add(Manifest.permission.READ_MEDIA_AUDIO)
            add(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }.toTypedArray()

fun launchAsyncTask(
    scope: LifecycleCoroutineScope,
    beforeTask: () -> Unit,
    task: () -> Any?,
    result: (Any?) -> Unit
) {
    // beforeTask and result run in the scope's own context, and only task moves to Dispatchers.IO.
    // If the lifecycle scope is cancelled, result is not called.
    scope.launch {
        beforeTask()
        val response = withContext(Dispatchers.IO) {
            task()
        }
        result(response)
    }
}

/**
 * Parses a string in the MMMM dd, yyyy pattern with the default locale. It returns "Today " or
 * "Yesterday ", each with a trailing space, for the current or previous calendar day. Other dates
 * and unparsable strings are returned unchanged.
 */
fun formatRelativeDate(strDate: String?): String? {
    var strDate = strDate
    try {
        val sdf = SimpleDateFormat("MMMM dd, yyyy")
        val convertedDate = sdf.parse(strDate)
        val cal = Calendar.getInstance()
        cal.setTime(convertedDate)
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DATE, -1)
        if (cal.get(Calendar.YEAR) === today.get(Calendar.YEAR) && cal.get(
                Calendar.DAY_OF_YEAR
            ) === today.get(Calendar.DAY_OF_YEAR)
        ) {
            strDate = "Today "
        } else if (cal.get(Calendar.YEAR) === yesterday.get(Calendar.YEAR) && cal.get(
                Calendar.DAY_OF_YEAR
            ) === yesterday.get(
                Calendar.DAY_OF_YEAR
            )
        ) {
            strDate = "Yesterday "
        }
    } catch (ex: ParseException) {
        ex.printStackTrace()
    }
    return strDate
}

/**
 * True only if a persisted tree permission's URI string exactly equals the fixed string below.
 * Other trees, or no persisted permissions at all, give false.
 */
fun hasMediaFolderAccess(context: Activity): Boolean {
    val arrayList: MutableList<String> = java.util.ArrayList()
    val persistedUriPermissions = context.contentResolver.persistedUriPermissions
    if (persistedUriPermissions.size != 0) {
        for (perms in persistedUriPermissions) {
            arrayList.add(perms.uri.toString())
        }
    }
    var hasMediaPermission = false
    for (s in arrayList) {
        if (s.equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia")) {
            hasMediaPermission = true
        }
    }
    return hasMediaPermission
}

/**
 * If appOpenAd is null the !! throws. That or any other lookup exception is logged, and false is
 * returned.
 */
fun getRemoteBoolean(key: String): Boolean {
    var value = false
    try {
        value = SignalAppController.appOpenAd!!.getBoolean(key)
    } catch (e: Exception) {
        Log.e("Exception", "getRemoteBoolean: " + e.message)
        e.printStackTrace()
    }
    return value
}

/**
 * Any exception yields 2 rather than zero.
 */
fun getRemoteLong(key: String): Long {
    var value = 2L
    try {
        value = SignalAppController.appOpenAd!!.getLong(key)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return value
}

/**
 * A failed lookup returns the initial value instead of throwing.
 */
fun getRemoteString(key: String): String {
    var value = ""
    try {
        value = SignalAppController.appOpenAd!!.getString(key)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return value
}



/**
 * Needs an active network that is both available and connected. No active network, or a
 * NullPointerException while asking, gives false.
 */
fun isNetworkAvailable(context: Context): Boolean {
    try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        return networkInfo != null && networkInfo!!.isAvailable && networkInfo!!.isConnected
    } catch (e: NullPointerException) {
        e.printStackTrace()
        Log.e("Error", e.message + "")
    }
    return false
}


/**
 * Names with a space or over 40 characters are logged and not sent, while a name of exactly 40 is
 * still sent. Exceptions from FirebaseAnalytics are logged, never rethrown.
 */
fun logAnalyticsEvent(context: Context, eventName: String){
    try {
        // 1) No spaces in event names
        // 2) Max 40 chars
        if (eventName.contains(" ")) {
            Log.e("Analytic", "Can't send event. Name contains space: $eventName")
            return
        }
        if (eventName.length > 40) {
            Log.e("Analytic", "Can't send event. Name is longer than 40 characters: $eventName")
            return
        }

        FirebaseAnalytics.getInstance(context).logEvent(eventName, null)
        Log.e("Analytic", "sendEvents: $eventName")

    } catch (e: Exception) {
        Log.e("Analytics", "sendEvents: $eventName ${e.message}")
        e.printStackTrace()
    }
}
/**
 * Same checks as logAnalyticsEvent, without logging successful sends.
 */
fun logAnalyticsEventSafe(context: Context, eventName: String) {
    try {
        // 1) No spaces
        if (eventName.contains(" ")) {
            Log.e("Analytic", "Can't send event. Name contains space: $eventName")
            return
        }

        // 2) Max 40 chars
        if (eventName.length > 40) {
            Log.e("Analytic", "Can't send event. Name is longer than 40 characters: $eventName")
            return
        }

        FirebaseAnalytics.getInstance(context).logEvent(eventName, null)


    } catch (e: Exception) {
        Log.e("Analytics", "sendEvents: $eventName ${e.message}")
        e.printStackTrace()
    }
}

/**
 * Builds, but does not start, a settings intent aimed at the MultiNotifications listener in the
 * given package.
 */
fun buildNotificationListenerIntent(packageName: String): Intent {
    val className = MultiNotifications::class.java.getName()
    return try {
        // API 31 and up open the listener detail screen, with the component flattened as
        // package/class. Older levels open the listener list and pass the same package/class
        // string twice: as a direct extra and inside a Bundle of fragment args.
        if (Build.VERSION.SDK_INT > 30) {
            Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS")
                .putExtra(
                    "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                    ComponentName(packageName, className).flattenToString()
                )
        } else {
            Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").apply {
                val componentName = "$packageName/$className"
                putExtra(":settings:fragment_args_key", componentName)
                val args = Bundle().apply {
                    putString(":settings:fragment_args_key", componentName)
                }
                putExtra(":settings:show_fragment_args", args)
            }
        }
    } catch (e: ActivityNotFoundException) {
        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").apply {
            val componentName = "$packageName/$className"
            putExtra(":settings:fragment_args_key", componentName)
            val args = Bundle().apply {
                putString(":settings:fragment_args_key", componentName)
            }
            putExtra(":settings:show_fragment_args", args)
        }
    }
}

/**
 * Shows the first delivered value and then unregisters, so later updates are ignored. It reads
 * data.value, not the callback argument. Because observeForever is not tied to a lifecycle, the
 * observer stays registered until a removeObserver call runs.
 */
fun bindMessageContent(msgTv: TextView, timeTv: TextView, dateTv: TextView,
                               data: LiveData<MessageItem?>) {
    data.observeForever( object : Observer<MessageItem?>{
        override fun onChanged(item: MessageItem?) {
            try {
                dateTv.text = formatRelativeDate(data.value?.date)
                timeTv.text = data.value?.time
                try {
                    if (data.value?.text!!.contains("<b>")) {
                        // Bold-formatted text: show only the first two "<br>"-separated parts
                        try{
                            // Example: "<b>Ann</b><br>Hi<br>there" shows "<b>Ann</b>Hi", dropping
                            // the separator and later parts. Text without "<br>" has only one
                            // part, so index 1 throws and the catch shows the full text.
                            val messagePart = data.value!!.text?.split("<br>")?.toTypedArray()
                            msgTv.text = Html.fromHtml(messagePart!![0] +  messagePart[1])
                        }
                        catch (e: RuntimeException){
                            msgTv.text = Html.fromHtml(data.value!!.text)
                        }

                    } else {
                        msgTv.text = Html.fromHtml(data.value!!.text)
                    }
                    data.removeObserver(this)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // Still reached when the message text is null, because the inner catch absorbs
                // that NullPointerException.
                data.removeObserver(this)
            } catch (ex: NullPointerException) {
                ex.printStackTrace()
            }
        }

    })
}


/**
 * Sets the JVM default locale, then updates the context's resources via applyLocale on every API
 * level. context must be non-null, since both branches use !!.
 */
fun setAppLocale(context: Context?, languageCode: String) {
    val locale = Locale(languageCode)
    Locale.setDefault(locale)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val config = context!!.resources.configuration
        config.setLocale(locale)
        context.createConfigurationContext(config)
        applyLocale(context, locale)
    } else {
        applyLocale(context!!, locale)
    }
}

/**
 * Mutates the Resources configuration in place and pushes it with updateConfiguration, so
 * resources resolved afterwards use the new locale.
 */
fun applyLocale(context: Context, locale: Locale) {
    val resources = context.resources
    val configuration = resources.configuration
    configuration.locale = locale
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
