/*
 * Runs the customer registration and KYC steps for the UI and reports each outcome as a
 * MessageEvent on messageBroadCaster. Screens do not get results back from most methods, so they
 * observe that event stream instead. Customer state lives in dKycService across screens, and this
 * class mostly reads and writes fields there. Calls that use the network first check connectivity,
 * and some also check the mobile number. Upload methods read customerBasicInfo.mobileNumber, so
 * setCustomerBasicInfo must run before any upload, and the scanned front data must be set before
 * registerByAgent or registerSelf so the birth date can be converted.
 */
package com.bradavio.dfs.ui.di

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.callback.DocumentUploadCallback2
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus
import com.bradavio.dfs.sdk.model.PersonalInfo
import com.bradavio.dfs.sdk.model.UserProfileTypes
import com.bradavio.dfs.sdk.model.UserRegistrationInfo
import com.bradavio.dfs.sdk.service.CustomerDataService
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.CheckAccountCallback
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.map.client.enums.FileType
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType
import com.bradavio.konapayment.sdk.map.client.model.RegistrationDocumentMetaData
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse
import com.bradavio.nagad.dh.R
import java.io.File
import java.util.Locale
import javax.inject.Inject
import retrofit.mime.TypedFile

/**
 * All dependencies are injected, and the shared customer data is owned by dKycService rather than
 * by this ViewModel, so it outlives any single screen that uses this class.
 */
class RegistrationViewModel @Inject
constructor(
        val context: Application,
        val remoteConfig: FirebaseRemoteConfig,
        private val preferenceRepository: UserPreferences,
        private val dfsServiceProvider: DfsApiService,
        val dKycService: CustomerDataService,
        val firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {
    // Only getMnoBaseOtp reads this number, and it does not use the mobileNumber getter, so
    // callers must assign it first or the request goes out with an empty number.
    var mobileNo: String = ""
    // Stays empty until a profile photo upload completes, when it is set from the server response.
    var imageUrl: String = ""
    var isSelfRegistration: Boolean = false
    var dkycSubmissionType = SubmissionType.NEW_SUBMISSION

    // These four texts are read from remote config once, when the ViewModel is built, so config
    // values activated later do not reach this instance.
    val ROBI_ENGLISH_INSTRUCTION = firebaseRemoteConfig.getString("ROBI_SELFIE_INSTRUCTION_TEXT_ENGLISH")
    val ROBI_BANGLA_INSTRUCTION = firebaseRemoteConfig.getString("ROBI_SELFIE_INSTRUCTION_TEXT_BANGLA")
    val GP_ENGLISH_INSTRUCTION = firebaseRemoteConfig.getString("GP_SELFIE_INSTRUCTION_TEXT_ENGLISH")
    val GP_BANGLA_INSTRUCTION = firebaseRemoteConfig.getString("GP_SELFIE_INSTRUCTION_TEXT_BANGLA")
    // Carries every result of this class to observers, which tell outcomes apart by
    // MessageEventType; some events also carry a page number, an error message or a registration
    // method.
    val messageBroadCaster = SingleLiveEvent<MessageEvent>()

    // Read from the service on every access rather than cached, so it reflects whatever the
    // service currently holds.
    val mobileNumber: String
        get() = dKycService.mobileNumber

    // True only when the stored language equals "en" exactly; any other value gives false.
    val isEnglishEnabled: Boolean
        get() = preferenceRepository.getCurrentLanguage().equals("en")

    // Checks connectivity before validating the number, so an offline call with a bad number
    // reports NO_INTERNET. The service failure callback maps to USER_NOT_EXIST whatever its error
    // code, so a network or server error also reads as the user not existing.
    fun getUserInfo(mobileNo: String) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        if (!InputValidator.isValidMobileNumber(mobileNo)) {
            messageBroadCaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, context.getString(R.string.validator_mobile_num_invalid_text))
            return
        }

        dKycService.getUserInfo(mobileNo, object : NoResultCallback {
            override fun onSuccess() {
                messageBroadCaster.value = MessageEvent(MessageEventType.USER_EXIST)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.USER_NOT_EXIST)
            }
        })
    }

    // Clears the customer data the service holds for the flow; call it before starting a new
    // registration so earlier entries do not leak in.
    fun reInitModel() {
        dKycService.clearModelData()
    }

    // Sends the OTP request for mobileNo with no connectivity or format check. A success counts
    // only when the response carries a registration method.
    fun getMnoBaseOtp(mnoType: String, customerSegment: String) {
        dfsServiceProvider.generateBaseConversionActivationOtp(mobileNo,
                mnoType,
                customerSegment,
                object : CheckAccountCallback {
                    override fun onFailure(errorCode: String?, errorMessage: String?) {
                        messageBroadCaster.value = MessageEvent(MessageEventType.MNO_BASE_ACTIVATION_OTP_FAILURE, errorMessage)
                    }

                    override fun onSuccess(checkAccountResponse: CheckAccountResponse?) {
                        // The return inside this let exits onSuccess, so the generic failure below
                        // runs only when the response or its registrationMethod is null.
                        checkAccountResponse?.registrationMethod?.let {
                            messageBroadCaster.value = MessageEvent(MessageEventType.MNO_BASE_ACTIVATION_OTP_SUCCESS, checkAccountResponse.registrationMethod)
                            return
                        }
                        messageBroadCaster.value = MessageEvent(MessageEventType.MNO_BASE_ACTIVATION_OTP_FAILURE, context.getString(R.string.text_something_error))
                    }
                })
    }

    // Before registering, converts the scanned birth date from dd/MM/yyyy to yyyyMMdd, for example
    // "05/03/1990" becomes "19900305". If the date is null or fails to parse, formattedDateOfBirth
    // keeps any previous value. The result goes to the caller's listener, not to
    // messageBroadCaster.
    fun registerByAgent(resubmit: Boolean, onRegistrationTaskFinishListener: NoResultCallback) {
        dKycService.customerDocumentScannedData.dateOfBirth?.let {
            val parsedDate = DfsDisplayUtils.parseDate(it, "dd/MM/yyyy")
            parsedDate?.let {
                val formattedDate = DfsDisplayUtils.formatBirthDate("yyyyMMdd", parsedDate)
                dKycService.customerDocumentScannedData.formattedDateOfBirth = formattedDate
            }
        }
        // resubmit selects the resubmission call instead of a first registration; both receive the
        // same listener.
        if (resubmit) {
            dKycService.resubmitCustomerData(onRegistrationTaskFinishListener)
        } else {
            dKycService.registerByAgent(onRegistrationTaskFinishListener)
        }
    }

    // Does the same birth date conversion as registerByAgent, but calls the self-registration and
    // KYC resubmission methods of the service instead.
    fun registerSelf(resubmit: Boolean, onRegistrationTaskFinishListener: NoResultCallback) {
        dKycService.customerDocumentScannedData.dateOfBirth?.let {
            val parsedDate = DfsDisplayUtils.parseDate(it, "dd/MM/yyyy")
            parsedDate?.let {
                val formattedDate = DfsDisplayUtils.formatBirthDate("yyyyMMdd", parsedDate)
                dKycService.customerDocumentScannedData.formattedDateOfBirth = formattedDate
            }
        }
        if (resubmit) {
            dKycService.resubmitKycForCustomer(onRegistrationTaskFinishListener)
        } else {
            dKycService.registerSelf(onRegistrationTaskFinishListener)
        }
    }

    fun setAdditionalData(customerAdditionalData: UserProfileTypes) {
        dKycService.setCustomerAdditionalData(customerAdditionalData)
    }

    fun setCustomerBasicInfo(info: UserRegistrationInfo) {
        dKycService.customerBasicInfo = info
    }

    // Copies only the two addresses into the existing scanned data object, leaving the front-side
    // fields as they are, so the front and back can be set in either order.
    fun setScannedDataBack(scannedData: PersonalInfo) {
        val customerDocumentScannedData = dKycService.customerDocumentScannedData
        customerDocumentScannedData.presentAddress = scannedData.presentAddress
        customerDocumentScannedData.permanentAddress = scannedData.permanentAddress
        dKycService.setCustomerDocumentScannedData(customerDocumentScannedData)
    }

    // Copies the five front-side fields, including the dd/MM/yyyy birth date that the registration
    // methods later convert.
    fun setScannedDataFront(scannedData: PersonalInfo) {
        val customerDocumentScannedData = dKycService.customerDocumentScannedData
        customerDocumentScannedData.photoIdNumber = scannedData.photoIdNumber
        customerDocumentScannedData.name = scannedData.name
        customerDocumentScannedData.fatherName = scannedData.fatherName
        customerDocumentScannedData.motherName = scannedData.motherName
        customerDocumentScannedData.dateOfBirth = scannedData.dateOfBirth
        dKycService.setCustomerDocumentScannedData(customerDocumentScannedData)
    }

    fun updateDocumentUploadStatus(kycDocumentIdType: String, documentUploadStatus: DocumentUploadStatus, pageNumber: String) {
        dKycService.updateDocumentUploadStatus(kycDocumentIdType, documentUploadStatus, pageNumber)
    }

    // Front pages use page "1" and back pages "2", and every event carries that page so the UI can
    // tell the two sides apart. The device path is stored before the duplicate check, so a retake
    // updates the saved path even when no new upload starts.
    fun uploadIdCard(idCardPhotoFile: File, isFront: Boolean) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return;
        }
        val pageNumber = if (isFront) "1" else "2"
        // Every upload method sets this same fixed hash on its metadata.
        val uniqueIdentifier = "7D1152CA854C690285D7F1AA67AE48869B3C0E216269B9B5078BAACB0CDBF07F"
        val data = RegistrationDocumentMetaData()
        data.setHash(uniqueIdentifier)
        data.targetUserMobileNo = dKycService.customerBasicInfo.mobileNumber
        data.fileType = FileType.JPG.name
        data.documentType = KycDocumentIdType.NID.name
        data.pageNumber = pageNumber

        if (isFront) {
            dKycService.customerDocumentDeviceUriData.apply {
                photoIDFrontPath = idCardPhotoFile.absolutePath
            }
        } else {
            dKycService.customerDocumentDeviceUriData.apply {
                photoIDBackPath = idCardPhotoFile.absolutePath
            }
        }

        val statusMap = dKycService.uploadStatusMap
        // The status key is computed by the service from the metadata, so front and back pages
        // have separate entries.
        val status = statusMap.get(dKycService.getStatusKeyOfDocument(data))
        // Only UPLOADING or UPLOAD_SUCCESS stop the call; a missing entry or any other status,
        // such as after a failure, lets a retry upload again.
        if (status == DocumentUploadStatus.UPLOADING.code || status == DocumentUploadStatus.UPLOAD_SUCCESS.code) {
            // already uploading or uploaded
            return;
        }

        // The photo is sent as a multipart file built from the captured image file.
        val mTypedFile: TypedFile = TypedFile("multipart/form-data", idCardPhotoFile)
        dKycService.uploadRegistrationDocument(mTypedFile, data, object : DocumentUploadCallback2 {
            override fun onUploadStarted(data: RegistrationDocumentMetaData?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.ID_CARD_UPLOAD_STARTED, pageNumber)
            }

            override fun onUploadCompleted(data: RegistrationDocumentMetaData?, response: RegistrationDocumentUploadResponse?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.ID_CARD_UPLOAD_COMPLETED, pageNumber)
            }

            override fun onFailure(data: RegistrationDocumentMetaData?, errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.ID_CARD_UPLOAD_FAILED, pageNumber)
            }
        })
    }

    // Uses document type PROFILE and page "1". Unlike uploadIdCard, the selfie path is stored only
    // after the duplicate check passes, so a skipped upload keeps the earlier path.
    fun uploadProfilePhoto(typedFile: TypedFile, photoPath: String) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        val uniqueIdentifier = "7D1152CA854C690285D7F1AA67AE48869B3C0E216269B9B5078BAACB0CDBF07F"
        val data = RegistrationDocumentMetaData()
        data.setHash(uniqueIdentifier)
        data.targetUserMobileNo = dKycService.customerBasicInfo.mobileNumber
        data.fileType = FileType.JPG.name
        data.documentType = KycDocumentIdType.PROFILE.name
        data.pageNumber = "1"

        val statusMap = dKycService.uploadStatusMap
        val status = statusMap.get(dKycService.getStatusKeyOfDocument(data))
        if (status == DocumentUploadStatus.UPLOADING.code || status == DocumentUploadStatus.UPLOAD_SUCCESS.code) {
            // already uploading or uploaded
            return
        }
        dKycService.customerDocumentDeviceUriData.apply {
            selfiePath = photoPath
        }

        dKycService.uploadRegistrationDocument(typedFile, data, object : DocumentUploadCallback2 {
            override fun onUploadStarted(data: RegistrationDocumentMetaData?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_STARTED)
            }

            override fun onUploadCompleted(data: RegistrationDocumentMetaData?, response: RegistrationDocumentUploadResponse?) {
                // imageUrl is set before the completion event, so an observer that reads imageUrl
                // while handling that event sees the new URL.
                imageUrl = response!!.fileUrl
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_COMPLETED)
            }

            override fun onFailure(data: RegistrationDocumentMetaData?, errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_FAILED)
            }
        })
    }

    // Uses document type SIGNATURE but sends the same PHOTO_UPLOAD events as the profile photo, so
    // observers must know which upload they started to read the outcome.
    fun uploadSignature(typedFile: TypedFile, photoPath: String) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        val uniqueIdentifier = "7D1152CA854C690285D7F1AA67AE48869B3C0E216269B9B5078BAACB0CDBF07F"
        val data = RegistrationDocumentMetaData()
        data.setHash(uniqueIdentifier)
        data.targetUserMobileNo = dKycService.customerBasicInfo.mobileNumber
        data.fileType = FileType.JPG.name
        data.documentType = KycDocumentIdType.SIGNATURE.name
        data.pageNumber = "1"

        val statusMap = dKycService.uploadStatusMap
        val status = statusMap.get(dKycService.getStatusKeyOfDocument(data))

        if (status == DocumentUploadStatus.UPLOADING.code || status == DocumentUploadStatus.UPLOAD_SUCCESS.code) {
            // already uploading or uploaded
            return
        }

        dKycService.customerDocumentDeviceUriData.apply {
            signaturePath = photoPath
        }

        dKycService.uploadRegistrationDocument(typedFile, data, object : DocumentUploadCallback2 {
            override fun onUploadStarted(data: RegistrationDocumentMetaData?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_STARTED)
            }

            override fun onUploadCompleted(data: RegistrationDocumentMetaData?, response: RegistrationDocumentUploadResponse?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_COMPLETED)
            }

            override fun onFailure(data: RegistrationDocumentMetaData?, errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_FAILED)
            }
        })
    }

    // Uses document type TRADE_LICENSE and page "1". It follows the same order as uploadSignature
    // and also reports through the shared PHOTO_UPLOAD events.
    fun uploadTradeLicense(typedFile: TypedFile, photoPath: String) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        val uniqueIdentifier = "7D1152CA854C690285D7F1AA67AE48869B3C0E216269B9B5078BAACB0CDBF07F"
        val data = RegistrationDocumentMetaData()
        data.setHash(uniqueIdentifier)
        data.targetUserMobileNo = dKycService.customerBasicInfo.mobileNumber
        data.fileType = FileType.JPG.name
        data.documentType = KycDocumentIdType.TRADE_LICENSE.name
        data.pageNumber = "1"

        val statusMap = dKycService.uploadStatusMap
        val status = statusMap.get(dKycService.getStatusKeyOfDocument(data))

        if (status == DocumentUploadStatus.UPLOADING.code || status == DocumentUploadStatus.UPLOAD_SUCCESS.code) {
            // already uploading or uploaded
            return
        }

        dKycService.customerDocumentDeviceUriData.apply {
            tradeLicensePath = photoPath
        }

        dKycService.uploadRegistrationDocument(typedFile, data, object : DocumentUploadCallback2 {
            override fun onUploadStarted(data: RegistrationDocumentMetaData?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_STARTED)
            }

            override fun onUploadCompleted(data: RegistrationDocumentMetaData?, response: RegistrationDocumentUploadResponse?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_COMPLETED)
            }

            override fun onFailure(data: RegistrationDocumentMetaData?, errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PHOTO_UPLOAD_FAILED)
            }
        })
    }

    // Uses the same connectivity-then-format checks as getUserInfo. Success means the service
    // reported the OTP as sent, and a failure forwards the server's error message in the event.
    fun validateCustomerAccount(accountNo: String) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        if (!InputValidator.isValidMobileNumber(accountNo)) {
            messageBroadCaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, context.getString(R.string.validator_mobile_num_invalid_text))
            return
        }

        dKycService.validateCustomer(accountNo, object : NoResultCallback {
            override fun onSuccess() {
                messageBroadCaster.value = MessageEvent(MessageEventType.DKYC_OTP_SENT_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.DKYC_OTP_SENT_FAILURE, errorMessage)
            }
        })
    }

    companion object {
        /**
         * The step count shared by every screen that shows progress through registration.
         */
        val totalSteps = 8

        /**
         * Formats a progress label, for example index 3 gives "3/8". Locale.US keeps the digits
         * ASCII whatever the device locale. The index is not bounded, so 9 would give "9/8".
         */
        fun getFormattedPageIndex(index: Int): String {
            return String.format(Locale.US, "%d/%d", index, totalSteps)
        }
    }
}
