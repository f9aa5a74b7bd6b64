/*
 * Describes one input attribute a bill payer may be asked for. It covers the attribute's key and
 * display names, display type, default value, limits and option list, plus flags for editing,
 * mandatory entry, saving and visibility. Accessors store and return fields as given without
 * checks, so any rule linking the fields must be enforced by the caller.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType;

import java.util.Map;

public class BillPayerAttribute {

	private String attributeKey;
	private String attributeName;
	private String defaultValue;
	private String displayName;
	/**
	 * Typed by the BillPayerAttributeType enum, so only its constants or null can be stored.
	 */
	private BillPayerAttributeType displayType;
	/**
	 * The boolean flags editable, mandatory, saveData and visibleToUser all read false until set.
	 */
	private boolean editable;
	private String extUrl;
	private long id;
	/**
	 * The primitive numeric fields length, maxValue, minValue and sortOrder start at 0 when unset,
	 * which cannot be told apart from an explicit 0.
	 */
	private int length;
	private String locale;
	private boolean mandatory;
	/**
	 * Nothing here checks that minValue is at most maxValue; with both unset the range is 0 to 0.
	 */
	private long maxValue;
	private long minValue;
	/**
	 * setOptionData keeps the given map reference and getOptionData returns that same instance, so
	 * changes made through either side are seen by the other.
	 */
	private Map<String, String> optionData;
	private boolean saveData;
	private int sortOrder;
	private String status;
	private boolean visibleToUser;
	
	
	public String getAttributeKey() {
		return attributeKey;
	}
	public String getAttributeName() {
		return attributeName;
	}
	public String getDefaultValue() {
		return defaultValue;
	}
	public String getDisplayName() {
		return displayName;
	}
	public BillPayerAttributeType getDisplayType() {
		return displayType;
	}
	public String getExtUrl() {
		return extUrl;
	}
	public long getId() {
		return id;
	}
	public int getLength() {
		return length;
	}
	public String getLocale() {
		return locale;
	}
	public long getMaxValue() {
		return maxValue;
	}
	public long getMinValue() {
		return minValue;
	}
	public Map<String, String> getOptionData() {
		return optionData;
	}
	public int getSortOrder() {
		return sortOrder;
	}
	public String getStatus() {
		return status;
	}
	public boolean isEditable() {
		return editable;
	}
	public boolean isMandatory() {
		return mandatory;
	}
	public boolean isSaveData() {
		return saveData;
	}
	public boolean isVisibleToUser() {
		return visibleToUser;
	}
	public void setAttributeKey(String attributeKey) {
		this.attributeKey = attributeKey;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public void setDisplayType(BillPayerAttributeType displayType) {
		this.displayType = displayType;
	}
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	public void setExtUrl(String extUrl) {
		this.extUrl = extUrl;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public void setLocale(String locale) {
		this.locale = locale;
	}
	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}
	public void setMaxValue(long maxValue) {
		this.maxValue = maxValue;
	}
	public void setMinValue(long minValue) {
		this.minValue = minValue;
	}
	public void setOptionData(Map<String, String> optionData) {
		this.optionData = optionData;
	}
	public void setSaveData(boolean saveData) {
		this.saveData = saveData;
	}
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setVisibleToUser(boolean visibleToUser) {
		this.visibleToUser = visibleToUser;
	}
	
	
    
}
