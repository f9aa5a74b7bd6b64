/*
 * Keeps three support settings, Online_Pin_Support, ODA_Support and CDCVM_support, as string
 * columns of one ActiveAndroid row, with plain getters and setters over the fields.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "ServiceProfileBusinessLogicModel")
public class ServiceProfileBusinessLogicModel extends EncryptedModel {
	
	@Column(name = "Online_Pin_Support")	
	private String Online_Pin_Support;
	
	@Column(name = "ODA_Support")	
	private String ODA_Support;
	
	@Column(name = "CDCVM_support")	
	private String CDCVM_support;

	public void encryptAllFields() {
		setCDCVM_support(CDCVM_support);
		setOnline_Pin_Support(Online_Pin_Support);
		setODA_Support(ODA_Support);
	}

	public String getCDCVM_support() {
		return CDCVM_support;
	}

	public String getODA_Support() {
		return ODA_Support;
	}

	public String getOnline_Pin_Support() {
		return Online_Pin_Support;
	}

	/**
	 * Delegates to the inherited save, so changes made through the setters stay in memory until
	 * this runs.
	 */
	public void saveModel() {
		this.save();
	}

	public void setCDCVM_support(String CDCVM_support) {
		this.CDCVM_support = CDCVM_support;
	}
	
	public void setODA_Support(String ODA_Support) {
		this.ODA_Support = ODA_Support;
	}
	
	public void setOnline_Pin_Support(String Online_Pin_Support) {
		this.Online_Pin_Support = Online_Pin_Support;
	}

}
