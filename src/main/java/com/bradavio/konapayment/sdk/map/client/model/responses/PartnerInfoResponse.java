/*
 * Carries a partner profile on top of ApiGateWayResponse: text identifiers and contact fields, an
 * Address object, a photo link as text, and three long counters. Every field is independent; no
 * setter validates a value or derives it from another field, so callers can fill and read them in
 * any order.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.Address;

public class PartnerInfoResponse extends ApiGateWayResponse {
	
	private String playerId;
	
	private String mapUserId;
	
	private String partnerId;
	
	private String name;
	
	/**
	 * Held by reference, so changes made to the returned Address also affect this response.
	 */
	private Address address;
	
	private String mobileNo;
	
	private String orgName;
	
	private String photoUrl;
	
	/**
	 * The three long counters start at 0 and hold whole numbers only, so an unset counter reads
	 * the same as a real zero; a caller that must tell them apart needs some other signal.
	 */
	private long totalCashRequisition;
	
	private long totalEMoneyRequisition;
	
	private long noOfKyc;

	public Address getAddress() {
		return address;
	}

	public String getMapUserId() {
		return mapUserId;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getName() {
		return name;
	}

	public long getNoOfKyc() {
		return noOfKyc;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getPlayerId() {
		return playerId;
	}

	public long getTotalCashRequisition() {
		return totalCashRequisition;
	}

	public long getTotalEMoneyRequisition() {
		return totalEMoneyRequisition;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setMapUserId(String mapUserId) {
		this.mapUserId = mapUserId;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNoOfKyc(long noOfKyc) {
		this.noOfKyc = noOfKyc;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public void setTotalCashRequisition(long totalCashRequisition) {
		this.totalCashRequisition = totalCashRequisition;
	}

	public void setTotalEMoneyRequisition(long totalEMoneyRequisition) {
		this.totalEMoneyRequisition = totalEMoneyRequisition;
	}	

}
