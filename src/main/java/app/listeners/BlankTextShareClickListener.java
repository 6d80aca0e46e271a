/*
 * Handles one tap on the blank-text screen, with the action code given at construction choosing
 * the behaviour. Action 0 marks the WhatsApp icon as selected and loads a native ad. Action 1
 * sends the generated text to WhatsApp. Any other code forwards the tap to the action icon. The
 * listener holds no state of its own and reads and writes the activity's fields directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.BlankTextBinding;
import com.app.recoverdeletedmesasges.activities.BlankTextActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

public final class BlankTextShareClickListener implements View.OnClickListener {

    public final int action;
    public final BlankTextActivity activity;

    public BlankTextShareClickListener(BlankTextActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BlankTextActivity activity = this.activity;
        switch (action) {
            case 0:
                // The reset runs before the selected drawable is set, so the WhatsApp icon is the
                // last one changed.
                activity.resetIconColors();
                BlankTextBinding iconBinding = activity.binding;
                ((ImageView) iconBinding.whatsappIcon).setImageResource(R.drawable.ic_whatsapp_selected);
                activity.loadNative2();
                break;
            case 1:
                // Sharing is allowed only after isAdRequested is set; until then, tapping shows
                // the create-text toast instead.
                if (activity.isAdRequested) {
                    // isPaused is set before the share intent starts, so more taps while it stays
                    // true send nothing. This listener never clears it.
                    if (!activity.isPaused) {
                        activity.isPaused = true;
                        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                        BlankTextBinding textBinding = activity.binding;
                        intent.putExtra("android.intent.extra.TEXT", ((TextView) textBinding.outputText).getText().toString());
                        // Pinning the package sends the intent only to WhatsApp. If it is not
                        // installed, startActivity throws and the catch below shows the not-found
                        // toast.
                        intent.setPackage("com.whatsapp");
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.whatsapp_not_found), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.create_text), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // performClick runs whatever listener the action icon already has, so this code
                // reuses that behaviour rather than copying it.
                BlankTextBinding actionBinding = activity.binding;
                ((ImageView) actionBinding.actionIcon).performClick();
        }
    }
}
