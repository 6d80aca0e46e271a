/*
 * Holds the interest-selection screen's root, its OK image, four AppCompatCheckBoxes and the
 * nested AdBinding of an included ad layout. The constructor just stores each argument unchanged.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Plain holder for activity_user_interest: UserInterestActivity looks the views up itself and
 * passes them in this order.
 */
public final class UserInterestBinding {
    public final RelativeLayout root;
    public final ImageView btnOK;
    public final AdBinding included;
    public final AppCompatCheckBox instantCheckBox;
    public final AppCompatCheckBox messagesCheckBox;
    public final AppCompatCheckBox statusCheckBox;
    public final AppCompatCheckBox waCheckBox;

    /**
     * The four AppCompatCheckBox parameters are interchangeable to the compiler, so their order
     * (instant, messages, status, wa) must match what the caller passes.
     */
    public UserInterestBinding(RelativeLayout root, ImageView btnOK, AdBinding included, AppCompatCheckBox instantCheckBox, AppCompatCheckBox messagesCheckBox, AppCompatCheckBox statusCheckBox, AppCompatCheckBox waCheckBox) {
        this.root = root;
        this.btnOK = btnOK;
        this.included = included;
        this.instantCheckBox = instantCheckBox;
        this.messagesCheckBox = messagesCheckBox;
        this.statusCheckBox = statusCheckBox;
        this.waCheckBox = waCheckBox;
    }
}
