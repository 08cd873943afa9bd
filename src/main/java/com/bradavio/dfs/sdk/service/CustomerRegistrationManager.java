/*
 * Holds the state of one customer onboarding in progress and turns it into calls on the injected
 * platform DAO. That state covers registration details, profile choices, scanned ID data, server
 * and device image locations, per-document upload statuses and OCR reference ids. Callers fill the
 * models through the setters or getCustomerData, upload each document with
 * uploadRegistrationDocument, and request OCR tokens, whose ids pile up. They then call
 * registerSelf, registerByAgent, resubmitCustomerData or resubmitKycForCustomer, which build their
 * requests from that shared state, so the scanned, basic, additional and url models must be
 * non-null first. Results arrive asynchronously through callbacks, and clearModelData resets the
 * state for the next customer.
 */
package com.bradavio.dfs.sdk.service;

import android.text.TextUtils;

import com.bradavio.dfs.sdk.callback.CustomerDataCallback;
import com.bradavio.dfs.sdk.callback.DocumentUploadCallback2;
import com.bradavio.dfs.sdk.callback.DocumentUploadObserver;
import com.bradavio.dfs.sdk.callback.OcrTokenListener;
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus;
import com.bradavio.dfs.sdk.enums.RegistrationPurpose;
import com.bradavio.dfs.sdk.model.DocumentPaths;
import com.bradavio.dfs.sdk.model.ImageUrls;
import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.dfs.sdk.model.UserProfileTypes;
import com.bradavio.dfs.sdk.model.UserRegistrationInfo;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.dao.core.UserInfoDaoImpl;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.CustomerData;
import com.bradavio.konapayment.sdk.map.client.model.DocInfo;
import com.bradavio.konapayment.sdk.map.client.model.RegistrationDocument;
import com.bradavio.konapayment.sdk.map.client.model.RegistrationDocumentMetaData;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountValidationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CustomerInfoRetrievalRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DkycResubmissionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TokenForOcrRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UserRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountValidationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TokenForOcrResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserRegistrationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

import static com.bradavio.konapayment.sdk.enums.UserType.CU;
import static com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType.NID;
import static com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType.PROFILE;
import static com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType.SIGNATURE;
import static com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType.TRADE_LICENSE;

/**
 * The type Customer registration manager.
 */
public class CustomerRegistrationManager implements CustomerDataService {

    /**
     * Sent as the KYC type inside the additional-data block of all three submit requests:
     * register, resubmitCustomerData and resubmitKycForCustomer.
     */
    private final static String DKYC = "DKYC";

    /**
     * Every network call in this class goes through this DAO; it is filled by the injector, so it
     * is null on an instance built without injection.
     */
    @Inject
    MobilePlatformDao platformDao;

    @Inject
    JsonService jsonSerializer;

    /**
     * Supplies the logged-in user: its user id becomes the requestor of OCR token requests, and
     * its mobile number becomes registeredBy in the agent and resubmission flows.
     */
    @Inject
    KonaPaymentDataProvider userSession;

    /**
     * Optional single listener, replaced on each observeDocumentUploadStatus call and checked for
     * null before every use; it is told about uploads in addition to each upload's own callback.
     */
    DocumentUploadObserver uploadObserver;

    /**
     * Collects one id per successful OCR token request, duplicates included, in call order. The
     * submit requests send them joined by commas; clearModelData and the success callbacks of the
     * submit calls empty the list.
     */
    List<String> ocrReferenceIds = new ArrayList<>();

    /**
     * These five models are read without null checks by the submit methods; clearModelData
     * replaces each with a fresh empty instance, and some getters create one lazily.
     */
    UserRegistrationInfo basicInfo; // mobile number, operator name, customer segment etc.
    UserProfileTypes additionalData; // gender, interest type, occupation, transaction purpose etc.
    PersonalInfo scannedData; // scanned data
    ImageUrls urlData; // urls of customer document in the server
    DocumentPaths deviceUriData; // urls of customer document in the device.

    /**
     * Keys are built by getStatusKeyOfDocument as type and page joined by an underscore, for
     * example "NID_2". Values are DocumentUploadStatus codes. The getter hands out this same map,
     * so outside edits change it here too.
     */
    HashMap<String, String> uploadStatusMap = new HashMap<>();
    /**
     * Starts empty and is changed only by setResubmissionOtp; clearModelData leaves it as it is,
     * and resubmitCustomerData sends it as the OTP.
     */
    String resubmissionTop = ""; // resubmission OTP

    /**
     * Instantiates a new Customer registration manager.
     */
    @Inject
    public CustomerRegistrationManager() {
    }

    /**
     * Joins the collected OCR ids with commas. For example, ids "a1" and "b2" give "a1,b2", an
     * empty list gives an empty string, and a null id shows up as the text "null".
     */
    private String joinOcrReferenceIds() {
        StringBuffer sb = new StringBuffer();

        for (String referenceId : ocrReferenceIds) {
            // The separator is added only before the second and later ids, so the result never
            // starts or ends with a comma.
            if (sb.length() > 0)
                sb.append(",");

            sb.append(referenceId);
        }

        return sb.toString();
    }

    /**
     * stores the urls the doc was uploaded.
     * <p>
     * for NID, the pageNo helps to differentiate between FRONT and BACK.
     */
    private void storeUploadedUrls(RegistrationDocumentMetaData metaData,
                                   RegistrationDocumentUploadResponse response) {
        // Going through the getter creates the url model if it is null, so the setters below
        // cannot hit a null reference.
        ImageUrls docUrls = getCustomerDocumentUrlData();
        String baseUrl = response.getBaseUrl();
        String url = response.getFileUrl();
        String thumbUrl = response.getFileUrl();
        // The type string is compared with enum names; a type matching none of the four branches
        // leaves the url model untouched.
        if (metaData.getDocumentType().equals(NID.name())) {
            // Page numbers are strings here; an NID page other than "1" or "2" stores nothing.
            if (metaData.getPageNumber().equals("1")) {
                docUrls.setPhotoIdFrontImageBaseUrl(baseUrl);
                docUrls.setPhotoIdFrontImageUrl(url);
                docUrls.setPhotoIdFrontThumbImageUrl(thumbUrl);
            } else if (metaData.getPageNumber().equals("2")) {
                docUrls.setPhotoIdBackImageBaseUrl(baseUrl);
                docUrls.setPhotoIdBackImageUrl(url);
                docUrls.setPhotoIdBackThumbImageUrl(thumbUrl);
            }
        } else if (metaData.getDocumentType().equals(PROFILE.name())) {
            docUrls.setSelfImageBaseUrl(baseUrl);
            docUrls.setSelfImageUrl(url);
            docUrls.setSelfThumbImageUrl(thumbUrl);
        } else if (metaData.getDocumentType().equals(SIGNATURE.name())) {
            docUrls.setSignatureImageBaseUrl(baseUrl);
            docUrls.setSignatureImageUrl(url);
            docUrls.setSignatureThumbImageUrl(thumbUrl);
        } else if (metaData.getDocumentType().equals(KycDocumentIdType.TRADE_LICENSE.name())) {
            docUrls.setTradeLicenseImageBaseUrl(baseUrl);
            docUrls.setTradeLicenseImageUrl(url);
            docUrls.setTradeLicenseThumbImageUrl(thumbUrl);
        }
    }

    /**
     * Builds one registration request from the shared models and sends it; isAgentInitiated picks
     * the registration purpose, whether registeredBy is filled, and whether the result is saved
     * locally.
     */
    private void register(final boolean isAgentInitiated,
                          final NoResultCallback callback) {
        final UserRegistrationRequest request = new UserRegistrationRequest();

        // The ID type is always NID and the locale always EN, whatever photo ID type the basic
        // info holds.
        request.setPhotoIdType(NID.name());
        request.setPhotoId(scannedData.getPhotoIdNumber());
        request.setUserType(CU.name());
        request.setName(scannedData.getName());
        request.setLocale("EN");
        // The customer's mobile number serves as both username and MSISDN.
        request.setUsername(basicInfo.getMobileNumber());
        request.setMnoName(basicInfo.getOperatorName());
        request.setMsisdn(basicInfo.getMobileNumber());
        request.setCustomerSegment(basicInfo.getCustomerSegment());
        request.setInterestBearingAccount(additionalData.getInterestType());
        request.setGender(additionalData.getGenderType());
        request.setDateOfBirth(scannedData.getFormattedDateOfBirth());

        // For an agent, registeredBy is the logged-in user's mobile number; a self registration
        // leaves registeredBy unset.
        if (isAgentInitiated) {
            request.setRegisteredBy(userSession.getUserBasicData().getMobileNumber());
            request.setRegistrationPurpose(RegistrationPurpose.AGENT_INITIATED_Registration.getCode());
        } else {
            request.setRegistrationPurpose(RegistrationPurpose.SELF_INITIATED_REGISTRATION.getCode());
        }

        request.setFatherName(scannedData.getFatherName());
        request.setMotherName(scannedData.getMotherName());
        AspAdditionalData aspAdditionalData = new AspAdditionalData();
        aspAdditionalData.setFatherName(scannedData.getFatherName());
        aspAdditionalData.setMotherName(scannedData.getMotherName());
        aspAdditionalData.setPresentAddress(scannedData.getPresentAddress());
        aspAdditionalData.setPermanentAddress(scannedData.getPermanentAddress());
        aspAdditionalData.setOccupation(additionalData.getOccupationType());
        aspAdditionalData.setPurpose(additionalData.getTxPurposeType());
        aspAdditionalData.setKycType(DKYC);
        // Carries every OCR id gathered since the last clear, for example "a1,b2".
        aspAdditionalData.setOcrReferenceId(joinOcrReferenceIds());

        // The list always holds four entries, NID pages 1 and 2, PROFILE and SIGNATURE, even when
        // their URLs are null; a trade license is added as a fifth only when its URL is non-empty.
        List<RegistrationDocument> docList = new ArrayList<>();
        docList.add(new RegistrationDocument(NID.name(), 1, urlData.getPhotoIdFrontImageUrl()));
        docList.add(new RegistrationDocument(NID.name(), 2, urlData.getPhotoIdBackImageUrl()));
        docList.add(new RegistrationDocument(PROFILE.name(), 1, urlData.getSelfImageUrl()));
        docList.add(new RegistrationDocument(SIGNATURE.name(), 1, urlData.getSignatureImageUrl()));
        if (!TextUtils.isEmpty(urlData.getTradeLicenseImageUrl())) {
            docList.add(new RegistrationDocument(TRADE_LICENSE.name(), 1, urlData.getTradeLicenseImageUrl()));
        }
        aspAdditionalData.setDocumentList(docList);
        request.setAspAdditionalData(aspAdditionalData);

        platformDao.customerSelfRegistration(request, new ApiGateWayCallback<UserRegistrationResponse>() {
            @Override
            public void onSuccess(UserRegistrationResponse response, Response dummy) {
                // The OCR ids are cleared on every success callback, even when the response then
                // counts as a failure.
                ocrReferenceIds.clear();
                String message = null;
                // Success needs a non-null response with a non-null user id; otherwise message is
                // still null here, so the caller gets onFailure(null, null).
                if (response != null && response.getUserId() != null) {
                    message = response.getMessage();

                    // Only a self registration saves the new user on the device; an agent
                    // registering someone else leaves the device's stored user unchanged.
                    if (!isAgentInitiated) {
                        saveUserInfo(request, response.getUserId());
                    }

                    if (callback != null)
                        callback.onSuccess();
                    return;
                }

                if (callback != null)
                    callback.onFailure(null, message);
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                // The reason and message are both taken from the gateway response through
                // ApiErrorUtils.
                if (callback != null)
                    callback.onFailure(ApiErrorUtils.getReason(apiGateWayResponse), ApiErrorUtils.getMessage(apiGateWayResponse));
            }
        });
    }

    /**
     * Loads the stored user, or starts a new one if none exists, and overwrites its profile fields
     * with values read back from the request. It then adds the server-assigned user id and saves
     * the result.
     */
    private void saveUserInfo(UserRegistrationRequest request, String userId) {
        UserInfoDao userInfoDao = new UserInfoDaoImpl();
        UserBasicData userInfo = userInfoDao.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserBasicData();
        }

        userInfo.setEmail(request.getEmail());
        userInfo.setName(request.getName());
        userInfo.setGender(request.getGender());
        userInfo.setDateOfBirth(request.getDateOfBirth());
        userInfo.setNationality(request.getNationality());
        userInfo.setMobileNumber(request.getRegistrationUserId());
        userInfo.setMnoName(request.getMnoName());
        userInfo.setUserId(userId);
        userInfoDao.save(userInfo);
    }

    @Override
    public void clearModelData() {
        ocrReferenceIds.clear();
        uploadStatusMap.clear();
        basicInfo = new UserRegistrationInfo();
        additionalData = new UserProfileTypes();
        scannedData = new PersonalInfo();
        urlData = new ImageUrls();
        deviceUriData = new DocumentPaths();
    }

    @Override
    public UserProfileTypes getCustomerAdditionalData() {
        if (additionalData == null) {
            additionalData = new UserProfileTypes();
        }
        return additionalData;
    }

    @Override
    public UserRegistrationInfo getCustomerBasicInfo() {
        // When the field is null, a fresh instance is returned without being stored, so changes to
        // it only count if it is passed to setCustomerBasicInfo.
        return basicInfo == null ? new UserRegistrationInfo() : basicInfo;
    }

    @Override
    public void getCustomerData(String phoneNumber, String otp, final CustomerDataCallback callback) {

        CustomerInfoRetrievalRequest request = new CustomerInfoRetrievalRequest();
        request.setPhoneNumber(FormatUtils.clearFormatting(phoneNumber));
        request.setOtp(FormatUtils.clearFormatting(otp));

        platformDao.getCustomerData(request, new ApiGateWayCallback<CustomerData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                // Unlike the other calls, reason and message are read straight from the gateway
                // response rather than through ApiErrorUtils.
                if (callback != null)
                    callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
            }

            @Override
            public void onSuccess(CustomerData customerData, Response response) {
                // A null callback skips this branch, so the models are left untouched and no one
                // is notified.
                if (customerData != null && callback != null) {
                    // Clearing first drops the previous customer's data, upload statuses and OCR
                    // ids, and also guarantees the models below are non-null.
                    clearModelData();

                    basicInfo.setMobileNumber(customerData.getPhoneNumber());
                    basicInfo.setOperatorName(customerData.getMnoName());
                    // Falls back to NID when the server sends no ID type.
                    basicInfo.setPhotoIdType(customerData.getIdType() != null ? customerData.getIdType() : NID.name());
                    // Kept so both resubmission calls can send it as the user id of the account
                    // being corrected.
                    basicInfo.setPreviousUserId(customerData.getUserId());
                    basicInfo.setCustomerSegment(customerData.getCustomerSegment());

                    scannedData.setDateOfBirth(customerData.getDob());
                    scannedData.setName(customerData.getName());
                    scannedData.setPhotoIdNumber(customerData.getPhotoId());

                    additionalData.setGenderType(customerData.getGender());
                    additionalData.setInterestType(customerData.getInterestBearingAccount());

                    if (customerData.getAspAdditionalData() != null) {
                        scannedData.setPermanentAddress(customerData.getAspAdditionalData().getPermanentAddress());
                        scannedData.setPresentAddress(customerData.getAspAdditionalData().getPresentAddress());
                        additionalData.setOccupationType(customerData.getAspAdditionalData().getOccupation());
                        additionalData.setTxPurposeType(customerData.getAspAdditionalData().getPurpose());
                        scannedData.setFatherName(customerData.getAspAdditionalData().getFatherName());
                        scannedData.setMotherName(customerData.getAspAdditionalData().getMotherName());

                        // Sorts the returned documents into the url and device-path models by type
                        // and integer page number. A signature gets no device path, and other
                        // types or pages are skipped.
                        if (customerData.getAspAdditionalData().getDocumentList() != null) {
                            for (RegistrationDocument document : customerData.getAspAdditionalData()
                                    .getDocumentList()) {
                                if (document.getDocumentType().equals(NID.name())) {
                                    if (document.getPageNo() == 1) {
                                        urlData.setPhotoIdFrontImageUrl(document.getFileUrl());
                                        urlData.setPhotoIdFrontImageBaseUrl(document.getBaseUrl());
                                        deviceUriData.setPhotoIDFrontPath(document.getDocumentAbsoluteUrl());

                                    } else if (document.getPageNo() == 2) {
                                        urlData.setPhotoIdBackImageUrl(document.getFileUrl());
                                        urlData.setPhotoIdBackImageBaseUrl(document.getBaseUrl());
                                        deviceUriData.setPhotoIDBackPath(document.getDocumentAbsoluteUrl());
                                    }
                                } else if (document.getDocumentType().equals(PROFILE.name())) {
                                    urlData.setSelfImageUrl(document.getFileUrl());
                                    urlData.setSelfImageBaseUrl(document.getBaseUrl());
                                    deviceUriData.setSelfiePath(document.getDocumentAbsoluteUrl());
                                } else if (document.getDocumentType().equals(SIGNATURE.name())) {
                                    urlData.setSignatureImageUrl(document.getFileUrl());
                                    urlData.setSignatureImageBaseUrl(document.getBaseUrl());
                                } else if (document.getDocumentType().equals(TRADE_LICENSE.name())) {
                                    urlData.setTradeLicenseImageUrl(document.getFileUrl());
                                    urlData.setTradeLicenseImageBaseUrl(document.getBaseUrl());
                                    deviceUriData.setTradeLicensePath(document.getDocumentAbsoluteUrl());
                                }
                            }
                        }
                    }

                    callback.onSuccess(customerData);
                } else if (callback != null) {
                    // A null body gives the caller onFailure with empty reason and message.
                    callback.onFailure("", "");
                }
            }
        });
    }

    @Override
    public DocumentPaths getCustomerDocumentDeviceUriData() {
        // Created lazily and stored, like the additional data and url models.
        if (deviceUriData == null) {
            deviceUriData = new DocumentPaths();
        }
        return deviceUriData;
    }

    @Override
    public PersonalInfo getCustomerDocumentScannedData() {
        // Same as the basic info getter: a fresh instance is returned without being stored when
        // the field is null.
        return scannedData == null ? new PersonalInfo() : scannedData;
    }

    @Override
    public ImageUrls getCustomerDocumentUrlData() {
        if (urlData == null) {
            urlData = new ImageUrls();
        }
        return urlData;
    }

    @Override
    public String getMobileNumber() {
        // Returns null when no basic info has been set.
        if (basicInfo != null)
            return basicInfo.getMobileNumber();
        return null;
    }

    @Override
    public String getResubmissionTop() {
        return resubmissionTop;
    }

    @Override
    public String getStatusKeyOfDocument(RegistrationDocumentMetaData metaData) {
        // Keys are built from the metadata's type and page-number strings, so uploads and status
        // updates for the same page share one entry.
        return getStatusKeyOfDocument(metaData.getDocumentType(), metaData.getPageNumber());
    }

    @Override
    public String getStatusKeyOfDocument(String docType, String pageNo) {
        // For example, "NID" and "2" give "NID_2", and a null page gives "NID_null".
        return docType + "_" + pageNo;
    }

    @Override
    public void getTokenForOcr(final String mobileNo, String hash, String imageUri, DocInfo docInfo, final OcrTokenListener listener) {
        TokenForOcrRequest request = new TokenForOcrRequest();
        request.setHash(hash);
        request.setOcrScheme(imageUri);
        request.setTargetUserMobileNo(mobileNo);
        request.setRequestorUserId(userSession.getUserBasicData().getUserId());
        request.setDocInfo(docInfo);
        platformDao.getTokenForOcr(request, new ApiGateWayCallback<TokenForOcrResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                listener.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
            }

            @Override
            public void onSuccess(TokenForOcrResponse tokenForOcrResponse, Response response) {
                if (tokenForOcrResponse != null) {
                    // Each successful token adds its reference id, which then goes out with the
                    // next registration or resubmission.
                    ocrReferenceIds.add(tokenForOcrResponse.getOcrReferenceId());
                    listener.onRetrieveToken(tokenForOcrResponse);
                } else {
                    // A null body is reported with the HTTP status turned into text, for example
                    // 200 becomes "200", plus the response reason.
                    listener.onFailure(Integer.toString(response.getStatus()), response.getReason());
                }
            }
        });
    }

    @Override
    public HashMap<String, String> getUploadStatusMap() {
        return uploadStatusMap;
    }

    @Override
    public void getUserInfo(String phoneNumber, final NoResultCallback callback) {
        platformDao.getUserInfo(phoneNumber, new ApiGateWayCallback<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse userInfoResponse, Response response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(ApiErrorUtils.getReason(apiGateWayResponse), ApiErrorUtils.getMessage(apiGateWayResponse));
                }
            }
        });
    }

    @Override
    public void observeDocumentUploadStatus(DocumentUploadObserver observer) {
        // Replaces any earlier observer; passing null turns observer notifications off.
        uploadObserver = observer;
    }

    @Override
    public void registerByAgent(NoResultCallback callback) {
        register(true, callback);
    }

    @Override
    public void registerSelf(NoResultCallback callback) {
        register(false, callback);
    }

    @Override
    public void resubmitCustomerData(final NoResultCallback callback) {

        DkycResubmissionRequest request = new DkycResubmissionRequest();
        request.setIdType(NID.name());
        request.setPhotoId(scannedData.getPhotoIdNumber());
        request.setUserType(CU.name());
        request.setName(scannedData.getName());
        request.setLocale("EN");
        request.setUsername(basicInfo.getMobileNumber());
        request.setMnoName(basicInfo.getOperatorName());
        request.setPhoneNumber(basicInfo.getMobileNumber());
        request.setInterestBearingAccount(additionalData.getInterestType());
        request.setGender(additionalData.getGenderType());
        // Empty unless setResubmissionOtp was called, since the field starts as an empty string.
        request.setOtp(resubmissionTop);
        request.setDob(scannedData.getFormattedDateOfBirth());
        request.setRegisteredBy(userSession.getUserBasicData().getMobileNumber());
        request.setUserId(basicInfo.getPreviousUserId());

        request.setFatherName(scannedData.getFatherName());
        request.setMotherName(scannedData.getMotherName());
        AspAdditionalData aspAdditionalData = new AspAdditionalData();
        aspAdditionalData.setFatherName(scannedData.getFatherName());
        aspAdditionalData.setMotherName(scannedData.getMotherName());
        aspAdditionalData.setPresentAddress(scannedData.getPresentAddress());
        aspAdditionalData.setPermanentAddress(scannedData.getPermanentAddress());
        aspAdditionalData.setOccupation(additionalData.getOccupationType());
        aspAdditionalData.setPurpose(additionalData.getTxPurposeType());
        aspAdditionalData.setKycType(DKYC);
        aspAdditionalData.setOcrReferenceId(joinOcrReferenceIds());

        List<RegistrationDocument> docList = new ArrayList<>();
        docList.add(new RegistrationDocument(NID.name(), 1, urlData.getPhotoIdFrontImageUrl()));
        docList.add(new RegistrationDocument(NID.name(), 2, urlData.getPhotoIdBackImageUrl()));
        docList.add(new RegistrationDocument(PROFILE.name(), 1, urlData.getSelfImageUrl()));
        docList.add(new RegistrationDocument(SIGNATURE.name(), 1, urlData.getSignatureImageUrl()));
        if (!TextUtils.isEmpty(urlData.getTradeLicenseImageUrl())) {
            docList.add(new RegistrationDocument(TRADE_LICENSE.name(), 1, urlData.getTradeLicenseImageUrl()));
        }
        aspAdditionalData.setDocumentList(docList);
        request.setAspAdditionalData(aspAdditionalData);

        platformDao.resubmitCustomerData(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                if (callback != null) {
                    callback.onFailure(ApiErrorUtils.getReason(apiGateWayResponse), ApiErrorUtils.getMessage(apiGateWayResponse));
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse dummy, Response response) {
                // Clears the OCR ids only on success, so after a failure they are sent again on
                // retry.
                ocrReferenceIds.clear();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void resubmitKycForCustomer(final NoResultCallback callback) {
        CustomerData data = new CustomerData();

        data.setIdType(NID.name());
        data.setPhotoId(scannedData.getPhotoIdNumber());
        data.setUserType(CU.name());
        data.setName(scannedData.getName());
        data.setLocale("EN");
        data.setUsername(basicInfo.getMobileNumber());
        data.setMnoName(basicInfo.getOperatorName());
        data.setPhoneNumber(basicInfo.getMobileNumber());
        data.setRequestPurpose(basicInfo.getRequestPurpose());
        data.setInterestBearingAccount(additionalData.getInterestType());
        data.setGender(additionalData.getGenderType());
        data.setDob(scannedData.getFormattedDateOfBirth());
        data.setRegisteredBy(userSession.getUserBasicData().getMobileNumber());
        data.setUserId(basicInfo.getPreviousUserId());
        data.setFatherName(scannedData.getFatherName());
        data.setMotherName(scannedData.getMotherName());
        AspAdditionalData aspAdditionalData = new AspAdditionalData();
        aspAdditionalData.setFatherName(scannedData.getFatherName());
        aspAdditionalData.setMotherName(scannedData.getMotherName());
        aspAdditionalData.setPresentAddress(scannedData.getPresentAddress());
        aspAdditionalData.setPermanentAddress(scannedData.getPermanentAddress());
        aspAdditionalData.setOccupation(additionalData.getOccupationType());
        aspAdditionalData.setPurpose(additionalData.getTxPurposeType());
        aspAdditionalData.setKycType(DKYC);
        aspAdditionalData.setOcrReferenceId(joinOcrReferenceIds());

        List<RegistrationDocument> docList = new ArrayList<>();
        docList.add(new RegistrationDocument(NID.name(), 1, urlData.getPhotoIdFrontImageUrl()));
        docList.add(new RegistrationDocument(NID.name(), 2, urlData.getPhotoIdBackImageUrl()));
        docList.add(new RegistrationDocument(PROFILE.name(), 1, urlData.getSelfImageUrl()));
        docList.add(new RegistrationDocument(SIGNATURE.name(), 1, urlData.getSignatureImageUrl()));
        if (!TextUtils.isEmpty(urlData.getTradeLicenseImageUrl())) {
            docList.add(new RegistrationDocument(TRADE_LICENSE.name(), 1, urlData.getTradeLicenseImageUrl()));
        }
        aspAdditionalData.setDocumentList(docList);
        data.setAspAdditionalData(aspAdditionalData);

        platformDao.resubmitKYC(data, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                if (callback != null) {
                    callback.onFailure(ApiErrorUtils.getReason(apiGateWayResponse), ApiErrorUtils.getMessage(apiGateWayResponse));
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse dummy, Response response) {
                // As in the other submit calls, the OCR ids are cleared only after the server
                // accepts the request.
                ocrReferenceIds.clear();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void setCustomerAdditionalData(UserProfileTypes data) {
        additionalData = data;
    }

    @Override
    public void setCustomerBasicInfo(UserRegistrationInfo data) {
        basicInfo = data;
    }

    @Override
    public void setCustomerDocumentDeviceUriData(DocumentPaths data) {
        deviceUriData = data;
    }

    @Override
    public void setCustomerDocumentScannedData(PersonalInfo data) {
        scannedData = data;
    }

    @Override
    public void setCustomerDocumentUrlData(ImageUrls data) {
        urlData = data;
    }

    @Override
    public void setResubmissionOtp(String otp) {
        resubmissionTop = otp;
    }

    @Override
    public void setUploadStatusMap(HashMap<String, String> data) {
        uploadStatusMap = data;
    }

    @Override
    public void updateDocumentUploadStatus(String docType, DocumentUploadStatus uploadStatus, String pageNo) {
        String key = getStatusKeyOfDocument(docType, pageNo);
        uploadStatusMap.put(key, uploadStatus.getCode());
    }

    @Override
    public void uploadRegistrationDocument(TypedFile imageFile,
                                           final RegistrationDocumentMetaData metaData, final DocumentUploadCallback2 callback) {
        String jsonMetaData = jsonSerializer.toJsonTree(metaData).toString();
        final String statusKey = getStatusKeyOfDocument(metaData);
        // The status becomes UPLOADING before the request starts, so anyone reading the map sees
        // the upload at once.
        uploadStatusMap.put(statusKey, DocumentUploadStatus.UPLOADING.getCode());

        // The per-call callback hears of each event first, then the shared observer.
        callback.onUploadStarted(metaData);
        if (uploadObserver != null)
            uploadObserver.onUploadStarted(metaData);

        platformDao.uploadRegistrationDocument(imageFile, jsonMetaData,
                new ApiGateWayCallback<RegistrationDocumentUploadResponse>() {
                    @Override
                    public void onSuccess(RegistrationDocumentUploadResponse registrationDocumentUploadResponse,
                                          Response response) {
                        // A null body counts as a failed upload: status UPLOAD_FAILED, and the
                        // caller gets the HTTP status as text plus the response reason.
                        if (registrationDocumentUploadResponse == null) {
                            uploadStatusMap.put(statusKey, DocumentUploadStatus.UPLOAD_FAILED.getCode());

                            if (uploadObserver != null)
                                uploadObserver.onUploadFailed(metaData);

                            callback.onFailure(metaData, Integer.toString(response.getStatus()), response.getReason());
                        } else {
                            // The status and the stored URLs are updated before anyone is
                            // notified, so listeners already see the finished state.
                            uploadStatusMap.put(statusKey, DocumentUploadStatus.UPLOAD_SUCCESS.getCode());

                            storeUploadedUrls(metaData, registrationDocumentUploadResponse);

                            if (uploadObserver != null)
                                uploadObserver.onUploadCompleted(metaData);

                            callback.onUploadCompleted(metaData, registrationDocumentUploadResponse);
                        }
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                        // On a gateway failure the status also becomes UPLOAD_FAILED, and the
                        // reason and message come straight from the gateway response.
                        uploadStatusMap.put(statusKey, DocumentUploadStatus.UPLOAD_FAILED.getCode());
                        if (uploadObserver != null)
                            uploadObserver.onUploadFailed(metaData);
                        callback.onFailure(metaData, apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                    }
                });
    }

    /**
     * The caller gets onSuccess only when the server returns a validation result that is true. A
     * false result gives onFailure with the reason and message the answer carries; a missing body
     * gives onFailure with empty reason and message.
     */
    @Override
    public void validateCustomer(String phoneNumber, final NoResultCallback callback) {
        AccountValidationRequest request = new AccountValidationRequest();
        // Only the phone number is sent, after formatting is stripped.
        request.setPhoneNumber(FormatUtils.clearFormatting(phoneNumber));
        platformDao.validateAccount(request, new ApiGateWayCallback<AccountValidationResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                if (callback != null)
                    callback.onFailure(ApiErrorUtils.getReason(apiGateWayResponse), ApiErrorUtils.getMessage(apiGateWayResponse));
            }

            @Override
            public void onSuccess(AccountValidationResponse tmp, Response response) {
                // A null callback means nothing happens, whatever the result.
                if (tmp != null && callback != null) {
                    if (tmp.getValidation()) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(ApiErrorUtils.getReason(tmp), ApiErrorUtils.getMessage(tmp));
                    }
                } else if (callback != null) {
                    callback.onFailure("", "");
                }
            }
        });
    }
}
