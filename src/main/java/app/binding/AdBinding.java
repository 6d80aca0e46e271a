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
 * block (rootView), the loading skeleton, and two layouts (ad type "A" or "B") with a top and a
 * bottom template each. Build it through bind.
 */
public final class AdBinding {
    public final LinearLayout rootView;
    public final RelativeLayout adsLayoutA;
    public final RelativeLayout adsLayoutB;
    public final SkeletonRelativeLayout skeletonLayout;
    public final TemplateView templateBottomA;
    public final TemplateView templateBottomB;
    public final TemplateView templateTopA;
    public final TemplateView templateTopB;

    public AdBinding(LinearLayout rootView, RelativeLayout adsLayoutA, RelativeLayout adsLayoutB, SkeletonRelativeLayout skeletonLayout, TemplateView templateBottomA, TemplateView templateBottomB, TemplateView templateTopA, TemplateView templateTopB) {
        this.rootView = rootView;
        this.adsLayoutA = adsLayoutA;
        this.adsLayoutB = adsLayoutB;
        this.skeletonLayout = skeletonLayout;
        this.templateBottomA = templateBottomA;
        this.templateBottomB = templateBottomB;
        this.templateTopA = templateTopA;
        this.templateTopB = templateTopB;
    }

    public static AdBinding bind(View rootView) {
        int i = R.id.adsLayoutA;
        RelativeLayout adsLayoutA = ViewBindings.findChildViewById(rootView, R.id.adsLayoutA);
        if (adsLayoutA != null) {
            i = R.id.adsLayoutB;
            RelativeLayout adsLayoutB = ViewBindings.findChildViewById(rootView, R.id.adsLayoutB);
            if (adsLayoutB != null) {
                i = R.id.skeletonLayout;
                SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, R.id.skeletonLayout);
                if (skeletonLayout != null) {
                    i = R.id.templateBottomA;
                    TemplateView templateBottomA = ViewBindings.findChildViewById(rootView, R.id.templateBottomA);
                    if (templateBottomA != null) {
                        i = R.id.templateBottomB;
                        TemplateView templateBottomB = ViewBindings.findChildViewById(rootView, R.id.templateBottomB);
                        if (templateBottomB != null) {
                            i = R.id.templateTopA;
                            TemplateView templateTopA = ViewBindings.findChildViewById(rootView, R.id.templateTopA);
                            if (templateTopA != null) {
                                i = R.id.templateTopB;
                                TemplateView templateTopB = ViewBindings.findChildViewById(rootView, R.id.templateTopB);
                                if (templateTopB != null) {
                                    return new AdBinding((LinearLayout) rootView, adsLayoutA, adsLayoutB, skeletonLayout, templateBottomA, templateBottomB, templateTopA, templateTopB);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
