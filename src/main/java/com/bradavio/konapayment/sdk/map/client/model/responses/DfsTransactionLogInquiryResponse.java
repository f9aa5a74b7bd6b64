/*
 * Holds a list of DfsTransactionLog entries plus seven String fields on top of ApiGateWayResponse,
 * with plain accessors that neither copy nor validate anything.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog;

import java.util.List;

public class DfsTransactionLogInquiryResponse extends ApiGateWayResponse {

    /**
     * The getter returns the stored list itself, so adding to it changes this response; it is null
     * until setContent runs.
     */
    private List<DfsTransactionLog> content;
    private String first;
    private String last;
    private String number;
    /**
     * numberOfElements, size, totalElements and totalPages are all Strings, so any arithmetic
     * needs parsing first; with totalElements "45" and size "20", each needs Integer.parseInt
     * before they can be combined, and a null value makes that parse throw NumberFormatException.
     */
    private String numberOfElements;
    private String size;
    private String totalElements;
    private String totalPages;

    public List<DfsTransactionLog> getContent() {
        return content;
    }

    public String getFirst() {
        return first;
    }

    public String getLast() {
        return last;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberOfElements() {
        return numberOfElements;
    }

    public String getSize() {
        return size;
    }

    public String getTotalElements() {
        return totalElements;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setContent(List<DfsTransactionLog> content) {
        this.content = content;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotalElements(String totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

}
