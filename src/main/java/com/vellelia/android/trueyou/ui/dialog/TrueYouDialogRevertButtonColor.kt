/*
 * Shows a full-screen, non-cancelable message dialog with up to two buttons and reports which one
 * was tapped to the host. The message, the button labels and an integer dialog type go into
 * arguments, are copied into fields in onCreate (saved state takes precedence), and are saved
 * again in onSaveInstanceState. onViewCreated first fills the views and hides each button whose
 * label is blank, then wires the buttons. Each button notifies the host listener resolved in
 * onCreate and then dismisses; the right button also passes the stored type converted through
 * TrueYouDialogType.tranValueOf.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.TrueYouDialogType
import kotlinx.android.synthetic.main.dialog_trueyou_revert_botton.*

class TrueYouDialogRevertButtonColor : DialogFragment() {

    // Implemented by the parent fragment or, when there is none, the activity; onRightClick
    // receives the type given when the dialog was built, converted by
    // TrueYouDialogType.tranValueOf.
    interface OnTrueYouDialogListener {

        fun onLeftClick()

        fun onRightClick(trueYouDialogType: TrueYouDialogType)
    }

    companion object {

        const val TAG: String = "tagTrueYouDialogRevertButtonColor"

        /**
         * These keys are used for both the arguments bundle and the saved-state bundle.
         */
        private const val KEY_MESSAGE: String = "key_message"
        private const val KEY_TEXT_BUTTON_LEFT: String = "key_text_button_left"
        private const val KEY_TEXT_BUTTON_RIGHT: String = "key_text_button_right"
        private const val KEY_DIALOG_TYPE: String = "key_dialog_type"

        fun newInstance(message: String?, textBtnLeft: String?, textBtnRight: String?, dialogType: Int): TrueYouDialogRevertButtonColor {
            return TrueYouDialogRevertButtonColor().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                    putString(KEY_TEXT_BUTTON_LEFT, textBtnLeft)
                    putString(KEY_TEXT_BUTTON_RIGHT, textBtnRight)
                    putInt(KEY_DIALOG_TYPE, dialogType)
                }
            }
        }
    }


    // Each setter is optional: an unset label stays null, which makes setUpView hide the matching
    // button, and an unset type stays 0.
    open class Builder {

        private var message: String? = null
        private var textBtnLeft: String? = null
        private var textBtnRight: String? = null
        private var trueYouDialogType: Int = 0

        fun messageDialog(message: String) = apply {
            this.message = message
        }

        fun textBtnLeftDialog(textBtnLeft: String) = apply {
            this.textBtnLeft = textBtnLeft
        }

        fun textBtnRightDialog(textBtnRight: String) = apply {
            this.textBtnRight = textBtnRight
        }

        fun setDialogType(trueYouDialogType: Int) = apply {
            this.trueYouDialogType = trueYouDialogType
        }

        fun build() = newInstance(message, textBtnLeft, textBtnRight, trueYouDialogType)
    }


    private var mMessage: String? = null
    private var mTextBtnLeft: String? = null
    private var mTextBtnRight: String? = null
    // Also 0 whenever the bundle being read is null.
    private var mDialogType: Int = 0

    private var listener: TrueYouDialogRevertButtonColor.OnTrueYouDialogListener? = null

    // Adds the fragment under the given tag in its own transaction instead of using the base
    // implementation; commit schedules the transaction rather than running it at once, so the
    // dialog appears on a later main-thread pass.
    override fun show(manager: FragmentManager, tag: String?) {
        manager.apply {
            beginTransaction().apply {
                add(this@TrueYouDialogRevertButtonColor, tag)
                commit()
            }
        }
    }

    // A parent fragment takes priority with no fallback to the activity: a parent that does not
    // implement the interface makes the cast throw and yields null. Without a parent fragment the
    // activity is cast, and a non-implementing activity also gives null.
    private fun getOnTrueYouDialogListener(): OnTrueYouDialogListener? {
        return try {
            parentFragment?.let { it as OnTrueYouDialogListener } ?: activity as OnTrueYouDialogListener
        } catch (e: ClassCastException) {
            null
        }
    }

    private fun restoreArguments(arguments: Bundle?) {
        mMessage = arguments?.getString(KEY_MESSAGE)
        mTextBtnLeft = arguments?.getString(KEY_TEXT_BUTTON_LEFT)
        mTextBtnRight = arguments?.getString(KEY_TEXT_BUTTON_RIGHT)
        // getInt returns 0 for a missing key and the elvis operator covers a null bundle, so the
        // type is 0 in both cases.
        mDialogType = arguments?.getInt(KEY_DIALOG_TYPE) ?: 0
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        mMessage = savedInstanceState?.getString(KEY_MESSAGE)
        mTextBtnLeft = savedInstanceState?.getString(KEY_TEXT_BUTTON_LEFT)
        mTextBtnRight = savedInstanceState?.getString(KEY_TEXT_BUTTON_RIGHT)
        mDialogType = savedInstanceState?.getInt(KEY_DIALOG_TYPE) ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current fields under the argument keys so that restoreInstanceState can read
        // them back the same way restoreArguments does.
        outState.putString(KEY_MESSAGE, mMessage)
        outState.putString(KEY_TEXT_BUTTON_LEFT, mTextBtnLeft)
        outState.putString(KEY_TEXT_BUTTON_RIGHT, mTextBtnRight)
        outState.putInt(KEY_DIALOG_TYPE, mDialogType)
        super.onSaveInstanceState(outState)
    }


    private fun setUpView() {
        mMessage?.let { message ->
            messageTextView?.text = message
        }

        // Blank counts as absent: a null, empty or whitespace-only left label hides the left
        // button and switches the right button's background to the conner_raduis16 drawable, so
        // the right button stands alone.
        if (mTextBtnLeft.isNullOrBlank()) {
            rightButton?.setBackgroundResource(R.drawable.conner_raduis16)
            leftButton?.visibility = View.GONE
        } else {
            leftButton?.visibility = View.VISIBLE
            leftButton?.text = mTextBtnLeft
        }

        // The right label is checked on its own; when both labels are blank, both buttons are gone
        // and only the message remains.
        if (mTextBtnRight.isNullOrBlank()) {
            rightButton?.visibility = View.GONE
        } else {
            rightButton?.visibility = View.VISIBLE
            rightButton?.text = mTextBtnRight
        }

    }

    private fun setUpListener() {

        leftButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The host is notified first and the dialog then closes, even after a state save;
                // with a null listener the tap only dismisses.
                listener?.onLeftClick()
                dismissAllowingStateLoss()
            }
        })

        rightButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The stored int goes through TrueYouDialogType.tranValueOf on every tap, so the
                // host receives the type given at build time or restored from saved state.
                listener?.onRightClick(TrueYouDialogType.tranValueOf(mDialogType))
                dismissAllowingStateLoss()
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolved before the view exists, so the host must already be attached as the parent
        // fragment or the activity.
        listener = getOnTrueYouDialogListener()

        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            restoreArguments(arguments)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The empty FrameLayout is only a placeholder; DialogFragment swaps in the view
            // returned from onCreateView.
            setContentView(view)
            // The transparent background and the full-screen window size leave only the inflated
            // layout visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.dialog_trueyou_revert_botton, container, true)
        // Non-cancelable: a back press or a tap outside does not close the dialog, so the buttons
        // are the way to close it.
        this.isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpView runs before setUpListener; listeners are still attached to buttons that
        // setUpView hid, but a GONE button cannot be tapped.
        setUpView()
        setUpListener()
    }

}
