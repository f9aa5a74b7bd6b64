/*
 * Adds a photo and a two-character clone marker to the base request data.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class EIDServiceRequestAddionalData extends NonPaymentServiceRequestAdditionalData {

    private String photo;
    private String clone;

    public EIDServiceRequestAddionalData(String source, String sourceId, String reason, String photo, boolean clone) {
        // The superclass constructor sets the base fields before this class sets its own.
        super(source, sourceId, reason);
        this.photo = photo;
        // true stores 01 and false stores 00.
        if (clone)
            this.clone = "01";
        else
            this.clone = "00";
    }

    public EIDServiceRequestAddionalData(String source, String sourceId, String reason, String photo) {
        super(source, sourceId, reason);
        this.photo = photo;
        // Same as passing clone as false.
        this.clone = "00";
    }
}
