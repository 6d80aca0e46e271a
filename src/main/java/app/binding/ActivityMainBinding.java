/*
 * Holds the main screen's views: inflate builds activity_main, optionally adds it to a parent,
 * requires the content LinearLayout, and binds the drawer rows and the toolbar area through
 * DrawerHeaderBinding and ContentHolder, both from the same root. That root is cast to a
 * DrawerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final LinearLayout content;
    public final DrawerHeaderBinding drawerItems;
    public final ContentHolder toolBar;

    /**
     * The DrawerLayout root, the content beside the drawer, the drawer's rows and the toolbar with
     * the home content.
     */
    public ActivityMainBinding(DrawerLayout drawerLayout, LinearLayout linearLayout, DrawerHeaderBinding header, ContentHolder footer) {
        this.root = drawerLayout;
        this.content = linearLayout;
        this.drawerItems = header;
        this.toolBar = footer;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the parent still supplies
        // layout params while the addView below does the adding.
        View inflate = layoutInflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.content);
        if (content == null) {
            // Only content is checked here; the drawer rows and the toolbar are left to their own
            // bind methods.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.content)));
        }
        return new ActivityMainBinding((DrawerLayout) inflate, content, DrawerHeaderBinding.bind(inflate), ContentHolder.bind(inflate));
    }
}
