/*
 * A field-backed state holder that starts IDLE and stores any int, not only the three defined
 * states.
 */
package com.bradavio.konapayment.sdk.card;

public class StateHolderImpl implements StateHolder {
    private int state = IDLE;

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }
}
