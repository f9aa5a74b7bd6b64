/*
 * Type whose only members are setters for a parent category and a list of child categories.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.util.List;

public class ServiceCategory {
    public void setChildCategoryList(List<String> childCategory) {
    }

    public void setParentCategory(String parentCategory) {
    }
}
