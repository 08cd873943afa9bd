/*
 * Contract for listing DPO entries page by page and for selling them to a dpiNo, either by a list
 * of serials or by a serial range.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.DpoListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

import java.util.List;

public interface DpoService {
    void getDpoList(Long page, Long recordPerPage, DpoListCallback callback);

    void sellDpo(List<String> serialNo, String dpiNo, NoResultCallback callback);

    void sellDpoByRange(String startSerialNo, String endSerialNo, String dpiNo, NoResultCallback callback);
}
