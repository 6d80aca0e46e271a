/*
 * Runs the first-run permission screen, where three switches ask for storage and media
 * permissions, notification-listener access and, on some device makers, autostart through the
 * app's system settings page. onCreate wires the switch listeners, picks one native ad layout and
 * template from the remote config and loads a native ad into it. onResume then reads the real
 * grant state each time the screen returns and sets every switch to match, locking the ones
 * already granted. Permission results either create the app's directories or send the user to the
 * app details settings with a toast, and onDestroy releases the held ad.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityAllowPermissionBinding
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.billing.MediaRecoveryUtils
import app.billing.SignalPreference
import app.billing.isNetworkAvailable
import app.billing.logAnalyticsEventSafe
import app.listeners.PermissionClickListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class AllowPermissionActivity : AppCompatActivity() {
    /**
     * Set to true just before an AdLoader is built so this instance starts at most one ad request;
     * it is never reset, even when loading fails.
     */
    @JvmField
    var isAdLoadRequested: Boolean = false
    /**
     * Created in onCreate before any listener or onResume reads it, so it must not be touched
     * earlier in the lifecycle.
     */
    lateinit var signalPreference: SignalPreference

    /**
     * Filled by the forNativeAd callback and reused when the template is set again. onDestroy
     * destroys it and clears it.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    lateinit var binding: ActivityAllowPermissionBinding
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. An empty result map counts as not granted. For
     * example, {INTERNET=true, READ_MEDIA_IMAGES=false} fails all{} and leads to the settings
     * branch.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val allGranted = permissions.isNotEmpty() && permissions.all { (_, isGranted) -> isGranted }
        if (!allGranted) {
            // Opens this package's system details page so denied permissions can be granted by
            // hand; onResume re-checks them when the user comes back.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.fromParts("package", packageName, null)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 101)
            Toast.makeText(this, resources.getString(R.string.allow_required_permissions), Toast.LENGTH_SHORT).show()
        } else {
            // Directories are created only once every requested permission in the result is
            // granted.
            MediaRecoveryUtils.createAppDirectories(this)
        }
    }

    companion object {
        /**
         * Computed once, when the companion object is first used, from the running SDK level. That
         * gives 5 entries on API 33 and above and 3 below.
         */
        @JvmField
        val requiredPermissions: Array<String> = run {
            val permissions = mutableListOf(
                android.Manifest.permission.INTERNET
            )
            // From TIRAMISU (API 33), broad storage reads are split into separate image, video and
            // audio permissions, and posting notifications needs a runtime grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
                permissions.add(android.Manifest.permission.READ_MEDIA_VIDEO)
                permissions.add(android.Manifest.permission.READ_MEDIA_AUDIO)
                permissions.add(android.Manifest.permission.POST_NOTIFICATIONS)
            } else {
                permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            permissions.toTypedArray()
        }
    }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    // Hides every native ad slot, then shows the given container (if any).
    fun hideAdViews(
        adBinding: AdBinding,
        view: RelativeLayout?,
        templateview: TemplateView?,
    ) {
        // All six ad slots are hidden first so at most the one layout and template passed in end
        // up visible; passing two nulls hides them all.
        adBinding.layoutA.setVisibility(View.GONE)
        adBinding.templateAUp.setVisibility(View.GONE)
        adBinding.templateA.setVisibility(View.GONE)
        adBinding.layoutB.setVisibility(View.GONE)
        adBinding.templateBUp.setVisibility(View.GONE)
        adBinding.templateB.setVisibility(View.GONE)
        view?.setVisibility(View.VISIBLE)
        templateview?.setVisibility(View.VISIBLE)
    }

    /**
     * Compares Build.MANUFACTURER case-insensitively against four names. The result decides
     * whether the autostart row is shown here and whether its switch can be locked in onResume.
     */
    fun isAutoStartBrand(): Boolean {
        val manufacturer = Build.MANUFACTURER
        return "xiaomi".equals(manufacturer, ignoreCase = true) || "Letv".equals(manufacturer, ignoreCase = true) || "vivo".equals(manufacturer, ignoreCase = true) || "Honor".equals(manufacturer, ignoreCase = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to "#4ca871" when no remote config is loaded, and is assigned before the
        // layout is inflated.
        val remoteColor = SignalAppController.remoteConfig.let { if (it != null) it.adSettings.color else "#4ca871" }
        TemplateView.j = remoteColor

        binding = ActivityAllowPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        signalPreference = SignalPreference(this)

        // Only the exact language code "ar" rotates the OK button by 180 degrees.
        if (signalPreference.getLanguage().toString() == "ar") {
            binding.btnOK.rotation = 180f
        }

        val linkText = resources.getString(R.string.here)
        // The string resource is parsed as HTML so any markup in it shows as styled text.
        val parsedText = Html.fromHtml(linkText)
        binding.txtHere.text = parsedText
        logAnalyticsEventSafe(this, "permission_screen")
        // Uses the same listener class as the OK button; the second argument, 0 here and 1 there,
        // tells the two uses apart.
        binding.txtHere.setOnClickListener(PermissionClickListener(this, 0))

        // Both branches leave storage shown and autostart hidden; the brand check below runs
        // afterwards and sets the final autostart visibility.
        if (Build.VERSION.SDK_INT < 30) {
            binding.llAutoStart.visibility = View.GONE
            binding.llStorage.visibility = View.VISIBLE
        } else {
            binding.llStorage.visibility = View.VISIBLE
            binding.llAutoStart.visibility = View.GONE
        }

        if (!isAutoStartBrand()) {
            binding.llAutoStart.visibility = View.GONE
        } else {
            binding.llAutoStart.visibility = View.VISIBLE
        }
        binding.permissionNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Listener settings open only if this package is not already an enabled
                // notification listener. The switch is not turned back here; onResume resyncs it.
                if (!NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)) {
                    startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                }
            }
        }
        binding.permissionStorageSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The outcome arrives in the permissionLauncher callback, not in
                // onRequestPermissionsResult.
                permissionLauncher.launch(
                    requiredPermissions,
                )
            }
        }
        binding.permissionAutoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Nothing in this activity writes "isSignalBrand"; when it is false, checking the
                // switch opens the app details page, and onResume reads the same flag.
                if (!signalPreference.preferences.getBoolean("isSignalBrand", false)) {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
            }
        }
        val adBinding = binding.included
        adBinding.adContainer.setVisibility(View.VISIBLE)
        // The skeleton animation runs while the ad container is shown and the ad has not arrived
        // yet.
        adBinding.skeletonLayout.startLoading()
        val config = SignalAppController.remoteConfig
        // Type "A" selects layoutA, and any other type, or no config at all, selects layoutB.
        // Location "up" then picks the Up template. For example, type "A" with location "down"
        // gives layoutA with templateA. Each branch calls hideAdViews so only the chosen pair
        // stays visible.
        val bt =
            if (config != null && config.adSettings.type == "A") {
                val locationConfig = SignalAppController.remoteConfig
                val view = adBinding.layoutA
                if (locationConfig != null && locationConfig.adSettings.location == "up") {
                    val template = adBinding.templateAUp
                    hideAdViews(adBinding, view, template)
                    template
                } else {
                    val template = adBinding.templateA
                    hideAdViews(adBinding, view, template)
                    template
                }
            } else {
                val locationConfig = SignalAppController.remoteConfig
                val view = adBinding.layoutB
                if (locationConfig != null && locationConfig.adSettings.location == "up") {
                    val template = adBinding.templateBUp
                    hideAdViews(adBinding, view, template)
                    template
                } else {
                    val template = adBinding.templateB
                    hideAdViews(adBinding, view, template)
                    template
                }
            }
        val config2 = SignalAppController.remoteConfig
        // Disabled ads, no network, a missing config or showAd false each hide the whole ad area
        // and skip loading.
        if (SignalAppController.adsDisabled || !isNetworkAvailable(this) || config2 == null || !config2.adSettings.showAd) {
            adBinding.adContainer.setVisibility(View.GONE)
            hideAdViews(adBinding, null, null)
        } else {
            // Incremented for every attempt that passes the gate above, before the outcome of the
            // load is known.
            ++SignalAppController.adFailureCount
            if (!isAdLoadRequested) {
                if (nativeAd != null) {
                    bt.setNativeAd(
                        nativeAd!!,
                    )
                } else {
                    isAdLoadRequested = true
                    val adBuilder = AdLoader.Builder(this, SignalAppController.remoteConfig!!.adSettings.adID)
                        .forNativeAd { loadedAd ->
                            nativeAd = loadedAd
                            bt.setNativeAd(
                                nativeAd!!,
                            )
                            // If the activity was destroyed before the ad arrived, onDestroy has
                            // already run, so the ad is destroyed here. isDestroyed exists only
                            // from API 17 (JELLY_BEAN_MR1), hence the version check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed) {
                                loadedAd.destroy()
                            }
                        }
                        .withAdListener(
                            object : AdListener() {
                                // A failure hides the container and every slot. isAdLoadRequested
                                // stays true, so this instance does not retry.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    adBinding.adContainer.setVisibility(View.GONE)
                                    hideAdViews(adBinding, null, null)
                                }
                            },
                        )
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                                .build(),
                        )
                    val adLoader = adBuilder.build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }

        // OK ends the permission step and goes on to the next screen of the first run.
        binding.btnOK.setOnClickListener(PermissionClickListener(this, 1))
    }

    /**
     * Reacts only to request code 2020. An empty grantResults passes all{} and is treated as
     * granted, unlike the launcher callback above.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2020) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                try {
                    // A RuntimeException from directory creation is printed and swallowed so the
                    // screen stays open.
                    MediaRecoveryUtils.createAppDirectories(this)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            } else {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                @Suppress("DEPRECATION")
                startActivityForResult(intent, 101)
                Toast.makeText(this, resources.getString(R.string.allow_required_permissions), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val neededPermissions = requiredPermissions

        // Every entry must be granted. For example, on API 33 with images granted but audio denied
        // this is false, so the storage switch is left unchecked and clickable.
        val allPermissionsGranted =
            neededPermissions.all { permission ->
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            }

        // A granted state is shown checked and made unclickable so the user cannot switch it back
        // off from here.
        if (allPermissionsGranted) {
            binding.permissionStorageSwitch.setChecked(true)
            binding.permissionStorageSwitch.setClickable(false)
        } else {
            binding.permissionStorageSwitch.setChecked(false)
            binding.permissionStorageSwitch.setClickable(true)
        }
        if (NotificationManagerCompat.getEnabledListenerPackages(this).contains(this.packageName)) {
            binding.permissionNotificationSwitch.setChecked(true)
            binding.permissionNotificationSwitch.setClickable(false)
        } else {
            binding.permissionNotificationSwitch.setChecked(false)
            binding.permissionNotificationSwitch.setClickable(true)
        }
        // The autostart switch counts as on only for the listed makers, and only when the
        // "isSignalBrand" preference is true.
        if (isAutoStartBrand() && signalPreference.preferences.getBoolean("isSignalBrand", false)) {
            binding.permissionAutoSwitch.setChecked(true)
            binding.permissionAutoSwitch.setClickable(false)
        } else {
            binding.permissionAutoSwitch.setChecked(false)
            binding.permissionAutoSwitch.setClickable(true)
        }
    }

    override fun onDestroy() {
        // The ad is released before super.onDestroy, and the field is cleared so nothing reuses a
        // destroyed ad.
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }
}
