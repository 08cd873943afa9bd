/*
 * Declares the customer data operations: setters and getters for basic, additional, document-URL,
 * device-path and scanned data; a string-keyed upload status map that can be observed and updated;
 * and asynchronous calls for document upload, self or agent registration, validation, data lookup,
 * OCR tokens and KYC resubmission. Because it extends Serializable, each implementation and the
 * state it holds must be serializable.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.CustomerDataCallback;
import com.bradavio.dfs.sdk.callback.DocumentUploadCallback2;
import com.bradavio.dfs.sdk.callback.DocumentUploadObserver;
import com.bradavio.dfs.sdk.callback.OcrTokenListener;
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus;
import com.bradavio.dfs.sdk.model.DocumentPaths;
import com.bradavio.dfs.sdk.model.ImageUrls;
import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.dfs.sdk.model.UserProfileTypes;
import com.bradavio.dfs.sdk.model.UserRegistrationInfo;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.model.DocInfo;
import com.bradavio.konapayment.sdk.map.client.model.RegistrationDocumentMetaData;

import java.io.Serializable;
import java.util.HashMap;

import retrofit.mime.TypedFile;

public interface CustomerDataService extends Serializable {

    void observeDocumentUploadStatus(DocumentUploadObserver observer);

    void updateDocumentUploadStatus(String statusKey, DocumentUploadStatus uploadStatus, String message);

    /**
     * The map exposes String values, even though updateDocumentUploadStatus takes a
     * DocumentUploadStatus and a message.
     */
    HashMap<String, String> getUploadStatusMap();

    void setUploadStatusMap(HashMap<String, String> uploadStatusMap);

    void setCustomerBasicInfo(UserRegistrationInfo basicInfo);

    UserRegistrationInfo getCustomerBasicInfo();

    void setCustomerAdditionalData(UserProfileTypes additionalData);

    UserProfileTypes getCustomerAdditionalData();

    void setCustomerDocumentUrlData(ImageUrls imageUrls);

    ImageUrls getCustomerDocumentUrlData();

    void setCustomerDocumentDeviceUriData(DocumentPaths documentPaths);

    DocumentPaths getCustomerDocumentDeviceUriData();

    void setCustomerDocumentScannedData(PersonalInfo personalInfo);

    PersonalInfo getCustomerDocumentScannedData();

    void clearModelData();

    /**
     * Two overloads produce a status key: one from document metadata, the other from a customer
     * mobile number and a document id.
     */
    String getStatusKeyOfDocument(RegistrationDocumentMetaData documentMetaData);

    String getStatusKeyOfDocument(String customerMobileNumber, String documentId);

    /**
     * The file arrives as a retrofit TypedFile together with its metadata, and the result comes
     * back through DocumentUploadCallback2.
     */
    void uploadRegistrationDocument(TypedFile file, RegistrationDocumentMetaData documentMetaData,
                                    DocumentUploadCallback2 callback);

    void registerSelf(NoResultCallback callback);

    void registerByAgent(NoResultCallback callback);

    void validateCustomer(String customerNumber, NoResultCallback callback);

    void getCustomerData(String userId, String token, CustomerDataCallback callback);

    void getUserInfo(String mobileNumber, NoResultCallback callback);

    String getMobileNumber();

    /**
     * OCR tokens are requested per customer, document type and token side, with DocInfo, and are
     * delivered to an OcrTokenListener.
     */
    void getTokenForOcr(String customerMobileNumber, String documentType, String tokenSide,
                        DocInfo docInfo, OcrTokenListener ocrTokenListener);

    void resubmitKycForCustomer(NoResultCallback callback);

    void resubmitCustomerData(NoResultCallback callback);

    /**
     * The resubmission OTP has a setter here and a getter declared under the name
     * getResubmissionTop.
     */
    void setResubmissionOtp(String resubmissionOtp);

    String getResubmissionTop();


}
