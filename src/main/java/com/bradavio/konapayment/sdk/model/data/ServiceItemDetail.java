/*
 * Serializable, cloneable pair of a title and a content string. ServiceDetail's item-list setter
 * takes this type, while ServiceProduct's takes ServiceItemInfo, which has the same two fields.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class ServiceItemDetail implements Cloneable, Serializable {

    private String content;

    private String title;

    /**
     * Object.clone makes a field copy; it cannot throw because the class implements Cloneable.
     * Setting a field on the copy later leaves the original unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
