/*
 * Converts the dimension resources to pixels once, at construction, and RecyclerView calls
 * getItemOffsets for each child to pad it. Orientation is read from the layout manager on every
 * call. Any layout manager that is not a LinearLayoutManager is treated as vertical.
 */
package com.vellelia.android.trueyou.utils.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a linear list. left, top, right and bottom are the offsets at the list's
 * outer edges; horizontalSpace and verticalSpace are put between items, along the list's
 * orientation.
 */
class ItemOffsetDecoration(
    context: Context,
    @DimenRes left: Int,
    @DimenRes top: Int,
    @DimenRes right: Int,
    @DimenRes bottom: Int,
    @DimenRes horizontalSpace: Int,
    @DimenRes verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The sizes are fixed here, so different dimension values need a new decoration.
     */
    private val left = context.resources.getDimensionPixelSize(left)
    private val top = context.resources.getDimensionPixelSize(top)
    private val right = context.resources.getDimensionPixelSize(right)
    private val bottom = context.resources.getDimensionPixelSize(bottom)
    private val horizontalSpace = context.resources.getDimensionPixelSize(horizontalSpace)
    private val verticalSpace = context.resources.getDimensionPixelSize(verticalSpace)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, such as one being removed, gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        // A single item is both first and last; in a vertical list it gets top above it and bottom
        // below it.
        val isLast = position == state.itemCount - 1
        val isHorizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (isHorizontal) {
            // Spacing goes before every item except the first, and only the last item gets the end
            // edge. For example, three horizontal items get left, horizontalSpace and
            // horizontalSpace at their start, and only the third gets right.
            outRect.set(if (isFirst) left else horizontalSpace, top, if (isLast) right else 0, bottom)
        } else {
            outRect.set(left, if (isFirst) top else verticalSpace, right, if (isLast) bottom else 0)
        }
    }
}
