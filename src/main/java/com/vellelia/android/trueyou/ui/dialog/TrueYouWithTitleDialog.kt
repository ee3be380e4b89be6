/*
 * Shows a full-screen dialog that cannot be cancelled, with a title, a plain-text message and one
 * done button. Values move from Builder or newInstance into the arguments Bundle, then into three
 * fields in onCreate (saved state first), then into the views in onViewCreated.
 * onSaveInstanceState writes all three back under the same keys. The dialog closes when done is
 * pressed, which then notifies the parent fragment or activity implementing
 * OnTrueYouDialogListener. It also closes when the Otto bus delivers a LoginSuccessEvent or
 * UserChangeEvent between onStart and onStop.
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

class TrueYouWithTitleDialog : DialogFragment() {

    /**
     * Resolved once in onCreate and null when no host implements the interface, in which case a
     * done press only dismisses.
     */
    private var listener: OnTrueYouDialogListener? = null

    // region Properties
    private var mMessage: String? = null
    private var mTextBtnDone: String? = null
    private var mTitle: String? = null
    // endregion

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.listener = getOnTrueYouDialogListener()

        // Saved state takes priority over arguments, and both paths fill the message, title and
        // button text from the same keys.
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
        val view = inflater.inflate(R.layout.dialog_trueyou_title, container, true)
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
        // The title must be saved here along with the other two values, or restoreInstanceState
        // would set it to null after recreation.
        outState.putString(KEY_TITLE, mTitle)
        outState.putString(KEY_TEXT_BUTTON_DONE, mTextBtnDone)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so the subscriber methods below
        // run only while the dialog is started.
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
        mTitle = args?.getString(KEY_TITLE)
        mTextBtnDone = args?.getString(KEY_TEXT_BUTTON_DONE)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        mMessage = savedInstanceState?.getString(KEY_MESSAGE)
        mTitle = savedInstanceState?.getString(KEY_TITLE)
        mTextBtnDone = savedInstanceState?.getString(KEY_TEXT_BUTTON_DONE)
    }

    private fun setUpView() {
        // Each null value skips its view, which keeps the text defined in the layout.
        mMessage?.let {
            val textView = requireView().findViewById<TextView?>(R.id.messageTextView)
            textView?.text = it
        }

        mTitle?.let {
            val titleView = requireView().findViewById<TextView?>(R.id.titleTextView)
            titleView?.text = it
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
                // Dismissal comes first, and the state-loss variant does not throw if state is
                // already saved. The listener is called afterwards.
                dismissAllowingStateLoss()
                listener?.onDoneClick()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds this fragment under the given tag with a plain commit, which throws once the
        // manager has saved its state.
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
        private var title: String? = null

        fun messageDialog(message: String): Builder {
            this.message = message
            return this
        }

        fun textBtnDoneDialog(textBtnDone: String): Builder {
            this.textBtnDone = textBtnDone
            return this
        }

        fun titleDialog(title: String): Builder {
            this.title = title
            return this
        }

        fun build(): TrueYouWithTitleDialog {
            // newInstance takes the title first, then the message, then the button text. The
            // arguments here follow that order, which differs from the order of the setters above.
            return TrueYouWithTitleDialog.newInstance(title, message, textBtnDone)
        }
    }
    // endregion

    // region Companion
    companion object {

        const val TAG = "tagTrueYouWithTitleDialog"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_TEXT_BUTTON_DONE = "key_text_button_done"
        private const val KEY_TITLE = "key_title"

        /**
         * Stores all three values in the arguments Bundle even when null, for onCreate to read on
         * first creation.
         */
        fun newInstance(title: String?, message: String?, textBtnDone: String?): TrueYouWithTitleDialog {
            return TrueYouWithTitleDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                    putString(KEY_TITLE, title)
                    putString(KEY_TEXT_BUTTON_DONE, textBtnDone)
                }
            }
        }
    }
    // endregion
}
