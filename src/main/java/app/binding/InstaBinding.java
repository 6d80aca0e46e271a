/*
 * Holds the views of a chat list screen as final references that are set once; nothing here looks
 * views up or checks for null.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for activity_insta, the Instagram chat list; InstagramActivity builds it after looking
 * up each view.
 */
public final class InstaBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final AdBinding adBinding;
    public final LinearLayout llClear;
    public final LinearLayout noMediaLayout;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Two arguments are renamed on the way in: commonRecyclerView is stored as recyclerView, and
     * llNoMedia is stored as noMediaLayout.
     */
    public InstaBinding(RelativeLayout root, RecyclerView commonRecyclerView, AdBinding adBinding, LinearLayout llClear, LinearLayout llNoMedia, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = commonRecyclerView;
        this.adBinding = adBinding;
        this.llClear = llClear;
        this.noMediaLayout = llNoMedia;
        this.refreshLayout = refreshLayout;
    }
}
