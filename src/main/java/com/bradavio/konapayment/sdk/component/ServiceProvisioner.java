/*
 * Applies remote management commands to local storage: it provisions boarding passes, card
 * profiles and transaction keys, and suspends, resumes, terminates or wipes card services. Card
 * status lives in CardLifeExtendData records read and saved through serviceModelDao, while
 * profiles and keys go through serviceProfileDao. Suspension removes the card's transaction keys.
 * Termination deletes the card's service profile, and it can clear all stored data once a
 * withdrawn wallet has no suspended services left.
 */
package com.bradavio.konapayment.sdk.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.enums.ServiceInstanceStatus;
import com.bradavio.konapayment.sdk.enums.WalletState;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.CardLifeExtendData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;

import java.util.List;

import javax.inject.Inject;

class ServiceProvisioner extends BaseService implements RemoteManagementService {
  /**
   * This tag is passed to each KonaLogger call in this class.
   */
  public static String TAG = "com.bradavio.konapayment.sdk.l0.d.g0";

  @Inject public ServiceProfileDao serviceProfileDao;
  @Inject public JsonProcessor jsonProcessor;
  @Inject public ServiceModelDao serviceModelDao;
  @Inject public WalletPropertiesDao walletPropertiesDao;
  @Inject public DbModelHelper dbModelHelper;

  @Override
  public BoardingPassServiceData provisionBoardingPassService(JsonObject jsonServiceProfile) {
    KonaLogger.logMethodName(TAG);
    BoardingPassServiceData boardingPassService =
        jsonProcessor.fromJson(jsonServiceProfile, BoardingPassServiceData.class);
    // The returned object is the same one handed to saveBoardingPassService.
    serviceModelDao.saveBoardingPassService(boardingPassService);
    KonaLogger.logMethodName(TAG, "Boarding pass provisioned");
    return boardingPassService;
  }

  @Override
  public String provisionCardProfile(
      String serviceId, String serviceType, JsonObject jsonServiceProfile) {
    KonaLogger.logMethodName(TAG);
    // Returns whatever string the DAO produces for the saved profile.
    return serviceProfileDao.saveServiceProfile(serviceId, serviceType, jsonServiceProfile);
  }

  @Override
  public void provisionTransactionKeys(String cardId, JsonArray transactionKeys)
      throws ServiceProfileNotFoundException {
    KonaLogger.logMethodName(TAG);
    // A ServiceProfileNotFoundException from the DAO propagates and skips the success log below.
    serviceProfileDao.provisionTransactionKeys(cardId, transactionKeys);
    KonaLogger.logMethodName(TAG, "Transaction Key Provisioned.");
  }

  @Override
  public void remoteWipeService(String cardId) {
    KonaLogger.logMethodName(TAG, "Card ID :" + cardId);
    // The profile is deleted first; the service record is then kept but marked TERMINATED, when
    // one exists.
    serviceProfileDao.deleteServiceByID(cardId);
    CardLifeExtendData serviceData = serviceModelDao.getServiceDataByCardId(cardId);
    if (serviceData != null) {
      serviceData.setServiceInsStatus(ServiceInstanceStatus.TERMINATED.getCode());
      serviceModelDao.saveServiceModel(serviceData);
    }

    WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();
    if (walletPropertiesData != null) {
      // A full data clear needs a withdrawn wallet and no service in SUSPENDED state. This card
      // was just saved as TERMINATED, so it no longer counts. Example: wiping card A while card B
      // is suspended leaves B in the list, so nothing is cleared; wiping B later empties the list
      // and clears everything.
      if (walletPropertiesData.getWalletState().equals(WalletState.STATE_WITHDRAWN.toString())) {
        List<CardLifeExtendData> serviceDataList =
            serviceModelDao.getAllServiceDataByState(ServiceInstanceStatus.SUSPENDED.getCode());
        if (serviceDataList == null || serviceDataList.size() == 0) {
          dbModelHelper.clearAllData();
        }
      }
    }
  }

  @Override
  public void remoteWipeTransactionKeys(String cardId) {
    KonaLogger.logMethodName(TAG, "Card ID :" + cardId);
    // Deletes only this card's keys; the profile and service status are unchanged.
    serviceProfileDao.deleteAllTransactionKeys(cardId);
  }

  @Override
  public void resumeServiceByCardId(String cardId) {
    KonaLogger.logMethodName(TAG);
    // Only the status changes to ACTIVATED, and keys removed on suspension are not restored here.
    // An unknown card ID does nothing beyond logging.
    CardLifeExtendData serviceData = serviceModelDao.getServiceDataByCardId(cardId);
    if (serviceData != null) {
      serviceData.setServiceInsStatus(ServiceInstanceStatus.ACTIVATED.getCode());
      serviceModelDao.saveServiceModel(serviceData);
    }
    KonaLogger.logMethodName(TAG, "CardID :" + cardId);
  }

  @Override
  public void setupComponent(KonaPaymentComponent component) {
    DaggerSdkComponent.builder()
        .konaPaymentComponent(component)
        .build()
        .inject(this);
  }

  @Override
  public void suspendServiceByCardId(String cardId, String purpose) {
    KonaLogger.logMethodName(TAG);
    // Keys are wiped before the status lookup, so they are removed even when no service record
    // exists for the card.
    remoteWipeTransactionKeys(cardId);
    CardLifeExtendData serviceData = serviceModelDao.getServiceDataByCardId(cardId);
    if (serviceData != null) {
      serviceData.setServiceInsStatus(ServiceInstanceStatus.SUSPENDED.getCode());
      serviceData.setPurpose(purpose);
      serviceModelDao.saveServiceModel(serviceData);
    }
    KonaLogger.logMethodName(TAG, "CardID :" + cardId);
  }

  @Override
  public void wipeTransactionKeySet() {
    // Takes no card ID, unlike remoteWipeTransactionKeys, and logs nothing.
    serviceProfileDao.deleteAllTransactionKey();
  }
}
