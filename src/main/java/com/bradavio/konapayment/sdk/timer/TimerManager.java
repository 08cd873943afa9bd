package com.bradavio.konapayment.sdk.timer;

public class TimerManager {
    public static void getInstance() {
        // TODO
    }
}
