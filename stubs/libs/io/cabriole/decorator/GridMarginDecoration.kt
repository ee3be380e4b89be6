// Stand-in for the RecyclerView decorator library's GridMarginDecoration (io.cabriole.decorator), not served.
package io.cabriole.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the cells of a grid whose column count [spanCountByOrientation] gives. Each cell
 * keeps marginLeft / marginTop / marginRight / marginBottom to its neighbours on that side, so two
 * neighbouring columns are marginRight + marginLeft apart and two rows marginBottom + marginTop;
 * the grid's outer edges get none. The space between columns is split so that all columns keep
 * the same width. In a horizontally scrolling grid the columns run across the height instead.
 */
class GridMarginDecoration private constructor(
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int,
    private val spanCountByOrientation: ColumnProvider
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = spanCountByOrientation.getNumberOfColumns().coerceAtLeast(1)
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val column = params?.spanIndex?.takeIf { it >= 0 } ?: position % columns
        val span = params?.spanSize?.takeIf { it > 0 } ?: 1
        val line = layoutManager?.spanSizeLookup?.getSpanGroupIndex(position, columns) ?: position / columns
        val lastLine = layoutManager?.spanSizeLookup?.getSpanGroupIndex(state.itemCount - 1, columns)
            ?: (state.itemCount - 1) / columns

        if (layoutManager?.orientation == RecyclerView.HORIZONTAL) {
            val gap = marginTop + marginBottom
            outRect.top = column * gap / columns
            outRect.bottom = gap - (column + span) * gap / columns
            outRect.left = if (line == 0) 0 else marginLeft
            outRect.right = if (line == lastLine) 0 else marginRight
        } else {
            val gap = marginLeft + marginRight
            outRect.left = column * gap / columns
            outRect.right = gap - (column + span) * gap / columns
            outRect.top = if (line == 0) 0 else marginTop
            outRect.bottom = if (line == lastLine) 0 else marginBottom
        }
    }

    companion object {
        /** [margin] is the default for each side. */
        @JvmStatic
        fun create(
            margin: Int,
            marginLeft: Int = margin,
            marginTop: Int = margin,
            marginRight: Int = margin,
            marginBottom: Int = margin,
            spanCountByOrientation: ColumnProvider
        ) = GridMarginDecoration(marginLeft, marginTop, marginRight, marginBottom, spanCountByOrientation)
    }
}
