/*
 * Immutable holder of the Messenger chat-list views: a RecyclerView under pull-to-refresh, a
 * select-all CheckBox with delete and clear controls, an empty-state row, a back image and a
 * nested AdBinding. The constructor assigns each argument unchanged.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for activity_user_messenger, the Messenger chat list; UserMessengerActivity builds it
 * after looking up each view.
 */
public final class UserMessengerBinding {
    public final RelativeLayout root;
    public final CheckBox checkAll;
    public final RecyclerView recycler;
    public final RelativeLayout deleteLayout;
    public final ImageView imgBack;
    public final AdBinding included;
    public final LinearLayout llClear;
    public final LinearLayout llNoMedia;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The list arrives as commonRecyclerView but is stored in the field recycler, so code reading
     * this binding must use recycler.
     */
    public UserMessengerBinding(RelativeLayout root, CheckBox checkAll, RecyclerView commonRecyclerView, RelativeLayout deleteLayout, ImageView imgBack, AdBinding included, LinearLayout llClear, LinearLayout llNoMedia, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.checkAll = checkAll;
        this.recycler = commonRecyclerView;
        this.deleteLayout = deleteLayout;
        this.imgBack = imgBack;
        this.included = included;
        this.llClear = llClear;
        this.llNoMedia = llNoMedia;
        this.refreshLayout = refreshLayout;
    }
}
