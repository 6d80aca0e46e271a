package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

/**
 * Binding for layout_slider, one page of the status viewer: the constructor does no lookup or null
 * check, so callers pass the root and the three views found by id.
 */
public final class QuadHolder {
    public final VideoView videoView;
    public final ImageView imgBack;
    public final ImageView imgTop;
    public final RelativeLayout root;

    public QuadHolder(RelativeLayout root, ImageView imgBack, ImageView imgTop, VideoView videoView) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgTop = imgTop;
        this.videoView = videoView;
    }
}
