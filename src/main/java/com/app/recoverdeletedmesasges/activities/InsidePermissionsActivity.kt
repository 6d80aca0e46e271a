/*
 * Shows a setup screen with switches for notification-listener access, media and storage
 * permissions, and, on a few listed manufacturers, auto-start or battery settings. The OK button
 * finishes the screen only once each of these applies and is granted. onCreate inflates the
 * binding lazily and wires each switch to a system settings screen, a list of vendor settings
 * screens, or the runtime permission request. It also fills one native ad slot chosen by remote
 * config. onResume reads the real grant state each time the user comes back, syncs the switches to
 * it and clears the preference flag that limits the storage request to one launch.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.viewbinding.ViewBindings
import app.binding.ActivityPermissionsBinding
import app.binding.AdBinding
import app.billing.MediaRecoveryUtils
import app.billing.SignalPreference
import app.billing.isNetworkAvailable
import app.billing.logAnalyticsEventSafe
import app.listeners.MultiCallback
import app.listeners.NativeAdListener
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView

class InsidePermissionsActivity : AppCompatActivity() {
    /**
     * Inflates the layout without a parent and looks up each required child by id, failing on the
     * first one that is absent. The first access, from setContentView in onCreate, does the
     * inflation, and every later access returns the same views. Several lookups only check that
     * the view exists: their results are dropped, and only eight views go into the binding.
     */
    val binding: ActivityPermissionsBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_inside_permissions, null, false)
        // Every required child view must be present; the first missing id is reported.
        var missingId = R.id.btnOK
        // return@bind leaves only this run block and falls through to the throw below. return@lazy
        // hands back the finished binding and skips the throw.
        run bind@{
            val btnOK = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.cardAutoStart
            val cardAutoStart =
                ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@bind
            missingId = R.id.cardNotification
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@bind
            missingId = R.id.cardStorage
            val cardStorage =
                ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@bind
            missingId = R.id.icAuto
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.icNotification
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.icStorage
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imgIllustration
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.included
            val included = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            // Wraps the included ad layout so that its slots, templates and skeleton are reachable
            // as includedAd.
            val includedAd = AdBinding.bind(included)
            missingId = R.id.permissionAutoSwitch
            val permissionAutoSwitch =
                ViewBindings.findChildViewById<Switch>(view, missingId) ?: return@bind
            missingId = R.id.permissionNotificationSwitch
            val permissionNotificationSwitch =
                ViewBindings.findChildViewById<Switch>(view, missingId) ?: return@bind
            missingId = R.id.permissionStorageSwitch
            val permissionStorageSwitch =
                ViewBindings.findChildViewById<Switch>(view, missingId) ?: return@bind
            missingId = R.id.signalAuto
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.signalNoti
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.signalStorage
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.toolbar
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@bind
            missingId = R.id.userName
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            // The cast requires the layout's top element to be a RelativeLayout; any other root
            // throws ClassCastException here.
            return@lazy ActivityPermissionsBinding(
                view as RelativeLayout,
                btnOK,
                cardAutoStart,
                cardStorage,
                includedAd,
                permissionAutoSwitch,
                permissionNotificationSwitch,
                permissionStorageSwitch
            )
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
    /**
     * When this is set at the time the ad is set up in onCreate, it goes straight into the
     * template and no new load starts.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Taken from the OPEN_SCREEN extra in onCreate and compared with "notification_native_ad" by
     * the OK handler to decide whether to fire the deep link.
     */
    @JvmField
    var openScreen: String? = null
    /**
     * Set to true just before a native ad load starts, so the loading path in onCreate runs at
     * most once for this instance.
     */
    @JvmField
    var adRequested: Boolean = false


    /**
     * The array is built once, when the class is first used, from the SDK level of the running
     * device.
     */
    companion object {
        @JvmField
        val requiredPermissions: Array<String> = buildList {
            add(
                android.Manifest.permission.INTERNET,
            )
            if (Build.VERSION.SDK_INT >= 33) {
                add(android.Manifest.permission.READ_MEDIA_IMAGES)
                add(android.Manifest.permission.READ_MEDIA_VIDEO)
                add(android.Manifest.permission.READ_MEDIA_AUDIO)
                add(android.Manifest.permission.POST_NOTIFICATIONS)
            } else {
                add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }

    /**
     * Registered while the activity is being constructed, which is when the activity result API
     * accepts registration. The callback receives a map from each permission to whether it was
     * granted. If every value is true, the app directories are created. Otherwise the user is sent
     * to this app's settings page with a toast.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allGranted = permissions.all { it.value }
            if (allGranted) {
                try {
                    // A RuntimeException from directory creation is printed and swallowed, so the
                    // permission callback cannot crash the screen.
                    MediaRecoveryUtils.createAppDirectories(this)
                } catch (e: RuntimeException) {
                    e.printStackTrace()

                }
            } else {
                // A "package" URI built from packageName makes the details screen open on this
                // app, where denied permissions can be turned on by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, 101)
                Toast.makeText(
                    this,
                    resources.getString(R.string.allow_required_permissions),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    /**
     * Returns false at the first permission that is not granted and true once every one passes.
     * With no permissions passed, the loop never runs and the result is true. For example, if only
     * READ_MEDIA_VIDEO is denied, the check stops at that entry.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * This registration also happens during construction, the only time the activity result API
     * allows it.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
    }
    /**
     * Assigned in onCreate, and read by the notification and auto-start listeners, the OK handler
     * and onResume. None of these may run before onCreate has set it.
     */
    lateinit var pref: SignalPreference
    /**
     * Hides all six slot views, then shows target if one is given. With a null target, every slot
     * stays hidden. Callers wrap the call in apply on a template, so the template itself becomes
     * the expression's value.
     */
    fun showAdSlot(
        adBinding: AdBinding,
        target: RelativeLayout?,
        templateView: TemplateView?
    ) {
        adBinding.layoutA.visibility = View.GONE
        adBinding.templateAUp.visibility = View.GONE
        adBinding.templateA.visibility = View.GONE
        adBinding.layoutB.visibility = View.GONE
        adBinding.templateBUp.visibility = View.GONE
        adBinding.templateB.visibility = View.GONE
        target?.visibility = View.VISIBLE
    }

    /**
     * Compares Build.MANUFACTURER with four fixed strings, ignoring case, so "XIAOMI" and "xiaomi"
     * both match. Only these devices show the auto-start card and require the auto-start step
     * before OK.
     */
    fun isAutoStartDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER

        return when {
            "xiaomi".equals(manufacturer, true) -> true
            "Letv".equals(manufacturer, true) -> true
            "vivo".equals(manufacturer, true) -> true
            "Honor".equals(manufacturer, true) -> true

            else -> false
        }
    }

    /**
     * Holds isPermissionDialogShown, which the storage switch listener checks and sets and
     * onResume clears.
     */
    lateinit var settingsPref: SignalPreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // This first use of binding inflates the layout. A missing required view throws here,
        // before any listener is wired.
        setContentView(binding.root)
        settingsPref = SignalPreference(this)

        // Null when the extra is absent. In that case, neither destination in the OK handler
        // matches, and it only finishes.
        openScreen = intent.getStringExtra("OPEN_SCREEN")

        // Either branch leaves the storage card visible and the auto-start card hidden. The
        // manufacturer check below shows the auto-start card on listed devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            binding.cardAutoStart.visibility = View.GONE
            binding.cardStorage.visibility = View.VISIBLE
        } else {
            binding.cardStorage.visibility = View.VISIBLE
            binding.cardAutoStart.visibility = View.GONE

        }

        // This check decides the final visibility of the auto-start card, overriding what the SDK
        // branch above set.
        if (!isAutoStartDevice()) {
            binding.cardAutoStart.visibility = View.GONE
        } else {
            binding.cardAutoStart.visibility = View.VISIBLE
        }
        logAnalyticsEventSafe(this, "inside_permission_screen")

        pref = SignalPreference(this)

        // Acts only when the switch turns on and this package is not yet an enabled notification
        // listener. When isBrandActive is set, the user goes to MNPermissionsActivity. Otherwise
        // the two settings actions are tried in turn, with a toast if neither resolves. Turning
        // the switch off does nothing. onResume also sets isChecked, and that change reaches this
        // listener, but the enabled-package check stops it from opening anything once access is
        // granted.
        binding.permissionNotificationSwitch.setOnCheckedChangeListener { view, isChecked ->

            if (isChecked) {
                val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(this)
                if (!enabledPackages.contains(packageName)) {
                    if (pref.isBrandActive) {
                        val intent =
                            Intent(
                                this@InsidePermissionsActivity,
                                MNPermissionsActivity::class.java
                            )
                        startActivity(intent)
                    } else {
                        try {
                            // If no activity handles the first action string, the
                            // ActivityNotFoundException moves on to the second string, and only
                            // when both fail does the unsupported-device toast appear.
                            startActivity(
                                Intent(
                                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
                                )
                            )

                        } catch (_: ActivityNotFoundException) {
                            try {
                                startActivity(
                                    Intent("android.settings.NOTIFICATION_LISTENER_SETTINGS")
                                )
                            } catch (_: ActivityNotFoundException) {
                                Toast.makeText(
                                    this,
                                    this.resources.getString(R.string.not_supported_device),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

            }
        }

        // isPermissionDialogShown is set before the request, so this listener launches the request
        // at most once until onResume clears that preference. Forcing the switch back to checked fires
        // this listener again, and the nested call returns at once because the flag is already
        // set. Checked changes made in onResume also reach this listener before it clears the flag.
        binding.permissionStorageSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!settingsPref.isPermissionDialogShown) {
                settingsPref.isPermissionDialogShown = true

                // When the switch turns on, the request launches only if at least one required
                // permission is still missing.
                if ((isChecked)) {
                    if (!hasPermissions(this, *requiredPermissions))
                        permissionLauncher.launch(requiredPermissions)
                } else {
                    // Turning the switch off is undone at once. Then the same missing-permission
                    // check and request run as in the checked path, so the user cannot leave the
                    // switch off from here.
                    binding.permissionStorageSwitch.isChecked = true
                    if (!hasPermissions(this, *requiredPermissions)) permissionLauncher.launch(
                        requiredPermissions
                    )
                }

            }
        }
        // Only turning the switch on, before isSignalBrand is stored, does anything. The
        // "package:" URI names this app, which ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS requires.
        binding.permissionAutoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !pref.isSignalBrand) {
                // Built before the branch but used only when isBrandActive is false. This action
                // asks the system to exempt the named package from battery optimization.
                val ignoreBatteryIntent =
                    Intent().apply {
                        action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        data = Uri.parse("package:$packageName")
                    }

                // isBrandActive selects the vendor screen list. Otherwise the standard
                // battery-optimization request is used.
                if (pref.isBrandActive) {

                    // The order matters: the first intent that starts wins. The last entry, this
                    // app's standard details page, acts as the general fallback when no vendor
                    // component exists.
                    val intents = listOf(
                        // Xiaomi, Redmi, Poco
                        Intent().setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        ),
                        Intent().setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartMainActivity"
                        ),

                        // Realme & Oppo
                        Intent().setClassName(
                            "com.coloros.powermanager",
                            "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"
                        ),
                        Intent().setClassName(
                            "com.oppo.safe",
                            "com.oppo.safe.permission.startup.StartupAppListActivity"
                        ),
                        Intent().setClassName(
                            "com.coloros.oppoguardelf",
                            "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity"
                        ),
                        Intent().setClassName(
                            "com.oppo.permission.safe.autostart",
                            "com.oppo.permission.safe.autostart.AutoStartActivity"
                        ),
                        Intent().setClassName(
                            "com.oplus.battery",
                            "com.oplus.startupapp.StartupAppListActivity"
                        ),

                        // Vivo
                        Intent().setClassName(
                            "com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                        ),
                        Intent().setClassName(
                            "com.vivo.upslide",
                            "com.vivo.upslide.UpSlideAutoStartActivity"
                        ),

                        // OnePlus
                        Intent().setClassName(
                            "com.oneplus.security",
                            "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
                        ),

                        // Samsung
                        Intent().setClassName(
                            "com.samsung.android.lool",
                            "com.samsung.android.sm.ui.battery.BatteryActivity"
                        ),
                        Intent().setClassName(
                            "com.samsung.android.sm",
                            "com.samsung.android.sm.ui.battery.BatteryActivity"
                        ),

                        // Huawei & Honor
                        Intent().setClassName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                        ),
                        Intent().setClassName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity"
                        ),
                        Intent().setClassName(
                            "com.hihonor.systemmanager",
                            "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                        ),

                        // Asus
                        Intent().setClassName(
                            "com.asus.mobilemanager",
                            "com.asus.mobilemanager.powersaver.PowerSaverSettings"
                        ),

                        // Lenovo
                        Intent().setClassName(
                            "com.lenovo.security",
                            "com.lenovo.security.purebackground.PureBackgroundActivity"
                        ),

                        // Motorola
                        Intent().setClassName(
                            "com.motorola.performance",
                            "com.motorola.performance.subsystem.fcm.AllowWakelockAppsActivity"
                        ),

                        // ZTE
                        Intent().setClassName(
                            "com.zte.heartyservice",
                            "com.zte.heartyservice.setting.ClearAppSettingsActivity"
                        ),

                        // Meizu
                        Intent().setClassName(
                            "com.meizu.safe",
                            "com.meizu.safe.security.SHOW_APPSEC"
                        ),

                        // Amazon
                        Intent().setClassName(
                            "com.amazon.sec",
                            "com.amazon.sec.authorize.PermissionAuthenticationActivity"
                        ),

                        // Stock Android
                        Intent().apply {
                            data = Uri.parse("package:$packageName")
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        }
                    )

                    // startActivity throws when the component is absent or cannot be launched.
                    // Catching Exception moves on to the next entry, and break stops after the
                    // first success. If none starts, the user sees no message.
                    for (intent in intents) {
                        try {
                            startActivity(intent)
                            break
                        } catch (_: Exception) {
                        }
                    }

                } else {


                    // On API 33 and above, the request is sent without checking the current
                    // exemption. On API 23 to 32, it is skipped when PowerManager reports the app
                    // is already ignoring optimizations. Below 23, nothing is opened.
                    if (Build.VERSION.SDK_INT >= 33) {
                        try {
                            startActivity(ignoreBatteryIntent)
                        } catch (_: Exception) {
                            Toast.makeText(
                                this@InsidePermissionsActivity,
                                getString(R.string.not_supported_device),
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        if (!(getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                                packageName
                            )
                        ) {
                            try {
                                startActivity(ignoreBatteryIntent)
                            } catch (_: Exception) {
                                Toast.makeText(
                                    this@InsidePermissionsActivity,
                                    getString(R.string.not_supported_device),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                }
                // Runs 750 ms later on the main looper, whether or not any screen opened. It
                // stores isSignalBrand, which blocks this listener from acting again, satisfies
                // the OK handler's auto-start check and locks the switch on in onResume.
                Handler(Looper.getMainLooper()).postDelayed({
                    pref.isSignalBrand = true
                    logAnalyticsEventSafe(
                        this@InsidePermissionsActivity,
                        "one_time_allow_it_purpose"
                    )
                }, 750)

            }
        }

        // The ad container is made visible and the skeleton starts loading before it is known
        // whether an ad will be shown. The else branch below hides the container again.
        val adBinding = binding.includedAd
        adBinding.adContainer.visibility = View.VISIBLE
        adBinding.skeletonLayout.startLoading()
        val config = SignalAppController.remoteConfig
        // A type of "A" uses the A layout; any other value, including a null config, uses B. A
        // location of "up" picks the Up template within that layout. Because apply returns the
        // template, templateView is the one whose layout was made visible. For example, type "B"
        // with location "down" shows layoutB and uses templateB.
        val templateView: TemplateView = if (config?.adSettings?.type == "A") {
            val location = SignalAppController.remoteConfig
            val target = adBinding.layoutA
            if (location?.adSettings?.location == "up") {
                adBinding.templateAUp.apply {
                    showAdSlot(adBinding, target, this)
                }
            } else {
                adBinding.templateA.apply {
                    showAdSlot(adBinding, target, this)
                }
            }
        } else {
            val location = SignalAppController.remoteConfig
            val target = adBinding.layoutB
            if (location?.adSettings?.location == "up") {
                adBinding.templateBUp.apply {
                    showAdSlot(adBinding, target, this)
                }
            } else {
                adBinding.templateB.apply {
                    showAdSlot(adBinding, target, this)
                }
            }
        }
        // adConfig is null when ads are disabled or no network is available. In that case, the
        // else branch hides the whole ad area.
        val adConfig = if (!SignalAppController.adsDisabled && isNetworkAvailable(this@InsidePermissionsActivity)) SignalAppController.remoteConfig else null
        if (adConfig != null && adConfig.adSettings.showAd) {
            // The counter goes up each time this path is reached, before the outcome of any load
            // is known.
            SignalAppController.adFailureCount++
            if (!adRequested) {
                // A stored nativeAd is placed in the template directly. Otherwise adRequested is
                // set first and a new load begins.
                nativeAd?.let { templateView.setNativeAd(it) } ?: run {
                    adRequested = true
                    // The non-null assertion depends on remoteConfig still being the non-null
                    // value read into adConfig just above.
                    val adId = SignalAppController.remoteConfig!!.adSettings.adID
                    val adLoader = AdLoader.Builder(this, adId)
                        .forNativeAd(
                            MultiCallback(this,templateView,adBinding,
                            1)
                        )
                        .withAdListener(NativeAdListener(this,adBinding))
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                                .build()
                        )
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        } else {
            // Passing null to showAdSlot hides all six slots, so no empty template is left in the
            // layout.
            adBinding.adContainer.visibility = View.GONE
            showAdSlot(adBinding, null, null)
        }

        // Checks notification access first, then the required permissions, then auto-start on
        // listed devices only. The first unmet check shows its toast and keeps the screen open.
        // For example, with notification access granted and storage denied, the user sees the
        // enable_storage toast.
        binding.btnOK.setOnClickListener {
            val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(this)

            if (!enabledPackages.contains(
                    packageName
                )
            ) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.enable_notification),
                    Toast.LENGTH_SHORT
                ).show()


            } else if (!hasPermissions(this, *requiredPermissions)) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.enable_storage),
                    Toast.LENGTH_SHORT
                ).show()

            } else if (isAutoStartDevice() && !pref.isSignalBrand) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.enable_auto_start),
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                // The extra is read again here, while the second comparison uses the openScreen
                // field. "StartActivity" opens StartActivity. Otherwise "notification_native_ad"
                // fires an ACTION_VIEW deep link. Every path that reaches this point then
                // finishes.
                val openScreenn = intent.getStringExtra("OPEN_SCREEN")
                if (openScreenn == "StartActivity") {
                    val intent = Intent(this, StartActivity::class.java)
                    startActivity(intent)
                } else {
                    if (openScreen == "notification_native_ad") {
                        val deepLinkIntent = Intent(
                            Intent.ACTION_VIEW,
                            "com.allbackups:///notification_native_ad".toUri(),
                        )
                        startActivity(deepLinkIntent)
                        Toast.makeText(this, "Open entry detail now", Toast.LENGTH_LONG).show()
                    }
                }
                finish()
            }

        }
    }

    /**
     * Handles only request code 2020, with the same outcome as the launcher callback: all granted
     * creates the directories, and anything denied opens the app details page with a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2020) {
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allGranted) {
                try {
                    MediaRecoveryUtils.createAppDirectories(this) // Only if all granted
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                this.startActivityForResult(intent, 101)
                Toast.makeText(
                    this,
                    this.resources.getString(R.string.allow_required_permissions),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Runs on every return, including from the settings screens opened above, so the switches show
     * the real state rather than what the user tapped. A granted item becomes non-clickable, so it
     * cannot be toggled off. An ungranted one stays clickable.
     */
    override fun onResume() {
        super.onResume()
        if (hasPermissions(this, *requiredPermissions)) {
            binding.permissionStorageSwitch.isChecked = true
            binding.permissionStorageSwitch.isClickable = false
        } else {
            binding.permissionStorageSwitch.isChecked = false
            binding.permissionStorageSwitch.isClickable = true
        }
        // Clearing the flag after syncing the storage switch lets the next user toggle launch the
        // permission request again.
        settingsPref.isPermissionDialogShown = false
        val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(this)
        if (enabledPackages.contains(packageName)) {
            binding.permissionNotificationSwitch.isChecked = true
            binding.permissionNotificationSwitch.isClickable = false
        } else {
            binding.permissionNotificationSwitch.isChecked = false
            binding.permissionNotificationSwitch.isClickable = true
        }
        if (isAutoStartDevice()) {
            // On listed devices, the stored flag locks the auto-start switch on. Until it is
            // stored, the switch stays off and clickable.
            if (pref.preferences.getBoolean("isSignalBrand", false)) {
                binding.permissionAutoSwitch.isChecked = true
                binding.permissionAutoSwitch.isClickable = false
            } else {
                binding.permissionAutoSwitch.isChecked = false
                binding.permissionAutoSwitch.isClickable = true
            }
        } else {
            // Unlisted devices have the card hidden, so this only resets the switch state.
            binding.permissionAutoSwitch.isChecked = false
            binding.permissionAutoSwitch.isClickable = true
        }

    }


}
