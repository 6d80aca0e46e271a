/*
 * Inflates the repeat-text screen and holds its root plus eight child views: two EditTexts, a
 * CheckBox, four TextViews and an ImageView. inflate checks them in alphabetical ID order and
 * returns only when all eight are present; otherwise it throws, naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for activity_repeat_text; create it through inflate, which fails on the first required view
 * that is absent. actionButton is the Repeat button.
 */
public final class RepeatTextBinding {
    public final LinearLayout rootView;
    public final TextView actionButton;
    public final TextView btnClear;
    public final TextView btnShare;
    public final CheckBox checkBox;
    /**
     * countInput is stored as an EditText; this class does no parsing, so empty or non-numeric
     * text is the caller's concern.
     */
    public final EditText countInput;
    public final ImageView imgBack;
    public final TextView resultText;
    public final EditText textInput;

    /**
     * Four TextViews and two EditTexts sit in the parameter list; a swap within one type compiles
     * and binds the wrong view, so keep this order aligned with the inflate call.
     */
    public RepeatTextBinding(LinearLayout rootView, TextView actionButton, TextView btnClear, TextView btnShare, CheckBox checkBox, EditText countInput, ImageView imgBack, TextView resultText, EditText textInput) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.btnClear = btnClear;
        this.btnShare = btnShare;
        this.checkBox = checkBox;
        this.countInput = countInput;
        this.imgBack = imgBack;
        this.resultText = resultText;
        this.textInput = textInput;
    }

    public static RepeatTextBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached with no parent; the caller attaches rootView.
        View inflate = layoutInflater.inflate(R.layout.activity_repeat_text, null, false);
        // i names the view being sought at each step, so a missing checkBox, after actionButton,
        // btnClear and btnShare were found, leaves i = R.id.checkBox at the throw.
        int i = R.id.actionButton;
        TextView actionButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.actionButton);
        if (actionButton != null) {
            i = R.id.btnClear;
            TextView btnClear = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnClear);
            if (btnClear != null) {
                i = R.id.btnShare;
                TextView btnShare = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnShare);
                if (btnShare != null) {
                    i = R.id.checkBox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBox);
                    if (checkBox != null) {
                        i = R.id.countInput;
                        EditText countInput = (EditText) ViewBindings.findChildViewById(inflate, R.id.countInput);
                        if (countInput != null) {
                            i = R.id.imgBack;
                            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                            if (imgBack != null) {
                                i = R.id.resultText;
                                TextView resultText = (TextView) ViewBindings.findChildViewById(inflate, R.id.resultText);
                                if (resultText != null) {
                                    i = R.id.textInput;
                                    EditText textInput = (EditText) ViewBindings.findChildViewById(inflate, R.id.textInput);
                                    if (textInput != null) {
                                        // All eight views were found; the cast needs a
                                        // LinearLayout root in activity_repeat_text.
                                        return new RepeatTextBinding((LinearLayout) inflate, actionButton, btnClear, btnShare, checkBox, countInput, imgBack, resultText, textInput);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the only exit for every failed lookup; the message ends in the resource name of
        // i, such as id/checkBox in the example above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
