package com.torriren.native_sdk.viewmodel.encryption

import android.util.Base64
import com.torriren.native_sdk.view.utils.SharedPrefHeaderSingleton
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the save-card payload with AES/CBC/PKCS5Padding under the key from getEncKey (its UTF-8 bytes).
 * The result is Base64 (no wrap) of the random IV followed by the cipher text.
 */
class EncryptionHandler {

    fun encryptData(data: String): String {
        val key = SecretKeySpec(SharedPrefHeaderSingleton.getInstance().getEncKey()!!.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.iv + cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    companion object {
        private val instanceLazy: EncryptionHandler by lazy { EncryptionHandler() }

        fun getInstance(): EncryptionHandler {
            return instanceLazy
        }
    }
}
