/*
 * Adds touch and click helpers for Views. One helper shrinks a view on touch down, bounces it on
 * release and runs the click handler after a delay. Another ignores repeat taps for a while, and a
 * pair toggles the enabled state with dimming. The animated listener installs both a click
 * listener and a touch listener on the same view. For down and up the touch listener returns
 * false, so the view's own click handling still fires the click listener.
 */
package com.vellelia.android.trueyou.utils.extension

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import com.vellelia.android.trueyou.R

/**
 * Milliseconds a view stays unclickable after a one-time click.
 */
private const val DELAY_CLICK = 900L

/**
 * Views Extensions
 * Show and hide
 */
fun View.showAnimationFadeIn() {
    visibility = View.VISIBLE
    val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_animation)
    startAnimation(anim)
}

/***
 * Views Extensions
 * Handling Views's Clickable
 * Views's Enable-disable
 */
fun View.setOnAnimateClickListener(resId: Int?, onClick: (v: View) -> Unit) {
    // Optional descendant found by id that grows and fades while this view is pressed.
    val secondaryView = if (resId != null) findViewById<View>(resId) else null
    setOnClickListener {
        // The 370 ms delay equals the release animation length: 160 + 140 + 70 = 370 ms for the
        // view, and 370 ms for the secondary view. As a result, onClick runs after the bounce
        // ends.
        Handler().postDelayed({ onClick(it) }, 370)
    }
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cancels any running press animation so that a quick re-press starts from the
                // current scale.
                v.animate().cancel()
                v.animate()
                    .scaleY(0.96f)
                    .scaleX(0.96f)
                    .setDuration(200)
                    .start()

                secondaryView?.animate()?.scaleY(1.1f)
                    ?.scaleX(1.1f)
                    ?.alpha(0.7f)
                    ?.setDuration(200)
                    ?.start()
            }
            MotionEvent.ACTION_UP -> {
                val xBigScale = ObjectAnimator.ofFloat(v, "scaleX", 1.03f)
                xBigScale.setDuration(160).repeatCount = 0
                val yBigScale = ObjectAnimator.ofFloat(v, "scaleY", 1.03f)
                yBigScale.setDuration(160).repeatCount = 0
                val xSmallScale = ObjectAnimator.ofFloat(v, "scaleX", 0.985f)
                xSmallScale.setDuration(140).repeatCount = 0
                val ySmallScale = ObjectAnimator.ofFloat(v, "scaleY", 0.985f)
                ySmallScale.setDuration(140).repeatCount = 0
                val xNormalScale = ObjectAnimator.ofFloat(v, "scaleX", 1.0f)
                xNormalScale.setDuration(70).repeatCount = 0
                val yNormalScale = ObjectAnimator.ofFloat(v, "scaleY", 1.0f)
                yNormalScale.setDuration(70).repeatCount = 0

                // Each axis runs big, then small, then normal in sequence, and the x and y chains
                // start together. Each animator starts from the current scale, so the path goes
                // from about 0.96 to 1.03, 0.985 and 1.0.
                AnimatorSet().apply {
                    play(xBigScale)
                        .with(yBigScale)
                    play(xSmallScale)
                        .after(xBigScale)
                    play(ySmallScale)
                            .after(yBigScale)
                    play(xNormalScale)
                        .after(xSmallScale)
                    play(yNormalScale)
                        .after(ySmallScale)
                }.start()

                secondaryView?.animate()?.scaleY(1f)
                    ?.scaleX(1f)
                    ?.alpha(1f)
                    ?.setDuration(370)
                    ?.start()
            }
            // A cancel, such as a parent intercepting the gesture, restores the scale without the
            // bounce and consumes the event.
            MotionEvent.ACTION_CANCEL -> {
                v.animate()
                    .scaleY(1f)
                    .scaleX(1f)
                    .setDuration(200)
                    .start()

                secondaryView?.animate()?.scaleY(1f)
                    ?.scaleX(1f)
                    ?.alpha(1f)
                    ?.setDuration(370)
                    ?.start()
                return@setOnTouchListener true
            }
            else -> return@setOnTouchListener true
        }

        // Down and up reach here and return false, so the view's onTouchEvent still runs and
        // performs the click.
        false
    }
}

/**
 * Same press animation, with no secondary view.
 */
fun View.setOnAnimateClickListener(onClick: (v: View) -> Unit) = setOnAnimateClickListener(null, onClick)

infix fun View.setOnOneTimeClickListener(onClick: (v: View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        override fun onClick(view: View) {
            // isClickable serves as the lock: it is cleared before onClick and restored after
            // DELAY_CLICK through the view's message queue. Taps in between are ignored.
            if (view.isClickable) {
                view.isClickable = false
                onClick(view)

                view.postDelayed(
                    {
                        view.isClickable = true
                    },
                    DELAY_CLICK
                )
            }
        }
    })
}

/**
 * Disables the view and dims it to half opacity; showActiveView undoes both.
 */
fun View.showInactiveView() {
    isEnabled = false
    alpha = 0.5f
}

fun View.showActiveView() {
    isEnabled = true
    alpha = 1.0f
}
