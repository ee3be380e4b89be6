/*
 * Shows a full-screen share sheet for one piece of content and turns a tapped platform icon into a
 * generated link that is handed to ShareHelper. The content fields arrive as fragment arguments
 * built by Builder or newInstance, are saved in onSaveInstanceState, and are read back in onCreate
 * before any click can use them. A tap runs share, which builds a deep link URL, asks
 * DynamicLinkGenerator for a shareable link, and on success passes it to ShareHelper.
 * ShareHelper's listener then shows any message and closes the dialog. The Facebook
 * CallbackManager is created in onCreate and also receives activity results, so the Facebook flow
 * can report back.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import com.facebook.CallbackManager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.model.DynamicLinkModel
import com.vellelia.android.trueyou.ui.BaseDialogFragment
import com.vellelia.android.trueyou.utils.DeepLinkGenerator
import com.vellelia.android.trueyou.utils.DynamicLinkGenerator
import com.vellelia.android.trueyou.utils.ShareHelper
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

class ShareDialog : BaseDialogFragment() {

  /**
   * Resolved once in onCreate from the parent fragment or the activity. It stays null when neither
   * implements OnShareDialogListener, and then closing simply skips the callback.
   */
  private var listener: OnShareDialogListener? = null

  /**
   * All five are nullable because the Builder may leave any of them unset. mContentType gates
   * sharing entirely, while the other four fall back to empty strings in share.
   */
  private var mContentId: String? = null
  private var mContentTitle: String? = null
  private var mContentDescription: String? = null
  private var mContentImage: String? = null
  private var mContentType: String? = null

  /**
   * Both are lateinit and assigned only in onCreate, so onActivityResult and setUpListener must
   * not run before it.
   */
  private lateinit var callbackManager: CallbackManager
  private lateinit var shareHelper: ShareHelper

  /**
   * Builds a title-less dialog whose window is transparent and stretched to match parent in both
   * directions, so the inflated layout controls the visible shape.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val rootView = FrameLayout(requireContext())
    rootView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(rootView)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    return dialog
  }

  /**
   * Forwards every activity result to the Facebook CallbackManager; without this the Facebook
   * share flow would never deliver its outcome to ShareHelper.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    listener = getOnShareDialogListener()
    // A fresh creation reads the fragment arguments. A recreation reads the bundle written by
    // onSaveInstanceState, which uses the same keys.
    when (savedInstanceState) {
      null -> restoreArguments(arguments)
      else -> restoreInstanceState(savedInstanceState)
    }
    // The CallbackManager must exist before ShareHelper is constructed, because it is passed into
    // it.
    callbackManager = CallbackManager.Factory.create()
    shareHelper = ShareHelper(this, callbackManager)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.dialog_fragment_share, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpView()
    setUpListener()
  }

  /**
   * Adds the dialog under the given tag in a plain transaction; commit schedules the add rather
   * than running it immediately.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    val transaction = manager.beginTransaction()
    transaction.add(this, tag)
    transaction.commit()
  }

  /**
   * Writes the current fields under the same keys used for arguments, so restoreInstanceState can
   * read either source the same way.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putString(KEY_CONTENT_ID, mContentId)
    outState.putString(KEY_CONTENT_TITLE, mContentTitle)
    outState.putString(KEY_CONTENT_DESCRIPTION, mContentDescription)
    outState.putString(KEY_CONTENT_IMAGE, mContentImage)
    outState.putString(KEY_CONTENT_TYPE, mContentType)
    super.onSaveInstanceState(outState)
  }

  private fun setUpView() {
  }

  /**
   * Does nothing when the fragment has no context, so in that case neither callback method is
   * called.
   */
  private fun generateDynamicLink(data: DynamicLinkModel, callback: DynamicLinkGenerator.CallBack) {
    context?.let {
      val generator = DynamicLinkGenerator(context = it)
      generator.generateDynamicLink(data, callback)
    }
  }

  /**
   * A parent fragment takes priority. If one exists but does not implement the interface, the cast
   * throws and the result is null, without trying the activity. With no parent, a null activity
   * yields null.
   */
  private fun getOnShareDialogListener(): OnShareDialogListener? {
    return try {
      val parentFragment = parentFragment
      if (parentFragment != null) {
        parentFragment as OnShareDialogListener
      } else {
        activity as OnShareDialogListener?
      }
    } catch (e: ClassCastException) {
      null
    }
  }

  /**
   * A null bundle leaves every field null; a missing key also reads back as null.
   */
  private fun restoreArguments(bundle: Bundle?) {
    mContentId = bundle?.getString(KEY_CONTENT_ID)
    mContentTitle = bundle?.getString(KEY_CONTENT_TITLE)
    mContentDescription = bundle?.getString(KEY_CONTENT_DESCRIPTION)
    mContentImage = bundle?.getString(KEY_CONTENT_IMAGE)
    mContentType = bundle?.getString(KEY_CONTENT_TYPE)
  }

  private fun restoreInstanceState(bundle: Bundle?) {
    mContentId = bundle?.getString(KEY_CONTENT_ID)
    mContentTitle = bundle?.getString(KEY_CONTENT_TITLE)
    mContentDescription = bundle?.getString(KEY_CONTENT_DESCRIPTION)
    mContentImage = bundle?.getString(KEY_CONTENT_IMAGE)
    mContentType = bundle?.getString(KEY_CONTENT_TYPE)
  }

  private fun setUpListener() {
    requireView().findViewById<ImageView>(R.id.shareFbImageView)?.let { imageView ->
      imageView.setOnOneTimeClickListener({ share(ShareHelper.TYPE.FACEBOOK) })
    }
    requireView().findViewById<ImageView>(R.id.shareTwitterImageView)?.let { imageView ->
      imageView.setOnOneTimeClickListener({ share(ShareHelper.TYPE.TWITTER) })
    }
    requireView().findViewById<ImageView>(R.id.shareLineImageView)?.let { imageView ->
      imageView.setOnOneTimeClickListener({ share(ShareHelper.TYPE.LINE) })
    }
    requireView().findViewById<ImageView>(R.id.shareUrlImageView)?.let { imageView ->
      imageView.setOnOneTimeClickListener({ share(ShareHelper.TYPE.COPY_LINK) })
    }
    // Notifies the listener with the SHARE dialog type before dismissing, so the host sees the
    // close while the dialog is still attached.
    requireView().findViewById<AppCompatButton>(R.id.closeButton)?.let { button ->
      button.setOnClickListener {
        listener?.onCloseClicked(TrueYouDialogType.SHARE)
        dismissAllowingStateLoss()
      }
    }
    // Success, failure and cancel all close the dialog, and a null message means no toast is
    // shown.
    shareHelper.setListener(object : ShareHelper.Listener {
      override fun onSharedSuccess(message: String?) {
        message?.let { showToast(message = message) }
        dismissAllowingStateLoss()
      }

      override fun onSharedFail(message: String?) {
        message?.let { showToast(message = message) }
        dismissAllowingStateLoss()
      }

      override fun onSharedCancel() {
        dismissAllowingStateLoss()
      }

      // Unlike the other outcomes, copying a link only shows the message and keeps the dialog
      // open.
      override fun onCopyLinkSuccess(message: String?) {
        message?.let { showToast(message = it) }
      }
    })
  }

  /**
   * Does nothing at all when no content type was supplied. Otherwise the loading dialog stays up
   * until one of the generator callbacks dismisses it.
   */
  private fun share(shareType: ShareHelper.TYPE) {
    mContentType?.let { type ->
      val contentType = DeepLinkType.tranValueOf(type)
      showLoadingDialog()
      // A missing id becomes an empty string here and in the model, so link generation always
      // receives non-null values.
      val dynamicLinkUrl = DeepLinkGenerator.generateDeepLinkUrl(contentType, mContentId.orEmpty())
      val dynamicLink = DynamicLinkModel(
          contentType, mContentId.orEmpty(), dynamicLinkUrl, mContentTitle.orEmpty(), mContentDescription.orEmpty(), mContentImage.orEmpty()
      )
      // The generated url, not the deep link URL built above, is what ShareHelper shares. On
      // failure the dialog stays open so the user can try again.
      generateDynamicLink(dynamicLink, object : DynamicLinkGenerator.CallBack {
        override fun onSuccess(url: String) {
          dismissLoadingDialog()
          shareHelper.share(url, shareType)
        }

        override fun onFailure(message: String?) {
          dismissLoadingDialog()
          message?.let { showToast(message = it) }
        }
      })
    }
  }

  internal fun showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  interface OnShareDialogListener {
    fun onCloseClicked(trueYouDialogType: TrueYouDialogType)
  }

  /**
   * Every unset property is passed to newInstance as null, so calling only contentType(...) is
   * enough to make sharing possible.
   */
  open class Builder {

    private var contentId: String? = null
    private var contentTitle: String? = null
    private var contentDescription: String? = null
    private var contentImage: String? = null
    private var contentType: String? = null

    fun contentId(contentId: String): Builder {
      this.contentId = contentId
      return this
    }

    fun contentTitle(contentTitle: String): Builder {
      this.contentTitle = contentTitle
      return this
    }

    fun contentDescription(contentDescription: String): Builder {
      this.contentDescription = contentDescription
      return this
    }

    fun contentImage(contentImage: String): Builder {
      this.contentImage = contentImage
      return this
    }

    fun contentType(contentType: String): Builder {
      this.contentType = contentType
      return this
    }

    fun build(): ShareDialog {
      val fragment = ShareDialog.newInstance(contentId, contentTitle, contentDescription, contentImage, contentType)
      return fragment
    }
  }

  companion object {
    const val TAG = "tagShareDialog"
    private const val KEY_CONTENT_ID = "keyContentId"
    private const val KEY_CONTENT_TITLE = "keyContentTitle"
    private const val KEY_CONTENT_DESCRIPTION = "keyContentDescription"
    private const val KEY_CONTENT_IMAGE = "keyContentImage"
    private const val KEY_CONTENT_TYPE = "keyContentType"

    /**
     * Stores each value with putString, null included; getString later reads those nulls back, so
     * an absent value and an explicit null look the same to the dialog.
     */
    fun newInstance(
      contentId: String?,
      contentTitle: String?,
      contentDescription: String?,
      contentImage: String?,
      contentType: String?
    ): ShareDialog {
      val dialog = ShareDialog()
      val args = Bundle()

      args.putString(KEY_CONTENT_ID, contentId)
      args.putString(KEY_CONTENT_TITLE, contentTitle)
      args.putString(KEY_CONTENT_DESCRIPTION, contentDescription)
      args.putString(KEY_CONTENT_IMAGE, contentImage)
      args.putString(KEY_CONTENT_TYPE, contentType)
      dialog.arguments = args

      return dialog
    }
  }
}
