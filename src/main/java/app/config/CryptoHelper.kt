/*
 * Encrypts and decrypts strings with settings taken from string resources. encrypt and decrypt use
 * a javax.crypto Cipher whose transformation comes from resources and whose key is derived by
 * hashing a resource secret; their ciphertext travels as Base64 text. The WithLibrary pair
 * delegates to CryptLib with a resource hash instead, and InternalFileStorage uses that pair for
 * its files.
 */
package app.config

import android.content.Context
import android.util.Base64
import app.R
import app.config.crypto.CryptLib
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class CryptoHelper(private val context: Context) {

    /**
     * A getter with no backing field, so each encrypt or decrypt call hashes the secret again and
     * builds a new key object.
     */
    private val key: SecretKey
        // Derive secret key from string
        @Throws(NoSuchAlgorithmException::class)
        get() {
            val keySecret = this.context.getString(R.string.key_secret)
            val algorithm = this.context.getString(R.string.digest_algorithm)
            val keyAlgorithm = this.context.getString(R.string.key_algorithm)
            val digest = MessageDigest.getInstance(algorithm)
            // copyOf(24) cuts the digest to 24 bytes, or pads it with zero bytes if the digest is
            // shorter, so the key length stays fixed whichever digest the resource names.
            val keyInput = digest.digest(keySecret.toByteArray()).copyOf(24) // 192-bit key
            return SecretKeySpec(keyInput, keyAlgorithm)
        }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(data: String): String {
        val transformation = this.context.getString(R.string.cipher_transformation)
        // Base64.DEFAULT decoding accepts the line breaks that encrypt's DEFAULT encoding inserts,
        // so encrypt output decodes here unchanged.
        val decodedBytes = Base64.decode(data.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, key)
        val plainText = cipher.doFinal(decodedBytes)
        return String(plainText, Charsets.UTF_8)
    }

    @Throws(Exception::class)
    fun decryptWithLibrary(data: String): String {
        val hash = this.context.getString(R.string.crypt_hash)
        return CryptLib().decryptCipherTextWithRandomIV(data, hash)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(data: String): String {
        val transformation = this.context.getString(R.string.cipher_transformation)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Base64.DEFAULT wraps its output with newline characters, so the returned string can
        // contain line breaks.
        val base64Bytes = Base64.encode(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
        return String(base64Bytes, Charsets.UTF_8)
    }

    fun encryptWithLibrary(data: String): String {
        val hash = this.context.getString(R.string.crypt_hash)
        return CryptLib().encryptPlainTextWithRandomIV(data, hash)
    }
}
