/*
 * Shows a full-screen message dialog with a transparent background and up to two buttons,
 * configured by a plain or HTML message, two button labels and an integer dialog type. Builder or
 * newInstance packs these values into the fragment arguments. onCreate reads them back from the
 * saved state when there is one, otherwise from the arguments, and onSaveInstanceState writes the
 * same keys so a recreated dialog keeps them. After the layout is inflated, onViewCreated fills in
 * the text and button visibility and then wires each button to notify the host listener and
 * dismiss.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.TrueYouDialogType

class TrueYouDialog : DialogFragment() {

    /**
     * Resolved once in onCreate; stays null when the host does not implement the interface, and
     * then button clicks only dismiss the dialog.
     */
    private var listener: OnTrueYouDialogListener? = null
    private var mMessage: String? = null
    private var mMessageHtml: String? = null
    private var mTextBtnLeft: String? = null
    private var mTextBtnRight: String? = null
    /**
     * Integer form of a TrueYouDialogType, turned back into the enum with tranValueOf only when
     * the right button is clicked; 0 when nothing was supplied.
     */
    private var mDialogType = 0

    /**
     * When a parent fragment exists, only that fragment is checked and the activity is never
     * tried; a failed cast is caught and yields null.
     */
    private fun getOnTrueYouDialogListener(): OnTrueYouDialogListener? {
        val fragment = parentFragment
        return try {
            if (fragment != null) fragment as OnTrueYouDialogListener else activity as OnTrueYouDialogListener?
        } catch (e: ClassCastException) {
            null
        }
    }

    /**
     * A null bundle or a missing key leaves each string null, and getInt gives 0 for a missing
     * dialog type.
     */
    private fun restoreArguments(savedInstanceState: Bundle?) {
        this.mMessage = savedInstanceState?.getString(KEY_MESSAGE)
        this.mMessageHtml = savedInstanceState?.getString(KEY_MESSAGE_HTML)
        this.mTextBtnLeft = savedInstanceState?.getString(KEY_TEXT_BUTTON_LEFT)
        this.mTextBtnRight = savedInstanceState?.getString(KEY_TEXT_BUTTON_RIGHT)
        this.mDialogType = savedInstanceState?.getInt(KEY_DIALOG_TYPE) ?: 0
    }

    /**
     * Reads exactly the keys that onSaveInstanceState writes.
     */
    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        this.mMessage = savedInstanceState?.getString(KEY_MESSAGE)
        this.mMessageHtml = savedInstanceState?.getString(KEY_MESSAGE_HTML)
        this.mTextBtnLeft = savedInstanceState?.getString(KEY_TEXT_BUTTON_LEFT)
        this.mTextBtnRight = savedInstanceState?.getString(KEY_TEXT_BUTTON_RIGHT)
        this.mDialogType = savedInstanceState?.getInt(KEY_DIALOG_TYPE) ?: 0
    }

    /**
     * requireView throws before the view exists, so this must run from onViewCreated or later.
     */
    private fun setUpListener() {
        requireView().findViewById<AppCompatButton>(R.id.leftButton)
                ?.setOnClickListener {
                    listener?.onLeftClick()
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state, instead of throwing.
                    dismissAllowingStateLoss()
                }
        requireView().findViewById<AppCompatButton>(R.id.rightButton)
                ?.setOnClickListener {
                    // Passing the type back lets one host listener tell apart several dialogs
                    // answered through the same onRightClick.
                    listener?.onRightClick(TrueYouDialogType.tranValueOf(this.mDialogType))
                    dismissAllowingStateLoss()
                }
    }

    /**
     * Both message fields write to the same TextView, so when both are set the HTML text, applied
     * second, replaces the plain text.
     */
    private fun setUpView() {
        if (!mMessage.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.messageTextView)
                    ?.text = mMessage
        }
        if (!mMessageHtml.isNullOrEmpty()) {
            // On API 24 and above the paragraph line-break separator flag is used; on older
            // versions FROM_HTML_MODE_LEGACY is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireView().findViewById<TextView>(R.id.messageTextView)
                        ?.text = HtmlCompat.fromHtml(mMessageHtml
                                ?: "", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            } else {

                requireView().findViewById<TextView>(R.id.messageTextView)
                        ?.text = HtmlCompat.fromHtml(mMessageHtml ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

            }
        }
        // Blank means null, empty or whitespace only; the left button is then hidden and the right
        // button gets the conner_raduis16_left_right_button_only background so it stands alone.
        if (mTextBtnLeft.isNullOrBlank()) {
            val btnRight = requireView().findViewById<AppCompatButton>(R.id.rightButton)
            btnRight?.setBackgroundResource(R.drawable.conner_raduis16_left_right_button_only)
            val btnLeft = requireView().findViewById<AppCompatButton>(R.id.leftButton)
            btnLeft?.visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatButton>(R.id.leftButton)
                    ?.visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.leftButton)
                    ?.text = mTextBtnLeft
        }
        // Checked independently of the left label, so with both labels blank neither button is
        // shown.
        if (mTextBtnRight.isNullOrBlank()) {
            requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.rightButton)
                    ?.visibility = View.GONE
        } else {
            requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.rightButton)
                    ?.visibility = View.VISIBLE
            requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.rightButton)
                    ?.text = mTextBtnRight
        }
    }

    /**
     * The listener is looked up before state is restored, and the restored values feed setUpView
     * later in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.listener = getOnTrueYouDialogListener()
        // The saved state wins over the arguments; both use the same keys, so either source fills
        // every field.
        savedInstanceState?.let {
            savedInstanceState.apply {
                restoreInstanceState(this)
            }
        } ?: arguments.apply {
            restoreArguments(this)
        }
    }

    /**
     * The FrameLayout is only a placeholder, because DialogFragment replaces the content with the
     * view returned by onCreateView. No title, a transparent window and match-parent size let that
     * layout fill the screen and draw its own shape.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = FrameLayout(requireContext())
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_trueyou, container, false)

    /**
     * The values go in before the superclass call, under the keys restoreInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString(KEY_MESSAGE, mMessage)
            putString(KEY_MESSAGE_HTML, mMessageHtml)
            putString(KEY_TEXT_BUTTON_LEFT, mTextBtnLeft)
            putString(KEY_TEXT_BUTTON_RIGHT, mTextBtnRight)
            putInt(KEY_DIALOG_TYPE, mDialogType)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpListener()
    }

    /**
     * Uses a plain add-and-commit transaction; commit, unlike commitAllowingStateLoss, throws
     * IllegalStateException if it is called after the manager has saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@TrueYouDialog, tag)
            commit()
        }
    }

    /**
     * Every setter is optional; an unset string stays null, which setUpView treats as hidden or
     * empty, and the type stays 0.
     */
    open class Builder {
        private var message: String? = null
        private var messageHtml: String? = null
        private var textBtnLeft: String? = null
        private var textBtnRight: String? = null
        private var trueYouDialogType: Int = 0

        fun build(): TrueYouDialog {
            return newInstance(
                    message,
                    messageHtml,
                    textBtnLeft,
                    textBtnRight,
                    trueYouDialogType
            )
        }

        fun messageDialog(message: String): Builder = apply { this.message = message }

        fun messageHtmlDialog(messageHtml: String): Builder = apply { this.messageHtml = messageHtml }

        /**
         * Stores the enum's mValue, which the dialog later turns back into the enum with
         * tranValueOf.
         */
        fun setDialogType(trueYouDialogType: TrueYouDialogType): Builder = apply { this.trueYouDialogType = trueYouDialogType.mValue }

        fun textBtnLeftDialog(textBtnLeft: String): Builder = apply { this.textBtnLeft = textBtnLeft }

        fun textBtnRightDialog(textBtnRight: String): Builder = apply { this.textBtnRight = textBtnRight }
    }

    /**
     * Implemented by the parent fragment or by the activity, as checked in
     * getOnTrueYouDialogListener.
     */
    interface OnTrueYouDialogListener {
        fun onRightClick(trueYouDialogType: TrueYouDialogType)

        fun onLeftClick()
    }

    companion object {
        const val TAG: String = "tagTrueYouDialog"
        private const val KEY_MESSAGE: String = "key_message"
        private const val KEY_MESSAGE_HTML: String = "key_message_html"
        private const val KEY_TEXT_BUTTON_LEFT: String = "key_text_button_left"
        private const val KEY_TEXT_BUTTON_RIGHT: String = "key_text_button_right"
        private const val KEY_DIALOG_TYPE: String = "key_dialog_type"

        /**
         * Values travel through the arguments bundle rather than constructor parameters, so the
         * framework can restore them when it recreates the fragment.
         */
        fun newInstance(message: String?, messageHtml: String?, textBtnLeft: String?, textBtnRight: String?, dialogType: Int): TrueYouDialog {
            return TrueYouDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                    putString(KEY_MESSAGE_HTML, messageHtml)
                    putString(KEY_TEXT_BUTTON_LEFT, textBtnLeft)
                    putString(KEY_TEXT_BUTTON_RIGHT, textBtnRight)
                    putInt(KEY_DIALOG_TYPE, dialogType)
                }
            }
        }
    }
}
