/*
 * An Epoxy Carousel that lays its items out as a vertical list with an inset divider line between
 * them. Callers can also set its background from a color resource. The divider is added inside
 * createLayoutManager, so it is attached when the carousel asks for its layout manager.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.vellelia.android.trueyou.R
import io.cabriole.decorator.LinearDividerDecoration

class VerticalCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * Overrides Carousel's layout manager choice to give a vertical list.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Divider between items, inset on both sides
        addItemDecoration(
            LinearDividerDecoration.create(
                ContextCompat.getColor(
                    context,
                    R.color.iron
                ),
                resources.getDimensionPixelSize(R.dimen.food_article_border),
                marginLeft = resources.getDimensionPixelSize(R.dimen.default_margin_20),
                marginRight = resources.getDimensionPixelSize(R.dimen.default_margin_20)
            )
        )

        // Vertical and not reversed, so the first item sits at the top.
        return LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * JvmOverloads lets callers omit the argument, which gives a transparent background.
     */
    @JvmOverloads
    fun setCarouselBackgroundColorResId(
        @ColorRes colorResId: Int = android.R.color.transparent
    ) {
        // Resolves the resource id to a color int first, because setBackgroundColor takes a color
        // value, not a resource id.
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                colorResId
            )
        )
    }
}
