/*
 * Wraps an already inflated ads card so callers reach its parts through public final fields
 * instead of repeated id lookups. The static bind method walks a fixed chain of child lookups
 * under the given root, and the first id that resolves to no view ends the walk with a
 * NullPointerException naming that id. Only after every lookup succeeds is the root cast to a
 * MaterialCardView and the eleven stored views handed to the constructor. Nothing is inflated or
 * attached here; the caller supplies the view tree.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class AdsLayoutBinding {
    public final MaterialCardView rootView;
    public final LinearLayout adsContainer;
    public final RelativeLayout adsLayoutA;
    public final RelativeLayout adsLayoutB;
    public final ImageView mainIllustration;
    public final LinearLayout mainLayout;
    public final SkeletonRelativeLayout skeletonLayout;
    public final TemplateView templateBottomA;
    public final TemplateView templateBottomB;
    public final TemplateView templateTopA;
    public final TemplateView templateTopB;

    /**
     * Stores each argument by position with no null check, so a direct caller must pass non-null
     * views in this exact order; the four TemplateViews share one type, so swapping two of them
     * compiles yet binds templateBottomA, templateBottomB, templateTopA or templateTopB to the
     * wrong view.
     */
    public AdsLayoutBinding(MaterialCardView rootView, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, LinearLayout linearLayout2, SkeletonRelativeLayout skeletonRelativeLayout, TemplateView templateView, TemplateView templateView2, TemplateView templateView3, TemplateView templateView4) {
        this.rootView = rootView;
        this.adsContainer = linearLayout;
        this.adsLayoutA = relativeLayout;
        this.adsLayoutB = relativeLayout2;
        this.mainIllustration = imageView;
        this.mainLayout = linearLayout2;
        this.skeletonLayout = skeletonRelativeLayout;
        this.templateBottomA = templateView;
        this.templateBottomB = templateView2;
        this.templateTopA = templateView3;
        this.templateTopB = templateView4;
    }

    /**
     * Precondition: rootView is non-null and is the root of the ads layout. Each nested if guards
     * the next lookup, so views are resolved one at a time in the order written, and the method
     * either returns a fully populated binding or throws; it never returns null or a partial
     * binding.
     */
    public static  AdsLayoutBinding bind(View rootView) {
        // i always holds the id of the lookup in progress, so when a check fails and control falls
        // out through every closing brace to the throw, the message names that view. Example: if
        // adsContainer and adsLayoutA are found but adsLayoutB is not, i equals R.id.adsLayoutB at
        // the throw.
        int i = R.id.adsContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adsContainer);
        if (linearLayout != null) {
            i = R.id.adsLayoutA;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adsLayoutA);
            if (relativeLayout != null) {
                i = R.id.adsLayoutB;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adsLayoutB);
                if (relativeLayout2 != null) {
                    i = R.id.cta;
                    // Every id in this chain is required: if any one of them is absent under the
                    // root, bind throws even though all the other views exist.
                    AppCompatButton cta = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cta);
                    if (cta != null) {
                        i = R.id.img001;
                        ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img001);
                        if (img != null) {
                            i = R.id.mainIllustration;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mainIllustration);
                            if (imageView != null) {
                                i = R.id.mainLayout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
                                if (linearLayout2 != null) {
                                    i = R.id.skeletonLayout;
                                    SkeletonRelativeLayout skeletonRelativeLayout = (SkeletonRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.skeletonLayout);
                                    if (skeletonRelativeLayout != null) {
                                        i = R.id.templateBottomA;
                                        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.templateBottomA);
                                        if (templateView != null) {
                                            i = R.id.templateBottomB;
                                            TemplateView templateView2 = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.templateBottomB);
                                            if (templateView2 != null) {
                                                i = R.id.templateTopA;
                                                TemplateView templateView3 = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.templateTopA);
                                                if (templateView3 != null) {
                                                    i = R.id.templateTopB;
                                                    TemplateView templateView4 = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.templateTopB);
                                                    if (templateView4 != null) {
                                                        i = R.id.text001;
                                                        TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text001);
                                                        if (text != null) {
                                                            // The root view must be a MaterialCardView.
                                                            MaterialCardView cardView = (MaterialCardView) rootView;
                                                            // Local names follow lookup order, not field names:
                                                            // templateView and templateView2 are the bottom
                                                            // templates and templateView3 and templateView4 the
                                                            // top ones, matching the constructor's parameter
                                                            // positions.
                                                            return new AdsLayoutBinding(cardView, linearLayout, relativeLayout, relativeLayout2, imageView, linearLayout2, skeletonRelativeLayout, templateView, templateView2, templateView3, templateView4);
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
        // Reached only when some lookup returned null; getResourceName renders i in
        // package:id/name form, so a missing adsLayoutB gives a message ending in id/adsLayoutB.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
