/*
 * Finds the drawer's image and ten rows under a root by looping over a fixed ID array, failing on
 * the first ID that finds nothing. It then casts each result, by its index, into the matching
 * constructor argument. The holder only keeps the references; the order of the IDs is what ties
 * each view to its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * The home drawer's picture and rows.
 */
public final class DrawerHeaderBinding {
    public final ImageView drawerImage;
    public final LinearLayout llConsent;
    public final LinearLayout llRemoveAds;
    public final LinearLayout llManageSub;
    public final LinearLayout llLanguages;
    public final LinearLayout llHowToUse;
    public final LinearLayout llFeedback;
    public final LinearLayout llPrivacy;
    public final LinearLayout llShareApp;
    public final LinearLayout llRate;
    public final LinearLayout llMoreApps;

    /**
     * No checks here; bind is the path that guarantees non-null views.
     */
    public DrawerHeaderBinding(ImageView drawerImage, LinearLayout llConsent, LinearLayout llRemoveAds, LinearLayout llManageSub, LinearLayout llLanguages, LinearLayout llHowToUse, LinearLayout llFeedback, LinearLayout llPrivacy, LinearLayout llShareApp, LinearLayout llRate, LinearLayout llMoreApps) {
        this.drawerImage = drawerImage;
        this.llConsent = llConsent;
        this.llRemoveAds = llRemoveAds;
        this.llManageSub = llManageSub;
        this.llLanguages = llLanguages;
        this.llHowToUse = llHowToUse;
        this.llFeedback = llFeedback;
        this.llPrivacy = llPrivacy;
        this.llShareApp = llShareApp;
        this.llRate = llRate;
        this.llMoreApps = llMoreApps;
    }

    /** Finds each row under root; the first missing one is reported. */
    public static DrawerHeaderBinding bind(View root) {
        // Index order must match the constructor's parameters: views[0] becomes drawerImage and
        // views[10] becomes llMoreApps. Reordering here without the same change there silently
        // swaps rows.
        int[] ids = {R.id.drawerImage, R.id.llConsent, R.id.llRemoveAds, R.id.llManageSub, R.id.llLanguages, R.id.llHowToUse, R.id.llFeedback, R.id.llPrivacy, R.id.llShareApp, R.id.llRate, R.id.llMoreApps};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = ViewBindings.findChildViewById(root, ids[k]);
            if (views[k] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[k])));
            }
        }
        // Casts run only after every lookup has succeeded, so a wrong element type shows up as
        // ClassCastException, never as the missing-view error.
        return new DrawerHeaderBinding((ImageView) views[0], (LinearLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (LinearLayout) views[5], (LinearLayout) views[6], (LinearLayout) views[7], (LinearLayout) views[8], (LinearLayout) views[9], (LinearLayout) views[10]);
    }
}
