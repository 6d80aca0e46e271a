/*
 * Collects the twenty views of a chat screen, including a Google native-ads TemplateView, into
 * final public fields that the constructor assigns once. No lookup, cast or null check happens
 * here, so whatever the caller passes, null included, is stored as is.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for activity_messages_messenger, the messages of one Messenger chat;
 * MessengerMessagesActivity builds it after looking up each view.
 */
public final class MessengerBinding {
    public final RelativeLayout root;
    public final ImageView allMessages;
    public final RelativeLayout cardClear;
    public final RelativeLayout cardDelete;
    /**
     * cardProfile is an AndroidX CardView, while the other containers held here are platform
     * layouts.
     */
    public final CardView cardProfile;
    public final CheckBox checkAll;
    public final RecyclerView commonRecyclerView;
    public final RelativeLayout deleteLayout;
    public final ImageView deletedMessages;
    public final ImageView iconDelete;
    public final ImageView imgBack;
    public final LinearLayout llClear;
    public final LinearLayout llDelete;
    public final LinearLayout llNoMedia;
    public final RelativeLayout loadingLayout;
    public final ProgressBar progressBar;
    public final TemplateView templateTop;
    public final RelativeLayout toolbar;
    public final TextView userName;
    public final ImageView userProfile;

    /**
     * Argument order must match the field order exactly: besides root, the list has five
     * RelativeLayouts, five ImageViews and three LinearLayouts, so a swap within one type compiles
     * and silently binds the wrong view.
     */
    public MessengerBinding(RelativeLayout root, ImageView allMessages, RelativeLayout cardClear, RelativeLayout cardDelete, CardView cardProfile, CheckBox checkAll,
            RecyclerView commonRecyclerView, RelativeLayout deleteLayout, ImageView deletedMessages, ImageView iconDelete, ImageView imgBack, LinearLayout llClear,
            LinearLayout llDelete, LinearLayout llNoMedia, RelativeLayout loadingLayout, ProgressBar progressBar, TemplateView templateTop, RelativeLayout toolbar,
            TextView userName, ImageView userProfile) {
        this.root = root;
        this.allMessages = allMessages;
        this.cardClear = cardClear;
        this.cardDelete = cardDelete;
        this.cardProfile = cardProfile;
        this.checkAll = checkAll;
        this.commonRecyclerView = commonRecyclerView;
        this.deleteLayout = deleteLayout;
        this.deletedMessages = deletedMessages;
        this.iconDelete = iconDelete;
        this.imgBack = imgBack;
        this.llClear = llClear;
        this.llDelete = llDelete;
        this.llNoMedia = llNoMedia;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.templateTop = templateTop;
        this.toolbar = toolbar;
        this.userName = userName;
        this.userProfile = userProfile;
    }
}
