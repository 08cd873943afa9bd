package com.bradavio.dfs.model

/**
 * An SMS handed to the OTP screens: its text and, where known, its sender.
 */
data class IncomingSms(val body: String?, val sender: String?)
