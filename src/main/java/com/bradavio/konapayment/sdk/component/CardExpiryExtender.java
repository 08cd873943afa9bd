/*
 * Checks whether card expiry dates fall within a caller-given number of days and, when one does,
 * asks the mobile platform to extend expiry for that card's PAR, reporting the outcome through a
 * NoResultCallback. One path uses the expiry month and PAR saved from a previous device. The other
 * gathers active cards flagged for life extension, matches them to their service profiles by card
 * ID and, after a matching server reply, stores the new expiry time. The injected fields stay null
 * until setupComponent fills them, so it has to run before either extension method.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.enums.DateFormat;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.image.DateUtil;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.CardExpireDateExtendData;
import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardExpireDateExtendRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.CardLifeExtendData;
import com.bradavio.konapayment.sdk.model.data.ServiceProfileData;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.TransactionDataGeneratorService;
import com.bradavio.konapayment.sdk.service.card.CardExpiryService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * The type Card expiry extender.
 */
class CardExpiryExtender extends BaseService implements CardExpiryService {

  /**
   * mobilePlatformDao sends the extend request; oldCardInfoDao, serviceModelDao and
   * serviceProfileDao supply the card expiry data and store the result.
   */
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject TransactionDataGeneratorService transactionDataGeneratorService;
  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject ConnectedCardSeServiceMappingDao connectedCardSeServiceMappingDao;
  @Inject MessageCodeToMessageConverterService messageCodeToMessageConverterService;
  @Inject JsonProcessor jsonProcessor;
  @Inject ServiceProfileDao serviceProfileDao;
  @Inject TransactionKeyReplenishmentService transactionKeyReplenishmentService;
  @Inject ServiceModelDao serviceModelDao;
  @Inject OldCardInfoDao oldCardInfoDao;

  /**
   * Instantiates a new Card expiry extender.
   */
  @Inject public CardExpiryExtender() {
  }

  /**
   * Extend expiry date if card expired on device changed.
   *
   * @param validDaysThreshold the days threshold for card expiry
   * @param callback the result callback
   */
  @Override
  public void extendExpiryDateIfCardExpiredOnDeviceChanged(int validDaysThreshold, NoResultCallback callback) {
    // A null result here, or an expiry string DateUtil cannot parse, leaves cardExpiryDate null,
    // and the method then reports success without sending any request.
    OldDeviceCardInfo cardExpYmAndPar = oldCardInfoDao.getCardExpYmAndPar();
    DateTime cardExpiryDate = null;
    if (cardExpYmAndPar != null) {
      cardExpiryDate = DateUtil.getDateTime(cardExpYmAndPar.getCardExpYm(),
          DateFormat.PROFILE_EXPIRY_DATE.getValue());
    }
    if (cardExpiryDate != null) {
      DateTime currentDate = DateTime.now();
      // Counts whole days from now to expiry, negative once the date has passed. With threshold
      // 30, a card expiring 10 days ahead gives 30 >= 10 and is extended; one 45 days ahead is
      // skipped; an already expired card (for example -3) passes any non-negative threshold.
      int daysLeftToExpiryDate = Days.daysBetween(currentDate, cardExpiryDate).getDays();
      if (validDaysThreshold >= daysLeftToExpiryDate) {
        CardExpireDateExtendRequest carpReq = new CardExpireDateExtendRequest();
        carpReq.setPar(cardExpYmAndPar.getPar());
        // Every request built in this class sets acceptExtend to 1.
        carpReq.setAcceptExtend(1);
        mobilePlatformDao.extendCardsExpiryDate(carpReq,
            new ApiGateWayCallback<CardExpireDateExtendData>() {
              // Gateway failures forward the reason and message that ApiErrorUtils extracts from
              // the gateway response.
              @Override public void onFailure(ApiGateWayResponse gwResponse, ApiError apiError) {
                if (callback != null) {
                  callback.onFailure(ApiErrorUtils.getReason(gwResponse),
                      ApiErrorUtils.getMessage(gwResponse));
                }
              }

              @Override public void onSuccess(CardExpireDateExtendData data, Response response) {
                if (data != null) {
                  // The caller gets onSuccess only when the return code equals this fixed string;
                  // any other code, or null data, ends in onFailure with a null reason and
                  // message.
                  if (data.getReturnCode().equals("21_0000_000")) {
                    callback.onSuccess();
                  } else {
                    callback.onFailure(null, null);
                  }
                  // Returning here keeps the null-data failure below from firing a second
                  // callback.
                  return;
                }
                callback.onFailure(null, null);
              }
            });
      } else {
        //no need to extend the expiry date.
        callback.onSuccess();
      }
    } else {
      //cant extend the expiry date as the cardExpiryDate is null
      callback.onSuccess();
    }
  }

  /**
   * Extend expiry if enabled.
   *
   * @param validDaysThreshold the days threshold for card expiry
   * @param callback the result callback
   */
  @Override public void extendExpiryIfEnabled(int validDaysThreshold, NoResultCallback callback) {
    // Profile rows carry only a card ID, so this map turns expiring card IDs back into PARs. A
    // repeated card ID keeps the last PAR put for it.
    Map<String, String> cardIdToParMap = new HashMap<>();

    // An empty list leads to an empty profile lookup and an empty PAR list, so the method reports
    // success with no network call.
    List<CardLifeExtendData> cardLifeExtendDataList = serviceModelDao.getActiveCardLifeExtendRequiredServiceDataList();
    List<String> cardIds = new ArrayList<>();
    for (CardLifeExtendData cardLifeExtendData : cardLifeExtendDataList) {
      cardIds.add(cardLifeExtendData.getCardId());
      cardIdToParMap.put(cardLifeExtendData.getCardId(), cardLifeExtendData.getPar());
    }

    List<ServiceProfileData> expiringSoonCardServiceProfileData = serviceProfileDao.getServiceProfileDataByCardIds(
        cardIds);

    List<String> parList = new ArrayList<>();
    for (ServiceProfileData serviceProfileData : expiringSoonCardServiceProfileData) {
      DateTime cardExpiryDate = DateUtil.getDateTime(serviceProfileData.getExpiryDate(),
          DateFormat.PROFILE_EXPIRY_DATE.getValue());
      if (cardExpiryDate != null) {
        DateTime currentDate = DateTime.now();
        // Uses the same rule as the previous-device path: extend when the threshold is greater
        // than or equal to the days left.
        int daysLeftToExpiryDate = Days.daysBetween(currentDate, cardExpiryDate).getDays();
        if (validDaysThreshold >= daysLeftToExpiryDate) {
          // A profile whose card ID did not come from the extension list adds no PAR.
          if (cardIdToParMap.containsKey(serviceProfileData.getCardId())) {
            parList.add(cardIdToParMap.get(serviceProfileData.getCardId()));
          }
        }
      }
    }

    // No card expires within the threshold, so success is reported without contacting the server.
    if (parList.isEmpty()) {
      //no need to extend the expiry date.
      callback.onSuccess();
      return;
    }

    CardExpireDateExtendRequest carpReq = new CardExpireDateExtendRequest();
    // Only the first PAR is sent in the request
    carpReq.setPar(parList.get(0));
    carpReq.setAcceptExtend(1);
    mobilePlatformDao.extendCardsExpiryDate(carpReq,
        new ApiGateWayCallback<CardExpireDateExtendData>() {
          @Override public void onFailure(ApiGateWayResponse gwResponse, ApiError apiError) {
            if (callback != null) {
              callback.onFailure(ApiErrorUtils.getReason(gwResponse),
                  ApiErrorUtils.getMessage(gwResponse));
            }
          }

          // A null body is treated as failure, and nothing is stored.
          @Override public void onSuccess(CardExpireDateExtendData data, Response response) {
            if (data == null) {
              callback.onFailure(null, null);
              return;
            }
            List<CardLifeExtendData> updateableCardLifeExtendDataList = new ArrayList<>();
            // Any other return code, or an expiry date that cannot be parsed, leaves the update
            // list empty. Nothing is stored, but the callback still receives onSuccess.
            if (data.getReturnCode().equals("21_0000_000")) {
              DateTime cardExpiryDateTime = DateUtil.getDateTime(data.getPanExpiryDate(),
                  DateFormat.PROFILE_EXPIRY_DATE.getValue());
              if (cardExpiryDateTime != null) {
                // The map is keyed by card ID, so find the card ID that owns this PAR
                String cardId = null;
                // Reverse lookup by value. If two card IDs share the returned PAR, HashMap
                // iteration order picks one. If none match, the record is stored with a null card
                // ID.
                for (Map.Entry<String, String> entry : cardIdToParMap.entrySet()) {
                  if (entry.getValue() != null && entry.getValue().equals(data.getPar())) {
                    cardId = entry.getKey();
                    break;
                  }
                }
                CardLifeExtendData cardLifeExtendData = new CardLifeExtendData();
                // The new expiry is stored as epoch milliseconds, and the record passed to the DAO
                // has its extend-required flag cleared.
                cardLifeExtendData.setCardExpiryTime(cardExpiryDateTime.getMillis());
                cardLifeExtendData.setCardId(cardId);
                cardLifeExtendData.setPar(data.getPar());
                cardLifeExtendData.setCardLifeExtendRequired(false);
                updateableCardLifeExtendDataList.add(cardLifeExtendData);
              }
            }
            if (!updateableCardLifeExtendDataList.isEmpty()) {
              serviceModelDao.updateActiveCardsExpiryDateAndEnableReplenish(
                  updateableCardLifeExtendDataList);
            }
            if (callback != null) {
              callback.onSuccess();
            }
          }
        });
  }

  /**
   * Builds the SDK component from the given parent component and injects this instance's fields.
   * This must happen before either extension method runs.
   */
  @Override public void setupComponent(KonaPaymentComponent component) {
    DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
  }
}
