/*
 * Inflates the status screen without a parent and resolves its children by id, keeping
 * twenty-three references, the root, a nested AdBinding and twenty-one child views, in public
 * final fields. Lookups run in one fixed chain in which every step is guarded by the one before,
 * so the first absent id ends the chain with a NullPointerException naming it and no partial
 * binding escapes. The view with id included is found first and then passed to AdBinding.bind.
 * After the last lookup the root is cast to RelativeLayout and the constructor receives the views
 * by position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class StatusSaverBinding {
    /**
     * Root of the inflated layout, cast from the inflater's result; it stays unattached until the
     * caller adds it to a window or parent.
     */
    public final RelativeLayout rootView;
    public final Button allowPermission;
    public final ImageView business;
    public final MaterialCardView cardUpgrade;
    public final FrameLayout frameBannerContainer;
    public final ImageView imgBack;
    public final ImageView imgTab;
    public final TextView imgTxt;
    /**
     * Result of AdBinding.bind on the view with id included; besides rootView it is the only field
     * not taken directly from a lookup.
     */
    public final AdBinding includedBinding;
    public final LinearLayout layoutImages;
    public final LinearLayout layoutVideos;
    public final LinearLayout layoutVoice;
    public final LinearLayout linearLayoutAds;
    public final LinearLayout loadingBanner;
    public final LinearLayout showBannerAds;
    public final RelativeLayout showUpgrade;
    public final ImageView tabVideo;
    public final ImageView tabVoice;
    public final TextView txtVideo;
    public final TextView txtVoice;
    public final TextView userName;
    public final ViewPager viewPager;
    public final ImageView whatsApp;

    /**
     * All twenty-three parameters are positional and stored without a null check, in the same
     * order as the fields. Several share a type, six ImageViews, six LinearLayouts, four TextViews
     * and two RelativeLayouts, so swapping two of them, for instance tabVideo and tabVoice,
     * compiles but binds the wrong view.
     */
    public StatusSaverBinding(RelativeLayout relativeLayout, Button button, ImageView imageView, MaterialCardView materialCardView, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, TextView textView, AdBinding adBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout2, ImageView imageView4, ImageView imageView5, TextView textView2, TextView textView3, TextView textView4, ViewPager viewPager, ImageView imageView6) {
        this.rootView = relativeLayout;
        this.allowPermission = button;
        this.business = imageView;
        this.cardUpgrade = materialCardView;
        this.frameBannerContainer = frameLayout;
        this.imgBack = imageView2;
        this.imgTab = imageView3;
        this.imgTxt = textView;
        this.includedBinding = adBinding;
        this.layoutImages = linearLayout;
        this.layoutVideos = linearLayout2;
        this.layoutVoice = linearLayout3;
        this.linearLayoutAds = linearLayout4;
        this.loadingBanner = linearLayout5;
        this.showBannerAds = linearLayout6;
        this.showUpgrade = relativeLayout2;
        this.tabVideo = imageView4;
        this.tabVoice = imageView5;
        this.txtVideo = textView2;
        this.txtVoice = textView3;
        this.userName = textView4;
        this.viewPager = viewPager;
        this.whatsApp = imageView6;
    }

    /**
     * Returns either a binding whose fields are all non-null, with the root not yet attached, or
     * throws; it never returns null. Each call inflates once and so builds a fresh view tree.
     */
    public static StatusSaverBinding inflate(LayoutInflater layoutInflater) {
        // Null parent with attachToRoot false: the tree is built detached and its root gets no
        // layout params from a parent until it is attached.
        View inflate = layoutInflater.inflate(R.layout.activity_status_saver, null, false);
        // i is reassigned before each lookup so that, when a check fails, control falls out of
        // every enclosing if with i still holding the missing id. The chain runs allowPermission,
        // business, cardRV and onward in the order written, so when several ids are absent only
        // the first in that order is reported; if both imgTab and whatsApp were missing, the
        // message would name imgTab.
        int i = R.id.allowPermission;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.allowPermission);
        if (button != null) {
            i = R.id.business;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.business);
            if (imageView != null) {
                i = R.id.cardRV;
                // Every id in this chain is required by the layout; deleting any of them from the
                // XML makes inflate throw at run time, even though the code still compiles.
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardRV);
                if (cardView != null) {
                    i = R.id.cardUpgrade;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardUpgrade);
                    if (materialCardView != null) {
                        i = R.id.frameBannerContainer;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameBannerContainer);
                        if (frameLayout != null) {
                            i = R.id.icAds;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icAds);
                            if (imageView2 != null) {
                                i = R.id.imgBack;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                                if (imageView3 != null) {
                                    i = R.id.imgTab;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgTab);
                                    if (imageView4 != null) {
                                        i = R.id.imgTxt;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.imgTxt);
                                        if (textView != null) {
                                            i = R.id.included;
                                            // Fetched as a plain View because it goes straight
                                            // into AdBinding.bind; the null check runs first so
                                            // bind never receives null.
                                            View findViewById = ViewBindings.findChildViewById(inflate, R.id.included);
                                            if (findViewById != null) {
                                                // The nested binding is created before the remaining
                                                // lookups, so it already exists when a later id
                                                // turns out to be missing; it is then lost along
                                                // with the throw.
                                                AdBinding bind = AdBinding.bind(findViewById);
                                                i = R.id.layoutBottom;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBottom);
                                                if (linearLayout != null) {
                                                    i = R.id.layoutImages;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutImages);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.layoutVideos;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutVideos);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.layoutVoice;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutVoice);
                                                            if (linearLayout4 != null) {
                                                                i = R.id.linearLayoutAds;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayoutAds);
                                                                if (linearLayout5 != null) {
                                                                    i = R.id.llBusiness;
                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBusiness);
                                                                    if (linearLayout6 != null) {
                                                                        i = R.id.loadingBanner;
                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.loadingBanner);
                                                                        if (linearLayout7 != null) {
                                                                            i = R.id.progressBar;
                                                                            // Each typed lookup casts the found view, so a view
                                                                            // whose id matches but whose class does not, for
                                                                            // example a view with id progressBar that is not a
                                                                            // ProgressBar, fails with ClassCastException rather
                                                                            // than the NullPointerException below.
                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                                            if (progressBar != null) {
                                                                                i = R.id.showBannerAds;
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.showBannerAds);
                                                                                if (linearLayout8 != null) {
                                                                                    i = R.id.showUpgrade;
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.showUpgrade);
                                                                                    if (relativeLayout != null) {
                                                                                        i = R.id.tabVideo;
                                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tabVideo);
                                                                                        if (imageView5 != null) {
                                                                                            i = R.id.tabVoice;
                                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tabVoice);
                                                                                            if (imageView6 != null) {
                                                                                                i = R.id.toolbar;
                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                if (relativeLayout2 != null) {
                                                                                                    i = R.id.txtVideo;
                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtVideo);
                                                                                                    if (textView2 != null) {
                                                                                                        i = R.id.txtVoice;
                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtVoice);
                                                                                                        if (textView3 != null) {
                                                                                                            i = R.id.userName;
                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.userName);
                                                                                                            if (textView4 != null) {
                                                                                                                i = R.id.viewPager;
                                                                                                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                                                                if (viewPager != null) {
                                                                                                                    // whatsApp is the final lookup, so its presence is
                                                                                                                    // checked only after all twenty-seven earlier ones
                                                                                                                    // pass.
                                                                                                                    i = R.id.whatsApp;
                                                                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.whatsApp);
                                                                                                                    if (imageView7 != null) {
                                                                                                                        // Arguments are matched by position and the local
                                                                                                                        // names are offset from the parameter names, so
                                                                                                                        // match them by id: imageView3 (id imgBack) fills
                                                                                                                        // imgBack, imageView4 (id imgTab) fills imgTab,
                                                                                                                        // linearLayout2 through linearLayout5 fill
                                                                                                                        // layoutImages through linearLayoutAds,
                                                                                                                        // linearLayout7 (id loadingBanner) fills
                                                                                                                        // loadingBanner, linearLayout8 fills showBannerAds,
                                                                                                                        // relativeLayout (id showUpgrade) fills showUpgrade
                                                                                                                        // and imageView7 (id whatsApp) fills whatsApp. The
                                                                                                                        // root cast runs last, so a non-RelativeLayout root
                                                                                                                        // throws ClassCastException only after every lookup
                                                                                                                        // succeeds.
                                                                                                                        return new StatusSaverBinding((RelativeLayout) inflate, button, imageView, materialCardView, frameLayout, imageView3, imageView4, textView, bind, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout7, linearLayout8, relativeLayout, imageView5, imageView6, textView2, textView3, textView4, viewPager, imageView7);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check; getResourceName renders i in package:id/name form, so
        // a missing viewPager produces a message ending in id/viewPager, and the thrown type is
        // NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
