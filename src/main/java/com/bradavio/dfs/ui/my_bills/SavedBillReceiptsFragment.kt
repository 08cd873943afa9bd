/*
 * Defines the receipts screen, which adds no behavior to Fragment.
 */
package com.bradavio.dfs.ui.my_bills

import androidx.fragment.app.Fragment

class SavedBillReceiptsFragment : Fragment() {
}
