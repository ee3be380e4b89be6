/*
 * A frame layout that wraps a favorite icon, with an isFavorite flag that chooses between an
 * active and an inactive drawable. Each path through the constructors inflates the layout, so the
 * image view can be found when the flag is set later.
 */
package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.vellelia.android.trueyou.R

class FavoriteView : FrameLayout {

    /**
     * The initializer does not run the setter, so until the first assignment the icon is whatever
     * the layout declares.
     */
    var isFavorite: Boolean = false
        set(value) {
            field = value

            // If the image view is missing, the safe call skips the swap, but the value is still
            // stored.
            if (value) {
                findViewById<AppCompatImageView>(R.id.favoriteImageView)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_active))
            } else {
                findViewById<AppCompatImageView>(R.id.favoriteImageView)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite))
            }
        }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_favorite, this, true)
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_favorite, this, true)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {

    }
}
