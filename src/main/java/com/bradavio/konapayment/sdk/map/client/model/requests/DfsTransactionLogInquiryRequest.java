/*
 * Paged transaction-log query: a list of TransactionLogSearchCriteriaContent filter sets plus int
 * page and pageSize.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import java.util.List;

public class DfsTransactionLogInquiryRequest {
    /**
     * The list is stored by reference. An unset list stays null, while unset page and pageSize
     * read 0.
     */
    private List<TransactionLogSearchCriteriaContent> searchCriteriaContentList;
    private int page;
    private int pageSize;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearchCriteriaContentList(List<TransactionLogSearchCriteriaContent> searchCriteriaContentList) {
        this.searchCriteriaContentList = searchCriteriaContentList;
    }
}
