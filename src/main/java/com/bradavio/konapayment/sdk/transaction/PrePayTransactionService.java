/*
 * Runs a prepay payment in two calls on one instance. initiateTransaction refreshes keys, loads
 * the card's APDU handler and advances the key usage and ATC counters. getBasicTxData then hands
 * the PIN to the handler's card, asks it for payment TLVs and maps them to TxData. The initiated
 * flag links the two calls; it is set only after initiation succeeds and is never cleared in this
 * class. The handler lives in the KonaPaymentSdk singleton, and clearPaymentData removes it once
 * the data is read.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TlvException;
import com.bradavio.konapayment.sdk.card.TlvParser;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.exceptions.TransactionServiceInitiationException;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.konaprepay.card.KonaPrepayTransactionCard;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.TxData;

import javax.inject.Inject;

public class PrePayTransactionService extends BaseService implements TransactionService2 {
    private static final String logTag = "i";
    /**
     * Once true, initiateTransaction does nothing and getBasicTxData is allowed to run.
     */
    private boolean initiated = false;

    /**
     * These fields are filled by setupComponent through the Dagger component and stay null until
     * then.
     */
    @Inject
    ServiceModelDao serviceModelDao;
    @Inject
    MessageCodeToMessageConverterService messageCodeConverterService;
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    RequestValidationService requestValidationService;
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    @Inject
    ServiceProfileDao serviceProfileDao;
    @Inject
    ApduHandlerLoader cardSelectionService;
    @Inject
    TransactionKeyReplenishmentService transactionKeyReplenishmentService;

    @Inject
    public PrePayTransactionService() {
    }

    /**
     * Replenishes through the ServiceLocator's service rather than the injected field, passing
     * false and two nulls. It is used when loading the handler finds no transaction key.
     */
    private void replenishTransactionKey4(String cardId) {
        ServiceLocator.getInstance().getTransactionKeyReplenishmentService().replenishTransactionKey(cardId, false, null, null);
    }

    public void clearPaymentData() {
        KonaLogger.logMethodName(logTag);
        ApduHandler apduHandler = KonaPaymentSdk.getInstance().getWalletApduHandler();
        // Only these two handler types are dropped; any other handler, or null, stays in the SDK.
        if (apduHandler instanceof VisaApduHandler || apduHandler instanceof KonaPrePayApduHandler) {
            KonaPaymentSdk.getInstance().removeDefaultApduHandlerFromMemory();
        }
    }

    @Override
    public TxData getBasicTxData(String walletId, PaymentInputData paymentData, String transactionPin)
            throws TxDataGenerationException, InvalidServiceProfileException, NoTransactionKeyFoundException,
            ServiceProfileNotFoundException {
        if(!initiated) {
            throw new TransactionServiceInitiationException("Transaction service is not initiated yet.");
        }
        ApduHandler apduHandler = KonaPaymentSdk.getInstance().getWalletApduHandler();
        if (null == apduHandler) {
            // Falls back to a handler from ApduHandlerFactory when the SDK holds none.
            apduHandler = ApduHandlerFactory.getApduHandler(walletId, false);
        }
        // The PIN goes to the handler resolved above, after the null fallback.
        ((TransactionCard) apduHandler.getService()).onTransactionPinEntered(transactionPin);
        // The handler's service must be a KonaPrepayTransactionCard; any other card type fails
        // this cast.
        KonaPrepayTransactionCard transactionCard =
                (KonaPrepayTransactionCard) apduHandler.getService();
        byte[] paymentTlvs = transactionCard.getBasicTxDataInTlvForNexusPay(paymentData);
        TxData txData = getTransactionData(paymentTlvs);
        // Runs after parsing, so the handler that received the PIN is removed only once the TxData
        // is built. A parse failure throws before this line and leaves the handler in place.
        clearPaymentData();
        return txData;
    }

    /**
     * Decodes a TLV byte string and maps each tag by its hex name. Some tags fill TxData fields
     * directly, and ten tags have their getEncoded form copied as hex into the ICC data string, in
     * input order. Tags outside the list are ignored. A repeated tag overwrites its field but is
     * appended to the ICC data again.
     */
    public TxData getTransactionData(byte[] txTlvData) throws TxDataGenerationException {
        TxData txData = new TxData();

        Tlv[] tlvs;
        try {
            tlvs = TlvParser.decodeTlv(txTlvData);
        } catch (TlvException e) {
            // A malformed TLV stream surfaces as TxDataGenerationException, keeping the parser's
            // message and cause.
            throw new TxDataGenerationException(e.getMessage(), e);
        }
        StringBuilder b = new StringBuilder();

        for (Tlv tlv : tlvs) {
            // Matching needs convertToHex to give the same letter case as the literals below.
            String tag = HexUtils.convertToHex(tlv.getTag());
            if (tag.equals("5A")) {
                txData.setPan(HexUtils.convertToHex(tlv.getValue()));
            } else if (tag.equals("5F34")) {
                // Uses only the first value byte, as two BCD digits. Example: byte 01 gives
                // "00001", then "001"; byte 12 gives "00012", then "012".
                String psn = "000" + HexUtils.convertToHex(new byte[] {tlv.getValue()[0]});
                // Prepend zeros to make the PSN always 3 digits
                psn = psn.substring(psn.length() - 3, psn.length());
                txData.setPsn(psn);
            }
            else if (tag.equals("57")) {
                txData.setTrack2Data(HexUtils.convertToHex(tlv.getValue()));
            }
            else if (tag.equals("9F02")) {
                // 9F02 and 5F2A are the only tags that feed both a TxData field and the ICC data.
                txData.setAmountTransaction(HexUtils.convertToHex(tlv.getValue()));
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
            else if (tag.equals("9F19")) {
                // Decoded with the platform default charset.
                txData.setAdditionalData(new String(tlv.getValue()));

            }
            else if (tag.equals("5F24")) {
                // Keeps only the first four hex digits, that is, the first two value bytes: bytes
                // 12 34 56 give "1234". A value shorter than two bytes makes substring throw.
                txData.setExpDate(HexUtils.convertToHex(tlv.getValue()).substring(0, 4));

            }
            else if (tag.equals("5F2A")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
                txData.setTerminalCurrencyCode(HexUtils.convertToHex(tlv.getValue()));
            }
            else if (tag.equals("82")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
            else if (tag.equals("95")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
            else if (tag.equals("9A")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
            else if (tag.equals("9C")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
            else if (tag.equals("9F03")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
            else if (tag.equals("9F1A")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
            else if (tag.equals("9F10")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
            else if (tag.equals("9F37")) {
                b.append(HexUtils.convertToHex(tlv.getEncoded()));
            }
        }
        // The ICC data is an empty string when none of the listed ICC tags appear.
        txData.setIccData(b.toString());
        return txData;
    }

    @Override
    public void initiateTransaction(String walletId, TransactionData transactionData)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        // Everything below runs once per instance. An exception leaves initiated false, so the
        // next call repeats every step, including the replenishment check.
        if (!initiated) {
            transactionKeyReplenishmentService.replenishTransactionKeyIfRequired(walletId);
            try {
                cardSelectionService.loadApduHandlerForService(walletId);
            } catch(com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException e) {
                // Requests a top-up for the card named by the exception, then rethrows, so the
                // caller still sees the failure and no counters change.
                replenishTransactionKey4(e.getCardId());
                throw e;
            }
            // Key usage and ATC change only after a handler has loaded.
            serviceProfileDao.incrementCurrentKeyUsage(walletId);
            Integer tempATC = serviceProfileDao.getAtcByCardId(walletId);
            // A stored -1 is treated as 0, so the first transaction gets ATC 1; a stored 5 becomes
            // 6.
            if (-1 == tempATC) {
                tempATC = 0;
            }
            tempATC = tempATC + 1;
            serviceProfileDao.updateAtcByCardId(walletId, tempATC);
            initiated = true;
        }
    }

    /**
     * Passes the PIN to the card of the handler the SDK currently holds, with no factory fallback
     * and no initiation check.
     */
    public void onTransactionPinEntered(String transactionPin) {
        ApduHandler apduHandler = KonaPaymentSdk.getInstance().getWalletApduHandler();
        TransactionCard transactionCard =
                (TransactionCard) apduHandler.getService();
        transactionCard.onTransactionPinEntered(transactionPin);
    }

    @Override
    public void setupComponent(KonaPaymentComponent konaPaymentComponent) {

        // Builds a new component on each call and injects all @Inject fields of this instance.
        TransactionComponent konaTransactionComponent = DaggerTransactionComponent.builder()
                .konaPaymentComponent(konaPaymentComponent).konaTransactionServiceModule(new KonaTransactionServiceModule()).build();
        konaTransactionComponent.inject(this);
    }
}
