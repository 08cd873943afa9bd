/*
 * Holds the receiver mobile number and token for DMO verification.
 */
package com.bradavio.dfs.ui.dmo

class VerifyDmoInfo {
  var receiverMobileNo: String? = null
  var token: String? = null
}
