/*
 * Holds matching data, a match flag and a status, and extends no base class.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.FaceDataWithThreshold;

public class FaceMatchingResponse {

    private FaceDataWithThreshold faceMatchingData;
    /**
     * A boxed Boolean that stays null until set; getMatched returns it as is, so if
     * (r.getMatched()) throws NullPointerException when it was never set.
     */
    private Boolean isMatched;
    private String status;

    public FaceDataWithThreshold getFaceMatchingData() {
        return faceMatchingData;
    }

    public Boolean getMatched() {
        return isMatched;
    }

    public String getStatus() {
        return status;
    }

    public void setFaceMatchingData(FaceDataWithThreshold faceMatchingData) {
        this.faceMatchingData = faceMatchingData;
    }

    public void setMatched(Boolean matched) {
        isMatched = matched;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
