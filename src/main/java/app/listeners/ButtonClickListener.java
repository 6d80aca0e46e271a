/*
 * Handles two click actions on the blank-text screen, picked by the index given at construction.
 * Index 0 clears the icon colours, marks this icon as selected and asks the activity to load a
 * native ad through loadNative2. Any other index sends the output text straight to one app chosen
 * by package name, without a chooser. As with the share listener, the send path is gated by the
 * activity's isAdRequested and isPaused flags and sets isPaused itself.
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

public final class ButtonClickListener implements View.OnClickListener {
    public final BlankTextActivity activity;
    public final int index;
    public ButtonClickListener(BlankTextActivity activity,int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                BlankTextActivity onCreate = (BlankTextActivity) activity;
                Intrinsics.checkNotNullParameter(onCreate, "this$0");
                // The reset comes first so that only the icon set on the next lines stays
                // highlighted.
                onCreate.resetIconColors();
                BlankTextBinding binding = onCreate.binding;
                // A null binding means the activity has not set it yet; the Kotlin helper throws
                // UninitializedPropertyAccessException, so the throw after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.icon.setImageResource(R.drawable.ic_wb_selected);
                onCreate.loadNative2();
                break;
            default:
                BlankTextActivity activity1 = (BlankTextActivity) activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                if (activity1.isAdRequested){
                    if (!activity1.isPaused) {
                        activity1.isPaused = true;
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        BlankTextBinding binding1 = activity1.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, ((TextView) binding1.outputText).getText().toString()); // The message to send

                        // Target WhatsApp Business specifically
                        intent.setPackage("com.whatsapp.w4b"); // Use "com.whatsapp.w4b" for WhatsApp Business

                        // With a package set, startActivity throws if no installed app handles the
                        // intent; the catch turns that into a toast instead of a crash, and
                        // isPaused stays true.
                        try {
                            activity1.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(activity1, activity1.getResources().getString(R.string.whatsapp_not_found), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }else{
                    Toast.makeText(activity1, activity1.getResources().getString(R.string.create_text), Toast.LENGTH_LONG).show();

                }
                break;
        }
    }
}
