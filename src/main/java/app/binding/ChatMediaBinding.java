/*
 * Inflates the chat/media screen's layout and collects sixteen required views, one of them the
 * included ad block, into a holder of final fields. inflate looks the IDs up in a fixed order and
 * records the current ID in a local, so the NullPointerException thrown at the end names the first
 * view that is absent. The included view is bound to an AdBinding as soon as it is found, which
 * means the ad block's own checks run before the later views are searched. The holder is returned
 * only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for activity_chat_media, the chats / media screen of WhatsApp and of WhatsApp Business;
 * create it through inflate, which fails on the first required view that is absent.
 */
public final class ChatMediaBinding {
    /**
     * The inflated root, cast to RelativeLayout in inflate; the layout's top element must be a
     * RelativeLayout, or that cast throws.
     */
    public final RelativeLayout root;
    /**
     * If none of the IDs exist, cardUpgrade is the one reported, since it is searched first.
     */
    public final CardView cardUpgrade;
    public final TextView chatText;
    public final FrameLayout frameBannerContainer;
    public final ImageView imgBack;
    public final ImageView imgHTU;
    public final AdBinding included;
    public final LinearLayout linearLayoutAds;
    public final TextView loadingBanner;
    public final TextView mediaText;
    public final RelativeLayout rlChat;
    public final RelativeLayout rlMedia;
    public final LinearLayout showBannerAds;
    public final LinearLayout showUpgrade;
    /**
     * viewChat and viewMedia are typed only as View, so any element type is accepted for these two
     * IDs.
     */
    public final View viewChat;
    public final View viewMedia;
    public final ViewPager viewPager;

    /**
     * Stores the arguments without checks; inflate is the only place where presence is verified.
     */
    public ChatMediaBinding(RelativeLayout root, CardView cardUpgrade, TextView chatText, FrameLayout frameBannerContainer, ImageView imgBack, ImageView imgHTU, AdBinding included, LinearLayout linearLayoutAds, TextView loadingBanner, TextView mediaText, RelativeLayout rlChat, RelativeLayout rlMedia, LinearLayout showBannerAds, LinearLayout showUpgrade, View viewChat, View viewMedia, ViewPager viewPager) {
        this.root = root;
        this.cardUpgrade = cardUpgrade;
        this.chatText = chatText;
        this.frameBannerContainer = frameBannerContainer;
        this.imgBack = imgBack;
        this.imgHTU = imgHTU;
        this.included = included;
        this.linearLayoutAds = linearLayoutAds;
        this.loadingBanner = loadingBanner;
        this.mediaText = mediaText;
        this.rlChat = rlChat;
        this.rlMedia = rlMedia;
        this.showBannerAds = showBannerAds;
        this.showUpgrade = showUpgrade;
        this.viewChat = viewChat;
        this.viewMedia = viewMedia;
        this.viewPager = viewPager;
    }

    public static ChatMediaBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the root has no layout params until the
        // caller adds it to a parent.
        View inflate = layoutInflater.inflate(R.layout.activity_chat_media, null, false);
        // i is set before each lookup. When a check fails, control drops past every nested if to
        // the throw, which names i; for example, it names R.id.rlMedia if only rlMedia is missing.
        int i = R.id.cardUpgrade;
        // findChildViewById is generic, so its result is cast implicitly at each assignment. A
        // view with the right ID but a different class throws ClassCastException here, not the
        // missing-view error.
        CardView cardUpgrade = ViewBindings.findChildViewById(inflate, R.id.cardUpgrade);
        if (cardUpgrade != null) {
            i = R.id.chatText;
            TextView chatText = ViewBindings.findChildViewById(inflate, R.id.chatText);
            if (chatText != null) {
                i = R.id.frameBannerContainer;
                FrameLayout frameBannerContainer = ViewBindings.findChildViewById(inflate, R.id.frameBannerContainer);
                if (frameBannerContainer != null) {
                    i = R.id.imgBack;
                    ImageView imgBack = ViewBindings.findChildViewById(inflate, R.id.imgBack);
                    if (imgBack != null) {
                        i = R.id.imgHTU;
                        ImageView imgHTU = ViewBindings.findChildViewById(inflate, R.id.imgHTU);
                        if (imgHTU != null) {
                            i = R.id.included;
                            // Kept as a plain View because AdBinding.bind does its own lookups and
                            // casts this view to LinearLayout.
                            View included = ViewBindings.findChildViewById(inflate, R.id.included);
                            if (included != null) {
                                // A missing ad child throws from inside bind with that child's ID,
                                // before linearLayoutAds and the rest of this layout are checked.
                                AdBinding adBinding = AdBinding.bind(included);
                                i = R.id.linearLayoutAds;
                                LinearLayout linearLayoutAds = ViewBindings.findChildViewById(inflate, R.id.linearLayoutAds);
                                if (linearLayoutAds != null) {
                                    i = R.id.loadingBanner;
                                    TextView loadingBanner = ViewBindings.findChildViewById(inflate, R.id.loadingBanner);
                                    if (loadingBanner != null) {
                                        i = R.id.mediaText;
                                        TextView mediaText = ViewBindings.findChildViewById(inflate, R.id.mediaText);
                                        if (mediaText != null) {
                                            i = R.id.rlChat;
                                            RelativeLayout rlChat = ViewBindings.findChildViewById(inflate, R.id.rlChat);
                                            if (rlChat != null) {
                                                i = R.id.rlMedia;
                                                RelativeLayout rlMedia = ViewBindings.findChildViewById(inflate, R.id.rlMedia);
                                                if (rlMedia != null) {
                                                    i = R.id.showBannerAds;
                                                    LinearLayout showBannerAds = ViewBindings.findChildViewById(inflate, R.id.showBannerAds);
                                                    if (showBannerAds != null) {
                                                        i = R.id.showUpgrade;
                                                        LinearLayout showUpgrade = ViewBindings.findChildViewById(inflate, R.id.showUpgrade);
                                                        if (showUpgrade != null) {
                                                            i = R.id.viewChat;
                                                            View viewChat = ViewBindings.findChildViewById(inflate, R.id.viewChat);
                                                            if (viewChat != null) {
                                                                i = R.id.viewMedia;
                                                                View viewMedia = ViewBindings.findChildViewById(inflate, R.id.viewMedia);
                                                                if (viewMedia != null) {
                                                                    i = R.id.viewPager;
                                                                    ViewPager viewPager = ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                    if (viewPager != null) {
                                                                        // Reached only when all sixteen lookups are
                                                                        // non-null. The argument order must follow the
                                                                        // constructor, where many parameters share a type,
                                                                        // so a swap compiles silently.
                                                                        return new ChatMediaBinding((RelativeLayout) inflate, cardUpgrade, chatText, frameBannerContainer, imgBack, imgHTU, adBinding, linearLayoutAds, loadingBanner, mediaText, rlChat, rlMedia, showBannerAds, showUpgrade, viewChat, viewMedia, viewPager);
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
        // Every failed check ends here; getResourceName expands i into the package-qualified
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
