/*
 * Adds RecyclerView helpers: an endless-scroll trigger that calls a RecyclerViewLoadMoreListener
 * when a downward scroll nears the end of the list, and slide-and-fade show and hide animations.
 * The load-more state lives in local variables captured by a single scroll listener, so each call
 * to registerLoadMore starts with fresh counters. After onLoadMore fires, no further call is made
 * until the layout manager's item count grows past the count last recorded.
 */
package com.vellelia.android.trueyou.utils.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.registerLoadMore(listener: RecyclerViewLoadMoreListener) {
    var visibleItemCount = 0
    var totalItemCount = 0
    var previousTotal = 0
    var firstVisibleItem = 0
    // previousTotal holds the item count seen when the last load finished. Because loading starts
    // as true, the first downward scroll only records the current count and does not request more.
    var loading = true

    // Removes every scroll listener already on this view, including ones added elsewhere, so
    // registering again does not stack triggers.
    this.clearOnScrollListeners()
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                visibleItemCount = recyclerView.childCount
                totalItemCount = layoutManager?.itemCount ?: 0
                val manager = recyclerView.layoutManager

                if (manager is LinearLayoutManager) {
                    firstVisibleItem = manager.findFirstVisibleItemPosition()
                } else {
                    // Any layout manager other than LinearLayoutManager, or none at all, makes the
                    // first downward scroll throw.
                    throw Exception("Only LinearLayoutManager support here")
                }
                // Example: with 20 items, 8 children on screen and first visible position 10, 20 -
                // 8 = 12 <= 10 + 2, so onLoadMore fires and stays blocked until the count rises
                // above 20.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                } else if (totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
                    loading = true
                    listener.onLoadMore()

                }
            }
        }
    }
    this.addOnScrollListener(scrollListener)
}

fun RecyclerView.slideDownShow() {
    visibility = RecyclerView.VISIBLE
    alpha = 0F
    // setListener(null) drops the end listener that slideUpHide installs on this view's animator.
    animate()
            .translationY(0F)
            .alpha(1F)
            .setListener(null)
}

fun RecyclerView.slideUpHide() {

    // Slides up by the view's own height while fading out over 150 ms, then sets the view to GONE
    // once the animation ends.
    this.animate().translationY(-this.height.toFloat())
            .alpha(0.0f)
            .setDuration(150)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    visibility = RecyclerView.GONE
                }
            })
}

/**
 * Number of items that may still lie past the visible ones before more are requested.
 */
const val VISIBLE_THRESHOLD = 2
