/*
 * Lists the content categories a push notification may be tagged with.
 */
package com.bradavio.dfs.ui.event

enum class PushContentType {
    AGENT_NUMBER,
    KYC_TRACKING_NUMBER,
    DPO_SERIAL_NUMBER,
    MERCHANT_PAYMENT,
    CONTENT_UNKNOWN,
}
