/*
 * Mutable Serializable holder of five strings, all defaulting to empty so a no-argument instance
 * can be filled field by field.
 */
package com.bradavio.dfs.model

import java.io.Serializable

data class AdditionalDataFieldTemplate(var shopName: String = "",
                                       var address: String = "",
                                       var terminalId: String = "",
                                       var de3ProcessingCode: String = "",
                                       var notificationMobileno: String = "") : Serializable
