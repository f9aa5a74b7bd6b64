package com.bradavio.emv.merchant.qr.code.internal.model;

import java.util.List;

/**
 * Containing merchant QR Code schema in details
 */
public class MerchantQrCodeSchemaJson {

    private List<DeSchema> rootSchemaList;

    public List<DeSchema> getRootSchemaList() {
        return rootSchemaList;
    }
}
