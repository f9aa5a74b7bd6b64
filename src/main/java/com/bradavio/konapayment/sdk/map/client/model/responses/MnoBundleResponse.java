/*
 * Wraps a list of MnoBundleInfo; the setter stores the given list itself, so a null list or later
 * outside edits show through the getter.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.MnoBundleInfo;

import java.util.List;

public class MnoBundleResponse {
    private List<MnoBundleInfo> content;

    public List<MnoBundleInfo> getContent() {
        return content;
    }

    public void setContent(List<MnoBundleInfo> content) {
        this.content = content;
    }
}
