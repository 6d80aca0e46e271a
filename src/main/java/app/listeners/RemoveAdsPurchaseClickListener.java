/*
 * Handles the remove-ads screen's clicks, with kind picking the branch. Kind 0 starts a purchase
 * of the activity's selectedSku. Any other value returns to MainActivity and closes this screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.billing.PurchaseUtils;

import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsPurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final RemoveAdsActivity activity;

    public RemoveAdsPurchaseClickListener(RemoveAdsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RemoveAdsActivity obj = activity;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                try {
                    // An empty selectedSku shows a long toast instead, so no purchase starts until
                    // a product has been chosen.
                    if (!Intrinsics.areEqual(obj.selectedSku, "")) {
                        PurchaseUtils.purchase(obj, obj.selectedSku, "Splash_Prem");
                    } else {
                        Toast.makeText(obj, R.string.noText, Toast.LENGTH_LONG).show();
                    }
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            default: {
                RemoveAdsActivity obj = activity;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                Intent intent = new Intent(obj, MainActivity.class);
                // SINGLE_TOP reuses a MainActivity already at the top of the task instead of
                // stacking a new one. finish then removes this screen from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                obj.startActivity(intent);
                obj.finish();
                return;
            }
        }
    }
}
