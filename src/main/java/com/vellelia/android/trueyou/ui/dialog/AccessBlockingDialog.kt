/*
 * Shows a full-screen dialog that the user cannot cancel, with one message and a single done
 * button. Builder stores the message and passes it to newInstance, which puts it in the arguments
 * bundle. onCreate reads the message back from saved state when there is one, and otherwise from
 * those arguments. onViewCreated then binds it to the text view. The click callback lives only in
 * a field set through setOnUpdateClickListener, and it runs after the dialog dismisses itself.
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
import com.vellelia.android.trueyou.R

class AccessBlockingDialog : DialogFragment() {

    /**
     * Message shown in messageTextView; null leaves the layout's own text in place.
     */
    private var mMessage: String? = null
    private var mTextBtnDone: String? = null
    /**
     * Runs on the done click; it is held in memory only and is not written to any bundle.
     */
    private var listener: (() -> Unit)? = null

    open class Builder {

        private var message: String? = null

        fun messageDialog(message: String): Builder {
            this.message = message
            return this
        }

        fun build(): AccessBlockingDialog = AccessBlockingDialog.newInstance(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so a recreated dialog shows the message written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            restoreArguments(arguments)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, mMessage)
    }

    /**
     * Builds a bare Dialog with no title and a transparent, match-parent window, so the inflated
     * layout fills the screen and supplies its own visuals.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = FrameLayout(requireContext())
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val builder = Dialog(requireContext())
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(rootView)
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return builder
    }

    /**
     * Setting isCancelable to false means back presses and outside touches do not close the
     * dialog; only the done button does.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.dialog_access_blocking, container, true).also { isCancelable = false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpListener()
    }

    private fun restoreInstanceState(bundle: Bundle?) {
        mMessage = bundle?.getString(KEY_MESSAGE)
    }

    private fun restoreArguments(bundle: Bundle?) {
        mMessage = bundle?.getString(KEY_MESSAGE)
    }

    fun setOnUpdateClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    private fun setUpListener() {
        // Dismisses first, then calls the listener; with no listener set, the click only closes
        // the dialog.
        requireView().findViewById<AppCompatButton>(R.id.doneButton)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.invoke()
        }
    }

    private fun setUpView() {
        mMessage?.let {
            requireView().findViewById<TextView>(R.id.messageTextView)?.text = it
        }

        mTextBtnDone?.let {
            requireView().findViewById<AppCompatButton>(R.id.doneButton)?.text = it
        }
    }

    companion object {
        private const val KEY_MESSAGE = "key_message"
        const val TAG = "tagAccessBlocking"
        fun newInstance(message: String?) =
            AccessBlockingDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                }
            }
    }
}
