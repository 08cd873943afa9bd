/*
 * Plain push with title, message, optional HTML body and send time.
 */
package com.bradavio.dfs.model

data class SimplePushContent(
    val title: String?,
    val message: String?,
    val htmlContent: String?,
    val sentTime: Long?
    ) :PushContent()
