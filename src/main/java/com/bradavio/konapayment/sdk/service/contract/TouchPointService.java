/*
 * Declares fetching all touch points, which are delivered through a TouchPointCallback.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.TouchPointCallback;

public interface TouchPointService {
    void getAllTouchPoint(TouchPointCallback callback);
}
