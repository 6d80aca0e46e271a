/*
 * Holds the saved-media list screen's views as final public fields, so callers reach each view by
 * name after one constructor call. Nothing is looked up or checked here. Each field keeps exactly
 * the reference its argument had, including null.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for status_fragment; StatusFragment looks the views up itself and hands them over. The
 * root is the SwipeRefreshLayout, so it fills both rootView and swipeRefresh.
 */
public final class SavedBinding {
    public final SwipeRefreshLayout rootView;
    public final CheckBox checkAll;
    public final RelativeLayout deleteLayout;
    public final LinearLayout llClear;
    public final LinearLayout llDelete;
    public final LinearLayout llDownload;
    public final LinearLayout llNoMedia;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The two SwipeRefreshLayout parameters come first and last. Swapping arguments of the same
     * type still compiles, so callers must keep this order.
     */
    public SavedBinding(SwipeRefreshLayout rootView, CheckBox checkAll, RelativeLayout deleteLayout, LinearLayout llClear, LinearLayout llDelete, LinearLayout llDownload, LinearLayout llNoMedia, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.checkAll = checkAll;
        this.deleteLayout = deleteLayout;
        this.llClear = llClear;
        this.llDelete = llDelete;
        this.llDownload = llDownload;
        this.llNoMedia = llNoMedia;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
