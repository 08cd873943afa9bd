/*
 * Declares balance queries: one for a card given by PAR, one for a list of child account numbers.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.BalanceCallback;

import java.util.List;

public interface BalanceInquiryService {
    void getDfsBalance(String par, BalanceCallback callback);

    void inquiryChildBalance(List<String> accountNoList, BalanceCallback callback);
}
