/*
 * Holds a status, a reference id and an OcrData result from a scan request.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public class ScanNIDOcrResponse {
    /**
     * Public as well as wrapped by accessors, so code may bypass the setters and write it
     * directly.
     */
    public String status;
    public String systemRefId;
    private OcrData ocrData;

    public OcrData getOcrData() {
        return ocrData;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemRefId() {
        return systemRefId;
    }

    public void setOcrData(OcrData ocrData) {
        this.ocrData = ocrData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemRefId(String systemRefId) {
        this.systemRefId = systemRefId;
    }
}
