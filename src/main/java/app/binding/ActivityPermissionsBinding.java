/*
 * Groups the views of the inside-permissions screen in one holder and looks nothing up itself: the
 * constructor stores each reference as given, and the fields are final. Argument order matters
 * because several parameters share a type, so swapping two Switch arguments would still compile
 * but wire up the wrong switches.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.google.android.material.card.MaterialCardView;

/**
 * Plain holder for activity_inside_permissions: InsidePermissionsActivity looks the views up
 * itself and passes them in this order.
 */
public final class ActivityPermissionsBinding {
    public final RelativeLayout root;
    public final LinearLayout btnOK;
    public final MaterialCardView cardAutoStart;
    public final MaterialCardView cardStorage;
    /**
     * Binding of the included ad row, passed in already built by the caller.
     */
    public final AdBinding includedAd;
    public final Switch permissionAutoSwitch;
    public final Switch permissionNotificationSwitch;
    public final Switch permissionStorageSwitch;

    public ActivityPermissionsBinding(RelativeLayout root, LinearLayout btnOK, MaterialCardView cardAutoStart, MaterialCardView cardStorage, AdBinding includedAd, Switch permissionAutoSwitch, Switch permissionNotificationSwitch, Switch permissionStorageSwitch) {
        this.root = root;
        this.btnOK = btnOK;
        this.cardAutoStart = cardAutoStart;
        this.cardStorage = cardStorage;
        this.includedAd = includedAd;
        this.permissionAutoSwitch = permissionAutoSwitch;
        this.permissionNotificationSwitch = permissionNotificationSwitch;
        this.permissionStorageSwitch = permissionStorageSwitch;
    }
}
