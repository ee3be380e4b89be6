// Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator), not served: a row of page dots for a ViewPager.
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Draws one dot per page of the attached ViewPager, centred, with the current page's dot larger
 * and darker. The page count is read from the pager's adapter at each draw.
 */
class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotRadius = 3 * density
    private val selectedDotRadius = 4 * density
    private val dotSpacing = 8 * density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val selectedDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    private var viewPager: ViewPager? = null
    private var currentPage = 0

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // The dot follows the page that covers most of the pager while it is dragged.
            setCurrentPage(if (positionOffset > 0.5f) position + 1 else position)
        }

        override fun onPageSelected(position: Int) {
            setCurrentPage(position)
        }
    }

    /** Follows [viewPager] from now on, in place of any pager attached before. */
    fun attachToViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageChangeListener)
        currentPage = viewPager.currentItem
        requestLayout()
        invalidate()
    }

    private fun setCurrentPage(page: Int) {
        if (page != currentPage) {
            currentPage = page
            invalidate()
        }
    }

    private fun pageCount() = viewPager?.adapter?.count ?: 0

    private fun dotStep() = 2 * dotRadius + dotSpacing

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        val width = if (count == 0) 0f else (count - 1) * dotStep() + 2 * selectedDotRadius
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * selectedDotRadius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count == 0) return
        val contentWidth = width - paddingLeft - paddingRight
        val firstX = paddingLeft + contentWidth / 2f - (count - 1) * dotStep() / 2f
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (page in 0 until count) {
            val x = firstX + page * dotStep()
            if (page == currentPage) {
                canvas.drawCircle(x, y, selectedDotRadius, selectedDotPaint)
            } else {
                canvas.drawCircle(x, y, dotRadius, dotPaint)
            }
        }
    }
}
