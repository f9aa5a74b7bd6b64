/*
 * Carries the descriptive fields of one billable product: category, merchant and product
 * identifiers, display assets, and the paths for purchase and verification. Each getter returns
 * the stored field and each setter overwrites it, with no validation or conversion.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class BillDescription {

	private String category;
	/**
	 * This is a primitive long, so an unset value reads as 0 rather than null.
	 */
	private long availableOn;
	/**
	 * The id is a boxed Long and stays null until set, whereas the primitive fields start at 0 or
	 * false.
	 */
	private Long id;
	private int length;
	private String logoUrl;
	private String merchantId;
	private String name;
	private String productNumber;
	private String purchasePath;
	private String status;
	private String themeCode;
	/**
	 * Defaults to false; this flag and verifyPath are stored independently, so nothing here ties a
	 * required verification to a non-null path.
	 */
	private boolean verificationRequired;
	private String verifyPath;
	
	
	public String getCategory() {
		return category;
	}
	public long getAvailableOn() {
		return availableOn;
	}
	public Long getId() {
		return id;
	}
	public int getLength() {
		return length;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public String getName() {
		return name;
	}
	public String getProductNumber() {
		return productNumber;
	}
	public String getPurchasePath() {
		return purchasePath;
	}
	public String getStatus() {
		return status;
	}
	public String getThemeCode() {
		return themeCode;
	}

	public String getVerifyPath() {
		return verifyPath;
	}
	public boolean isVerificationRequired() {
		return verificationRequired;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	
	public void setAvailableOn(long availableOn) {
		this.availableOn = availableOn;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}
	public void setPurchasePath(String purchasePath) {
		this.purchasePath = purchasePath;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setThemeCode(String themeCode) {
		this.themeCode = themeCode;
	}
	public void setVerificationRequired(boolean verificationRequired) {
		this.verificationRequired = verificationRequired;
	}
	public void setVerifyPath(String verifyPath) {
		this.verifyPath = verifyPath;
	}
	
}
