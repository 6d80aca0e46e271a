/*
 * Handles one of two click actions on the blank-text screen, chosen by the index fixed at
 * construction: index 0 sends a back press to the activity, and any other index shares the
 * activity's output text as plain text through the system chooser. The share path reads and sets
 * flags held on the activity, so its result depends on that activity's state rather than on this
 * listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.BlankTextBinding;
import kotlin.jvm.internal.Intrinsics;

import com.app.recoverdeletedmesasges.activities.BlankTextActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

public final class BackOrShareClickListener implements View.OnClickListener {
    public final BlankTextActivity activity;
    public final int index;
    public BackOrShareClickListener(BlankTextActivity activity,int index) {
        this.index = index;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                BlankTextActivity onCreate = (BlankTextActivity) activity;
                Intrinsics.checkNotNullParameter(onCreate, "this$0");
                onCreate.onBackPressed();
                break;
            default:
                BlankTextActivity onCreate2 = (BlankTextActivity) activity;
                Intrinsics.checkNotNullParameter(onCreate2, "this$0");
                // Sharing goes ahead only once isAdRequested is true; otherwise a long toast shows
                // the create_text string and nothing is sent.
                if (onCreate2.isAdRequested) {
                    if (!onCreate2.isPaused) {
                        // isPaused is set before the chooser opens, so further taps do nothing
                        // until something else clears it.
                        onCreate2.isPaused = true;
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        BlankTextBinding binding = onCreate2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, ((TextView) binding.outputText).getText().toString()); // The message to send

                        onCreate2.startActivity(Intent.createChooser(intent, "Share app via")); // Chooser dialog
                    }
                }else{
                    Toast.makeText(onCreate2, onCreate2.getResources().getString(R.string.create_text), Toast.LENGTH_LONG).show();

                }
                break;
        }
    }
}
