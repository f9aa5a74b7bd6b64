/*
 * Groups everything returned for one bill product: a single BillDescription, plus lists of
 * confirmation items, payer attributes and images. Every member is set and read independently, and
 * the getters return the stored references.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.BillConfimationItem;
import com.bradavio.konapayment.sdk.map.client.model.BillDescription;
import com.bradavio.konapayment.sdk.map.client.model.BillImage;
import com.bradavio.konapayment.sdk.map.client.model.BillPayerAttribute;

import java.util.List;

public class BillDetailResponse {
  /**
   * The type name is spelled BillConfimationItem, so any change to that class name must be matched
   * here.
   */
  private List<BillConfimationItem> payConfirmationItems;
  private BillDescription product;
  /**
   * The field is named productAttributeResponses but holds BillPayerAttribute entries, and the
   * accessor names follow the field.
   */
  private List<BillPayerAttribute> productAttributeResponses;
  /**
   * Null until setProductImageEntities is called; callers that loop over it need a null check.
   */
  private List<BillImage> productImageEntities;

  public List<BillConfimationItem> getPayConfirmationItems() {
    return payConfirmationItems;
  }

  public BillDescription getProduct() {
    return product;
  }

  public List<BillPayerAttribute> getProductAttributeResponses() {
    return productAttributeResponses;
  }

  public List<BillImage> getProductImageEntities() {
    return productImageEntities;
  }

  public void setPayConfirmationItems(List<BillConfimationItem> payConfirmationItems) {
    this.payConfirmationItems = payConfirmationItems;
  }

  public void setProduct(BillDescription product) {
    this.product = product;
  }

  public void setProductAttributeResponses(List<BillPayerAttribute> productAttributeResponses) {
    this.productAttributeResponses = productAttributeResponses;
  }

  public void setProductImageEntities(List<BillImage> productImageEntities) {
    this.productImageEntities = productImageEntities;
  }
}
