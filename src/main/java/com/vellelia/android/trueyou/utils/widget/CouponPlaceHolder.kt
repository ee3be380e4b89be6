/*
 * A constraint-layout coupon placeholder that inflates its own layout when it is created. It later
 * fills a title text view and an expiry-date text view from a model passed to initial. Every
 * constructor calls setup, so the child views exist before any caller can reach initial.
 */
package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellelia.android.trueyou.R

class CouponPlaceHolder : ConstraintLayout {
    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs)
    }

    private fun setExpireDateHolder(expireDateHolder: String) {
        // Throws a NullPointerException if the inflated layout has no view with this ID.
        findViewById<TextView>(R.id.expireDateHolderTextView)!!.text = expireDateHolder
    }

    private fun setTitleHolder(textTitleHolder: String) {
        findViewById<TextView>(R.id.titleHolderTextView)!!.text = textTitleHolder
    }

    private fun setup(attrs: AttributeSet?) {
        FrameLayout.inflate(context, R.layout.pleace_holder_coupon, this)

    }

    /**
     * Each call overwrites both texts, writing the title first.
     */
    fun initial(couponPlaceHolderModel: CouponPlaceHolderModel) {
        setTitleHolder(couponPlaceHolderModel.title)
        setExpireDateHolder(couponPlaceHolderModel.expireDate)
    }

    /**
     * Both fields have defaults, so a model can be built without either value.
     */
    data class CouponPlaceHolderModel(var title: String = "", var expireDate: String = "")

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
