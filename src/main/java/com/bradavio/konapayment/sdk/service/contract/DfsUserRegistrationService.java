/*
 * Declares registration of a DFS user from customer registration details plus ASP additional data;
 * completion is reported through a callback that carries no result.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.model.data.CustomerRegistrationRequest;

public interface DfsUserRegistrationService {
    void registerDFSUser(CustomerRegistrationRequest dfsUserDetails, AspAdditionalData aspAdditionalData, NoResultCallback callback);
}
