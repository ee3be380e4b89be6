package com.vellelia.android.trueyou.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-128 (CBC, PKCS5 padding) encryption of short texts such as "latitude,longitude"; the result
 * is Base64 without line breaks. The receiver must hold the same key and IV.
 */
object AES128EncryptorUtils {

    /**
     * 16 bytes each; placeholders to be set to the values the receiving side uses.
     */
    private const val KEY = "0000000000000000"
    private const val IV = "0000000000000000"

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    /**
     * Null when encryption fails.
     */
    fun encrypt(plainText: String): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"),
                    IvParameterSpec(IV.toByteArray(Charsets.UTF_8)))
            Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }
}
