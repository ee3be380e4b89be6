/*
 * Shows a fixed, non-cancelable dialog with a card holder name and a formatted card number taken
 * from a TrueCardInfo parcelable. newInstance puts the parcelable into the arguments, and
 * initViews reads it back once the view exists. The name has its PREFIX_NAME prefix removed before
 * display. Only the close button dismisses the dialog.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.TrueCardInfo
import com.vellelia.android.trueyou.utils.extension.toFormattedCardNumber

/**
 * Shared by newInstance and initViews of TrueCardInfoDialog.
 */
internal const val ARGUMENT_TRUECARD_INFO = "TRUECARD_INFO"

/**
 * Removed from the card name before display. substringAfter returns the whole name when the prefix
 * is absent, otherwise the text after its first occurrence.
 */
internal const val PREFIX_NAME = "คุณ "

class TrueCardInfoDialog : DialogFragment() {

  companion object {

    fun newInstance(trueCardInfo: TrueCardInfo): TrueCardInfoDialog {
      val fragment = TrueCardInfoDialog()
      val args = Bundle()

      args.putParcelable(ARGUMENT_TRUECARD_INFO, trueCardInfo)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.dialog_card_info, container, false)
    // This runs before DialogFragment attaches the returned view as the dialog's content, which is
    // when a window feature can still be requested.
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back presses and outside touches no longer dismiss the dialog, leaving the close button as
    // the only way out.
    isCancelable = false
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
  }

  override fun show(manager: FragmentManager, tag: String?) {
    val transaction = manager.beginTransaction()
    transaction.add(this, tag)
    transaction.commit()
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart because the dialog window is available by then.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  private fun initViews() {
    // Without the argument both text views keep their layout defaults, but the close button below
    // is still wired. Each !! throws if the layout lacks that id.
    arguments?.getParcelable<TrueCardInfo>(ARGUMENT_TRUECARD_INFO)?.also {
      requireView().findViewById<TextView>(R.id.cardInfoCardHolderNameTextView)!!.text = it.cardName.substringAfter(PREFIX_NAME)
      requireView().findViewById<TextView>(R.id.cardInfoCardIdTextView)!!.text = it.trueCardNumber.toFormattedCardNumber()
    }
    requireView().findViewById<AppCompatButton>(R.id.cardInfoCloseButton)!!.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }

}
