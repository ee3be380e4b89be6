package com.vellelia.android.trueyou.utils

/**
 * Link-sharing contract; results arrive only through the listener from setListener, so set it
 * before sharing.
 */
interface ShareHelperInt {

    /** Share a link with specific type(copy link, line, twitter and another share type) */
    fun share(linkUrl: String, shareType: ShareHelper.TYPE)

    /** Copy a link to clip board */
    fun copyLink(linkUrl: String)

    /** Share a link via Facebook app  */
    fun shareFacebook(linkUrl: String)

    /** Share a link via Line app  */
    fun shareLine(linkUrl: String)

    /** Share a link via Twitter app */
    fun shareTwitter(linkUrl: String)

    /** Set listener for track while sharing (success, fail or cancel) */
    fun setListener(listener: ShareHelper.Listener)
}
