/*
 * Kotlin wrappers forwarding to FormatUtils and HtmlUtils; the clearFormatting extension gets its
 * own JVM name, since it would otherwise clash with the top-level function.
 */
@file:JvmName("FormatExtensions")

package com.bradavio.dfs.sdk.util

import android.text.Spanned

fun clearFormatting(text: CharSequence?): String = FormatUtils.clearFormatting(text)

@JvmName("clearFormattingOf")
fun CharSequence?.clearFormatting(): String = FormatUtils.clearFormatting(this)

fun String?.formatAsDisplayAmount(): String = FormatUtils.formatAsDisplayAmount(this)

fun String?.fromHtml(): Spanned = HtmlUtils.fromHtml(this)
