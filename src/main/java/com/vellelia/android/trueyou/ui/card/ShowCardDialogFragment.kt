/*
 * Shows the signed-in user's card in a full-screen dialog. It loads the card info through a view
 * model using the host activity's access token, then fills the front and back faces with images
 * for the card type, the formatted number and a QR code, and flips between the faces with one
 * shared animation. Loading and error LiveData drive the progress bar and dismissal, and both
 * results send an analytics screen and "view" event. Between onStart and onStop the fragment
 * listens on the event bus, and on login, logout or user change it closes the detail dialog and
 * loads the card again.
 */
package com.vellelia.android.trueyou.ui.card

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.UserCardType
import com.vellelia.android.trueyou.domain.model.TrueCardInfo
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.dialog.TrueCardInfoDialog
import com.vellelia.android.trueyou.utils.CardPrivilegeUtils
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.toFormattedCardNumber
import com.squareup.otto.Subscribe
import net.glxn.qrgen.android.QRCode
import kotlinx.android.synthetic.main.fragment_show_card.*

class ShowCardDialogFragment : DialogFragment() {

    // Loaded once in initViews and reused for both faces; setCardAnimation replaces its listener
    // on every card load.
    private lateinit var flipCardAnim: Animation
    // Captured before any color change, so a non-WHITE card can restore the original colors after
    // a WHITE card set white_grey.
    private lateinit var defaultNumberTextColors: ColorStateList

    // Created on first access, from initViews, and the application component injects into it as it
    // is obtained.
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(TrueCardViewModel::class.java).also { trueCardViewModel ->
            TrueyouApplication.component.inject(trueCardViewModel)
        }
    }
    private var trueCardInfo: TrueCardInfo? = null
    // Rebuilt for each accepted card; it stays null until the first card arrives, so the show and
    // hide calls through ?. do nothing before then.
    private var mDialogTrueCardInfo: TrueCardInfoDialog? = null

    // Sent as referringUrl in every analytics view event.
    private var openFrom: String = ""

    companion object {
        fun newInstance(): ShowCardDialogFragment {
            return ShowCardDialogFragment()
        }
    }

    // Only starts the animation on the visible face; the actual swap of faces happens in
    // onAnimationEnd, which setCardAnimation installs.
    private fun flipCard() {
        if (showCardFrontCardView.visibility == View.VISIBLE) {
            showCardFrontCardView.startAnimation(flipCardAnim)
        } else {
            showCardBackCardView.startAnimation(flipCardAnim)
        }
    }

    // Encodes the raw card number, not the formatted text shown in the number view.
    private fun generateQRCode(trueCardNumber: String) {
        showCardQRCodeImageView.setImageBitmap(QRCode.from(trueCardNumber).bitmap())
    }

    // The == true check skips both a null dialog and one that is not currently shown.
    private fun hideDetailTrueCardDialog() {
        if (mDialogTrueCardInfo?.isVisible == true) {
            mDialogTrueCardInfo?.dismiss()
        }
    }

    private fun hideLoading() {
        showCardProgressBar.visibility = View.GONE
    }

    // flipCardAnim and defaultNumberTextColors must be set before obTrueCard, because the card
    // observer reads both and lateinit would throw if they were unset.
    private fun initViews() {
        observeError()
        obLoading()
        flipCardAnim = AnimationUtils.loadAnimation(context, R.anim.flip_vertical_right)
        defaultNumberTextColors = showCardTrueCardNumberTextView.textColors
        obTrueCard()
    }

    private fun initialListener() {
        showCardCloseButtonImageView.setOnOneTimeClickListener {
            dismiss()
        }
        showCardFlipCardLayout.setOnOneTimeClickListener {
            flipCard()
        }
        showCardInfoTextView.setOnOneTimeClickListener {
            showDetailTrueCardDialog()
        }
    }

    // A null value is treated as not loading.
    private fun obLoading() {
        viewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    // The host activity must be a BaseSSOV4Activity, or the cast throws. Each call observes a
    // fresh getTrueCard result, and the bus handlers call it again after login, logout or user
    // change.
    private fun obTrueCard() {
        val baseSSOV4Activity: BaseSSOV4Activity = activity as BaseSSOV4Activity
        if (baseSSOV4Activity.isLoggedIn) {
            viewModel.getTrueCard(baseSSOV4Activity.accessToken).observe(viewLifecycleOwner, Observer { trueCardInfo ->
                if (trueCardInfo != null) {
                    // Only the known card types can be shown; any other type closes the dialog
                    if (trueCardInfo.cardType == UserCardType.BLACK ||
                        trueCardInfo.cardType == UserCardType.BLUE ||
                        trueCardInfo.cardType == UserCardType.GREEN ||
                        trueCardInfo.cardType == UserCardType.RED ||
                        trueCardInfo.cardType == UserCardType.WHITE) {
                        this.trueCardInfo = trueCardInfo
                        setDialogTrueCard(trueCardInfo)
                        setTrueCardInfo(trueCardInfo)
                        setCardAnimation(trueCardInfo)
                        showIconFlipCard(trueCardInfo)
                    } else {
                        dismiss()
                    }
                }
                // Sent for every emission, including null and unsupported types, even when the
                // dialog is dismissing.
                sendDataAnalyticsView("popup_true_card", "200")
            })
        } else {
            dismiss()
        }
    }

    private fun observeError() {
        // Any emission closes the dialog; an error code is only reported when the value is
        // non-null.
        viewModel.getError().observe(viewLifecycleOwner, Observer { errorResponseModelLD ->
            errorResponseModelLD?.let {
                sendDataAnalyticsView("popup_true_card", it.errorCode.mValue)
            }
            dismiss()
        })
    }

    private fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        viewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    private fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        activity?.also {
            viewModel.sendAnalyticsTrackScreen(
                it,
                firebaseAnalyticsScreen)
        }
    }

    // Each call sends two items: a screen event, only while attached to an activity, and a "view"
    // event whose bundle holds the status and openFrom.
    private fun sendDataAnalyticsView(screenName: String, status: String) {
        val readViewModel = ReadViewModel(status = status, referringUrl = openFrom)
        sendAnalyticsTrackScreen(
            screenName)
        sendAnalyticTrackEvent(
            "view",
            readViewModel.toBundle())
    }

    private fun setCardAnimation(cardInfo: TrueCardInfo) {
        // The listener captures cardInfo, so the flip icon after the animation matches this card.
        // Example: with the front visible, the end of the animation shows the back and sets the
        // icon to the front image; with the back visible, it shows the front and sets the QR icon.
        flipCardAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (showCardFrontCardView.visibility == View.VISIBLE) {
                    showCardFrontCardView.visibility = View.INVISIBLE
                    showCardBackCardView.visibility = View.VISIBLE
                    context?.also {
                        showCardFlipCardImageView.setImageDrawable(CardPrivilegeUtils.getCardImageFront(it, cardInfo.cardType.mValue))
                    }
                } else {
                    showCardFrontCardView.visibility = View.VISIBLE
                    showCardBackCardView.visibility = View.INVISIBLE
                    showCardFlipCardImageView.setImageResource(R.drawable.ic_card_qrcode)
                }
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
    }

    private fun setDialogTrueCard(cardInfo: TrueCardInfo) {
        // Makes a new instance for each load and drops the old reference, which is why the bus
        // handlers hide the old dialog first.
        mDialogTrueCardInfo = TrueCardInfoDialog.newInstance(cardInfo)
    }

    // Card views become visible even without a context; the face images are only set when a
    // context is present.
    private fun setTrueCardByType(cardType: UserCardType) {
        showCardFlippableView.visibility = View.VISIBLE
        showCardFlipCardLayout.visibility = View.VISIBLE
        showCardInfoTextView.visibility = View.VISIBLE

        context?.apply {
            val cardImageFront = CardPrivilegeUtils.getCardImageFront(this, cardType.mValue)
            val cardImageBack = CardPrivilegeUtils.getCardImageBack(this, cardType.mValue)

            showCardFrontCardImageView.setImageDrawable(cardImageFront)
            showCardBackCardImageView.setImageDrawable(cardImageBack)
        }
    }

    // Example: a WHITE card gets white_grey number text, and a later BLUE card restores
    // defaultNumberTextColors instead of keeping the grey.
    private fun setTrueCardInfo(cardInfo: TrueCardInfo) {
        setTrueCardByType(cardInfo.cardType)
        showCardTrueCardNumberTextView.text = cardInfo.trueCardNumber.toFormattedCardNumber()
        generateQRCode(cardInfo.trueCardNumber)
        if (cardInfo.cardType == UserCardType.WHITE) {
            context?.also {
                showCardTrueCardNumberTextView.setTextColor(ContextCompat.getColor(it, R.color.white_grey))
            }
        } else {
            showCardTrueCardNumberTextView.setTextColor(defaultNumberTextColors)
        }
    }

    private fun showDetailTrueCardDialog() {
        // A null dialog gives null, not false, so nothing is shown until a card has loaded.
        if (mDialogTrueCardInfo?.isVisible == false) {
            mDialogTrueCardInfo?.show(
                requireActivity().supportFragmentManager,
                TrueCardInfoDialog::class.java.canonicalName
            )
        }
    }

    // Sets the same icon that onAnimationEnd would set for the current face: the QR icon while the
    // front is visible, and the card-type front image otherwise.
    private fun showIconFlipCard(cardInfo: TrueCardInfo) {
        if (showCardFrontCardView.visibility == View.VISIBLE) {
            showCardFlipCardImageView.setImageResource(R.drawable.ic_card_qrcode)
        } else {
            context?.also {
                showCardFlipCardImageView.setImageDrawable(
                    CardPrivilegeUtils.getCardImageFront(
                        it,
                        cardInfo.cardType.mValue
                    )
                )
            }
        }
    }

    private fun showLoading() {
        showCardProgressBar.visibility = View.VISIBLE
    }

    // Bus handlers only receive events between onStart and onStop, while the fragment is
    // registered.
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        hideDetailTrueCardDialog()
        obTrueCard()
    }

    @Subscribe
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {
        hideDetailTrueCardDialog()
        obTrueCard()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        hideDetailTrueCardDialog()
        obTrueCard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_show_card, container, false)
    }

    // Closes the detail dialog first, so it does not stay open after this dialog is gone.
    override fun onDismiss(dialog: DialogInterface) {
        hideDetailTrueCardDialog()
        super.onDismiss(dialog)
    }

    // The dialog window exists by now, so it can be made full-screen and transparent here.
    override fun onStart() {
        super.onStart()
        BusManager.getInstance().register(this)
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register call in onStart, so no events arrive while the fragment is
        // stopped.
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view accessors only work after onCreateView has inflated the layout, so
        // all setup runs from here.
        initViews()
        initialListener()
    }
}
