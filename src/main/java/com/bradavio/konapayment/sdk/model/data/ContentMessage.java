/*
 * Serializable type whose only members are setters for contents and a title.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class ContentMessage implements Serializable {
    public void setContents(String contents) {
    }

    public void setTitle(String title) {
    }
}
