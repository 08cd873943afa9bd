/*
 * Callback fired when a KYC entry's receive action is clicked.
 */
package com.bradavio.dfs.ui.kyc

import android.widget.FrameLayout

interface KycReceiveListener {

  fun onKycReceiveClicked(kycTrackingNumber: String, view: FrameLayout)
}
