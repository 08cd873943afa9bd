package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.RedeemDmoRequest;
import com.bradavio.dfs.sdk.model.SendDmoRequest;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.callback.VerifyDmoCallback;

/**
 * provides Digital Money Order functionalities
 *
 */
public interface DmoService {

    /**
     * Used to send Digital Money Order to the receiver.
     * @param data Contains parameters to create Digital Money Order
     * @param callback Contains callbacks to notify success or failure.
     */
    void createDmo(SendDmoRequest data, TxCallback callback);

    /**
     * Used to redeem Digital Money Order
     *
     * @param data Contains parameters to redeem Digital Money Order
     * @param callback Contains callbacks to notify success or failure.
     */
    void redeemDmo(RedeemDmoRequest data, TxCallback callback);

    /**
     * Used to verify Digital Money Order code provided by the sender
     * @param dmoCode The code which was sent to the receiver.
     * @param receiverMobileNo Receiver's Mobile No.
     * @param callback Contains callbacks to notify success or failure.
     */
    void verifyDmo(String dmoCode, String receiverMobileNo,
            VerifyDmoCallback callback);
}
