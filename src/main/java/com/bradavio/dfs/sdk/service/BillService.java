package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.model.DocumentMetaData;
import com.bradavio.konapayment.sdk.callback.BillDetailCallback;
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback;
import com.bradavio.konapayment.sdk.callback.BillReceiptCallback;
import com.bradavio.konapayment.sdk.callback.BillerCategoryListCallback;
import com.bradavio.konapayment.sdk.callback.BillerListCallback;
import com.bradavio.konapayment.sdk.callback.BillerReceiptListCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.dfs.sdk.callback.DocumentUploadCallback;
import com.bradavio.dfs.sdk.callback.FavoriteBillListCallback;
import com.bradavio.dfs.sdk.callback.RemoveFavoriteCallback;
import com.bradavio.dfs.sdk.model.BillPayDraft;

import java.util.Map;

import retrofit.mime.TypedFile;

/**
 * Biller lookup, bill verification and payment, receipts, favorite bills and document upload.
 * Every method returns void, so results and errors reach the caller only through the callback
 * passed in. Paging takes page and size as plain ints, and sorting takes free-form strings. The
 * receiptId is a boxed Long, so null can be passed.
 */
public interface BillService {

  /**
   * get all biller list. Get biller list by pagination for paging. Sortby, SortOrder to sort result
   * based on provided info.
   *
   * @param page page no for request
   * @param pageSize size of elements for each page
   * @param sortBy sortBy specific field
   * @param sortOrder sort order type
   * @param categoryId category Id
   * @param searchText search text
   * @param callback the callback
   */
  void getAllBillerList(int page, int pageSize, String sortBy, String sortOrder, String categoryId,
      String searchText, BillerListCallback callback);

  /**
   * bill payment verify.
   *
   * @param productId product id get from client.
   * @param extraFields extra fields.
   * @param callback callback interface.
   */
  void verifyBill(String productId, Map<String, String> extraFields,
      BillPayVerifyCallback callback);

  /**
   * bill payment.
   *
   * @param billPayDraft BillPayDraft.
   * @param pin pin number.
   * @param callback transaction callback interface.
   */
  void payBill(BillPayDraft billPayDraft, String pin, TxCallback callback);

  /**
   * get a single biller by productId.
   *
   * @param productId product Id
   * @param language language
   * @param callback callback
   */
  void getBillDetail(String productId, String language, BillDetailCallback callback);

  /**
   * get all receipt. get through pagination
   *
   * @param mobileNumber mobile number
   * @param orderBy order by
   * @param page page no for paging
   * @param size size of result for each request
   * @param orderType order type
   * @param callback callback
   */
  void getBillReceiptList(String mobileNumber, String orderBy, int page, int size,
      String orderType, BillerReceiptListCallback callback);

  /**
   * get a specific receipt corresponding to receiptId.
   *
   * @param source source mobile number
   * @param receiptId receipt id
   * @param language language
   * @param callback callback
   */
  void getSpecificBillReceipt(String source, Long receiptId, String language,
      BillReceiptCallback callback);

  /**
   * remove a bill product from user's bill product favorite list
   *
   * @param productId product's id
   * @param callback callback
   */
  void removeFavoriteProduct(String productId, RemoveFavoriteCallback callback);

  /**
   * get a list of all bill product's that are added to user's bill product favorite list
   *
   * @param userMobileNumber user's mobile number
   * @param language language preference
   * @param callback callback
   */
  void getAllFavoriteBillList(String userMobileNumber, String language,
      FavoriteBillListCallback callback);

  /**
   * Get the list of Billers by search query.
   *
   * @param query searchQuery.
   * @param language language.
   * @param callback the callback.
   */
  void getBillerListByQuery(String query, String language, BillerListCallback callback);


  /**
   * upload a customer document.
   *
   * @param file form-data file.
   * @param metaData document metaData.
   * @param callback callback for response.
   */
  void uploadCustomerDocument(TypedFile file, DocumentMetaData metaData,
      DocumentUploadCallback callback);

  /**
   * get biller category list.
   *
   * @param language language.
   * @param callback callback.
   */
  void getBillerCategoryList(String language, BillerCategoryListCallback callback);
}
