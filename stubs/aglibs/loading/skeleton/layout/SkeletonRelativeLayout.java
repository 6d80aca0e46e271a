// Stand-in for AGSkeletonLoading's SkeletonRelativeLayout (served only by JitPack): a RelativeLayout
// that dims its content while loading instead of drawing a shimmering skeleton.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SkeletonRelativeLayout extends RelativeLayout {
    private static final float LOADING_ALPHA = 0.4f;

    public SkeletonRelativeLayout(Context context) {
        super(context);
    }

    public SkeletonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        setAlpha(LOADING_ALPHA);
    }

    public void stopLoading() {
        setAlpha(1f);
    }
}
