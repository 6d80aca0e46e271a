/*
 * Gathers the splash screen's views into one immutable holder: a progress row, a continue card,
 * and an ad area with two TemplateView slots and a SkeletonRelativeLayout placeholder. The
 * constructor only stores its twelve arguments, so every field is fixed once built, and any null
 * passed in stays null.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Plain holder for activity_splash_screen: SplashScreen looks every view up itself and passes them
 * in this order.
 */
public final class SplashBinding {
    public final LinearLayout root;
    public final TextView actionAd;
    public final CardView adsContainer;
    public final RelativeLayout adsLayout;
    public final MaterialCardView cardContinue;
    public final LinearLayout layoutContinue;
    public final LinearLayout layoutProgress;
    public final LinearProgressIndicator loadingProgress;
    public final SkeletonRelativeLayout skeletonLayout;
    public final TextView splashInit;
    public final TemplateView templateBottom;
    public final TemplateView templateTop;

    /**
     * Several parameters share a type: three LinearLayouts, two TextViews and two TemplateViews. A
     * misordered call therefore still compiles. templateBottom comes before templateTop.
     */
    public SplashBinding(LinearLayout root, TextView actionAd, CardView adsContainer, RelativeLayout adsLayout, MaterialCardView cardContinue, LinearLayout layoutContinue, LinearLayout layoutProgress, LinearProgressIndicator loadingProgress, SkeletonRelativeLayout skeletonLayout, TextView splashInit, TemplateView templateBottom, TemplateView templateTop) {
        this.root = root;
        this.actionAd = actionAd;
        this.adsContainer = adsContainer;
        this.adsLayout = adsLayout;
        this.cardContinue = cardContinue;
        this.layoutContinue = layoutContinue;
        this.layoutProgress = layoutProgress;
        this.loadingProgress = loadingProgress;
        this.skeletonLayout = skeletonLayout;
        this.splashInit = splashInit;
        this.templateBottom = templateBottom;
        this.templateTop = templateTop;
    }
}
