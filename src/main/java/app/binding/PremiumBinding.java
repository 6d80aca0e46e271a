/*
 * Inflates the paywall screen and holds its root plus fourteen child views as final fields.
 * inflate walks the children in alphabetical ID order, which is the same order as the constructor
 * parameters, with one nested check per view, and builds the binding only in the innermost branch.
 * The first absent ID stops the walk and is reported by a single throw at the end. Calling the
 * constructor directly skips every check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for activity_premium, the three-plan paywall; create it through inflate, which fails on the
 * first required view that is absent.
 */
public final class PremiumBinding {
    /**
     * rootView is the inflated root itself, cast from the inflater's result, not a looked-up
     * child.
     */
    public final LinearLayout rootView;
    public final TextView btnBuy;
    public final LinearLayout delayedContainer;
    public final TextView delayedView;
    public final TextView manageSubscription;
    public final LinearLayout monthlyPlanLayout;
    public final TextView monthlyPlanText;
    public final TextView monthlyPriceText;
    public final TextView thirdPriceText;
    public final TextView txtPrivacy;
    public final TextView weeklyLabel;
    public final LinearLayout weeklyOption;
    public final TextView weeklyPriceText;
    public final LinearLayout yearlyPlanLayout;
    public final TextView yearlyPlanText;

    /**
     * Ten parameters are TextViews and four are LinearLayouts besides rootView, so swapping two of
     * the same type compiles and binds the wrong view; keep this order in step with inflate's call
     * below.
     */
    public PremiumBinding(LinearLayout rootView, TextView btnBuy, LinearLayout delayedContainer, TextView delayedView, TextView manageSubscription, LinearLayout monthlyPlanLayout, TextView monthlyPlanText, TextView monthlyPriceText, TextView thirdPriceText, TextView txtPrivacy, TextView weeklyLabel, LinearLayout weeklyOption, TextView weeklyPriceText, LinearLayout yearlyPlanLayout, TextView yearlyPlanText) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.delayedContainer = delayedContainer;
        this.delayedView = delayedView;
        this.manageSubscription = manageSubscription;
        this.monthlyPlanLayout = monthlyPlanLayout;
        this.monthlyPlanText = monthlyPlanText;
        this.monthlyPriceText = monthlyPriceText;
        this.thirdPriceText = thirdPriceText;
        this.txtPrivacy = txtPrivacy;
        this.weeklyLabel = weeklyLabel;
        this.weeklyOption = weeklyOption;
        this.weeklyPriceText = weeklyPriceText;
        this.yearlyPlanLayout = yearlyPlanLayout;
        this.yearlyPlanText = yearlyPlanText;
    }

    public static PremiumBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached and with no parent, so the caller attaches rootView itself.
        View inflate = layoutInflater.inflate(R.layout.activity_premium, null, false);
        // i starts at the first ID and is reassigned just before each lookup, so at the throw it
        // holds the ID that returned null.
        int i = R.id.btnBuy;
        // ViewBindings.findChildViewById searches below the root and skips the root itself, so an
        // ID placed on the root is not found here.
        TextView btnBuy = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnBuy);
        if (btnBuy != null) {
            i = R.id.delayedContainer;
            LinearLayout delayedContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.delayedContainer);
            if (delayedContainer != null) {
                i = R.id.delayedView;
                TextView delayedView = (TextView) ViewBindings.findChildViewById(inflate, R.id.delayedView);
                if (delayedView != null) {
                    i = R.id.manageSubscription;
                    // manageSubscription is required like the rest; a layout without it fails the
                    // whole inflate even if every other view exists.
                    TextView manageSubscription = (TextView) ViewBindings.findChildViewById(inflate, R.id.manageSubscription);
                    if (manageSubscription != null) {
                        i = R.id.monthlyPlanLayout;
                        LinearLayout monthlyPlanLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.monthlyPlanLayout);
                        if (monthlyPlanLayout != null) {
                            i = R.id.monthlyPlanText;
                            TextView monthlyPlanText = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthlyPlanText);
                            if (monthlyPlanText != null) {
                                i = R.id.monthlyPriceText;
                                // Example: if monthlyPriceText and txtPrivacy are both absent, the
                                // walk stops here with i = R.id.monthlyPriceText, so only that ID
                                // is reported and txtPrivacy is never checked.
                                TextView monthlyPriceText = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthlyPriceText);
                                if (monthlyPriceText != null) {
                                    i = R.id.thirdPriceText;
                                    TextView thirdPriceText = (TextView) ViewBindings.findChildViewById(inflate, R.id.thirdPriceText);
                                    if (thirdPriceText != null) {
                                        i = R.id.txtPrivacy;
                                        // txtPrivacy is checked after thirdPriceText only because
                                        // of alphabetical order; reordering these blocks changes
                                        // which ID is reported when several views are missing.
                                        TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtPrivacy);
                                        if (txtPrivacy != null) {
                                            i = R.id.weeklyLabel;
                                            TextView weeklyLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.weeklyLabel);
                                            if (weeklyLabel != null) {
                                                i = R.id.weeklyOption;
                                                // weeklyOption is cast to LinearLayout; a different
                                                // view type under this ID throws ClassCastException
                                                // instead of the missing-view error.
                                                LinearLayout weeklyOption = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.weeklyOption);
                                                if (weeklyOption != null) {
                                                    i = R.id.weeklyPriceText;
                                                    TextView weeklyPriceText = (TextView) ViewBindings.findChildViewById(inflate, R.id.weeklyPriceText);
                                                    if (weeklyPriceText != null) {
                                                        i = R.id.yearlyPlanLayout;
                                                        LinearLayout yearlyPlanLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.yearlyPlanLayout);
                                                        if (yearlyPlanLayout != null) {
                                                            i = R.id.yearlyPlanText;
                                                            TextView yearlyPlanText = (TextView) ViewBindings.findChildViewById(inflate, R.id.yearlyPlanText);
                                                            if (yearlyPlanText != null) {
                                                                // Every lookup succeeded; the root cast needs a
                                                                // LinearLayout at the top of activity_premium.
                                                                return new PremiumBinding((LinearLayout) inflate, btnBuy, delayedContainer, delayedView, manageSubscription, monthlyPlanLayout, monthlyPlanText, monthlyPriceText, thirdPriceText, txtPrivacy, weeklyLabel, weeklyOption, weeklyPriceText, yearlyPlanLayout, yearlyPlanText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix plus getResourceName(i) in package:id/name form, ending
        // in id/monthlyPriceText for the example above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
