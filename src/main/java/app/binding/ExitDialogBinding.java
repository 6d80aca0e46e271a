/*
 * Groups the four views of the exit dialog into one immutable object: the constructor stores each
 * reference once, and nothing here inflates, looks up or null-checks a view, so callers must
 * supply all four.
 */
package app.binding;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder for fragment_exxit_dialog: ExitDialogFragment looks the views up itself.
 */
public final class ExitDialogBinding {
    public final LinearLayout root;
    public final MaterialButton cancelButton;
    public final MaterialButton exitButton;
    public final AdsLayoutBinding includedAdContainer;

    public ExitDialogBinding(LinearLayout root, MaterialButton cancelButton, MaterialButton exitButton, AdsLayoutBinding includedAdContainer) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.includedAdContainer = includedAdContainer;
    }
}
