/*
 * Declares a paged DFS transaction log query, made of a list of search criteria, a start position
 * and a page size, with the results delivered through a callback.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import java.util.List;

public interface TransactionLogInquirer {
    void inquiryDfsTransactionLog(List<TransactionLogSearchCriteriaContent> criteriaList, int start, int pageSize, DfsTransactionLogInquiryCallback callback);
}
