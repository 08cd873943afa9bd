/*
 * Same two-step flow as the prepay service, for cards whose service is a VisaTransactionCard.
 * initiateTransaction runs once per instance: it stores the card id, refreshes keys, loads the
 * APDU handler and advances key usage and ATC. getBasicTxData then passes the PIN to the card,
 * reads its basic TLVs and maps them to TxData. Afterwards it drops Visa or prepay handlers from
 * the SDK. The initiated flag ties the two calls together and is never cleared in this class.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TlvException;
import com.bradavio.konapayment.sdk.card.TlvParser;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.exceptions.TransactionServiceInitiationException;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;

import javax.inject.Inject;

public class WalletTransactionService extends BaseService implements TransactionService2 {
    /**
     * Set from walletId by the first initiateTransaction and used for each profile call there.
     */
    private String cardId;
    private boolean initiated = false;

    @Inject
    ServiceModelDao serviceModelDao;
    @Inject
    MessageCodeToMessageConverterService messageCodeConverterService;
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    RequestValidationService requestValidationService;
    @Inject
    ServiceProfileDao serviceProfileDao;
    @Inject
    ApduHandlerLoader cardSelectionService;
    @Inject
    TransactionKeyReplenishmentService transactionKeyReplenishmentService;

    @Inject
    public WalletTransactionService() {
    }

    /**
     * Requests a top-up through the ServiceLocator's replenishment service, passing false and two
     * nulls. It is used when no transaction key is found while loading the handler.
     */
    private void replenishTransactionKey5(String cardId) {
        ServiceLocator.getInstance().getTransactionKeyReplenishmentService().replenishTransactionKey(cardId, false, null, null);
    }

    @Override
    public TxData getBasicTxData(String walletId, PaymentInputData paymentData, String transactionPin)
            throws TxDataGenerationException, InvalidServiceProfileException, NoTransactionKeyFoundException,
            ServiceProfileNotFoundException {
        // Rejects calls made before initiateTransaction has completed on this instance.
        if(!initiated) {
            throw new TransactionServiceInitiationException("Transaction service is not initiated yet.");
        }
        // The PIN goes to the handler resolved below, after the null fallback.
        ApduHandler apduHandler = KonaPaymentSdk.getInstance().getWalletApduHandler();
        if (null == apduHandler) {
            // Factory fallback when the SDK holds no handler.
            apduHandler = ApduHandlerFactory.getApduHandler(walletId, false);
        }
        ((TransactionCard) apduHandler.getService()).onTransactionPinEntered(transactionPin);
        // The card must be a VisaTransactionCard; any other type fails this cast.
        VisaTransactionCard transactionCard = (VisaTransactionCard) apduHandler.getService();
        byte[] paymentTlvs = transactionCard.getBasicTxDataInTlv(paymentData);
        TxData txData = getTransactionData(paymentTlvs);

        // Only these two handler types are removed from memory, and only after parsing succeeds. A
        // parse error throws first and leaves the handler in place.
        if (apduHandler instanceof VisaApduHandler || apduHandler instanceof KonaPrePayApduHandler) {
            KonaPaymentSdk.getInstance().removeDefaultApduHandlerFromMemory();
        }

        return txData;
    }

    /**
     * Same mapping as the prepay service's parser, plus tags 9F26 and 9F36 in the ICC data, so
     * twelve tags are copied in input order. Unlisted tags fall through the switch and are
     * ignored. A repeated tag overwrites its field and is appended to the ICC data again.
     */
    public TxData getTransactionData(byte[] txTlvData) throws TxDataGenerationException {
        TxData txData = new TxData();

        Tlv[] tlvs;
        try {
            tlvs = TlvParser.decodeTlv(txTlvData);
        } catch (TlvException e) {
            // Uses a fixed message and keeps the parser's exception as the cause.
            throw new TxDataGenerationException("TxData parse error", e);
        }
        StringBuilder b = new StringBuilder();

        for (Tlv tlv : tlvs) {
            // The switch compares exact strings, so convertToHex must yield the same letter case
            // as the case labels.
            String tag = HexUtils.convertToHex(tlv.getTag());
            switch (tag) {
                case "5A":
                    txData.setPan(HexUtils.convertToHex(tlv.getValue()));
                    break;
                case "5F34":
                    // Prepend zeros to make the PSN always 3 digits
                    String psn = "000" + HexUtils.convertToHex(new byte[] {tlv.getValue()[0]});
                    // Example: byte 07 gives "00007", then "007".
                    psn = psn.substring(psn.length() - 3, psn.length());
                    txData.setPsn(psn);
                    break;
                case "57":
                    txData.setTrack2Data(HexUtils.convertToHex(tlv.getValue()));
                    break;
                case "9F02":
                    // 9F02 and 5F2A are the only cases that fill a field and also join the ICC
                    // data.
                    txData.setAmountTransaction(HexUtils.convertToHex(tlv.getValue()));
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9F19":
                    // Decoded with the platform default charset.
                    txData.setAdditionalData(new String(tlv.getValue()));
                    break;
                case "5F24":
                    // Takes the first two value bytes as four hex digits: bytes 12 34 56 give
                    // "1234". A value shorter than two bytes makes substring throw.
                    txData.setExpDate(HexUtils.convertToHex(tlv.getValue()).substring(0, 4));
                    break;
                case "5F2A":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    txData.setTerminalCurrencyCode(HexUtils.convertToHex(tlv.getValue()));
                    break;
                case "82":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "95":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9A":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9C":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9F03":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9F1A":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9F10":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9F37":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9F26":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
                case "9F36":
                    b.append(HexUtils.convertToHex(tlv.getEncoded()));
                    break;
            }
        }
        // The ICC data is an empty string when no ICC tag is present.
        txData.setIccData(b.toString());
        return txData;
    }

    @Override
    public void initiateTransaction(String walletId, TransactionData transactionData)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        // Runs once per instance. On any exception initiated stays false, and a later call repeats
        // every step.
        if (!this.initiated) {
            this.cardId = walletId;
            transactionKeyReplenishmentService.replenishTransactionKeyIfRequired(cardId);
            try {
                cardSelectionService.loadApduHandlerForService(cardId);
            } catch(com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException e) {
                // Asks for a top-up for the card named in the exception, then rethrows before any
                // counter changes.
                replenishTransactionKey5(e.getCardId());
                throw e;
            }
            serviceProfileDao.incrementCurrentKeyUsage(cardId);
            // The new ATC is the stored value plus one: a stored 5 becomes 6, and a stored -1
            // becomes 0.
            Integer tempATC = serviceProfileDao.getAtcByCardId(cardId);
            tempATC = tempATC + 1;
            serviceProfileDao.updateAtcByCardId(cardId, tempATC);
            initiated = true;
        }
    }

    /**
     * Forwards the PIN to the card of the SDK's current handler, without the factory fallback or
     * the initiation check.
     */
    public void onTransactionPinEntered(String transactionPin) {
        ApduHandler apduHandler = KonaPaymentSdk.getInstance().getWalletApduHandler();
        TransactionCard transactionCard = (TransactionCard) apduHandler.getService();
        transactionCard.onTransactionPinEntered(transactionPin);
    }

    @Override
    public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
        // Creates a fresh component on each call and fills this instance's @Inject fields.
        TransactionComponent konaTransactionComponent = DaggerTransactionComponent.builder()
                .konaPaymentComponent(konaPaymentComponent).konaTransactionServiceModule(new KonaTransactionServiceModule()).build();
        konaTransactionComponent.inject(this);
    }
}
