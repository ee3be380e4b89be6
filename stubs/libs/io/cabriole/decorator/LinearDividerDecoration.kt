// Stand-in for the RecyclerView decorator library's LinearDividerDecoration (io.cabriole.decorator), not served.
package io.cabriole.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [size] pixels in [color] between neighbouring items of a linear list (none after the
 * last item). In a vertical list the line runs across, inset by marginLeft and marginRight, with
 * marginTop of space above it and marginBottom below; in a horizontal list it runs down, inset by
 * marginTop and marginBottom, with marginLeft of space before it and marginRight after.
 */
class LinearDividerDecoration private constructor(
    color: Int,
    private val size: Int,
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun isVertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    private fun hasDividerAfter(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position < state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        if (!hasDividerAfter(view, parent, state)) return
        if (isVertical(parent)) {
            outRect.bottom = marginTop + size + marginBottom
        } else {
            outRect.right = marginLeft + size + marginRight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerAfter(child, parent, state)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (vertical) {
                val top = child.bottom + params.bottomMargin + child.translationY + marginTop
                canvas.drawRect(
                    (parent.paddingLeft + marginLeft).toFloat(), top,
                    (parent.width - parent.paddingRight - marginRight).toFloat(), top + size, paint
                )
            } else {
                val left = child.right + params.rightMargin + child.translationX + marginLeft
                canvas.drawRect(
                    left, (parent.paddingTop + marginTop).toFloat(),
                    left + size, (parent.height - parent.paddingBottom - marginBottom).toFloat(), paint
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            color: Int,
            size: Int,
            marginLeft: Int = 0,
            marginTop: Int = 0,
            marginRight: Int = 0,
            marginBottom: Int = 0
        ) = LinearDividerDecoration(color, size, marginLeft, marginTop, marginRight, marginBottom)
    }
}
