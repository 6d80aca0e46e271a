/*
 * Inflates the messages screen without a parent and resolves its children by id in a fixed chain,
 * keeping ten references, the root, a nested AdBinding and eight child views, in public final
 * fields. Each lookup is guarded by the one before, so the first absent id stops the chain and is
 * reported through a NullPointerException, and no partial binding is ever returned. The view with
 * id included is found first and only then handed to AdBinding.bind, whose result is stored as
 * includedBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

public final class MessagesActivityBinding {
    public final RelativeLayout rootView;
    public final ImageView allMessages;
    public final CheckBox checkAll;
    public final RelativeLayout deleteLayout;
    public final ImageView deletedMessages;
    /**
     * Built from the view with id included via AdBinding.bind, not taken directly from a lookup as
     * the other child fields are.
     */
    public final AdBinding includedBinding;
    public final LinearLayout llClear;
    public final RelativeLayout toolbar;
    public final TextView userName;
    public final ImageView userProfile;

    /**
     * Arguments are positional with no null check: the first, though named linearLayout, is the
     * RelativeLayout root stored as rootView, and three ImageViews (allMessages, deletedMessages,
     * userProfile) and two RelativeLayouts share types, so a swap compiles but binds the wrong
     * view.
     */
    public MessagesActivityBinding(RelativeLayout linearLayout, ImageView imageView, CheckBox checkBox, RelativeLayout relativeLayout, ImageView imageView2, AdBinding adBinding, LinearLayout linearLayout2, RelativeLayout relativeLayout2, TextView textView, ImageView imageView3) {
        this.rootView = linearLayout;
        this.allMessages = imageView;
        this.checkAll = checkBox;
        this.deleteLayout = relativeLayout;
        this.deletedMessages = imageView2;
        this.includedBinding = adBinding;
        this.llClear = linearLayout2;
        this.toolbar = relativeLayout2;
        this.userName = textView;
        this.userProfile = imageView3;
    }

    /**
     * Returns either a binding with every field non-null and its root not yet attached to any
     * parent, or throws; it never returns null.
     */
    public static MessagesActivityBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false yields a detached tree whose root gets no layout
        // params from a parent until it is attached somewhere.
        View inflate = layoutInflater.inflate(R.layout.activity_messages, null, false);
        // i always holds the id being looked up, so falling out of the nest reaches the throw with
        // the first missing id. Example: if allMessages through checkAll are found but
        // commonRecyclerView is absent, i is R.id.commonRecyclerView and the message names it.
        int i = R.id.allMessages;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.allMessages);
        if (imageView != null) {
            i = R.id.cardChecked;
            // Every id in this chain is required by the layout; deleting any one of them from the
            // XML makes inflate throw at run time rather than fail to compile.
            CardView cardChecked = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardChecked);
            if (cardChecked != null) {
                i = R.id.cardClear;
                CardView cardClear = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardClear);
                if (cardClear != null) {
                    i = R.id.cardDelete;
                    CardView cardDelete = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardDelete);
                    if (cardDelete != null) {
                        i = R.id.cardProfile;
                        CardView cardProfile = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardProfile);
                        if (cardProfile != null) {
                            i = R.id.checkAll;
                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkAll);
                            if (checkBox != null) {
                                i = R.id.commonRecyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.commonRecyclerView);
                                if (recyclerView != null) {
                                    i = R.id.deleteLayout;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.deleteLayout);
                                    if (relativeLayout != null) {
                                        i = R.id.deletedMessages;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.deletedMessages);
                                        if (imageView2 != null) {
                                            i = R.id.iconDelete;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iconDelete);
                                            if (imageView3 != null) {
                                                i = R.id.imgBack;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                                                if (imageView4 != null) {
                                                    i = R.id.included;
                                                    // Fetched as a plain View, since it is passed
                                                    // straight to AdBinding.bind rather than stored; the
                                                    // null check comes first so bind is never called
                                                    // with null.
                                                    View findViewById = ViewBindings.findChildViewById(inflate, R.id.included);
                                                    if (findViewById != null) {
                                                        AdBinding adBinding = AdBinding.bind(findViewById);
                                                        i = R.id.llChecked;
                                                        LinearLayout llChecked = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llChecked);
                                                        if (llChecked != null) {
                                                            i = R.id.llClear;
                                                            LinearLayout llClear = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llClear);
                                                            if (llClear != null) {
                                                                i = R.id.llDelete;
                                                                LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llDelete);
                                                                if (llDelete != null) {
                                                                    i = R.id.llDeletedOnly;
                                                                    LinearLayout llDeletedOnly = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llDeletedOnly);
                                                                    if (llDeletedOnly != null) {
                                                                        i = R.id.llNoMedia;
                                                                        LinearLayout llNoMedia = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llNoMedia);
                                                                        if (llNoMedia != null) {
                                                                            i = R.id.toolbar;
                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                            if (relativeLayout2 != null) {
                                                                                i = R.id.userName;
                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.userName);
                                                                                if (textView != null) {
                                                                                    i = R.id.userProfile;
                                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.userProfile);
                                                                                    if (imageView5 != null) {
                                                                                        // Only the root cast remains; it runs after every
                                                                                        // lookup, so a layout whose root is not a
                                                                                        // RelativeLayout fails with ClassCastException
                                                                                        // rather than the NullPointerException below. Local
                                                                                        // names do not all match field names:
                                                                                        // relativeLayout2 (id toolbar) fills toolbar and
                                                                                        // imageView5 (id userProfile) fills userProfile.
                                                                                        return new MessagesActivityBinding((RelativeLayout) inflate, imageView, checkBox, relativeLayout, imageView2, adBinding, llClear, relativeLayout2, textView, imageView5);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of a failed check; getResourceName renders i as
        // package:id/name, so a missing userProfile yields a message ending in id/userProfile.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
