/*
 * Single-method callback that signals an operation succeeded.
 */
package com.bradavio.dfs.input

interface SuccessCallback {
  fun onSuccess()
}
