/*
 * Plain mutable holder for the sender number, receiver number and amount text, all nullable and
 * filled in by the caller.
 */
package com.bradavio.dfs.ui.dmo

class DmoInfo {
  var senderMobileNo: String? = null
  var receiverMobileNo: String? = null
  var amount: String? = null
}
