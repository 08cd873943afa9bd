/*
 * Bridges a prepay card to the SDK's APDU path. The constructor picks a transaction manager,
 * registers it with the SDK singleton, and wraps the transaction data in a
 * KonaPrepayTransactionCard. That card reports start and completion through the listener below.
 * Incoming commands pass straight to the card, and getService exposes it to callers that cast it.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.konaprepay.card.KonaPrepayTransactionCard;
import com.bradavio.konapayment.sdk.konaprepay.card.KonaPrepayTransactionData;

public class KonaPrePayApduHandler implements ApduHandler {

    TransactionManager transactionManager;
    TransactionCard transactionCard;

    public KonaPrePayApduHandler(String walletId, KonaPrepayTransactionData transactionData, boolean showTransactionActivity) {
        // Prefers a manager supplied by the wallet; a RemoteTransactionHandler is built only when
        // the SDK returns null.
        transactionManager = KonaPaymentSdk.getInstance().getWalletProvidedTransactionManager(walletId, showTransactionActivity);
        if (null == transactionManager) {
            transactionManager = new RemoteTransactionHandler(walletId, showTransactionActivity);
        }
        KonaPaymentSdk.getInstance().setTransactionManager(transactionManager);

        // transactionListener is already set at this point: field initializers run before the
        // constructor body, even though the field is declared below.
        transactionCard = new KonaPrepayTransactionCard(transactionData, transactionListener);
    }

    private TransactionListener transactionListener = new TransactionListener() {
        @Override
        public void onTransactionStarted() {
            transactionManager.startTransaction(null);
        }

        @Override
        public void onTransactionCompleted(ConversationVerificationLog conversationLog, boolean approved) {
            // The transaction is recorded through the manager before clearData wipes the card's
            // data.
            transactionManager.endTransaction(conversationLog, approved);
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
