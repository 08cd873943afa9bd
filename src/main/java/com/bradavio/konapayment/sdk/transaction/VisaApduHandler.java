/*
 * Builds a Visa transaction card over the given card data store and passes it every APDU this
 * handler receives. The transaction manager is the one the SDK's wallet supplies for the card, or
 * a RemoteTransactionHandler when none is supplied. Either way it is registered with the SDK as
 * the current manager. The card reports start and completion through the listener field, which
 * forwards both to that manager and clears the card's data after completion.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.visacard.CardDataStore;
import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;

/** Routes APDUs to a Visa card and relays its start and end events to the transaction manager. */
public class VisaApduHandler implements ApduHandler {

    TransactionManager transactionManager;
    TransactionCard transactionCard;

    public VisaApduHandler(String cardId, CardDataStore cardDataStore, boolean showTransactionActivity) {
        transactionManager = KonaPaymentSdk.getInstance().getWalletProvidedTransactionManager(cardId, showTransactionActivity);
        if (null == transactionManager) {
            transactionManager = new RemoteTransactionHandler(cardId, showTransactionActivity);
        }
        KonaPaymentSdk.getInstance().setTransactionManager(transactionManager);
        // This works even though transactionListener is declared below the constructor: field
        // initialisers run before the constructor body, so the listener is already set when the
        // card receives it.
        transactionCard = new VisaTransactionCard(cardDataStore, transactionListener);
    }

    private TransactionListener transactionListener = new TransactionListener() {
        @Override
        public void onTransactionStarted() {
            transactionManager.startTransaction(null);
        }

        @Override
        public void onTransactionCompleted(ConversationVerificationLog conversationLog, boolean approved) {
            transactionManager.endTransaction(conversationLog, approved);
            // The data is cleared only after the manager's endTransaction has run with the
            // conversation log.
            transactionCard.clearData();
        }
    };

    @Override
    public Object getService() {
        return transactionCard;
    }

    @Override
    public byte[] handleApdu(byte[] command) {
        return transactionCard.processApdu(command);
    }
}
