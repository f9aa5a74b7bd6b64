/*
 * Serializable, cloneable pair of a title and a content string. It has the same shape as
 * ServiceItemDetail and is the element type that ServiceProduct's item-list setter takes.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class ServiceItemInfo implements Cloneable, Serializable {

    private String content;

    private String title;

    /**
     * Object.clone makes a field copy, and the Cloneable marker keeps it from throwing. The two
     * instances then change independently through their setters.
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
