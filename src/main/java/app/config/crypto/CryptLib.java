package app.config.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Text cipher of the library's own files (InternalFileStorage, through CryptoHelper, key R.string.crypt_hash)
 * and of response bodies that are not plain JSON (ResponseBuilder, key R.string.hash). Written for
 * this build from what those callers need; it reads only what it wrote itself.
 * <p>
 * Format: Base64 (no line wrapping) of a random 16-byte IV followed by the AES/CBC/PKCS5Padding
 * ciphertext of the UTF-8 text. The AES key is the SHA-256 digest of the key string. Decoding
 * accepts wrapped Base64 too. A failure is thrown unchecked (IllegalStateException, or
 * IllegalArgumentException for text that is not Base64).
 */
public final class CryptLib {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public String encryptPlainTextWithRandomIV(String plainText, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decryptCipherTextWithRandomIV(String cipherText, String key) {
        try {
            byte[] in = Base64.decode(cipherText, Base64.DEFAULT);
            if (in.length <= IV_LENGTH) {
                throw new IllegalStateException("cipher text too short");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Response bodies use the same format as the files.
     */
    public String decryptCipher(String cipherText, String key) {
        return decryptCipherTextWithRandomIV(cipherText, key);
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
