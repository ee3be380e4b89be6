/*
 * Glide bitmap transformation that scales the source by one factor until it covers the output,
 * then slides it so the chosen fraction of the overflow is cut from the left or the top. transform
 * draws through a single Matrix into a bitmap taken from Glide's pool. equals, hashCode and
 * updateDiskCacheKey all depend on both fractions, so Glide's memory and disk caches keep a
 * separate result for each crop position.
 */
package com.vellelia.android.trueyou.utils.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Scales the image to fill the target, like a centre crop, but keeps the part at the given
 * fractions: xPercentage 0 keeps the left edge, 0.5 the middle, 1 the right edge; yPercentage the
 * same from top to bottom.
 */
class PositionedCropTransformation(private val xPercentage: Float, private val yPercentage: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A source already at the output size comes back untouched, so the fractions have no
        // effect on it.
        if (toTransform.width == outWidth && toTransform.height == outHeight) {
            return toTransform
        }
        val scale: Float
        var dx = 0f
        var dy = 0f
        // Compares aspect ratios by cross-multiplying instead of dividing. Example: a 200x100
        // source into 100x100 gives 20000 > 10000, so the source is wider; scale = 1 and dx = (100
        // - 200) * 0.5 = -50, which cuts 50 px from each side.
        if (toTransform.width * outHeight > outWidth * toTransform.height) {
            scale = outHeight.toFloat() / toTransform.height.toFloat()
            dx = (outWidth - toTransform.width * scale) * xPercentage
        } else {
            scale = outWidth.toFloat() / toTransform.width.toFloat()
            dy = (outHeight - toTransform.height * scale) * yPercentage
        }
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx + 0.5f, dy + 0.5f)
        }
        // The pooled bitmap is exactly the output size; a source whose config is null gets
        // ARGB_8888.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(toTransform.hasAlpha())
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun equals(other: Any?): Boolean =
            other is PositionedCropTransformation && other.xPercentage == xPercentage && other.yPercentage == yPercentage

    /**
     * The fractions are scaled by 1000 and truncated, so values closer than 0.001 share a hash,
     * while equals still tells them apart.
     */
    override fun hashCode(): Int = ID.hashCode() + (xPercentage * 1000).toInt() * 31 + (yPercentage * 1000).toInt()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        // Both floats go in as 4 bytes each, so a change to either fraction changes the disk cache
        // key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(xPercentage).putFloat(yPercentage).array())
    }

    companion object {
        private const val ID = "com.vellelia.android.trueyou.utils.widget.PositionedCropTransformation"
    }
}
