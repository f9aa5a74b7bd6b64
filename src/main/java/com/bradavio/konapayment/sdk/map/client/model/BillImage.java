/*
 * Declares private image fields only; no accessors are defined for them here.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class BillImage {
	private long id;
	private String imageUrl;
	private String alt;
	private String type;
	private int sortOrder;
}
