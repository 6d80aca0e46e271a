/*
 * Holds typed references to the views of the share-media layout so an activity can reach them
 * without repeated lookups. inflate builds the layout with no parent and checks every required ID
 * in one pass. Only after that check does it look each view up again and pass it to the
 * constructor. The fields keep those references for the binding's lifetime. The root is cast to
 * RelativeLayout, so the layout's top element must be one.
 */
package com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for activity_share_media; create it through inflate, which fails on the first required
 * view that is absent.
 */
public final class ActivityShareMediaBinding {
    /**
     * The inflated layout's top view, returned by getRoot; the caller attaches it, for example
     * through setContentView.
     */
    public final RelativeLayout rootView;
    public final LinearLayout adsContainer;
    public final RelativeLayout adsLayout;
    public final ImageView icHome;
    public final ImageView imgTop;
    public final RelativeLayout layoutBtm;
    public final RecyclerView recyclerView;
    public final SkeletonRelativeLayout skeletonLayout;
    public final TemplateView templateBottom;
    public final TemplateView templateTop;
    public final VideoView videoView;

    /**
     * Only stores its arguments; inflate is the path that has already checked that no view
     * argument is null.
     */
    public ActivityShareMediaBinding(RelativeLayout rootView, LinearLayout adsContainer, RelativeLayout adsLayout, ImageView icHome, ImageView imgTop, RelativeLayout layoutBtm, RecyclerView recyclerView, SkeletonRelativeLayout skeletonLayout, TemplateView templateBottom, TemplateView templateTop, VideoView videoView) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.adsLayout = adsLayout;
        this.icHome = icHome;
        this.imgTop = imgTop;
        this.layoutBtm = layoutBtm;
        this.recyclerView = recyclerView;
        this.skeletonLayout = skeletonLayout;
        this.templateBottom = templateBottom;
        this.templateTop = templateTop;
        this.videoView = videoView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityShareMediaBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the tree is built but attached nowhere, so
        // the caller decides where it goes.
        View inflate = layoutInflater.inflate(R.layout.activity_share_media, null, false);
        // The ten required IDs, in the same order as the constructor's view parameters after the
        // root; adding a view means extending both this array and the call below.
        int[] ids = {R.id.adsContainer, R.id.adsLayout, R.id.icHome, R.id.imgTop, R.id.layoutBtm, R.id.recyclerView,
                R.id.skeletonLayout, R.id.templateBottom, R.id.templateTop, R.id.videoView};
        for (int id : ids) {
            // The loop stops at the first absent ID, so a layout missing two views reports only
            // the one that comes earlier in the array.
            if (ViewBindings.findChildViewById(inflate, id) == null) {
                // getResourceName turns the integer ID into its full resource name, so the message
                // names the layout entry rather than a number.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time after the check passed, so no argument here is
        // null; the generic findChildViewById call takes its return type from the matching
        // constructor parameter.
        return new ActivityShareMediaBinding((RelativeLayout) inflate,
                ViewBindings.findChildViewById(inflate, R.id.adsContainer),
                ViewBindings.findChildViewById(inflate, R.id.adsLayout),
                ViewBindings.findChildViewById(inflate, R.id.icHome),
                ViewBindings.findChildViewById(inflate, R.id.imgTop),
                ViewBindings.findChildViewById(inflate, R.id.layoutBtm),
                ViewBindings.findChildViewById(inflate, R.id.recyclerView),
                ViewBindings.findChildViewById(inflate, R.id.skeletonLayout),
                ViewBindings.findChildViewById(inflate, R.id.templateBottom),
                ViewBindings.findChildViewById(inflate, R.id.templateTop),
                ViewBindings.findChildViewById(inflate, R.id.videoView));
    }
}
