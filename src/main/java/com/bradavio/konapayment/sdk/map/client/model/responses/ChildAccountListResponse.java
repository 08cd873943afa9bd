/*
 * Adds a content list of Account entries to ApiGateWayResponse; the getter returns the stored list
 * itself, or null when absent.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.Account;
import java.util.List;

public class ChildAccountListResponse extends ApiGateWayResponse {
    private List<Account> content;

    public List<Account> getContent() {
        return content;
    }
}
