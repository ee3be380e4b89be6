/*
 * Shows one special deal as a card whose title, card name, card image and expiry text all come
 * from the deal's privilege model, and whose redeem button label comes from its button type.
 * Assigning specialDealModel reruns setup and fills every field again. The init block inflates the
 * layout first, so the synthetic view references exist before setup or the click wiring touch
 * them. A redeem click goes through a one-time click listener and reaches the registered
 * SpecialDealsListener with the current model, but only when both are set.
 */
package com.vellelia.android.trueyou.ui.merchant.specialdeals

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.SpecialDealModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.UserCardUtils
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import kotlinx.android.synthetic.main.item_special_deals.view.*

class SpecialDealsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Assigning null leaves the views as they were, because setup skips everything when the model
    // is null.
    var specialDealModel: SpecialDealModel? = null
        set(value) {
            field = value
            setup()
        }

    private var specialDealsListener: SpecialDealsListener? = null

    interface SpecialDealsListener {
        fun onSpecialDealClicked(specialDealModel: SpecialDealModel)
    }

    init {
        inflate(context, R.layout.item_special_deals, this)
        // The model is still null at construction, so this call does nothing and the real binding
        // happens when specialDealModel is assigned.
        setup()
        initialListener()
    }

    private fun initialListener() {
        // The model is read when the click happens, so the click always reports the most recently
        // assigned deal.
        specialDealsRedeemButton?.setOnOneTimeClickListener {
            specialDealModel?.let {
                specialDealsListener?.onSpecialDealClicked(it)
            }
        }
    }

    private fun setup() {
        specialDealModel?.let {
            setTitleSpacial(it)
            setNameSpacial(it)
            setCardImageSpacial(it)
            setValidSpacial(it)
            setTextButtonRedeemSpacial(it.buttonType)
        }
    }

    private fun setTextButtonRedeemSpacial(buttonType: SpecialDealModel.ButtonType) {
        // The label is the string resource held by the button type, so each button type shows its
        // own text.
        specialDealsRedeemButton?.text = resources.getString(buttonType.textResId)
    }

    private fun setValidSpacial(specialDealModel: SpecialDealModel) {
        // An empty expiry string shows " -". Any other value is converted to a short date and
        // prefixed with a space, so it sits after the label text.
        if (specialDealModel.privilegeModel.privilegeExpire.isNotEmpty()) {
            val context = context ?: return
            specialTypeNameValidTextView.text = " ${DateTimeUtils.convertDateTimeShort(
                DateTimeUtils.getConvertTime(specialDealModel.privilegeModel.privilegeExpire),
                context
            )}"
        } else {
            specialTypeNameValidTextView.text = " -"
        }
    }

    private fun setTitleSpacial(specialDealModel: SpecialDealModel) {
        specialTypeNameTitle?.text = specialDealModel.privilegeModel.privilegeTitle
    }

    private fun setNameSpacial(specialDealModel: SpecialDealModel) {
        specialTypeName?.setText(UserCardUtils.getCardName(specialDealModel.privilegeModel))
    }

    private fun setCardImageSpacial(specialDealModel: SpecialDealModel) {
        specialTypeImg?.loadImage(UserCardUtils.getCardImage(specialDealModel.privilegeModel))
    }

    fun setSpecialDealsListener(specialDealsListener: SpecialDealsListener) {
        this.specialDealsListener = specialDealsListener
    }
}
