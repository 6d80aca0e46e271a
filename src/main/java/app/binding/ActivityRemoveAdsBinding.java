/*
 * Holds the views of the remove-ads paywall: inflate builds the layout with no parent, looks up
 * eleven required children by id in a fixed order, and returns a holder whose root is the inflated
 * LinearLayout. Each of the three plans, weekly, monthly and yearly, has a row layout and a text
 * view, and these sit beside the continue button, two close views and the manage and privacy text
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for activity_remove_ads, the remove-ads paywall; create it through inflate, which fails on
 * the first required view that is absent.
 */
public final class ActivityRemoveAdsBinding {
    /**
     * The inflated layout's top view; inflate casts it and does not look it up like the other
     * fields.
     */
    public final LinearLayout rootView;
    public final TextView btnContinue;
    public final TextView closeButton;
    public final TextView closeLabel;
    public final LinearLayout monthlyOption;
    public final TextView monthlyText;
    public final TextView txtManage;
    public final TextView txtPrivacy;
    /**
     * The weekly row's field is named weeklyLayout, while the monthly and yearly rows use the
     * Option suffix.
     */
    public final LinearLayout weeklyLayout;
    public final TextView weeklyText;
    public final LinearLayout yearlyOption;
    public final TextView yearlyText;

    public ActivityRemoveAdsBinding(LinearLayout rootView, TextView btnContinue, TextView closeButton, TextView closeLabel, LinearLayout monthlyOption, TextView monthlyText, TextView txtManage, TextView txtPrivacy, LinearLayout weeklyLayout, TextView weeklyText, LinearLayout yearlyOption, TextView yearlyText) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.closeButton = closeButton;
        this.closeLabel = closeLabel;
        this.monthlyOption = monthlyOption;
        this.monthlyText = monthlyText;
        this.txtManage = txtManage;
        this.txtPrivacy = txtPrivacy;
        this.weeklyLayout = weeklyLayout;
        this.weeklyText = weeklyText;
        this.yearlyOption = yearlyOption;
        this.yearlyText = yearlyText;
    }

    public static ActivityRemoveAdsBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root tag's layout_ attributes are dropped until the caller attaches
        // the view.
        View inflate = layoutInflater.inflate(R.layout.activity_remove_ads, null, false);
        // i follows the id under lookup and is set just before each findChildViewById. When a
        // lookup returns null, control drops out of the nested ifs to the throw with i still
        // naming that id; for example, a missing weeklyText produces a message that ends in its
        // resource name.
        int i = R.id.btnContinue;
        TextView btnContinue = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
        if (btnContinue != null) {
            i = R.id.closeButton;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
            if (closeButton != null) {
                i = R.id.closeLabel;
                TextView closeLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.closeLabel);
                if (closeLabel != null) {
                    i = R.id.monthlyOption;
                    LinearLayout monthlyOption = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.monthlyOption);
                    if (monthlyOption != null) {
                        i = R.id.monthlyText;
                        TextView monthlyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthlyText);
                        if (monthlyText != null) {
                            i = R.id.txtManage;
                            TextView txtManage = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtManage);
                            if (txtManage != null) {
                                i = R.id.txtPrivacy;
                                TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtPrivacy);
                                if (txtPrivacy != null) {
                                    i = R.id.weeklyLayout;
                                    LinearLayout weeklyLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.weeklyLayout);
                                    if (weeklyLayout != null) {
                                        i = R.id.weeklyText;
                                        TextView weeklyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.weeklyText);
                                        if (weeklyText != null) {
                                            i = R.id.yearlyOption;
                                            LinearLayout yearlyOption = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.yearlyOption);
                                            if (yearlyOption != null) {
                                                i = R.id.yearlyText;
                                                TextView yearlyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.yearlyText);
                                                if (yearlyText != null) {
                                                    // Reached only when all eleven lookups are non-null.
                                                    // The argument order must match the constructor,
                                                    // where most parameters are TextViews, so a swap
                                                    // would still compile.
                                                    return new ActivityRemoveAdsBinding((LinearLayout) inflate, btnContinue, closeButton, closeLabel, monthlyOption, monthlyText, txtManage, txtPrivacy, weeklyLayout, weeklyText, yearlyOption, yearlyText);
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
        // findChildViewById gives null for an absent id, and this turns that into a
        // NullPointerException that carries the id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
