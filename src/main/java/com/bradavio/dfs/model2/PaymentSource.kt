/*
 * Where a payment starts: a saved bill, a saved EMI or a QR scan.
 */
package com.bradavio.dfs.model2

enum class PaymentSource {
    SAVED_BILL,
    SAVED_EMI,
    QR_SCAN
}
