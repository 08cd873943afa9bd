package com.bradavio.dfs.model

/**
 * One name/value row of a receipt's additional data.
 */
data class AdditionalField(val name: String, val value: String)
