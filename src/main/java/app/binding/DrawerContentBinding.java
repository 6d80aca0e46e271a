package app.binding;

import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerContentBinding {
    public final LinearLayout contentLayout;
    public final DrawerHeaderBinding header;
    public final ContentHolder footer;

    /**
     * Only the content layout and the two nested bindings are kept; the DrawerLayout argument is
     * not stored.
     */
    public DrawerContentBinding(DrawerLayout drawerLayout, LinearLayout linearLayout, DrawerHeaderBinding header, ContentHolder footer) {
        this.contentLayout = linearLayout;
        this.header = header;
        this.footer = footer;
    }
}
