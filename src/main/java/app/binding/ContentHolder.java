/*
 * Pairs the toolbar's premium image with the home content, both found under one root, so a single
 * bind call yields both.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * The home toolbar's premium button and the home content under it.
 */
public final class ContentHolder {
    public final ImageView premiumToolbar;
    public final ContentMainBinding contentMain;

    public ContentHolder(ImageView premiumToolbar, ContentMainBinding contentMain) {
        this.premiumToolbar = premiumToolbar;
        this.contentMain = contentMain;
    }

    /**
     * The toolbar is checked first, so its absence is reported before any content view.
     * ContentMainBinding.bind then searches the same root and may throw its own missing-view
     * error.
     */
    public static ContentHolder bind(View root) {
        ImageView premiumToolbar = (ImageView) ViewBindings.findChildViewById(root, R.id.premiumToolbar);
        if (premiumToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.premiumToolbar)));
        }
        return new ContentHolder(premiumToolbar, ContentMainBinding.bind(root));
    }
}
