/*
 * Extends ApiGateWayResponse with a list of RegistrationDetailsInfo and seven text fields beside
 * it. Each field has a plain getter and setter; nothing keeps the list and the text fields
 * consistent with each other.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.RegistrationDetailsInfo;

import java.util.List;

public class RegistrationDetailsResponse extends ApiGateWayResponse {
    /**
     * Stored exactly as given, so it may be null if never set.
     */
    private List<RegistrationDetailsInfo> content;
    /**
     * All seven values are Strings, so numeric use needs parsing first: with totalPages "4" and
     * number "2", Integer.parseInt gives 4 and 2 before any comparison, and a null or non-numeric
     * value makes parseInt throw NumberFormatException.
     */
    private String first;
    private String last;
    private String number;
    private String numberOfElements;
    private String size;
    private String totalElements;
    private String totalPages;

    public List<RegistrationDetailsInfo> getContent() {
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

    public void setContent(List<RegistrationDetailsInfo> content) {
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
