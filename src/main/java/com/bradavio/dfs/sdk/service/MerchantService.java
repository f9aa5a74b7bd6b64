/*
 * Declares two gateway operations for merchants: QR generation and a become-merchant request. Both
 * return void and report their outcome only through the listener passed in.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.ApiGatewayListener;
import com.bradavio.dfs.sdk.callback.QrGenerateListener;
import com.bradavio.konapayment.sdk.map.client.model.requests.BecomeMerchantRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.QRGenerateRequest;

public interface MerchantService {
    void generateQR(
            QRGenerateRequest qrGenerateRequest,
            QrGenerateListener qrGenerateListener);

    void requestMerchant(BecomeMerchantRequest request, ApiGatewayListener listener);
}
