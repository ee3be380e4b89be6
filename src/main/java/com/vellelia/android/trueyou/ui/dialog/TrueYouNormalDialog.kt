/*
 * Shows a full-screen dialog that cannot be cancelled, with a plain-text message and one done
 * button. Values move from Builder or newInstance into the arguments Bundle, then into fields in
 * onCreate (saved state first), then into the views in onViewCreated. The dialog closes in two
 * ways. A done press dismisses it and then notifies the parent fragment or activity implementing
 * OnTrueYouDialogListener. An Otto LoginSuccessEvent or UserChangeEvent also dismisses it, but
 * only between onStart and onStop, because it registers on the bus in onStart and unregisters in
 * onStop.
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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.squareup.otto.Subscribe

class TrueYouNormalDialog : DialogFragment() {

    /**
     * Resolved once in onCreate and null when no host implements the interface, in which case a
     * done press only dismisses.
     */
    private var listener: OnTrueYouDialogListener? = null

    // region Properties
    private var mMessage: String? = null
    private var mTextBtnDone: String? = null
    // endregion

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.listener = getOnTrueYouDialogListener()

        // Saved state takes priority over arguments. Both use the same keys, so either path fills
        // the same two fields.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            restoreArguments(arguments)
        }
    }

    /**
     * Builds a bare dialog with no title bar, an empty FrameLayout as content, a transparent
     * background and a window that matches the parent in both directions, so the layout supplies
     * all visible framing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(relativeLayout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_trueyou_two, container, true)
        // Back presses and outside touches do not dismiss the dialog. Only the done button or a
        // bus event closes it.
        this.isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, mMessage)
        outState.putString(KEY_TEXT_BUTTON_DONE, mTextBtnDone)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so bus events reach this dialog
        // only while it is started, and a stopped dialog is not held by the bus.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }
    // endregion

    // region SetUps
    private fun getOnTrueYouDialogListener(): OnTrueYouDialogListener? {
        return try {
            // When a parent fragment exists, only that fragment is checked, even if the activity
            // implements the interface. A failed cast returns null.
            if (parentFragment != null) parentFragment as OnTrueYouDialogListener
            else activity as OnTrueYouDialogListener?
        } catch (ex: ClassCastException) {
            null
        }
    }

    private fun restoreArguments(args: Bundle?) {
        mMessage = args?.getString(KEY_MESSAGE)
        mTextBtnDone = args?.getString(KEY_TEXT_BUTTON_DONE)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        mMessage = savedInstanceState?.getString(KEY_MESSAGE)
        mTextBtnDone = savedInstanceState?.getString(KEY_TEXT_BUTTON_DONE)
    }

    private fun setUpView() {
        // Null values skip their view, which keeps the text defined in the layout.
        mMessage?.let {
            val textView = requireView().findViewById<TextView?>(R.id.messageTextView)
            textView?.text = it
        }

        mTextBtnDone?.let {
            val button = requireView().findViewById<AppCompatButton?>(R.id.doneButton)
            button?.text = it
        }
    }

    private fun setUpListener() {
        val button = requireView().findViewById<AppCompatButton?>(R.id.doneButton)
        button?.apply {
            setOnClickListener {
                // Dismissal comes first, and the state-loss variant does not throw if the host has
                // already saved its state. The listener is called afterwards.
                dismissAllowingStateLoss()
                listener?.onDoneClick()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds this fragment under the given tag with a plain commit. commit throws once the
        // manager has saved its state, so call this while the host is active.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commit()
    }
    // endregion

    // region BusEvent
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // Closes the dialog without calling the listener, so onDoneClick runs only for button
        // presses.
        dismissAllowingStateLoss()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        dismissAllowingStateLoss()
    }
    // endregion

    // region Interface
    interface OnTrueYouDialogListener {

        fun onDoneClick()
    }
    // endregion

    // region Builder
    open class Builder {

        /**
         * Unset fields stay null and are passed through as null, so the matching views keep their
         * layout defaults.
         */
        private var message: String? = null
        private var textBtnDone: String? = null

        fun messageDialog(message: String): Builder {
            this.message = message
            return this
        }

        fun textBtnDoneDialog(textBtnDone: String): Builder {
            this.textBtnDone = textBtnDone
            return this
        }

        fun build(): TrueYouNormalDialog {
            return TrueYouNormalDialog.newInstance(message, textBtnDone)
        }
    }
    // endregion

    // region Companion
    companion object {

        const val TAG = "tagTrueYouDialogTwo"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_TEXT_BUTTON_DONE = "key_text_button_done"

        /**
         * Both values go into the arguments Bundle even when null, for onCreate to read on first
         * creation.
         */
        fun newInstance(message: String?, textBtnDone: String?): TrueYouNormalDialog {
            return TrueYouNormalDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                    putString(KEY_TEXT_BUTTON_DONE, textBtnDone)
                }
            }
        }
    }
    // endregion
}
