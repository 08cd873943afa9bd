/*
 * Distinguishes saving a new bill, paying a saved bill, and a default mode.
 */
package com.bradavio.dfs.model2

enum class BillSaveMode {
    SAVE_NEW_BILL,
    SAVED_BILL_PAY,
    DEFAULT
}
