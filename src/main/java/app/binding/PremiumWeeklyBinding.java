/*
 * Inflates the weekly paywall screen and holds its root plus five child views as final fields.
 * inflate checks each child in alphabetical ID order and builds the binding only when all five
 * exist; the first absent ID is reported by one throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for activity_premium_weekly, the weekly paywall; create it through inflate, which fails on
 * the first required view that is absent.
 */
public final class PremiumWeeklyBinding {
    public final LinearLayout rootView;
    public final LinearLayout cardWeekly;
    /**
     * imgClose is a TextView, not an ImageView; the lookup below casts to TextView, so the layout
     * must declare a TextView or a subclass of it there.
     */
    public final TextView imgClose;
    public final TextView purchaseButton;
    public final TextView txtPrivacy;
    public final TextView txtWeeklyPrice;

    public PremiumWeeklyBinding(LinearLayout rootView, LinearLayout cardWeekly, TextView imgClose, TextView purchaseButton, TextView txtPrivacy, TextView txtWeeklyPrice) {
        this.rootView = rootView;
        this.cardWeekly = cardWeekly;
        this.imgClose = imgClose;
        this.purchaseButton = purchaseButton;
        this.txtPrivacy = txtPrivacy;
        this.txtWeeklyPrice = txtWeeklyPrice;
    }

    public static PremiumWeeklyBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached with no parent; the caller attaches rootView.
        View inflate = layoutInflater.inflate(R.layout.activity_premium_weekly, null, false);
        // Example: if cardWeekly and imgClose exist but purchaseButton does not, i is
        // R.id.purchaseButton when control reaches the throw.
        int i = R.id.cardWeekly;
        LinearLayout cardWeekly = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cardWeekly);
        if (cardWeekly != null) {
            i = R.id.imgClose;
            TextView imgClose = (TextView) ViewBindings.findChildViewById(inflate, R.id.imgClose);
            if (imgClose != null) {
                i = R.id.purchaseButton;
                TextView purchaseButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.purchaseButton);
                if (purchaseButton != null) {
                    i = R.id.txtPrivacy;
                    TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtPrivacy);
                    if (txtPrivacy != null) {
                        i = R.id.txtWeeklyPrice;
                        TextView txtWeeklyPrice = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtWeeklyPrice);
                        if (txtWeeklyPrice != null) {
                            // All five views were found; rootView requires a LinearLayout at the
                            // top of activity_premium_weekly.
                            return new PremiumWeeklyBinding((LinearLayout) inflate, cardWeekly, imgClose, purchaseButton, txtPrivacy, txtWeeklyPrice);
                        }
                    }
                }
            }
        }
        // This is the only exit for a failed lookup; the message ends in the resource name of i,
        // such as id/purchaseButton in the example above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
