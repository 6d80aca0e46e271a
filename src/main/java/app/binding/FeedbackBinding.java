/*
 * Inflates the feedback screen and exposes its root and three child views as final fields. inflate
 * looks the children up one by one and builds the binding only once all three are found; otherwise
 * it throws, naming the first ID that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for activity_feedback; create it through inflate, which fails on the first required view
 * that is absent.
 */
public final class FeedbackBinding {
    public final LinearLayout rootView;
    public final TextView btnSubmit;
    public final ImageView imgBack;
    public final EditText messageField;

    public FeedbackBinding(LinearLayout rootView, TextView btnSubmit, ImageView imgBack, EditText messageField) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.imgBack = imgBack;
        this.messageField = messageField;
    }

    public static FeedbackBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller attaches the root itself, and
        // layout_ attributes on the root are not turned into layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_feedback, null, false);
        // i always holds the ID being checked, so if btnSubmit is found but imgBack is absent, i
        // is R.id.imgBack when the throw runs.
        int i = R.id.btnSubmit;
        TextView btnSubmit = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
        if (btnSubmit != null) {
            i = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
            if (imgBack != null) {
                i = R.id.messageField;
                EditText messageField = (EditText) ViewBindings.findChildViewById(inflate, R.id.messageField);
                if (messageField != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // fails with ClassCastException.
                    return new FeedbackBinding((LinearLayout) inflate, btnSubmit, imgBack, messageField);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
