/*
 * Stores text in the app's internal files directory, encrypted through CryptoHelper's library
 * methods, and reads it back decrypted. readFile tries the internal file first. If that file is
 * missing, unreadable or fails to decrypt, it falls back to the app asset of the same name, so an
 * asset serves as the default until writeFile saves a copy. Paths are filesDir, then '/', then the
 * given name.
 */
package app.config

import android.content.Context
import app.config.SdkLog.impl as TrueLog
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object InternalFileStorage {

    private val tag = "FileStorage2"

    private fun getFilePath(context: Context, fileName: String?): String {
        return context.filesDir.absolutePath + "/" + fileName
    }

    fun deleteFile(context: Context, fileName: String) {
        val path = context.filesDir.absolutePath + "/" + fileName
        File(path).delete()
        TrueLog.debug(this.tag, "deleted $fileName file success")
    }

    fun fileExists(context: Context, fileName: String?): Boolean {
        return File(getFilePath(context, fileName)).exists()
    }

    fun readFile(context: Context, fileName: String): String {
        // Every exception, including a decryption failure from decryptWithLibrary, leads to
        // readAssetFile, which itself throws if no asset with this name exists.
        try {
            val file = File(getFilePath(context, fileName))
            val text = file.bufferedReader().use { it.readText() }

            val cryptHelper = CryptoHelper(context)
            val encryptedString = cryptHelper.decryptWithLibrary(text)

            return encryptedString
        } catch (e: FileNotFoundException) {
            TrueLog.error(this.tag, "read FileNotFoundException : $e")
            return readAssetFile(context, fileName)
        } catch (e: IOException) {
            TrueLog.error(this.tag, "read IOException : $e")
            return readAssetFile(context, fileName)
        } catch (t: Exception) {
            TrueLog.error(this.tag, "read Exception : $t")
            return readAssetFile(context, fileName)
        }
    }

    fun readAssetFile(context: Context, fileName: String): String {
        val ips: InputStream = context.assets.open(fileName)
        val text = ips.bufferedReader().use { it.readText() }

        val cryptHelper = CryptoHelper(context)
        val encryptedString = cryptHelper.decryptWithLibrary(text)

        return encryptedString
    }

    fun writeFile(context: Context, fileName: String, content: String?) {
        // Null content writes nothing and leaves any existing file untouched.
        if (content != null) {
            try {
                val file = File(getFilePath(context, fileName))
                // false opens the file in overwrite mode, so an existing file is replaced rather
                // than appended to.
                val out = BufferedOutputStream(FileOutputStream(file, false))

                val cryptHelper = CryptoHelper(context)
                val encryptedString = cryptHelper.encryptWithLibrary(content)

                val bytes = encryptedString.toByteArray()
                out.write(bytes)
                out.flush()
                out.close()
                TrueLog.debug(this.tag, "Created $fileName file success.")

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
