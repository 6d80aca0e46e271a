package app.animators

import android.animation.ValueAnimator
import android.view.View

/**
 * Kind 1: a home card fades in and grows to full size as the animation runs from 0 to 1.
 */
class ViewUpdateListener(private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.alpha = value
        view.scaleX = 0.8f + 0.2f * value
        view.scaleY = 0.8f + 0.2f * value
    }
}
