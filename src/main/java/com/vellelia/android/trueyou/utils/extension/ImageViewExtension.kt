/*
 * Glide helpers that load a drawable resource or URL into an ImageView with a chosen crop,
 * placeholder and cache policy, plus two rotation animations. Each loader starts a new Glide
 * request tied to the view's context and targets the view itself, so a later load on the same view
 * replaces the earlier request. rotateDown ends at 180 degrees and rotateUp starts there, so
 * calling them in turn flips the view back and forth.
 */
package com.vellelia.android.trueyou.utils.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.vellelia.android.trueyou.utils.widget.PositionedCropTransformation

/**
 * Image loading using Glide
 */

fun ImageView.loadImage(@DrawableRes drawableResId: Int, isCenterCrop: Boolean = false) {
    // centerCrop scales the image to fill the view and trims the overflow; without it, the view's
    // own scale type decides the fit.
    if (isCenterCrop) {
        Glide.with(context).load(drawableResId).centerCrop().into(this)
    } else {
        Glide.with(context).load(drawableResId).into(this)
    }
}

fun ImageView.loadImage(@DrawableRes drawableResId: Int, options: Transformation<Bitmap>) {
    Glide.with(context).load(drawableResId).apply(RequestOptions.bitmapTransform(options)).into(this)
}

fun ImageView.loadImage(url: String?, placeHolder: Int) {
    // A null url goes to Glide with no placeholder or cache setting, while a non-null url shows
    // placeHolder during loading and caches both original and transformed images on disk.
    if (url == null) {
        Glide.with(context).load(url as String?).into(this)
    } else {
        Glide.with(context).load(url).placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    }
}

fun ImageView.loadImage(url: String) { Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(this) }

fun ImageView.loadImage(@DrawableRes drawableResId: Int) {
    Glide.with(context).load(drawableResId).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

fun ImageView.loadImageCropAlignTopFitFill(url: String, placeHolder: Int) {
    Glide.with(context)
        .load(url)
        .placeholder(placeHolder)
        .transform(PositionedCropTransformation(0.5f, 0.0f))
        .into(object : DrawableImageViewTarget(this) {
            // Switching to CENTER_CROP before the placeholder appears, and again on failure, makes
            // the placeholder or error drawable fill the view too.
            override fun onLoadStarted(placeholder: Drawable?) {
                this@loadImageCropAlignTopFitFill.scaleType = ImageView.ScaleType.CENTER_CROP
                super.onLoadStarted(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                this@loadImageCropAlignTopFitFill.scaleType = ImageView.ScaleType.CENTER_CROP
                super.onLoadFailed(errorDrawable)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                setDrawable(resource)
            }
        })
}

fun ImageView.loadImageCropCenter(url: String, placeHolder: Int) {
    Glide.with(context)
        .load(url)
        .placeholder(placeHolder)
        .centerCrop()
        .into(this)
}

fun ImageView.loadImageFitCenter(url: String) {
    Glide.with(context)
        .load(url)
        .centerInside()
        .fitCenter()
        .into(this)
}

fun ImageView.loadImageFitCenter(url: String, listener: RequestListener<Drawable>) {
    Glide.with(context)
        .load(url)
        .centerInside()
        .fitCenter()
        .listener(listener)
        .into(this)
}

fun ImageView.loadImageFitCenter(url: String, placeHolder: Int) {
    Glide.with(context)
        .load(url)
        .placeholder(placeHolder)
        .centerInside()
        .fitCenter()
        .into(this)
}

fun ImageView.loadImageCropCircle(url: String, placeHolder: Int) {
    // No disk or memory cache is used, so every call fetches the image again and a changed image
    // at the same url is shown.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(placeHolder)
            .fitCenter()
            .circleCrop())
        .into(this)
}

fun ImageView.rotateDown() {
    // Rotates about the view's centre from 360 to 180 degrees over 300 ms, and fillAfter keeps the
    // end angle once the animation finishes.
    val animation = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    animation.duration = 300
    animation.fillAfter = true
    this.animation = animation
}

fun ImageView.rotateUp() {
    // Runs the reverse turn, 180 back to 360 degrees, also held at its end angle.
    val animation = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    animation.duration = 300
    animation.fillAfter = true
    this.animation = animation
}
