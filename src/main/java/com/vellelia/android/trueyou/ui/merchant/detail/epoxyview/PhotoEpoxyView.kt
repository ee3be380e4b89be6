/*
 * Shows one shop photo loaded from its URL with a placeholder, optionally covered by an overlay
 * and a label with a "see more" count. Callers set shopImageModel and type, optionally listener,
 * and then call useProps. A tap on the image passes both values back to listener. Type is a sealed
 * class that separates a plain photo from the last tile of a truncated grid.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import com.vellelia.android.trueyou.utils.extension.loadImage

class PhotoEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var shopImageModel: ShopImageModel
    /**
     * Must be assigned before useProps, like shopImageModel.
     */
    lateinit var type: Type
    var listener: ((shopImageModel: ShopImageModel, type: Type) -> Unit)? = null

    init {
        inflate(context, R.layout.epoxy_photo, this)
    }

    fun useProps() {
        findViewById<ShapeableImageView>(R.id.imageView).let { imageView ->
            imageView.loadImage(
                url = shopImageModel.url,
                placeHolder = R.drawable.ic_placeholder_trueyou_90_90
            )
            imageView.setOnClickListener { listener?.invoke(shopImageModel, type) }

            // Copies type into a local val because a lateinit var cannot be smart-cast, and the
            // SeeMore branch needs seeMoreItemCount.
            when (val type = type) {
                Type.Normal -> {
                    // Both branches set the overlay and label visibility explicitly, so nothing
                    // from an earlier bind of the same view carries over.
                    findViewById<ShapeableImageView>(R.id.imageViewOverlay).visibility = View.GONE
                    findViewById<TextView>(R.id.textView).visibility = View.GONE
                }
                is Type.SeeMore -> {
                    findViewById<ShapeableImageView>(R.id.imageViewOverlay).visibility =
                        View.VISIBLE

                    findViewById<TextView>(R.id.textView).run {
                        visibility = View.VISIBLE
                        // Fills the count into the string placeholder; for SeeMore(5), the label
                        // shows the text formatted with 5.
                        text = context.resources.getString(
                            R.string.placeholder_see_more_item_count,
                            type.seeMoreItemCount
                        )
                    }
                }
            }
        }
    }

    sealed class Type {
        // Subtypes without their own data are equal when their classes match
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        /**
         * Hashes by class so that it stays consistent with equals: objects that are equal by class
         * get the same hash.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        /**
         * A singleton, so every Normal is also identical by reference.
         */
        object Normal : Type()
        /**
         * As a data class it generates its own equals and hashCode from seeMoreItemCount, so
         * SeeMore(3) and SeeMore(5) are not equal.
         */
        data class SeeMore(
            val seeMoreItemCount: Int
        ) : Type()
    }
}
