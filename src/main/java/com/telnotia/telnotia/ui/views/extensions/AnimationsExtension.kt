/*
 * Plays a Lottie view inside a container, then empties or hides the container when the animation
 * ends or is cancelled.
 */
package com.telnotia.telnotia.ui.views.extensions

import android.animation.Animator
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.addAnimateAndRemove(lytAnimation: LinearLayout) {
    // This detaches any earlier child, including this same view if it is still attached, before it
    // is added again.
    lytAnimation.removeAllViews()
    lytAnimation.addView(this)
    lytAnimation.visible()

    playAnimation()

    // When the animation ends, the children are removed but the container stays visible. When it
    // is cancelled, the container is hidden but the view stays inside it.
    addAnimatorListener(object : Animator.AnimatorListener{

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) { lytAnimation.removeAllViews() }

        override fun onAnimationCancel(animation: Animator) { lytAnimation.gone() }

        override fun onAnimationRepeat(animation: Animator) {}
    })
}
