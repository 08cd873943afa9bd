package com.bradavio.konapayment.sdk.card;

/** Where a card is in a reader conversation: idle, application selected, processing options given. */
public interface StateHolder {
    int IDLE = 0;
    int SELECTED = 1;
    int PROCESSING = 2;

    int getState();

    void setState(int state);
}
