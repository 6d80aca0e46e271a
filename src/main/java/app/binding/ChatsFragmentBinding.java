/*
 * Inflates the chats page layout for a fragment and gathers nine required views, one being the
 * included ad block, into a holder of final fields. inflate can attach the new tree to the given
 * parent, then searches the IDs in a fixed order and names the first absent one in a
 * NullPointerException. The included view is bound to an AdBinding as soon as it is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for fragment_chats (the chats page of the WhatsApp / Business chat-media screen); create
 * it through inflate, which fails on the first required view that is absent.
 */
public final class ChatsFragmentBinding {
    public final RelativeLayout root;
    public final CardView cardClear;
    public final CheckBox checkAll;
    public final RecyclerView commonRecyclerView;
    public final RelativeLayout deleteLayout;
    public final AdBinding included;
    public final LinearLayout llClear;
    public final LinearLayout llDelete;
    public final LinearLayout llNoMedia;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Only stores references; inflate does the checks.
     */
    public ChatsFragmentBinding(RelativeLayout root, CardView cardClear, CheckBox checkAll, RecyclerView commonRecyclerView, RelativeLayout deleteLayout, AdBinding included, LinearLayout llClear, LinearLayout llDelete, LinearLayout llNoMedia, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.cardClear = cardClear;
        this.checkAll = checkAll;
        this.commonRecyclerView = commonRecyclerView;
        this.deleteLayout = deleteLayout;
        this.included = included;
        this.llClear = llClear;
        this.llDelete = llDelete;
        this.llNoMedia = llNoMedia;
        this.refreshLayout = refreshLayout;
    }

    public static ChatsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from parent
        // without attaching it. parent may be null only when attachToParent is false, since
        // addView is called on it otherwise.
        View inflate = layoutInflater.inflate(R.layout.fragment_chats, parent, false);
        // The view is added before any lookup, so when a later check throws, the inflated tree is
        // already inside parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // i tracks the ID under search; for example, with llDelete absent, i is R.id.llDelete when
        // control reaches the throw.
        int i = R.id.cardClear;
        CardView cardClear = ViewBindings.findChildViewById(inflate, R.id.cardClear);
        if (cardClear != null) {
            i = R.id.checkAll;
            CheckBox checkAll = ViewBindings.findChildViewById(inflate, R.id.checkAll);
            if (checkAll != null) {
                i = R.id.commonRecyclerView;
                RecyclerView commonRecyclerView = ViewBindings.findChildViewById(inflate, R.id.commonRecyclerView);
                if (commonRecyclerView != null) {
                    i = R.id.deleteLayout;
                    RelativeLayout deleteLayout = ViewBindings.findChildViewById(inflate, R.id.deleteLayout);
                    if (deleteLayout != null) {
                        i = R.id.included;
                        View included = ViewBindings.findChildViewById(inflate, R.id.included);
                        if (included != null) {
                            // bind may throw on a missing ad child before llClear and the views
                            // after it are checked.
                            AdBinding adBinding = AdBinding.bind(included);
                            i = R.id.llClear;
                            LinearLayout llClear = ViewBindings.findChildViewById(inflate, R.id.llClear);
                            if (llClear != null) {
                                i = R.id.llDelete;
                                LinearLayout llDelete = ViewBindings.findChildViewById(inflate, R.id.llDelete);
                                if (llDelete != null) {
                                    i = R.id.llNoMedia;
                                    LinearLayout llNoMedia = ViewBindings.findChildViewById(inflate, R.id.llNoMedia);
                                    if (llNoMedia != null) {
                                        i = R.id.refreshLayout;
                                        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(inflate, R.id.refreshLayout);
                                        if (refreshLayout != null) {
                                            // Reached only when all nine lookups are non-null; the
                                            // root must be a RelativeLayout, or the cast throws.
                                            return new ChatsFragmentBinding((RelativeLayout) inflate, cardClear, checkAll, commonRecyclerView, deleteLayout, adBinding, llClear, llDelete, llNoMedia, refreshLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; the message carries the package-qualified name
        // of i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
