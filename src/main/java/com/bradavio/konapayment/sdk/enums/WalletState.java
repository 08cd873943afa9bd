/*
 * Two wallet states, initialised and withdrawn, with no codes attached.
 */
package com.bradavio.konapayment.sdk.enums;

public enum WalletState {
    STATE_INITIALIZED, STATE_WITHDRAWN;
}
