/*
 * Renders a section header with a title and a see-more button inside layoutHeader. Epoxy calls the
 * padding and background setters, each of which falls back to its default resource when no value
 * is given. After that, useProps writes the title and shows the button only when a listener is
 * set.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.vellelia.android.trueyou.R
import kotlinx.android.synthetic.main.epoxy_list_header.view.*

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListHeaderEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.epoxy_list_header, this)
    }

    // Epoxy must set this before useProps, because reading an unset lateinit property throws.
    lateinit var title: CharSequence

    var listener: (() -> Unit)? = null

    @JvmOverloads
    @ModelProp
    fun setHeaderPaddingTopResId(@DimenRes resId: Int = R.dimen.default_margin_15) {
        // Changes only the top padding and keeps the other sides, so this setter and the bottom
        // one can run in either order.
        layoutHeader.updatePaddingRelative(
            top = resources.getDimensionPixelSize(resId)
        )
    }

    @JvmOverloads
    @ModelProp
    fun setHeaderPaddingBottomResId(@DimenRes resId: Int = R.dimen.default_margin_15) {
        layoutHeader.updatePaddingRelative(
            bottom = resources.getDimensionPixelSize(resId)
        )
    }

    @JvmOverloads
    @ModelProp
    fun setHeaderBackgroundColorResId(@ColorRes resId: Int = android.R.color.transparent) {
        layoutHeader.setBackgroundColor(ContextCompat.getColor(this.context, resId))
    }

    @AfterPropsSet
    fun useProps() {
        tvHeader.text = title

        // The button's visibility follows the listener, so a null listener hides it; the click
        // handler stays attached but skips the call.
        btnSeeMore.isVisible = listener != null
        btnSeeMore.setOnClickListener {
            listener?.invoke()
        }
    }
}
