package com.bradavio.konapayment.sdk.card;

import com.bradavio.konapayment.sdk.visatransaction.utils.Constants;

/** Runs a card's commands; a command that fails answers with status word 6F00 and the card goes idle. */
public class CommandExecutor {
    private static final CommandExecutor INSTANCE = new CommandExecutor();

    public static CommandExecutor getInstance() {
        return INSTANCE;
    }

    public byte[] execute(Command command, byte[] cAPDU, TransactionCard card, StateHolder stateHolder) {
        try {
            return command.execute(cAPDU, card, stateHolder);
        } catch (RuntimeException e) {
            KonaLogger.debugLog("CommandExecutor", "command failed: " + e);
            stateHolder.setState(StateHolder.IDLE);
            return Constants.ISO7816_SW_UNKNOWN.clone();
        }
    }
}
