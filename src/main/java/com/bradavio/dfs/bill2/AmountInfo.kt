/*
 * Mutable holder for the amount field's label, editability, visibility and display text.
 */
package com.bradavio.dfs.bill2

class AmountInfo {
    var displayName: String = ""
    var isEditable: Boolean = false
    var visibleToUser: Boolean = false
    var displayAmount: String = ""
}
