/*
 * Inflates the blank-text screen's layout and gathers fifteen required views plus the included ad
 * block into one holder of final fields. inflate searches the IDs in a fixed order and keeps the
 * ID under search in a local, so the first absent view is named in a NullPointerException. The
 * holder is built only when every lookup succeeds. The included view is turned into an AdBinding
 * as soon as it is found, so the ad block's own checks run in the middle of this chain.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for activity_blank_text; create it through inflate, which fails on the first required view
 * that is absent. icon is the WhatsApp Business icon.
 */
public final class BlankTextBinding {
    /**
     * The inflated layout root; inflate casts it to LinearLayout, so the layout's top element must
     * be one.
     */
    public final LinearLayout rootView;
    public final ImageView actionIcon;
    public final TextView copyButton;
    public final EditText countInput;
    public final LinearLayout createButton;
    public final ImageView createIcon;
    public final TextView createLabel;
    public final ImageView icon;
    public final ImageView imgBack;
    /**
     * Wraps the view with ID included; the ad templates and the skeleton are reached through it.
     */
    public final AdBinding included;
    public final SwitchCompat newLineSwitch;
    public final TextView outputText;
    public final TextView repeatText;
    public final TextView sendBusiness;
    public final TextView sendWhatsApp;
    public final TextView shareLabel;
    public final ImageView whatsappIcon;

    /**
     * Only stores the references; inflate is where presence and types are checked.
     */
    public BlankTextBinding(LinearLayout rootView, ImageView actionIcon, TextView copyButton, EditText countInput, LinearLayout createButton, ImageView createIcon, TextView createLabel, ImageView icon, ImageView imgBack, AdBinding included, SwitchCompat newLineSwitch, TextView outputText, TextView repeatText, TextView sendBusiness, TextView sendWhatsApp, TextView shareLabel, ImageView whatsappIcon) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.copyButton = copyButton;
        this.countInput = countInput;
        this.createButton = createButton;
        this.createIcon = createIcon;
        this.createLabel = createLabel;
        this.icon = icon;
        this.imgBack = imgBack;
        this.included = included;
        this.newLineSwitch = newLineSwitch;
        this.outputText = outputText;
        this.repeatText = repeatText;
        this.sendBusiness = sendBusiness;
        this.sendWhatsApp = sendWhatsApp;
        this.shareLabel = shareLabel;
        this.whatsappIcon = whatsappIcon;
    }

    public static BlankTextBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // container, and the caller must attach rootView itself.
        View inflate = layoutInflater.inflate(R.layout.activity_blank_text, null, false);
        // i is reassigned before every lookup, so whichever check fails, the throw at the end
        // reports that view's ID. For example, if copyButton is absent, i is R.id.copyButton when
        // control falls out of the nested ifs.
        int i = R.id.actionIcon;
        // A view with the right ID but another type makes this cast throw ClassCastException
        // rather than the missing-view error.
        ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.actionIcon);
        if (actionIcon != null) {
            i = R.id.copyButton;
            TextView copyButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.copyButton);
            if (copyButton != null) {
                i = R.id.countInput;
                EditText countInput = (EditText) ViewBindings.findChildViewById(inflate, R.id.countInput);
                if (countInput != null) {
                    i = R.id.createButton;
                    LinearLayout createButton = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.createButton);
                    if (createButton != null) {
                        i = R.id.createIcon;
                        ImageView createIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.createIcon);
                        if (createIcon != null) {
                            i = R.id.createLabel;
                            TextView createLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.createLabel);
                            if (createLabel != null) {
                                i = R.id.icon;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                                if (icon != null) {
                                    i = R.id.imgBack;
                                    ImageView imgBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                                    if (imgBack != null) {
                                        i = R.id.included;
                                        // Looked up as a plain View because AdBinding.bind does
                                        // its own casting of this view to LinearLayout.
                                        View includedView = ViewBindings.findChildViewById(inflate, R.id.included);
                                        if (includedView != null) {
                                            // AdBinding.bind can throw its own
                                            // NullPointerException naming an ad child, so a broken
                                            // ad block stops inflate before newLineSwitch and the
                                            // later views are even looked up.
                                            AdBinding included = AdBinding.bind(includedView);
                                            i = R.id.newLineSwitch;
                                            SwitchCompat newLineSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.newLineSwitch);
                                            if (newLineSwitch != null) {
                                                i = R.id.outputText;
                                                TextView outputText = (TextView) ViewBindings.findChildViewById(inflate, R.id.outputText);
                                                if (outputText != null) {
                                                    i = R.id.repeatText;
                                                    TextView repeatText = (TextView) ViewBindings.findChildViewById(inflate, R.id.repeatText);
                                                    if (repeatText != null) {
                                                        i = R.id.sendBusiness;
                                                        TextView sendBusiness = (TextView) ViewBindings.findChildViewById(inflate, R.id.sendBusiness);
                                                        if (sendBusiness != null) {
                                                            i = R.id.sendWhatsApp;
                                                            TextView sendWhatsApp = (TextView) ViewBindings.findChildViewById(inflate, R.id.sendWhatsApp);
                                                            if (sendWhatsApp != null) {
                                                                i = R.id.shareLabel;
                                                                TextView shareLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.shareLabel);
                                                                if (shareLabel != null) {
                                                                    i = R.id.whatsappIcon;
                                                                    ImageView whatsappIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.whatsappIcon);
                                                                    if (whatsappIcon != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null. The argument order must match the
                                                                        // constructor, because several parameters share a
                                                                        // type and a swap would still compile.
                                                                        return new BlankTextBinding((LinearLayout) inflate, actionIcon, copyButton, countInput, createButton, createIcon, createLabel, icon, imgBack, included, newLineSwitch, outputText, repeatText, sendBusiness, sendWhatsApp, shareLabel, whatsappIcon);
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
            }
        }
        // Every failed check falls through to here. getResourceName turns i into the
        // package-qualified name, ending in id/whatsappIcon when only the last view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
