/*
 * Callback that receives scanned data as a string, as QrCodeDetector delivers it.
 */
package com.bradavio.dfs.listener

interface ScanListener {
    fun onScan(data: String)
}
