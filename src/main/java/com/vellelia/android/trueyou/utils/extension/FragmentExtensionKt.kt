/*
 * Fragment helpers for showing an image URL in a full-screen dialog with a close button, and for
 * opening a URI in another app.
 */
package com.vellelia.android.trueyou.utils.extension

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.vellelia.android.trueyou.R

fun androidx.fragment.app.Fragment.showImageDialog(url: String) {
    val builder = AlertDialog.Builder(this.requireContext(), R.style.FullScreenDialogTheme)
    val view = layoutInflater.inflate(R.layout.dialog_image, null)
    // Both findViewById lookups use !!, so a layout missing ivDialog or btnClose throws
    // NullPointerException.
    val image = view.findViewById<ImageView>(R.id.ivDialog)!!
    image.loadImage(url)
    builder.setView(view)
    val dialog = builder.create()
    dialog.show()
    // The listener is attached after show and closes over the created dialog, so tapping close
    // dismisses that instance.
    view.findViewById<ImageButton>(R.id.btnClose)!!.setOnClickListener {
        dialog.dismiss()
    }
}

/**
 * Hands the uri to whichever app handles ACTION_VIEW. With no such app installed, the link is not
 * opened.
 */
fun Fragment.openLink(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
    }
}
