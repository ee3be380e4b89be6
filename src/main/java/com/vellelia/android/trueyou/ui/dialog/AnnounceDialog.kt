/*
 * Shows a full-screen announcement image that Glide loads from a URL, with a close button whose
 * icon depends on a color string. An optional link is handed to a listener when the image is
 * tapped. Builder collects the URL, color and link and passes them to newInstance as arguments.
 * onCreate restores them from saved state when present, else from arguments, and
 * onSaveInstanceState writes them back under the same keys. onViewCreated loads the image, picks
 * the close icon and wires both click handlers. The dialog closes itself on an empty URL, a failed
 * load, a close tap, or shortly after a linked image is tapped.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn

class AnnounceDialog : DialogFragment() {

    /**
     * Receives the announcement link when the image is tapped; the dialog does not open the link
     * itself.
     */
    interface AnnouncementDialogListener {
        fun onAnnouncementImageClicked(link: String)
    }

    /**
     * A null listener makes a tap on a linked image only schedule the dismiss.
     */
    var listener: AnnouncementDialogListener? = null
    private var announceUrlImage: String = ""
    private var announceCloseButtonColor: String = ""
    /**
     * An empty string means no link, and tapping the image then does nothing.
     */
    internal var announceLink: String = ""

    open class Builder {

        private var announceUrlImage: String = ""
        private var announceCloseButtonColor: String = ""
        private var announceLink: String = ""

        fun setAnnounceUrlImage(announceUrlImage: String): Builder {
            this.announceUrlImage = announceUrlImage
            return this
        }

        fun setAnnounceCloseButtonColor(announceCloseButtonColor: String): Builder {
            this.announceCloseButtonColor = announceCloseButtonColor
            return this
        }

        fun setLink(link: String): Builder {
            this.announceLink = link
            return this
        }

        /**
         * Any setter left uncalled passes an empty string; for the URL, that makes the dialog
         * dismiss as soon as its view is created.
         */
        fun build(): AnnounceDialog =
            AnnounceDialog.newInstance(announceUrlImage, announceCloseButtonColor, announceLink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            restoreArguments(arguments)
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.dialog_announce, container, true)

    /**
     * Adds the fragment through a plain transaction under the given tag; commit is asynchronous,
     * so the dialog appears once the manager runs it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    /**
     * Writes the same keys newInstance uses, so restoreInstanceState can read them with code
     * identical to restoreArguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ARG_ANNOUNCE_URL_IMAGE, announceUrlImage)
        outState.putString(ARG_ANNOUNCE_CLOSE_BUTTON_COLOR, announceCloseButtonColor)
        outState.putString(ARG_ANNOUNCE_LINK, announceLink)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAnnounceImage(announceUrlImage)
        setCloseColorButton(announceCloseButtonColor)
        initialListener()
    }

    private fun initialListener() {
        requireView().findViewById<ImageView>(R.id.closeImageView)?.setOnOneTimeClickListener {
            this.dismissAllowingStateLoss()
        }
        // The non-null assertion requires dialog_announce to contain announceImageView; if that
        // view is missing, this throws.
        requireView().findViewById<ImageView>(R.id.announceImageView)!!.setOnOneTimeClickListener {
            // With a link, the listener gets it first, and the dismiss is posted 800 ms later on
            // the looper of the thread that handled the click.
            if (announceLink.isNotEmpty()) {
                this.listener?.onAnnouncementImageClicked(announceLink)
                // Close the dialog shortly after the click has been handed over
                Handler().postDelayed(
                        {
                            this.dismissAllowingStateLoss()
                        },
                        DELAY_TIME_FOR_DISMISS_DIALOG
                )
            }
        }
    }

    private fun setCloseColorButton(announceCloseButtonColor: String) {
        // Only the exact string "light" picks the grey icon; any other value, including an empty
        // one, gets the dark grey-blue icon.
        val resImage = if (announceCloseButtonColor == "light") {
            R.drawable.ic_close_button_grey
        } else {
            R.drawable.ic_close_dark_grey_blue
        }

        Glide.with(requireView().findViewById<ImageView>(R.id.closeImageView)!!.context)
            .load(resImage)
            .into(requireView().findViewById<ImageView>(R.id.closeImageView)!!)
    }

    private fun loadAnnounceImage(announceUrlImage: String) {

        // An empty URL dismisses the dialog right away instead of showing a blank one.
        if (announceUrlImage.isNotEmpty()) {
            val request = Glide.with(requireView().findViewById<ImageView>(R.id.announceImageView)!!.context)
                .load(announceUrlImage)

            // A custom target lets the dialog react to the load result: failure dismisses it,
            // while success sets the drawable and fades in announceConstraintLayout.
            request.into(object : DrawableImageViewTarget(
                        requireView().findViewById<ImageView>(R.id.announceImageView)
                ) {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            this@AnnounceDialog.dismissAllowingStateLoss()
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            setDrawable(resource)

                            // If announceConstraintLayout is not found, the image is still set but
                            // no fade-in runs.
                            requireView().findViewById<ConstraintLayout>(
                                R.id.announceConstraintLayout
                            )?.run {
                                showAnimationFadeIn()
                            }
                        }
                    })
        } else {
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * A null bundle leaves all three fields at their empty defaults, and a missing key also yields
     * an empty string.
     */
    private fun restoreInstanceState(bundle: Bundle?) {
        bundle?.let {
            announceUrlImage = it.getString(ARG_ANNOUNCE_URL_IMAGE) ?: ""
            announceCloseButtonColor = it.getString(ARG_ANNOUNCE_CLOSE_BUTTON_COLOR) ?: ""
            announceLink = it.getString(ARG_ANNOUNCE_LINK) ?: ""
        }
    }

    private fun restoreArguments(bundle: Bundle?) {
        bundle?.let {
            announceUrlImage = it.getString(ARG_ANNOUNCE_URL_IMAGE) ?: ""
            announceCloseButtonColor = it.getString(ARG_ANNOUNCE_CLOSE_BUTTON_COLOR) ?: ""
            announceLink = it.getString(ARG_ANNOUNCE_LINK) ?: ""
        }
    }

    companion object {
        const val ARG_ANNOUNCE_URL_IMAGE = "argAnnounceUrlImage"
        const val ARG_ANNOUNCE_CLOSE_BUTTON_COLOR = "argAnnounceCloseButtonColor"
        const val ARG_ANNOUNCE_LINK = "argAnnounceLink"
        /**
         * Milliseconds, as postDelayed expects.
         */
        private const val DELAY_TIME_FOR_DISMISS_DIALOG = 800L

        /**
         * Falls back to a literal name when canonicalName is null.
         */
        val TAG: String = AnnounceDialog::class.java.canonicalName ?: "AnnounceDialog"
        fun newInstance(urlImage: String, closeButtonColor: String, link: String): AnnounceDialog {
            val fragment = AnnounceDialog()
            val bundle = Bundle()
            bundle.apply {
                putString(ARG_ANNOUNCE_URL_IMAGE, urlImage)
                putString(ARG_ANNOUNCE_CLOSE_BUTTON_COLOR, closeButtonColor)
                putString(ARG_ANNOUNCE_LINK, link)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
