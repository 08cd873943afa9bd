package com.bradavio.dfs.sdk.converter;

import com.bradavio.dfs.sdk.enums.ApplicationState;

/** Stores the app state by its name; null stays null both ways. */
public class ApplicationStateConverter {
    private ApplicationStateConverter() {
    }

    public static String fromApplicationState(ApplicationState state) {
        return state == null ? null : state.name();
    }

    public static ApplicationState toApplicationState(String value) {
        return value == null ? null : ApplicationState.valueOf(value);
    }
}
