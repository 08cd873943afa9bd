/*
 * Mutable holder of QR payload strings plus nested agent-account and additional-data objects,
 * every field defaulting to empty.
 */
package com.bradavio.dfs.model

data class DfsEmvAgentQrData(var payLoadFormatIndicator: String = "",
                                      var merchantCategoryCode: String = "",
                                      var countryCode: String = "",
                                      var merchantName: String = "",
                                      var merchantCity: String = "",
                                      var transactionCurrencyCode: String = "",
                                      val agentAccountInfo: AgentAccountInfo = AgentAccountInfo(),
                                      val additionalDataFieldTemplate: AdditionalDataFieldTemplate = AdditionalDataFieldTemplate(),
                                      var crcCode: String = "")
