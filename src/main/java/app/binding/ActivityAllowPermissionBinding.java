/*
 * Holds the views of the allow-permission screen: inflate builds the layout with no parent, looks
 * up each required view by id in a fixed order, wraps the included ad row in an AdBinding and
 * returns a holder whose root is the inflated LinearLayout. The constructor only stores the
 * references, and callers read the public final fields to wire up the switches and buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_allow_permission; create it through inflate, which fails on the first
 * required view that is absent.
 */
public final class ActivityAllowPermissionBinding {
    /**
     * The inflated layout's top view; inflate casts it and does not look it up.
     */
    public final LinearLayout root;
    public final View btnOK;
    /**
     * Binding of the included ad row, which AdBinding.bind builds from the view with id included.
     */
    public final AdBinding included;
    public final View llAutoStart;
    public final View llStorage;
    public final Switch permissionAutoSwitch;
    public final Switch permissionNotificationSwitch;
    public final Switch permissionStorageSwitch;
    public final TextView txtHere;

    public ActivityAllowPermissionBinding(LinearLayout root, View btnOK, AdBinding included, View llAutoStart, View llStorage, Switch permissionAutoSwitch, Switch permissionNotificationSwitch, Switch permissionStorageSwitch, TextView txtHere) {
        this.root = root;
        this.btnOK = btnOK;
        this.included = included;
        this.llAutoStart = llAutoStart;
        this.llStorage = llStorage;
        this.permissionAutoSwitch = permissionAutoSwitch;
        this.permissionNotificationSwitch = permissionNotificationSwitch;
        this.permissionStorageSwitch = permissionStorageSwitch;
        this.txtHere = txtHere;
    }

    public static ActivityAllowPermissionBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the layout_ attributes on the root tag are not applied until the caller
        // attaches the view.
        View inflate = layoutInflater.inflate(R.layout.activity_allow_permission, null, false);
        // Each step sets i to the id it is about to look up. When a lookup returns null, control
        // falls out of the nested ifs with i still holding that id; for example, a missing
        // llStorage leaves i at R.id.llStorage, and the exception names it.
        int i = R.id.btnOK;
        View btnOK = ViewBindings.findChildViewById(inflate, R.id.btnOK);
        if (btnOK != null) {
            i = R.id.included;
            View included = ViewBindings.findChildViewById(inflate, R.id.included);
            if (included != null) {
                AdBinding adBinding = AdBinding.bind(included);
                i = R.id.llAutoStart;
                View llAutoStart = ViewBindings.findChildViewById(inflate, R.id.llAutoStart);
                if (llAutoStart != null) {
                    i = R.id.llStorage;
                    View llStorage = ViewBindings.findChildViewById(inflate, R.id.llStorage);
                    if (llStorage != null) {
                        i = R.id.permissionAutoSwitch;
                        Switch permissionAutoSwitch = (Switch) ViewBindings.findChildViewById(inflate, R.id.permissionAutoSwitch);
                        if (permissionAutoSwitch != null) {
                            i = R.id.permissionNotificationSwitch;
                            Switch permissionNotificationSwitch = (Switch) ViewBindings.findChildViewById(inflate, R.id.permissionNotificationSwitch);
                            if (permissionNotificationSwitch != null) {
                                i = R.id.permissionStorageSwitch;
                                Switch permissionStorageSwitch = (Switch) ViewBindings.findChildViewById(inflate, R.id.permissionStorageSwitch);
                                if (permissionStorageSwitch != null) {
                                    i = R.id.txtHere;
                                    TextView txtHere = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtHere);
                                    if (txtHere != null) {
                                        // Reached only when all eight lookups are non-null; the
                                        // cast assumes that the layout's root is a LinearLayout.
                                        return new ActivityAllowPermissionBinding((LinearLayout) inflate, btnOK, adBinding, llAutoStart, llStorage, permissionAutoSwitch, permissionNotificationSwitch, permissionStorageSwitch, txtHere);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here; the message carries the full resource name of the id held in
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
