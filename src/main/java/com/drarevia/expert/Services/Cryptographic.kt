package com.drarevia.expert.Services

/**
 * Keeps the encrypt and decrypt calls of the app's hidden strings. This build holds its strings
 * and stored values as plain text, so both return the text unchanged.
 */
object Cryptographic {
    fun encryptMsg(text: String): String = text

    fun decryptMsg(text: String): String = text
}
