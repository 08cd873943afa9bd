/*
 * Lists the two saved-bill screen types: the list and the receipts.
 */
package com.bradavio.dfs.ui.my_bills

enum class SavedBillFragmentType {
  SAVED_BILL_LIST_FRAGMENT, SAVED_BILL_RECEIPTS_FRAGMENT
}
