/*
 * Two app states; a never-saved state is read back as VOID.
 */
package com.bradavio.dfs.sdk.enums;

public enum ApplicationState {
    VOID, BASIC_CARD_DOWNLOADED
}
