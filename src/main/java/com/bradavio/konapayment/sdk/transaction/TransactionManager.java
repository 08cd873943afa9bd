/*
 * Base for the objects that wrap up a transaction for one card. endTransaction closes any
 * transaction activity, turns the conversation log into a saved history entry, writes the card's
 * ATC back to the service profile and drops the SDK's default APDU handler. Subclasses decide what
 * starting a transaction does.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.KonaTransactionLog;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TransactionType;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.model.data.TransactionHistory;

import ext.common.app.util.Currency;

public abstract class TransactionManager {
    protected String cardId;
    /**
     * Chooses the history type: false records CONTACTLESS, true records REMOTEPAYMENT.
     */
    protected boolean remote;

    public TransactionManager(String cardId, boolean remote) {
        this.cardId = cardId;
        this.remote = remote;
    }

    public void endTransaction(ConversationVerificationLog conversationLog, boolean isSuccess) {
        final KonaPaymentSdk konaPaymentSdk = KonaPaymentSdk.getInstance();
        // The activity reference is cleared after finishing, so the next call sees null and skips
        // this step.
        if (konaPaymentSdk.getTransactionAcitivityContext() != null) {
            konaPaymentSdk.getTransactionAcitivityContext().finish();
            konaPaymentSdk.setTransactionAcitivityContext(null);
        }

        // The log must be a KonaTransactionLog; any other type fails this cast with
        // ClassCastException.
        KonaTransactionLog konaTransactionLog = (KonaTransactionLog) conversationLog;
        TransactionHistory transactionHistory = new TransactionHistory();
        transactionHistory.setAtc(konaTransactionLog.getATC());
        transactionHistory.setUtcTimeStamp(konaTransactionLog.getUtcTimeStamp());
        // The amount text is the string from Currency.getCurrency for the log's currency code,
        // followed by the log's amount.
        transactionHistory.setTransactionAmount(Currency.getCurrency(konaTransactionLog
                .getCurrencyCode()) + konaTransactionLog.getTransactionAmount());

        // Stores the ATC from the log as the profile's counter for this card.
        KonaPaymentDaoFactory.getInstance().getServiceProfileDao()
                .updateAtcByCardId(cardId, konaTransactionLog.getATC());

        transactionHistory.setCardId(cardId);
        if (!remote) {
            transactionHistory.setTransactionType(TransactionType.CONTACTLESS.getValue());
        } else {
            transactionHistory.setTransactionType(TransactionType.REMOTEPAYMENT.getValue());
        }
        KonaPaymentDaoFactory.getInstance().getTransactionHistoryDao().saveTransactionHistory(transactionHistory);

        konaPaymentSdk.removeDefaultApduHandlerFromMemory();
    }

    public abstract void startTransaction(TransactionData transactionData);

}
