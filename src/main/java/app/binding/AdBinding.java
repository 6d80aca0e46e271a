/*
 * Looks up the seven required child views of an ad block under a given root and bundles them, with
 * the root, into one holder of final fields. bind searches the IDs in a fixed order and keeps the
 * ID it is about to search in a local. It returns the holder once all seven are found, or throws
 * on the first one that is missing and names that ID. Several bindings here call bind on their
 * included view, so a missing ad child also aborts their own inflate.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for native_ad_layout, the native-ad block that screens include as "included": the whole
 * block (adContainer), the loading skeleton, and two layouts (ad type "A" or "B") with a top and a
 * bottom template each. Build it through bind.
 */
public final class AdBinding {
    public final LinearLayout adContainer;
    public final RelativeLayout layoutA;
    public final RelativeLayout layoutB;
    public final SkeletonRelativeLayout skeletonLayout;
    /**
     * templateA and templateB hold the bottom templates (templateBottomA and templateBottomB), and
     * the two Up fields hold the top ones (templateTopA and templateTopB).
     */
    public final TemplateView templateA;
    public final TemplateView templateB;
    public final TemplateView templateAUp;
    public final TemplateView templateBUp;

    /**
     * Stores the references as given, with no checks; only bind verifies that the views exist.
     */
    public AdBinding(LinearLayout adContainer, RelativeLayout layoutA, RelativeLayout layoutB, SkeletonRelativeLayout skeletonLayout, TemplateView templateA, TemplateView templateB, TemplateView templateAUp, TemplateView templateBUp) {
        this.adContainer = adContainer;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.skeletonLayout = skeletonLayout;
        this.templateA = templateA;
        this.templateB = templateB;
        this.templateAUp = templateAUp;
        this.templateBUp = templateBUp;
    }

    public static AdBinding bind(View adContainer) {
        // i always holds the ID being looked up, so the final throw names the first absent view.
        // For example, with both layouts present but no skeleton, i is R.id.skeletonLayout when
        // control falls out of the nested ifs.
        int i = R.id.adsLayoutA;
        RelativeLayout layoutA = ViewBindings.findChildViewById(adContainer, R.id.adsLayoutA);
        if (layoutA != null) {
            i = R.id.adsLayoutB;
            RelativeLayout layoutB = ViewBindings.findChildViewById(adContainer, R.id.adsLayoutB);
            if (layoutB != null) {
                i = R.id.skeletonLayout;
                SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(adContainer, R.id.skeletonLayout);
                if (skeletonLayout != null) {
                    i = R.id.templateBottomA;
                    TemplateView templateA = ViewBindings.findChildViewById(adContainer, R.id.templateBottomA);
                    if (templateA != null) {
                        i = R.id.templateBottomB;
                        TemplateView templateB = ViewBindings.findChildViewById(adContainer, R.id.templateBottomB);
                        if (templateB != null) {
                            i = R.id.templateTopA;
                            TemplateView templateAUp = ViewBindings.findChildViewById(adContainer, R.id.templateTopA);
                            if (templateAUp != null) {
                                i = R.id.templateTopB;
                                TemplateView templateBUp = ViewBindings.findChildViewById(adContainer, R.id.templateTopB);
                                if (templateBUp != null) {
                                    // The root itself must be a LinearLayout; otherwise this cast
                                    // throws ClassCastException instead of the missing-view error.
                                    return new AdBinding((LinearLayout) adContainer, layoutA, layoutB, skeletonLayout, templateA, templateB, templateAUp, templateBUp);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(adContainer.getResources().getResourceName(i)));
    }
}
