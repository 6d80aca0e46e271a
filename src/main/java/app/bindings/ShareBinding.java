package app.bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout_share, one app of the share list: ShareAdapter looks up the icon (imgCircle)
 * and the name (tv_app_name) and hands them over with the root.
 */
public final class ShareBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView label;

    public ShareBinding(RelativeLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
