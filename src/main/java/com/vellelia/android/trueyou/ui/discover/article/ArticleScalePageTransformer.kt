/*
 * Scales ViewPager pages by their distance from the centre page, pivoting each one on the edge
 * that faces the centre page.
 */
package com.vellelia.android.trueyou.ui.discover.article

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vellelia.android.trueyou.R
import kotlin.math.max

class ArticleScalePageTransformer : ViewPager.PageTransformer {

    val MIN_SCALE: Float = 0.88f

    override fun transformPage(view: View, position: Float) {
        val pageWidth: Float = view.width.toFloat()
        val pageHeight: Float = view.height.toFloat()
        // Position 0 is the centred page, and each page of offset removes 0.2 from the scale. For
        // example, -0.5 gives 0.9, while 1 gives 0.8, which is then clamped up to MIN_SCALE
        // (0.88).
        val initScaleXY: Float = 1 + (if (position < 0) position * 0.2f else position * -0.2f)
        view.pivotX = if (position <= 0) {
            pageWidth
        } else {
            0f
        }
        view.pivotY = pageHeight * 0.5f
        val horizontal: Float = view.context.resources.getFraction(R.fraction.parent_fraction, 1, 1)
        // Adding the resource fraction makes the width scale differ from the height scale by that
        // fixed amount.
        view.scaleX = horizontal + max(MIN_SCALE, initScaleXY)
        view.scaleY = max(MIN_SCALE, initScaleXY)

    }

}
