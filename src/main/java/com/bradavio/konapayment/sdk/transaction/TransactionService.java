/*
 * Prepares a payment transaction and turns the card's answer into a TxData record. Dependencies
 * arrive through setupComponent, which must run first. initiateTransaction replenishes keys, loads
 * the service's handler as the wallet default and sets the initiated flag. getBasicTxData is
 * allowed only after that: it gives the PIN to the wallet handler, asks the card for TLV bytes,
 * maps the tags into TxData and drops the default handler from memory. The flag is never reset
 * here, so a second initiateTransaction on the same instance does nothing.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TlvException;
import com.bradavio.konapayment.sdk.card.TlvParser;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.exceptions.TransactionServiceInitiationException;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.payment.card.engine.core.transaction.TransactionAmountHolder;
import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.image.HexUtils;

import javax.inject.Inject;

/**
 * Transaction service allows to configure and manage the transaction related data which will be
 * required to generate TxData object. You have init the service, provide transaction data and
 * provide the PIN. Later you generate the TxData object.
 */
public class TransactionService extends BaseService implements TransactionService2 {
  /** m transaction amount holder. */
  private TransactionAmountHolder mTransactionAmountHolder;
  /** This is used to determine weather the service is initiated or not. */
  private boolean initiated;
  /**
   * This and the six injected fields below stay null until setupComponent runs. Of them,
   * initiateTransaction uses this loader, serviceProfileDao and keyReplenishmentService.
   */
  @Inject
  ApduHandlerLoader apduHandlerLoader;

  @Inject
  MobilePlatformDao mobilePlatformDao;

  @Inject
  ServiceProfileDao serviceProfileDao;

  @Inject
  MessageCodeToMessageConverterService messageCodeConverterService;

  @Inject
  RequestValidationService requestValidationService;

  @Inject
  ServiceModelDao serviceModelDao;

  @Inject
  TransactionKeyReplenishmentService keyReplenishmentService;

  /**
   * The amount holder is created once here and reused, so later setTransactionData calls overwrite
   * its values in place.
   */
  @Inject
  public TransactionService() {
    initiated = false;
    this.mTransactionAmountHolder = new TransactionAmountHolder();
  }

  /**
   * Uses the replenishment service from ServiceLocator, not the injected field; the other three
   * arguments are fixed as shown.
   */
  private void replenishTransactionKey(String keyIdentity) {
    ServiceLocator.getInstance().getTransactionKeyReplenishmentService()
        .replenishTransactionKey(keyIdentity, false, null, null);
  }

  /**
   * Throws TransactionServiceInitiationException until initiateTransaction has completed. The PIN
   * is handed over before the handler is chosen, so it reaches only a wallet handler already in
   * place. When none is set, a fresh local handler is built from the service id. The handler's
   * service must be a TransactionCard, or the cast throws ClassCastException.
   */
  @Override
  public TxData getBasicTxData(String serviceId, PaymentInputData paymentInputData, String transactionPin)
      throws TxDataGenerationException, InvalidServiceProfileException, NoTransactionKeyFoundException,
      ServiceProfileNotFoundException {
    if (!initiated) {
      throw new TransactionServiceInitiationException("Transaction service is not initiated yet.");
    }

    onTransactionPinEntered(transactionPin);
    ApduHandler apduHandler;
    ApduHandler walletHandler = KonaPaymentSdk.getInstance().getWalletApduHandler();
    if (walletHandler != null) {
      apduHandler = walletHandler;
    } else {
      apduHandler = ApduHandlerFactory.getApduHandler(serviceId, false);
    }

    TransactionCard card = (TransactionCard) apduHandler.getService();

    byte[] txDataTLV = card.getBasicTxDataInTlv(paymentInputData);
    TxData txData = getTransactionData(txDataTLV);
    // Reached only after the card call and parsing succeed; an exception in either leaves the
    // handler in memory.
    KonaPaymentSdk.getInstance().removeDefaultApduHandlerFromMemory();
    return txData;
  }

  /**
   * Walks the decoded TLVs in order. Some tags fill single TxData fields from their value bytes.
   * Others have their whole encoding (tag, length and value) appended to the ICC data string in
   * arrival order. Tags 9F02 and 5F2A do both. Unlisted tags are skipped, and a repeated tag
   * overwrites its field but is appended to the ICC string again.
   */
  public TxData getTransactionData(byte[] txDataInformation) throws TxDataGenerationException {
    TxData txData = new TxData();

    Tlv txDataTlvs[];
    try {
      txDataTlvs = TlvParser.decodeTlv(txDataInformation);
    } catch (TlvException tlvException) {

      // TLV parse failures reach callers as TxDataGenerationException, with the parser's exception
      // as cause.
      throw new TxDataGenerationException("TxData parse error", tlvException);
    }

    StringBuilder iccDataStringBuilder = new StringBuilder();
    for (Tlv currentTlv : txDataTlvs) {
      // A Java string switch is case sensitive, so a tag matches only when its hex text is
      // uppercase like the labels.
      switch (HexUtils.convertToHex(currentTlv.getTag())) {
        case "82":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "57":
          txData.setTrack2Data(HexUtils.convertToHex(currentTlv.getValue()));
          break;

        case "5F24":
          // Keeps the first four hex digits of the value: bytes 25 12 31 give "251231" and then
          // "2512". A value shorter than two bytes makes substring throw
          // StringIndexOutOfBoundsException.
          String expDate = HexUtils.convertToHex(currentTlv.getValue()).substring(0, 4);
          txData.setExpDate(expDate);
          break;

        case "9C":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "9F02":
          txData.setAmountTransaction(HexUtils.convertToHex(currentTlv.getValue()));
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "5A":
          txData.setPan(HexUtils.convertToHex(currentTlv.getValue()));
          break;

        // The first value byte is written as its two BCD digits and cut to the last three digits,
        // e.g. 0x10 gives "00010" and then "010".
        case "5F34":
          // An empty value throws ArrayIndexOutOfBoundsException here.
          String psn = "000" + HexUtils.convertToHex(new byte[] {currentTlv.getValue()[0]});
          psn = psn.substring(psn.length() - 3, psn.length());
          txData.setPsn(psn);
          break;

        case "95":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "9A":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "9F19":
          // The value bytes are read as text in the platform default charset, not as hex.
          String maskedToken = new String(currentTlv.getValue());
          txData.setAdditionalData(maskedToken);
          break;

        case "5F2A":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          txData.setTerminalCurrencyCode(HexUtils.convertToHex(currentTlv.getValue()));
          break;

        case "9F03":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "9F26":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "9F36":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "9F37":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "9F1A":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        case "9F10":
          iccDataStringBuilder.append(HexUtils.convertToHex(currentTlv.getEncoded()));
          break;

        default:
          break;
      }
    }

    // Stays an empty string when none of the ICC tags were present.
    txData.setIccData(iccDataStringBuilder.toString());
    return txData;
  }

  /**
   * Initiate Transaction Service. Replenishes the transaction keys if required, loads the APDU
   * handler of the service, stores the transaction amount and increments the ATC of the card. Does
   * nothing if the service is already initiated.
   *
   * @param serviceId the serviceProfile Id
   * @param transactionOption the transaction option
   */
  @Override
  public void initiateTransaction(String serviceId, TransactionData transactionOption)
      throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
    // After a successful call, later calls do nothing, even with a different service id or amount.
    if (!initiated) {
      keyReplenishmentService.replenishTransactionKeyIfRequired(serviceId);
      try {
        apduHandlerLoader.loadApduHandlerForService(serviceId);
      } catch (NoTransactionKeyFoundException noTransactionKeyFoundException) {
        replenishTransactionKey(noTransactionKeyFoundException.getCardId());
        throw noTransactionKeyFoundException;
      }
      setTransactionData(transactionOption);
      serviceProfileDao.deleteNextTransactionKeyForService(serviceId);
      // Read, add one, write back: a stored ATC of 41 becomes 42.
      int newAtc = serviceProfileDao.getAtcByCardId(serviceId) + 1;
      serviceProfileDao.updateAtcByCardId(serviceId, newAtc);
      // Set last, so any exception above leaves the service uninitiated.
      initiated = true;
    }
  }

  /**
   * set transaction pin.
   *
   * @param transactionPin the string PIN
   */
  public void onTransactionPinEntered(String transactionPin) {
    // Without a wallet handler, the PIN is dropped and nothing is thrown.
    ApduHandler walletApduHandler = KonaPaymentSdk.getInstance().getWalletApduHandler();
    if (walletApduHandler != null) {
      ((TransactionCard) walletApduHandler.getService()).onTransactionPinEntered(transactionPin);
    }
  }

  /**
   * Sets the amount and currency code of the transaction amount holder. The amount is always marked
   * as exact.
   */
  public void setTransactionData(TransactionData txData) {
    // A null argument leaves the holder's earlier amount and currency in place.
    if (txData != null) {

      mTransactionAmountHolder.setAmount(txData.getAmount());
      mTransactionAmountHolder.setCurrencyCode(txData.getCurrencyCode());

      mTransactionAmountHolder.setExactAmount(true);
    }
  }

  /**
   * Must run before initiateTransaction. inject(this) resolves to the TransactionService overload
   * by static type, which fills the seven injected fields.
   */
  @Override
  public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
    DaggerTransactionComponent.Builder componentBuilder =
            DaggerTransactionComponent.builder();

    TransactionComponent transactionComponent =
            componentBuilder.konaPaymentComponent(konaPaymentComponent)
                    .konaTransactionServiceModule(new KonaTransactionServiceModule())
                    .build();
    transactionComponent.inject(this);
  }
}
