package com.bradavio.konapayment.sdk.map.client.model;

/**
 * POJO class to hold information about a single document
 */
public class DocInfo {

    private String documentType;

    /**
     * Page no of the document.
     */
    private String pageNo;

    /**
     * Any String is accepted; no document-type list is enforced.
     */
    public String getDocumentType() {
        return documentType;
    }

    /**
     * Page number kept as a String, so sorting it as text puts "10" before "2".
     */
    public String getPageNo() {
        return pageNo;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
