/*
 * Finds sixteen views under a root in one pass over an ID array, then splits them. The first goes
 * to AdsLayoutBinding.bind, the second is cast to ViewPager, and the remaining fourteen are copied
 * into an array that the constructor unpacks by position.
 */
package app.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * The home content: the banner pager, the seven feature cards (an animated frame and its clickable
 * row each) and the native ad card.
 */
public final class ContentMainBinding {
    public final AdsLayoutBinding includedAdContainerMedium;
    public final ViewPager viewPager;
    public final View viewWARecovery;
    public final View viewWAStatus;
    public final View viewBusinessRecovery;
    public final View viewBusinessStatus;
    public final View viewMessenger;
    public final View viewInstant;
    public final View viewBlank;
    public final View linearWhatsApp;
    public final View linearStatus;
    public final View linearBusiness;
    public final View linearBusinessSaver;
    public final View messenger;
    public final View instant;
    public final View blankText;

    /**
     * cards must hold at least 14 views, with indexes 0 to 6 the frames and 7 to 13 the rows, in
     * exactly the order of the ID array in bind.
     */
    public ContentMainBinding(AdsLayoutBinding includedAdContainerMedium, ViewPager viewPager, View[] cards) {
        this.includedAdContainerMedium = includedAdContainerMedium;
        this.viewPager = viewPager;
        this.viewWARecovery = cards[0];
        this.viewWAStatus = cards[1];
        this.viewBusinessRecovery = cards[2];
        this.viewBusinessStatus = cards[3];
        this.viewMessenger = cards[4];
        this.viewInstant = cards[5];
        this.viewBlank = cards[6];
        this.linearWhatsApp = cards[7];
        this.linearStatus = cards[8];
        this.linearBusiness = cards[9];
        this.linearBusinessSaver = cards[10];
        this.messenger = cards[11];
        this.instant = cards[12];
        this.blankText = cards[13];
    }

    /** Finds the content under root; the first missing view is reported. */
    public static ContentMainBinding bind(View root) {
        // This order is the contract with the constructor: moving an ID shifts every card after it
        // into the wrong field without any error.
        int[] ids = {R.id.includedAdContainerMedium, R.id.viewPager, R.id.viewWARecovery, R.id.viewWAStatus, R.id.viewBusinessRecovery, R.id.viewBusinessStatus, R.id.viewMessenger, R.id.viewInstant, R.id.viewBlank, R.id.linearWhatsApp, R.id.linearStatus, R.id.linearBusiness, R.id.linearBusinessSaver, R.id.messenger, R.id.instant, R.id.blankText};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = ViewBindings.findChildViewById(root, ids[k]);
            if (views[k] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[k])));
            }
        }
        View[] cards = new View[14];
        // Skips the ad container and the pager at indexes 0 and 1. For example, views[9],
        // linearWhatsApp, lands in cards[7], which the constructor stores in linearWhatsApp.
        System.arraycopy(views, 2, cards, 0, 14);
        // AdsLayoutBinding.bind runs only after all sixteen views are found, so its own failures
        // appear only once the content itself is complete.
        return new ContentMainBinding(AdsLayoutBinding.bind(views[0]), (ViewPager) views[1], cards);
    }
}
