/*
 * Handles checked-state changes for five screens, chosen by the kind given at construction; the
 * target is stored as a plain Object and cast in each handler. Kind 0 checks the shared runtime
 * permission list, then either requests it or schedules a delayed task. Kind 1 opens a
 * manufacturer-specific autostart settings screen. Kind 2 records a flag and shows an OK button.
 * Kind 3 selects or clears every chat in a fragment, and any other kind does the same for a static
 * status list. In kinds 3 and 4, checking selects everything and refreshes the adapter. Unchecking
 * clears unless a lock flag is set, then scans for unselected items and clicks the clear control
 * if none remain.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.SignalPreference;
import app.binding.ChatsFragmentBinding;
import app.binding.SavedBinding;
import app.binding.UserInterestBinding;
import app.fragments.StatusFragment;
import app.fragments.WhatsAppFragment;
import app.media.MediaItem;
import app.model.MessageItem2;
import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.UserInterestActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ToggleSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Typed as Object so that activities and fragments can share this class; a target whose class
     * doesn't fit its kind throws ClassCastException on the first toggle.
     */
    public final Object target;

    public final int kind;
    public ToggleSwitchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                onAllowPermissionChecked(compoundButton, z);
                return;
            case 1:
                onAutoStartChecked(compoundButton, z);
                return;
            case 2:
                onUserInterestChecked(compoundButton, z);
                return;
            case 3:
                onWhatsAppChecked(compoundButton, z);
                return;
            default:
                onStatusChecked(compoundButton, z);
                return;


        }
    }


    /**
     * While checked, it walks a copy of the list and stops at the first permission whose check is
     * not 0 (PERMISSION_GRANTED). Example: with three permissions and the second denied, the loop
     * stops at index 1 and the original array is requested with code 2020. Otherwise, and whenever
     * the switch turns off, it posts DispatchRunnable with argument 9 after 1000 ms.
     */
    private void onAllowPermissionChecked(android.widget.CompoundButton compoundButton, boolean z) {
        String[] strArr = AllowPermissionActivity.requiredPermissions;
        AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) this.target;
        Intrinsics.checkNotNullParameter(allowPermissionActivity, "this$0");

        if (z) {
            String[] strArr2 = (String[]) Arrays.copyOf(strArr, strArr.length);
            // Starts true, so an empty permission array counts as fully granted.
            boolean allGranted = true;
            int length = strArr2.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                int checkSelfPermission = ContextCompat.checkSelfPermission(allowPermissionActivity, strArr2[i]);
                if (checkSelfPermission != 0) {
                    allGranted = false;
                    break;
                }
                i++;
            }
            if (!allGranted) {
                ActivityCompat.requestPermissions(allowPermissionActivity, strArr, 2020);
                return;
            }
        }

        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DispatchRunnable(allowPermissionActivity, 9), 1000L);
    }


    /**
     * Acts only when switched on and the activity reports an autostart device. For most matched
     * brands, a component is set on a blank intent that is launched later only if it resolves. One
     * brand instead tries three explicit screens in turn and sets the preference flag as soon as
     * one starts.
     */
    private void onAutoStartChecked(android.widget.CompoundButton compoundButton, boolean z) {
        InsidePermissionsActivity insidePermissionsActivity = (InsidePermissionsActivity) this.target;
        Intrinsics.checkNotNullParameter(insidePermissionsActivity, "this$0");
        // Non-short-circuit: the device check runs even when the switch is turned off
        if (z & insidePermissionsActivity.isAutoStartDevice()) {
            String manufacturer = Build.MANUFACTURER;
            try {
                Intent intent = new Intent();
                // The case-insensitive comparison accepts any casing, and a null manufacturer
                // matches no brand.
                if (StringsKt.equals("Honor", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                } else if (StringsKt.equals("oppo", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.coloros.safecenter",
                            "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                } else if (StringsKt.equals("xiaomi", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                } else if (StringsKt.equals("vivo", manufacturer, true)) {
                    // This chain calls startActivity without resolving first. A missing screen
                    // throws, such as ActivityNotFoundException, and control falls to the next
                    // candidate.
                    try {
                        Intent intent2 = new Intent();
                        intent2.setComponent(new ComponentName("com.iqoo.secure",
                                "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                        insidePermissionsActivity.startActivity(intent2);
                        SignalPreference signalPreference = insidePermissionsActivity.pref;
                        if (signalPreference != null) {
                            signalPreference.setSignalBrand(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                    } catch (Exception e) {
                        try {
                            Intent intent3 = new Intent();
                            intent3.setComponent(new ComponentName("com.vivo.permissionmanager",
                                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                            insidePermissionsActivity.startActivity(intent3);
                            SignalPreference signalPreference2 = insidePermissionsActivity.pref;
                            if (signalPreference2 != null) {
                                signalPreference2.setSignalBrand(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pref");
                                throw null;
                            }
                        } catch (Exception e2) {
                            // setClassName with the package and class names has the same effect as
                            // setting a ComponentName built from them.
                            try {
                                Intent intent4 = new Intent();
                                intent4.setClassName("com.iqoo.secure",
                                        "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                insidePermissionsActivity.startActivity(intent4);
                                SignalPreference signalPreference3 = insidePermissionsActivity.pref;
                                if (signalPreference3 != null) {
                                    signalPreference3.setSignalBrand(true);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                                    throw null;
                                }
                            } catch (Exception e3) {
                                // Reached only when all three candidates fail. It logs the first
                                // failure's message and prints the second failure's stack trace.
                                Log.e("Vivo_bg", "autoStartSignal: " + e.getMessage());
                                e2.printStackTrace();
                            }
                        }
                    }
                } else if (StringsKt.equals("Letv", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                            "com.letv.android.letvsafe.AutobootManageActivity"));
                }
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, as the message on the next line
                // records.
                List<ResolveInfo> queryIntentActivities = insidePermissionsActivity.getPackageManager().queryIntentActivities(intent, 65536);
                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
                // Resolving first avoids launching a screen the device lacks. The flag is stored
                // before startActivity, so it stays set even if that launch then throws.
                if (queryIntentActivities.size() > 0) {
                    SignalPreference signalPreference4 = insidePermissionsActivity.pref;
                    if (signalPreference4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    signalPreference4.setSignalBrand(true);
                    insidePermissionsActivity.startActivity(intent);
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
    }


    /**
     * statusChecked follows the switch both ways, but btnOK is made VISIBLE (0) only on check.
     */
    private void onUserInterestChecked(android.widget.CompoundButton compoundButton, boolean z) {
        UserInterestActivity UserInterestActivity2 = (UserInterestActivity) this.target;
        Intrinsics.checkNotNullParameter(UserInterestActivity2, "this$0");
        UserInterestActivity2.statusChecked = z;
        if (z) {
            UserInterestBinding userInterestBinding = UserInterestActivity2.binding;
            if (userInterestBinding != null) {
                userInterestBinding.btnOK.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }



    /**
     * chats is read once, so it must not be null. Checking sets needsRefresh, the static
     * checkedCount and allSelected, marks every chat, refreshes and returns.
     */
    private void onWhatsAppChecked(android.widget.CompoundButton compoundButton, boolean z) {
        WhatsAppFragment whatsAppFragment = (WhatsAppFragment) this.target;
        int i = WhatsAppFragment.checkedCount;
        Intrinsics.checkNotNullParameter(whatsAppFragment, "this$0");
        ArrayList<MessageItem2> arrayList = whatsAppFragment.chats;
        if (z) {
            whatsAppFragment.needsRefresh = true;
            // Example: 5 chats gives a checkedCount of 5, and all five get selected TRUE.
            WhatsAppFragment.checkedCount = arrayList.size();
            WhatsAppFragment.allSelected = true;
            int i2 = 0;
            while (i2 < arrayList.size()) {
                MessageItem2 arrayList2 = arrayList.get(i2);
                Boolean bool = true;
                arrayList2.selected = bool;
                i2++;
            }
            RecyclerView.Adapter adapter = whatsAppFragment.whatsAppAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("whatsAppAdapter");
                throw null;
            }
        }
        // Reached only on uncheck, because the checked branch always returns or throws. If
        // canSelect is true, the current selections are kept.
        if (!whatsAppFragment.canSelect) {
            whatsAppFragment.needsRefresh = false;
            int i4 = 0;
            while (i4 < arrayList.size()) {
                MessageItem2 arrayList3 = arrayList.get(i4);
                Boolean bool2 = false;
                arrayList3.selected = bool2;
                i4++;
            }
            WhatsAppFragment.checkedCount = 0;
            WhatsAppFragment.allSelected = false;
            RecyclerView.Adapter adapter2 = whatsAppFragment.whatsAppAdapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("whatsAppAdapter");
                throw null;
            }
        }
        // Collects unselected chats; a null selected flag throws from checkNotNull.
        ArrayList<MessageItem2> arrayList4 = new ArrayList<>();
        Iterator<MessageItem2> it = arrayList.iterator();
        while (it.hasNext()) {
            MessageItem2 next = it.next();
            Boolean bool3 = next.selected;
            Intrinsics.checkNotNull(bool3);
            if (!bool3) {
                arrayList4.add(next);
            }
        }
        // Empty means no chat is unselected, or the list is empty. The binding is asserted
        // non-null before llClear's click listener runs synchronously.
        if (arrayList4.isEmpty()) {
            ChatsFragmentBinding chatsFragmentBinding = whatsAppFragment.binding;
            Intrinsics.checkNotNull(chatsFragmentBinding);
            chatsFragmentBinding.llClear.performClick();
        } else {
            arrayList4.size();
            arrayList.size();
        }
    }


    /**
     * getStatuses() is called again at each use. The adapter is chosen by the section_number
     * argument: 3 selects savedAdapter, and any other value or no arguments selects
     * showBothAdapter.
     */
    private void onStatusChecked(android.widget.CompoundButton compoundButton, boolean z) {
        StatusFragment statusFragment = (StatusFragment) this.target;
        boolean z2 = StatusFragment.pendingRefresh;
        Intrinsics.checkNotNullParameter(statusFragment, "this$0");
        if (z) {
            statusFragment.chatSelected = true;
            // Example: 6 statuses gives a selectedCount of 6. Every item must be non-null, or
            // checkNotNull throws inside the loop.
            StatusFragment.selectedCount = StatusFragment.StatusList.getStatuses().size();
            StatusFragment.allSelected = true;
            int i = 0;
            while (i < StatusFragment.StatusList.getStatuses().size()) {
                MediaItem today = StatusFragment.StatusList.getStatuses().get(i);
                Intrinsics.checkNotNull(today);
                Boolean bool = true;
                today.isSelected = bool;
                i++;
            }
            Bundle arguments = statusFragment.getArguments();
            // Bundle.getInt returns 0 for a missing key, so a fragment without section_number uses
            // showBothAdapter.
            if ((arguments == null || arguments.getInt("section_number") != 3) ? false : true) {
                RecyclerView.Adapter adapter = statusFragment.savedAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("savedAdapter");
                    throw null;
                }
            } else {
                RecyclerView.Adapter adapter2 = statusFragment.showBothAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("showBothAdapter");
                    throw null;
                }
            }

        } else {
            // With allChecked set, unchecking clears nothing, and selectedCount and allSelected
            // keep their earlier values.
            if (!statusFragment.allChecked) {
                statusFragment.chatSelected = false;
                int i3 = 0;
                while (i3 < StatusFragment.StatusList.getStatuses().size()) {
                    MediaItem today2 = StatusFragment.StatusList.getStatuses().get(i3);
                    Intrinsics.checkNotNull(today2);
                    Boolean bool2 = false;
                    today2.isSelected = bool2;
                    i3++;
                }
                StatusFragment.selectedCount = 0;
                StatusFragment.allSelected = false;
                Bundle arguments2 = statusFragment.getArguments();
                if ((arguments2 == null || arguments2.getInt("section_number") != 3) ? false : true) {
                    RecyclerView.Adapter adapter3 = statusFragment.savedAdapter;
                    if (adapter3 != null) {
                        adapter3.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("savedAdapter");
                        throw null;
                    }
                } else {
                    RecyclerView.Adapter adapter4 = statusFragment.showBothAdapter;
                    if (adapter4 != null) {
                        adapter4.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("showBothAdapter");
                        throw null;
                    }
                }
            }
            // This scan runs on every uncheck, whether or not the items were cleared above.
            Iterable<MediaItem> statuses = StatusFragment.StatusList.getStatuses();
            ArrayList<MediaItem> arrayList = new ArrayList<>();
            Iterator<MediaItem> it = statuses.iterator();
            while (it.hasNext()) {
                MediaItem next = it.next();
                Intrinsics.checkNotNull(next);
                Boolean bool3 = next.isSelected;
                Intrinsics.checkNotNull(bool3);
                if (!bool3) {
                    arrayList.add(next);
                }
            }
            // Logs "In Full" when every status is unselected (for example 6 of 6) and "In Else"
            // when only some are (for example 2 of 6).
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                int size2 = StatusFragment.StatusList.getStatuses().size();
                if (size != size2) {
                    Log.e(statusFragment.tag, "In Else: ");
                    return;
                }
                Log.e(statusFragment.tag, "In Full: ");
                return;
            }
            // Reached when every status is still selected or the list is empty; the binding is
            // asserted non-null before llClear is clicked.
            Log.e(statusFragment.tag, "In Empty: ");
            SavedBinding savedBinding = statusFragment.binding;
            Intrinsics.checkNotNull(savedBinding);
            savedBinding.llClear.performClick();
        }
    }
}
