/*
 * Holds one label and value pair for a bill confirmation section, with an int sort order and a
 * visibility flag; plain getters and setters store and return each field unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class BillConfimationItem {

	private long id;
	private String sectionHeaderLabel;
	private String sectionHeaderValue;
	/**
	 * No ordering is applied here, so callers that sort items must read this value themselves; it
	 * defaults to 0 when never set.
	 */
	private int sortOrder;
	private boolean visibleToUser;
	public long getId() {
		return id;
	}
	public String getSectionHeaderLabel() {
		return sectionHeaderLabel;
	}
	public String getSectionHeaderValue() {
		return sectionHeaderValue;
	}
	public int getSortOrder() {
		return sortOrder;
	}
	public boolean isVisibleToUser() {
		return visibleToUser;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setSectionHeaderLabel(String sectionHeaderLabel) {
		this.sectionHeaderLabel = sectionHeaderLabel;
	}
	public void setSectionHeaderValue(String sectionHeaderValue) {
		this.sectionHeaderValue = sectionHeaderValue;
	}
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	public void setVisibleToUser(boolean visibleToUser) {
		this.visibleToUser = visibleToUser;
	}
	

    
}
