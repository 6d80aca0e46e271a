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

import views.ViewFinder;

/**
 * Binding for activity_status_saver; inflate checks every listed ID in order and fails on the
 * first one absent.
 */
public final class StatusSaverBinding {
    public final RelativeLayout rootView;
    public final Button allowPermission;
    public final ImageView business;
    public final MaterialCardView cardUpgrade;
    public final FrameLayout frameBannerContainer;
    public final ImageView imgBack;
    public final ImageView imgTab;
    public final TextView imgTxt;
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
     * Arguments are positional and many share a type, so a slip still compiles. Match each one to
     * its field by ID, not by local name.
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

    public static StatusSaverBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes take effect only once the caller
        // attaches it.
        View inflate = layoutInflater.inflate(R.layout.activity_status_saver, null, false);
        int i = R.id.allowPermission;
        Button button = (Button) ViewFinder.find(R.id.allowPermission, inflate);
        if (button != null) {
            i = R.id.business;
            ImageView imageView = (ImageView) ViewFinder.find(R.id.business, inflate);
            if (imageView != null) {
                // cardRV, icAds, layoutBottom, llBusiness, progressBar and toolbar must exist for
                // inflate to succeed, though none is stored.
                i = R.id.cardRV;
                CardView cardView = (CardView) ViewFinder.find(R.id.cardRV, inflate);
                if (cardView != null) {
                    i = R.id.cardUpgrade;
                    MaterialCardView materialCardView = (MaterialCardView) ViewFinder.find(R.id.cardUpgrade, inflate);
                    if (materialCardView != null) {
                        i = R.id.frameBannerContainer;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(R.id.frameBannerContainer, inflate);
                        if (frameLayout != null) {
                            i = R.id.icAds;
                            // icAds takes the name imageView2, so local numbers no longer line up
                            // with constructor parameters; the imgBack field receives imageView3.
                            ImageView imageView2 = (ImageView) ViewFinder.find(R.id.icAds, inflate);
                            if (imageView2 != null) {
                                i = R.id.imgBack;
                                ImageView imageView3 = (ImageView) ViewFinder.find(R.id.imgBack, inflate);
                                if (imageView3 != null) {
                                    i = R.id.imgTab;
                                    ImageView imageView4 = (ImageView) ViewFinder.find(R.id.imgTab, inflate);
                                    if (imageView4 != null) {
                                        i = R.id.imgTxt;
                                        TextView textView = (TextView) ViewFinder.find(R.id.imgTxt, inflate);
                                        if (textView != null) {
                                            i = R.id.included;
                                            View findViewById = ViewFinder.find(R.id.included, inflate);
                                            if (findViewById != null) {
                                                // Built as soon as the included view is found and
                                                // before the remaining lookups, so it is created
                                                // even when a later one fails.
                                                AdBinding bind = AdBinding.bind(findViewById);
                                                i = R.id.layoutBottom;
                                                // layoutBottom takes linearLayout, which shifts the
                                                // numbering: linearLayout2 is layoutImages and fills
                                                // the constructor's first LinearLayout slot.
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.layoutBottom, inflate);
                                                if (linearLayout != null) {
                                                    i = R.id.layoutImages;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(R.id.layoutImages, inflate);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.layoutVideos;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(R.id.layoutVideos, inflate);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.layoutVoice;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(R.id.layoutVoice, inflate);
                                                            if (linearLayout4 != null) {
                                                                i = R.id.linearLayoutAds;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(R.id.linearLayoutAds, inflate);
                                                                if (linearLayout5 != null) {
                                                                    i = R.id.llBusiness;
                                                                    // llBusiness is linearLayout6 and is skipped in the
                                                                    // constructor call, so loadingBanner (linearLayout7)
                                                                    // and showBannerAds (linearLayout8) fill the fifth
                                                                    // and sixth LinearLayout slots.
                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewFinder.find(R.id.llBusiness, inflate);
                                                                    if (linearLayout6 != null) {
                                                                        i = R.id.loadingBanner;
                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewFinder.find(R.id.loadingBanner, inflate);
                                                                        if (linearLayout7 != null) {
                                                                            i = R.id.progressBar;
                                                                            ProgressBar progressBar = (ProgressBar) ViewFinder.find(R.id.progressBar, inflate);
                                                                            if (progressBar != null) {
                                                                                i = R.id.showBannerAds;
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewFinder.find(R.id.showBannerAds, inflate);
                                                                                if (linearLayout8 != null) {
                                                                                    i = R.id.showUpgrade;
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(R.id.showUpgrade, inflate);
                                                                                    if (relativeLayout != null) {
                                                                                        i = R.id.tabVideo;
                                                                                        ImageView imageView5 = (ImageView) ViewFinder.find(R.id.tabVideo, inflate);
                                                                                        if (imageView5 != null) {
                                                                                            i = R.id.tabVoice;
                                                                                            ImageView imageView6 = (ImageView) ViewFinder.find(R.id.tabVoice, inflate);
                                                                                            if (imageView6 != null) {
                                                                                                i = R.id.toolbar;
                                                                                                // toolbar is held in relativeLayout2 but is not
                                                                                                // passed on; the constructor's second RelativeLayout
                                                                                                // is showUpgrade, the local relativeLayout.
                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(R.id.toolbar, inflate);
                                                                                                if (relativeLayout2 != null) {
                                                                                                    i = R.id.txtVideo;
                                                                                                    TextView textView2 = (TextView) ViewFinder.find(R.id.txtVideo, inflate);
                                                                                                    if (textView2 != null) {
                                                                                                        i = R.id.txtVoice;
                                                                                                        TextView textView3 = (TextView) ViewFinder.find(R.id.txtVoice, inflate);
                                                                                                        if (textView3 != null) {
                                                                                                            i = R.id.userName;
                                                                                                            TextView textView4 = (TextView) ViewFinder.find(R.id.userName, inflate);
                                                                                                            if (textView4 != null) {
                                                                                                                i = R.id.viewPager;
                                                                                                                ViewPager viewPager = (ViewPager) ViewFinder.find(R.id.viewPager, inflate);
                                                                                                                if (viewPager != null) {
                                                                                                                    i = R.id.whatsApp;
                                                                                                                    ImageView imageView7 = (ImageView) ViewFinder.find(R.id.whatsApp, inflate);
                                                                                                                    if (imageView7 != null) {
                                                                                                                        // The inflated root must be a RelativeLayout, or
                                                                                                                        // this cast throws ClassCastException even after
                                                                                                                        // every lookup passed.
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
        // i holds the ID of the lookup that returned null. For example, a layout without viewPager
        // reports viewPager and nothing after it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
