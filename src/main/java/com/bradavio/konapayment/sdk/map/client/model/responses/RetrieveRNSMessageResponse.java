/*
 * Gateway response wrapping RetrievedRNSMessage entries; despite the field's name it is typed as
 * List, so callers cannot rely on an ArrayList.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.RetrievedRNSMessage;
import java.util.List;

public class RetrieveRNSMessageResponse extends ApiGateWayResponse {
    private List<RetrievedRNSMessage> rnsMessageResponseArrayList;

    public List<RetrievedRNSMessage> getRnsMessageResponseArrayList() {
        return rnsMessageResponseArrayList;
    }
}
