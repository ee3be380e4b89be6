/*
 * An Epoxy Carousel that arranges its items in a vertical three-column grid with a right margin
 * between cells. It offers the same color-resource background setter as VerticalCarousel. The
 * column count appears twice, in the decoration's ColumnProvider and in the GridLayoutManager span
 * count. These two counts must agree for the margins to match the columns.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.vellelia.android.trueyou.R
import io.cabriole.decorator.ColumnProvider
import io.cabriole.decorator.GridMarginDecoration

class VerticalGridCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Spacing between the items of the three-column grid
        addItemDecoration(
            GridMarginDecoration.create(
                0,
                marginRight = resources.getDimensionPixelSize(R.dimen.default_margin_10),
                spanCountByOrientation = object :
                    ColumnProvider {
                    // Must equal the span count passed to GridLayoutManager below.
                    override fun getNumberOfColumns(): Int {
                        return 3
                    }
                }

            )
        )

        // Three spans, vertical, not reversed; seven items fill rows of 3, 3 and 1 from the top.
        return GridLayoutManager(
            context,
            3,
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * Without an argument the background is transparent.
     */
    @JvmOverloads
    fun setCarouselBackgroundColorResId(
        @ColorRes colorResId: Int = android.R.color.transparent
    ) {
        // Converts the color resource to a color int before applying it as the background.
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                colorResId
            )
        )
    }
}
