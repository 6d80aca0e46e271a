/*
 * Click handler for the repeat-text screen. Kind 0 empties both inputs, the result view and the
 * stored repeated text. Any other kind shares the stored repeated text through the system chooser,
 * or shows a toast when it is empty.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.recoverdeletedmesasges.activities.RepeatTextActivity;

import app.binding.RepeatTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatTextClickListener implements View.OnClickListener {
    // 0 clears the inputs and the result, any other value shares the repeated text
    public final int kind;
    /**
     * Screen whose binding views and repeatedText field both branches read or write.
     */
    public final RepeatTextActivity activity;

    public RepeatTextClickListener(RepeatTextActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        RepeatTextActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding is read again before each setText; if it is null at any step, control
                // falls through to the throw below.
                RepeatTextBinding repeatTextBinding = activity.binding;
                if (repeatTextBinding != null) {
                    repeatTextBinding.textInput.setText("");
                    RepeatTextBinding repeatTextBinding2 = activity.binding;
                    if (repeatTextBinding2 != null) {
                        repeatTextBinding2.countInput.setText("");
                        RepeatTextBinding repeatTextBinding3 = activity.binding;
                        if (repeatTextBinding3 != null) {
                            repeatTextBinding3.resultText.setText("");
                            // Resetting repeatedText makes the share branch report empty until new
                            // text is generated.
                            activity.repeatedText = "";
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the stored repeatedText is checked, not what is shown in resultText.
                if (activity.repeatedText.length() > 0) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", activity.repeatedText);
                    intent.setType("text/plain");
                    // createChooser shows the app picker with the title "share via" on each share,
                    // rather than reusing a default target.
                    activity.startActivity(Intent.createChooser(intent, "share via"));
                    return;
                }
                Toast.makeText(activity, "Repeated text is empty", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
