/*
 * Routes a compound button's checked-state change to one of four behaviours, chosen by the integer
 * kind fixed at construction. Each behaviour downcasts the stored activity to the concrete
 * activity class that kind expects. Kind 0 asks for notification access, kind 1 requests the
 * shared runtime permission list or schedules a delayed task, and kind 2 records a flag and
 * reveals an OK button. Any other kind selects or clears every row of a message list. Because the
 * cast happens on each callback, pairing a kind with the wrong activity fails with
 * ClassCastException at the first toggle rather than at construction.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.AppUtilsKt;
import app.binding.UserInterestBinding;
import app.ipc.dispatch.SwitchRunnable;
import app.model.MessageItem2;
import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.UserInterestActivity;
import com.app.recoverdeletedmesasges.insta.InstagramActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * 0, 1 and 2 map to dedicated handlers; every other value, negatives included, goes to the
     * list-selection handler.
     */
    public final int kind;

    public CheckedChangeHandler(AppCompatActivity activity, int i) {
        this.kind = i;
        this.owner = activity;
    }

    /**
     * Kept as the base activity type and downcast per kind, so its runtime class must match the
     * kind.
     */
    public final AppCompatActivity owner;

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                onAllowPermissionChecked(compoundButton, z);
                return;
            case 1:
                onInsidePermissionChecked(compoundButton, z);
                return;
            case 2:
                onUserInterestChecked(compoundButton, z);
                return;
            default:
                onInstagramChecked(compoundButton, z);
                return;
        }
    }


    /**
     * Acts only when the switch turns on; turning it off does nothing. The permission result is
     * delivered to whatever callback the activity registered with permissionLauncher.
     */
    private void onAllowPermissionChecked(android.widget.CompoundButton compoundButton, boolean z) {
        AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) this.owner;
        String[] strArr = AllowPermissionActivity.requiredPermissions;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allowPermissionActivity, "this$0");
        if (z) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices are
            // sent to the intent built from the package name instead.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                androidx.activity.result.ActivityResultLauncher<String[]> activityResultLauncher = allowPermissionActivity.permissionLauncher;
                activityResultLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
            } else {
                String packageName = allowPermissionActivity.getPackageName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Intent intent = AppUtilsKt.buildNotificationListenerIntent(packageName);
                allowPermissionActivity.startActivity(intent);
            }
        }
    }



    /**
     * If the switch is on and a listed permission is missing, it requests the whole list with
     * request code 2020 and returns, so the answer arrives through the activity's
     * permission-result callback. In every other case (switched off, or everything already held)
     * it posts SwitchRunnable with argument 5 to the main thread after 1000 ms.
     */
    private void onInsidePermissionChecked(android.widget.CompoundButton compoundButton, boolean z) {
        InsidePermissionsActivity insidePermissionsActivity = (InsidePermissionsActivity) this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insidePermissionsActivity, "this$0");
        if (z) {
            String[] strArr = AllowPermissionActivity.requiredPermissions;
            // hasPermissions receives a copy of the shared array, while requestPermissions below
            // is given the original.
            String[] copyOf = Arrays.copyOf(strArr, strArr.length);
            if (!insidePermissionsActivity.hasPermissions(insidePermissionsActivity, (String[]) copyOf)) {
                ActivityCompat.requestPermissions(insidePermissionsActivity, strArr, 2020);
                return;
            }
        }
        // A new Handler is made per toggle, and nothing cancels earlier posts, so rapid toggles
        // each queue their own delayed runnable.
        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(insidePermissionsActivity, 5), 1000L);
    }



    /**
     * waChecked follows the switch both ways, but only checking changes the UI: btnOK becomes
     * VISIBLE (0). Unchecking leaves the button as it was.
     */
    private void onUserInterestChecked(android.widget.CompoundButton compoundButton, boolean z) {
        UserInterestActivity userInterestActivity = (UserInterestActivity) this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInterestActivity, "this$0");
        userInterestActivity.waChecked = z;
        if (z) {
            UserInterestBinding userInterestBinding = userInterestActivity.binding;
            if (userInterestBinding != null) {
                userInterestBinding.btnOK.setVisibility(0);
            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; the same pairing recurs below.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }



    /**
     * Checking selects every row and returns early. Unchecking clears the rows unless allChecked
     * is set, then scans for rows that are still unselected.
     */
    private void onInstagramChecked(android.widget.CompoundButton compoundButton, boolean z) {
        InstagramActivity instagramActivity = (InstagramActivity) this.owner;
        boolean z2 = InstagramActivity.selectionMode;
        Intrinsics.checkNotNullParameter(instagramActivity, "this$0");
        if (z) {
            instagramActivity.deleteMode = true;
            ArrayList<MessageItem2> arrayList = instagramActivity.allUsersArray;
            if (arrayList != null) {
                // selectedCount and selectionMode are static on the activity class, so every
                // instance of that activity sees these values.
                InstagramActivity.selectedCount = arrayList.size();
                InstagramActivity.selectionMode = true;
                int i = 0;
                while (true) {
                    ArrayList<MessageItem2> arrayList2 = instagramActivity.allUsersArray;
                    if (arrayList2 != null) {
                        if (i < arrayList2.size()) {
                            ArrayList<MessageItem2> arrayList3 = instagramActivity.allUsersArray;
                            if (arrayList3 != null) {
                                // Example: with 3 items, indices 0, 1 and 2 become TRUE, then i
                                // reaches 3 and the adapter is notified.
                                arrayList3.get(i).selected = Boolean.TRUE;
                                i++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                        } else {
                            RecyclerView.Adapter<?> adapter = instagramActivity.adapter;
                            if (adapter != null) {
                                // Returning here means the unselected-row scan below runs only on
                                // the uncheck path.
                                adapter.notifyDataSetChanged();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                throw null;
            }
        } else if (!instagramActivity.allChecked) {
            instagramActivity.deleteMode = false;
            int i2 = 0;
            while (true) {
                ArrayList<MessageItem2> arrayList4 = instagramActivity.allUsersArray;
                if (arrayList4 != null) {
                    if (i2 < arrayList4.size()) {
                        ArrayList<MessageItem2> arrayList5 = instagramActivity.allUsersArray;
                        if (arrayList5 != null) {
                            arrayList5.get(i2).selected = Boolean.FALSE;
                            i2++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                    } else {
                        InstagramActivity.selectedCount = 0;
                        InstagramActivity.selectionMode = false;
                        RecyclerView.Adapter<?> adapter2 = instagramActivity.adapter;
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                            // break leaves the endless loop so that the scan below still runs.
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                    throw null;
                }
            }
        }
        // Collects the rows whose selected is FALSE; checkNotNull throws if any row's selected is
        // null.
        ArrayList<MessageItem2> arrayList6 = instagramActivity.allUsersArray;
        if (arrayList6 != null) {
            Iterator<MessageItem2> it = arrayList6.iterator();
            ArrayList arrayList7 = new ArrayList();
            while (it.hasNext()) {
                MessageItem2 next = it.next();
                Boolean bool = next.selected;
                Intrinsics.checkNotNull(bool);
                if (!bool.booleanValue()) {
                    arrayList7.add(next);
                }
            }
            // Empty means no row is unselected, for instance because allChecked kept them all, or
            // because the list itself is empty. performClick runs llClear's click listener
            // synchronously.
            if (arrayList7.isEmpty()) {
                ((LinearLayout) instagramActivity.findViewById(R.id.llClear)).performClick();
            } else {
                // Example: 4 unselected rows out of 4 logs "In Full", and 2 out of 4 logs "In
                // Else". Neither case changes any state.
                int size = arrayList7.size();
                ArrayList<MessageItem2> arrayList8 = instagramActivity.allUsersArray;
                if (arrayList8 != null) {
                    int size2 = arrayList8.size();
                    if (size == size2) {
                        String str = instagramActivity.logTag;
                        Log.e(str, "In Full: ");
                        return;
                    }
                    String str2 = instagramActivity.logTag;
                    Log.e(str2, "In Else: ");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
            throw null;
        }
    }

}
