package com.bradavio.konapayment.sdk.card;

import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;

public class CommandExecutor {
    public static CommandExecutor getInstance() {
        // TODO
        return null;
    }

    public byte[] execute(Command command, byte[] cAPDU, VisaTransactionCard arg2, StateHolder stateHolder) {
        // TODO
        return null;
    }
}
