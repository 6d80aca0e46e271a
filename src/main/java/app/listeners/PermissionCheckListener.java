/*
 * Checked-change listener for switches on two screens, chosen by type. For type 0, turning the
 * switch on when AllowPermissionActivity reports an auto-start brand looks up the device
 * manufacturer and opens that maker's auto-start or background-start settings screen. When a
 * screen is started this way, setSignalBrand(true) is recorded in SignalPreference. For type 1,
 * UserInterestActivity stores the checked state and shows its OK button once the box is checked;
 * any other type does nothing.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import app.billing.SignalPreference;
import app.binding.UserInterestBinding;
import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.UserInterestActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.text.StringsKt;

public final class PermissionCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held as KeyEvent.Callback, which Activity implements, and cast back to the concrete activity
     * that matches type.
     */
    public final KeyEvent.Callback target;
    public final int type;

    public PermissionCheckListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        KeyEvent.Callback callback = this.target;
        switch (type) {
            case 0:
                AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) callback;
                Intrinsics.checkNotNullParameter(allowPermissionActivity, "this$0");
                // The non-short-circuit & means isAutoStartBrand is called on every change,
                // including when the switch is turned off.
                if (allowPermissionActivity.isAutoStartBrand() & isChecked) {
                    // Build.MANUFACTURER is compared with each listed name ignoring case, so any
                    // capitalization matches.
                    String manufacturer = Build.MANUFACTURER;
                    try {
                        // This intent gets a component only for the makers matched below. For any
                        // other maker it stays without a component and is still passed to the
                        // query further down.
                        Intent intent = new Intent();
                        if (StringsKt.equals("Honor", manufacturer, true)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                                    "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                        } else if (StringsKt.equals("oppo", manufacturer, true)) {
                            intent.setComponent(new ComponentName("com.coloros.safecenter",
                                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        } else {
                            if (StringsKt.equals("xiaomi", manufacturer, true)) {
                                intent.setComponent(new ComponentName("com.miui.securitycenter",
                                        "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            } else {
                                if (StringsKt.equals("vivo", manufacturer, true)) {
                                    // Vivo devices: try each known auto-start settings screen in turn
                                    try {
                                        Intent intent2 = new Intent();
                                        intent2.setComponent(new ComponentName("com.iqoo.secure",
                                                "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                                        allowPermissionActivity.startActivity(intent2);
                                        SignalPreference signalPreference = allowPermissionActivity.signalPreference;
                                        if (signalPreference != null) {
                                            signalPreference.setSignalBrand(true);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                                            throw null;
                                        }
                                    } catch (Exception e) {
                                        // This catch tries the next screen if the first screen
                                        // cannot be started or if signalPreference is unset.
                                        // UninitializedPropertyAccessException is a
                                        // RuntimeException, so it is caught here too.
                                        try {
                                            Intent intent3 = new Intent();
                                            intent3.setComponent(new ComponentName("com.vivo.permissionmanager",
                                                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                                            allowPermissionActivity.startActivity(intent3);
                                            SignalPreference signalPreference = allowPermissionActivity.signalPreference;
                                            if (signalPreference != null) {
                                                signalPreference.setSignalBrand(true);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                                                throw null;
                                            }
                                        } catch (Exception e2) {
                                            // The third attempt names the target with
                                            // setClassName. If it also fails, the error is logged
                                            // and the chain ends without marking the brand.
                                            try {
                                                Intent intent4 = new Intent();
                                                intent4.setClassName("com.iqoo.secure",
                                                        "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                                allowPermissionActivity.startActivity(intent4);
                                                SignalPreference signalPreference = allowPermissionActivity.signalPreference;
                                                if (signalPreference != null) {
                                                    signalPreference.setSignalBrand(true);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                                                    throw null;
                                                }
                                            } catch (Exception e3) {
                                                // The log message comes from the first failure,
                                                // while the printed stack trace is from the second.
                                                Log.e("Vivo_bg", "autoStartSignal: " + e.getMessage());
                                                e2.printStackTrace();
                                            }
                                        }
                                    }
                                } else if (StringsKt.equals("Letv", manufacturer, true)) {
                                    intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                                            "com.letv.android.letvsafe.AutobootManageActivity"));
                                }
                            }
                        }
                        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities
                        // accepting a default-category intent count. An empty result skips
                        // startActivity, which avoids ActivityNotFoundException when the maker's
                        // screen is absent.
                        List<ResolveInfo> queryIntentActivities = allowPermissionActivity.getPackageManager().queryIntentActivities(intent, 65536);
                        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
                        if (queryIntentActivities.size() > 0) {
                            // The brand is marked before the screen is started. If
                            // signalPreference is unset, the thrown exception lands in the outer
                            // catch and the screen is not opened.
                            SignalPreference signalPreference = allowPermissionActivity.signalPreference;
                            if (signalPreference != null) {
                                signalPreference.setSignalBrand(true);
                                allowPermissionActivity.startActivity(intent);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                                throw null;
                            }
                        }
                    } catch (Exception e4) {
                        // Any failure in the lookup or the start is printed and otherwise ignored,
                        // so the switch keeps the state the user set.
                        e4.printStackTrace();
                    }
                }
                break;
            case 1:
                UserInterestActivity userInterestActivity = (UserInterestActivity) callback;
                Intrinsics.checkNotNullParameter(userInterestActivity, "this$0");
                // The checked state is stored on every change, whether the box is checked or
                // unchecked.
                userInterestActivity.messagesChecked = isChecked;
                if (isChecked) {
                    UserInterestBinding userInterestBinding = userInterestActivity.binding;
                    if (userInterestBinding != null) {
                        // The OK button is shown on check but is not hidden here on uncheck.
                        // binding must be initialized, or the call below throws.
                        userInterestBinding.btnOK.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
