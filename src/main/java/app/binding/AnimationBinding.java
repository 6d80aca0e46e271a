package app.binding;

import android.widget.TextView;

/**
 * Plain holder for activity_animation: the counter text.
 */
public final class AnimationBinding {
    public final TextView countText;

    public AnimationBinding(TextView countText) {
        this.countText = countText;
    }
}
