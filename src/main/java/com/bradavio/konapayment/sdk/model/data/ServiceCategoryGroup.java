package com.bradavio.konapayment.sdk.model.data;

import java.util.List;

public class ServiceCategoryGroup {

    private List<String> childCategoryList;
    private String parentCategory;

    public void setChildCategoryList(List<String> childCategoryList) {
        this.childCategoryList = childCategoryList;
    }

    public void setParentCategory(String parentCategory) {
        this.parentCategory = parentCategory;
    }
}
