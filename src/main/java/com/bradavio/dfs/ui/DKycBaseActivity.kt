/*
 * Keeps the dKyc data held in the injected CustomerDataService across activity recreation.
 * onSaveInstanceState copies seven of its values into the bundle under fixed string keys.
 * onRestoreInstanceState reads the same keys back and writes the values into the service. The keys
 * in both methods must stay identical. dKycService has to be injected before the system calls
 * onRestoreInstanceState, which runs after onCreate.
 */
package com.bradavio.dfs.ui

import android.os.Bundle
import com.bradavio.dfs.sdk.model.UserProfileTypes
import com.bradavio.dfs.sdk.model.UserRegistrationInfo
import com.bradavio.dfs.sdk.model.DocumentPaths
import com.bradavio.dfs.sdk.model.PersonalInfo
import com.bradavio.dfs.sdk.model.ImageUrls
import com.bradavio.dfs.sdk.service.CustomerDataService
import javax.inject.Inject

open class DKycBaseActivity : DfsAppCompatActivity() {

  @Inject
  lateinit var dKycService: CustomerDataService

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    // Each cast is to a non-null type, so restoring requires every key to hold a non-null value of
    // exactly that type; a missing key or a saved null throws here.
    val customerBasicInfo = savedInstanceState.getSerializable("DKYC_DATA_CUSTOMER_BASIC_INFO") as UserRegistrationInfo
    val customerAdditionalData = savedInstanceState.getSerializable("DKYC_DATA_CUSTOMER_ADDITIONAL_DATA") as UserProfileTypes
    val customerDocumentDeviceUriData = savedInstanceState.getSerializable("DKYC_DATA_CUSTOMER_DEVICE_URI_DATA") as DocumentPaths
    val customerDocumentUrlData = savedInstanceState.getSerializable("DKYC_DATA_CUSTOMER_DOC_URI_DATA") as ImageUrls
    val customerDocumentScannedData = savedInstanceState.getSerializable("DKYC_DATA_CUSTOMER_DOC_SCANNED_DATA") as PersonalInfo
    val uploadStatusMap = savedInstanceState.getSerializable("DKYC_DATA_UPLOAD_STATUS_MAP") as HashMap<String, String>
    val resubmissionOtp = savedInstanceState.getSerializable("DKYC_RESUBMISSION_OTP") as String

    // Values reach the service only after all seven reads succeed, so a failed cast leaves the
    // service unchanged.
    dKycService.customerBasicInfo = customerBasicInfo
    dKycService.customerAdditionalData = customerAdditionalData
    dKycService.customerDocumentDeviceUriData = customerDocumentDeviceUriData
    dKycService.customerDocumentUrlData = customerDocumentUrlData
    dKycService.customerDocumentScannedData = customerDocumentScannedData
    dKycService.uploadStatusMap = uploadStatusMap
    dKycService.setResubmissionOtp(resubmissionOtp)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putSerializable("DKYC_DATA_CUSTOMER_BASIC_INFO", dKycService.customerBasicInfo)
    outState.putSerializable("DKYC_DATA_CUSTOMER_ADDITIONAL_DATA", dKycService.customerAdditionalData)
    outState.putSerializable("DKYC_DATA_CUSTOMER_DEVICE_URI_DATA", dKycService.customerDocumentDeviceUriData)
    outState.putSerializable("DKYC_DATA_CUSTOMER_DOC_URI_DATA", dKycService.customerDocumentUrlData)
    outState.putSerializable("DKYC_DATA_CUSTOMER_DOC_SCANNED_DATA", dKycService.customerDocumentScannedData)
    outState.putSerializable("DKYC_DATA_UPLOAD_STATUS_MAP", dKycService.uploadStatusMap)
    // Read through resubmissionTop and restored through setResubmissionOtp under the same key.
    outState.putSerializable("DKYC_RESUBMISSION_OTP", dKycService.resubmissionTop)

    super.onSaveInstanceState(outState)
  }
}
