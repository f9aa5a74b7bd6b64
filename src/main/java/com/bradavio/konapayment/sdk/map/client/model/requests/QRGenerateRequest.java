/*
 * Carries a user id and a PDF flag for a QR generation request; both are set through setters after
 * the no-argument constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the object for QR generation service.
 */
public class QRGenerateRequest {
    private String mapUserId;
    /**
     * A primitive boolean, so it is false unless setPdfRequired(true) is called.
     */
    private boolean pdfRequired;

    public QRGenerateRequest() {
    }

    public String getMapUserId() {
        return mapUserId;
    }

    public boolean isPdfRequired() {
        return pdfRequired;
    }

    public void setMapUserId(String mapUserId) {
        this.mapUserId = mapUserId;
    }

    public void setPdfRequired(boolean pdfRequired) {
        this.pdfRequired = pdfRequired;
    }
}
