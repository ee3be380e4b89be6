/*
 * Shares a link by one of four routes chosen from TYPE: a clipboard copy, the Facebook share
 * dialog, or a direct ACTION_SEND to the Twitter or LINE app. A missing Twitter app falls back to
 * a browser, and a missing LINE app shows an alert instead. Every public entry point goes through
 * share, which records the type and link and then dispatches in checkShareType. Outcomes reach the
 * optional Listener given to setListener, and Facebook outcomes are wired at construction only
 * when a CallbackManager is passed in. The fragment must already have a context when the helper is
 * built, because context is assigned only then.
 */
package com.vellelia.android.trueyou.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.ui.dialog.TrueYouWithTitleDialog

class ShareHelper(
    private val fragment: Fragment,
    private val callbackManager: CallbackManager? = null
) : ShareHelperInt {

    /**
     * This is set on every share call before dispatch, so checkShareType always reads the type of
     * the current request.
     */
    private lateinit var shareType: TYPE
    private lateinit var context: Context
    private var shareDialog: ShareDialog = ShareDialog(fragment)
    /** The last shared url */
    private lateinit var linkUrl: String
    private var listener: Listener? = null

    init {
        // If the fragment is not attached yet, context stays uninitialized, and any later share
        // that touches it throws.
        fragment.context?.let { context = it }
        initListener()
    }

    interface Listener {
        fun onCopyLinkSuccess(message: String? = null)
        fun onSharedCancel()
        fun onSharedFail(message: String? = null)
        fun onSharedSuccess(message: String? = null)
    }

    /**
     * packageName is matched as a substring against resolved share activities, appName fills the
     * not-installed message, and url is a prefix that the shared link is appended to. COPY_LINK
     * and FACEBOOK keep the empty defaults and never reach the code that reads them.
     */
    enum class TYPE(val packageName: String = "", val appName: String = "", val url: String = "") {
        COPY_LINK(), FACEBOOK(appName = "Facebook"),
        TWITTER("com.twitter.android", "Twitter", "https://twitter.com/intent/tweet?url="),
        LINE("jp.naver.line.android", "Line")
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun copyLink(linkUrl: String) {
        share(linkUrl, TYPE.COPY_LINK)
    }

    override fun share(linkUrl: String, shareType: TYPE) {
        this.shareType = shareType
        this.linkUrl = linkUrl
        checkShareType(linkUrl)
    }

    private fun checkShareType(linkUrl: String) {
        //Do the different action for each share type
        when (shareType) {
            TYPE.FACEBOOK -> sendToFacebook(linkUrl)
            TYPE.TWITTER -> directShareToApplication(shareType, linkUrl)
            TYPE.LINE -> directShareToApplication(shareType, linkUrl)
            TYPE.COPY_LINK -> copyToClipboard(linkUrl)
        }
    }

    override fun shareFacebook(linkUrl: String) {
        share(linkUrl, TYPE.FACEBOOK)
    }

    override fun shareTwitter(linkUrl: String) {
        share(linkUrl, TYPE.TWITTER)
    }

    override fun shareLine(linkUrl: String) {
        share(linkUrl, TYPE.LINE)
    }

    /** Copy shared url to clip board and notify the listener */
    private fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link serves as both the clip label and the clip text.
        val clip = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)
        listener?.onCopyLinkSuccess(context.getString(R.string.txt_share_copy_link_success))
    }


    private fun shareLinkViaUrl(
        type: TYPE, contentUrl: String
    ) {
        // The link is appended to the type's url prefix as it is, without encoding, and opened by
        // whatever app handles the view intent, for example a browser for TWITTER.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(type.url + contentUrl)
        )
        context.startActivity(intent)
    }

    private fun directShareToApplication(
        type: TYPE,
        contentUrl: String
    ) {
        // The app is checked for being installed first, and only then are share targets queried.
        if (CheckAppInstalledUtil.isAppInstalled(context, type.packageName)) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                this.type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, contentUrl)
            }
            val manager = context.packageManager
            // This lists every activity that accepts plain-text ACTION_SEND. The first one whose
            // package name contains the type's package receives the share, so
            // "com.twitter.android" matches any package name that contains that text.
            val resInfo = manager.queryIntentActivities(shareIntent, 0)
            for (list in resInfo) {
                val packageName: String = list.activityInfo.packageName
                if (packageName.contains(type.packageName)) {
                    val comp = ComponentName(
                        list.activityInfo.applicationInfo.packageName, list.activityInfo.name
                    )
                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    // Assigning flags replaces any flags set earlier instead of adding to them.
                    shareIntent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    shareIntent.component = comp
                    context.startActivity(shareIntent)
                    // Success is reported as soon as the activity is started, not when the user
                    // finishes posting.
                    listener?.onSharedSuccess()
                    return
                }
            }
        } else {
            //For Twitter if user no install twitter app, the app can share a link through a browser
            //But LINE cannot share like twitter when the app is not installed
            if (type == TYPE.TWITTER) {
                shareLinkViaUrl(type, contentUrl)
            } else {
                //Show alert to user that they should to install app first to share
                val message = String.format(context.getString(R.string.txt_share_app_not_install), type.appName)
                openCannotShareDialog(message)
            }
            listener?.onSharedFail()
        }
    }

    private fun openCannotShareDialog(message: String) {
        val dialog = TrueYouWithTitleDialog.Builder()
            .titleDialog(context.getString(R.string.txt_share_cannot_share_title))
            .messageDialog(message)
            .textBtnDoneDialog(context.getString(R.string.txt_ok))
            .build()

        dialog.show(fragment.parentFragmentManager, "tagTrueYouWithTitleDialog")
    }

    private fun initListener() {
        callbackManager?.let {
            //If there is "callback manager" then need to handle 3 cases from Facebook
            shareDialog.registerCallback(it, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    listener?.onSharedSuccess()
                }

                override fun onCancel() {
                    listener?.onSharedCancel()
                }

                override fun onError(error: FacebookException) {
                    listener?.onSharedFail()
                }
            })
        }

    }

    //add a facebook fragment to send content to share
    private fun sendToFacebook(url: String) {
        // A fresh dialog is built for each Facebook share.
        shareDialog = ShareDialog(fragment)
        // When link content cannot be shown, nothing is displayed and no listener method is
        // called.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val sharedLink = ShareLinkContent.Builder().apply {
                setContentUrl(Uri.parse(url))
            }.build()

            shareDialog.show(sharedLink)
        }
    }
}
