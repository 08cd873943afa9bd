package com.bradavio.konapayment.sdk.image;

public class PreferencesHolder {
    public static void getPreferences() {
        // TODO
    }
}
