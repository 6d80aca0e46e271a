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

import views.ViewFinder;

/**
 * Binding for activity_messages; create it through inflate, which fails on the first required view
 * that is absent.
 */
public final class MessagesActivityBinding {
    public final RelativeLayout rootView;
    public final ImageView allMessages;
    public final CheckBox checkAll;
    public final RelativeLayout deleteLayout;
    public final ImageView deletedMessages;
    public final AdBinding includedBinding;
    public final LinearLayout llClear;
    public final RelativeLayout toolbar;
    public final TextView userName;
    public final ImageView userProfile;

    /**
     * The first parameter is the RelativeLayout root despite its name. Arguments are positional
     * and several share a type.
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

    public static MessagesActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root's layout_ attributes are not applied until the
        // caller attaches the view.
        View inflate = layoutInflater.inflate(R.layout.activity_messages, null, false);
        int i = R.id.allMessages;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.allMessages, inflate);
        if (imageView != null) {
            // cardChecked through cardProfile, commonRecyclerView, iconDelete, imgBack, and the
            // llChecked, llDelete, llDeletedOnly and llNoMedia views are required here but not
            // kept in the binding.
            i = R.id.cardChecked;
            CardView cardChecked = (CardView) ViewFinder.find(R.id.cardChecked, inflate);
            if (cardChecked != null) {
                i = R.id.cardClear;
                CardView cardClear = (CardView) ViewFinder.find(R.id.cardClear, inflate);
                if (cardClear != null) {
                    i = R.id.cardDelete;
                    CardView cardDelete = (CardView) ViewFinder.find(R.id.cardDelete, inflate);
                    if (cardDelete != null) {
                        i = R.id.cardProfile;
                        CardView cardProfile = (CardView) ViewFinder.find(R.id.cardProfile, inflate);
                        if (cardProfile != null) {
                            i = R.id.checkAll;
                            CheckBox checkBox = (CheckBox) ViewFinder.find(R.id.checkAll, inflate);
                            if (checkBox != null) {
                                i = R.id.commonRecyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.commonRecyclerView, inflate);
                                if (recyclerView != null) {
                                    i = R.id.deleteLayout;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(R.id.deleteLayout, inflate);
                                    if (relativeLayout != null) {
                                        i = R.id.deletedMessages;
                                        ImageView imageView2 = (ImageView) ViewFinder.find(R.id.deletedMessages, inflate);
                                        if (imageView2 != null) {
                                            i = R.id.iconDelete;
                                            ImageView imageView3 = (ImageView) ViewFinder.find(R.id.iconDelete, inflate);
                                            if (imageView3 != null) {
                                                i = R.id.imgBack;
                                                ImageView imageView4 = (ImageView) ViewFinder.find(R.id.imgBack, inflate);
                                                if (imageView4 != null) {
                                                    i = R.id.included;
                                                    View findViewById = ViewFinder.find(R.id.included, inflate);
                                                    if (findViewById != null) {
                                                        // The nested binding is built as soon as its view is
                                                        // found, so it exists even if a later lookup then
                                                        // fails.
                                                        AdBinding adBinding = AdBinding.bind(findViewById);
                                                        i = R.id.llChecked;
                                                        LinearLayout llChecked = (LinearLayout) ViewFinder.find(R.id.llChecked, inflate);
                                                        if (llChecked != null) {
                                                            i = R.id.llClear;
                                                            LinearLayout llClear = (LinearLayout) ViewFinder.find(R.id.llClear, inflate);
                                                            if (llClear != null) {
                                                                i = R.id.llDelete;
                                                                LinearLayout llDelete = (LinearLayout) ViewFinder.find(R.id.llDelete, inflate);
                                                                if (llDelete != null) {
                                                                    i = R.id.llDeletedOnly;
                                                                    LinearLayout llDeletedOnly = (LinearLayout) ViewFinder.find(R.id.llDeletedOnly, inflate);
                                                                    if (llDeletedOnly != null) {
                                                                        i = R.id.llNoMedia;
                                                                        LinearLayout llNoMedia = (LinearLayout) ViewFinder.find(R.id.llNoMedia, inflate);
                                                                        if (llNoMedia != null) {
                                                                            i = R.id.toolbar;
                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(R.id.toolbar, inflate);
                                                                            if (relativeLayout2 != null) {
                                                                                i = R.id.userName;
                                                                                TextView textView = (TextView) ViewFinder.find(R.id.userName, inflate);
                                                                                if (textView != null) {
                                                                                    i = R.id.userProfile;
                                                                                    ImageView imageView5 = (ImageView) ViewFinder.find(R.id.userProfile, inflate);
                                                                                    if (imageView5 != null) {
                                                                                        // The inflated root must be a RelativeLayout;
                                                                                        // otherwise this cast throws ClassCastException
                                                                                        // after all lookups pass.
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
        // i names the first lookup that returned null. The chain stops there, so later missing
        // views go unreported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
