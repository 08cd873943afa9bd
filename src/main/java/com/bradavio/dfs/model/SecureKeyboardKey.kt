/*
 * Holds a key pair's private and public halves as raw byte arrays.
 */
package com.bradavio.dfs.model

data class SecureKeyboardKey(
    val privateKey: ByteArray,
    val publicKey: ByteArray
)
