/*
 * Holds references for one uploaded document, namely base, document and thumbnail URL strings, a
 * type string and an id, as a Serializable bean. Setters store values unchecked and getters return
 * them unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class UploadedFileRefData implements Serializable {

    private String docBaseUrl;
    private String docType;
    private String docUrl;
    // A Long wrapper rather than long, so an unset id is null and not 0; unboxing it before it is
    // set throws NullPointerException.
    private Long id;
    private String thumbUrl;

    public String getDocBaseUrl() {
        return docBaseUrl;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public Long getId() {
        return id;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setDocBaseUrl(String docBaseUrl) {
        this.docBaseUrl = docBaseUrl;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
