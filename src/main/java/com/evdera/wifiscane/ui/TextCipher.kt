/*
 * Encrypts and decrypts app text with AES in CBC mode. The random IV is stored in front of the
 * cipher text, and both are written as one Base64 string.
 */
package com.evdera.wifiscane.ui

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
private const val IV_SIZE = 16

/**
 * The key is the first 16 bytes of a SHA-256 digest, which makes an AES-128 key built once when
 * the file is first used.
 */
private val appKey = SecretKeySpec(
    MessageDigest.getInstance("SHA-256").digest("com.evdera.wifiscane".toByteArray()).copyOf(16), "AES"
)

/**
 * The app's text encryption: AES with a fresh IV, written as Base64 of IV and cipher text.
 */
fun encrypt(text: String): String {
    val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, appKey, IvParameterSpec(iv))
    // The output is 16 IV bytes followed by whole 16-byte blocks. Two characters give 32 bytes,
    // which is 44 Base64 characters.
    return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
}

/**
 * The inverse of encrypt; a text that encrypt did not write comes back as it is.
 */
fun decrypt(text: String): String {
    return try {
        val data = Base64.decode(text, Base64.NO_WRAP)
        // Padding always adds at least one block, so valid input is at least 32 bytes and a
        // multiple of 16. Anything else comes back unchanged.
        if (data.size < 2 * IV_SIZE || data.size % IV_SIZE != 0) return text
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, appKey, IvParameterSpec(data.copyOf(IV_SIZE)))
        String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE))
    } catch (e: IllegalArgumentException) {
        text
    } catch (e: GeneralSecurityException) {
        text
    }
}
