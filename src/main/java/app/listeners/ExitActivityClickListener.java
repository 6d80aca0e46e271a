/*
 * Click handler for the exit screen with two actions. Kind 0 sends the user back to the WhatsApp
 * chat media screen and closes the exit screen; any other kind records ad slot 4 in a static field
 * and calls openNext.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.recoverdeletedmesasges.activities.ExitActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitActivityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The exit screen whose methods and static state each branch uses.
     */
    public final ExitActivity activity;

    public ExitActivityClickListener(ExitActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ExitActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The static isPurchased flag is reset to false before navigating.
                SignalAppController.isPurchased = false;
                Intent intent = new Intent(activity, ChatMediaWhatsAppActivity.class);
                // EXTRA_APP tells the target activity which app's media to show, here "WhatsApp".
                intent.putExtra("EXTRA_APP", "WhatsApp");
                // FLAG_ACTIVITY_SINGLE_TOP: an instance already on top
                // is reused rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                // finish runs after startActivity, so the exit screen is removed once the next
                // screen has been requested.
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // adSlotIndex is static and is set before openNext is called.
                SignalAppController.adSlotIndex = 4;
                activity.openNext();
                return;
        }
    }
}
