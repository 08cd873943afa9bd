package com.bradavio.dfs.model

/**
 * An SMS received while an OTP screen waits for it.
 */
data class IncomingSms(val body: String?, val sender: String?)
