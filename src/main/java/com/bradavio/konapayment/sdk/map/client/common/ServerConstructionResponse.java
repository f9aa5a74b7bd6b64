/*
 * Mutable holder for three strings: a return status, a title and contents, each null until set.
 * The snake_case field return_status keeps that spelling in its accessor names.
 */
package com.bradavio.konapayment.sdk.map.client.common;

public class ServerConstructionResponse {

	private String return_status;
	private String title;
	private String contents;
	
	
	public String getContents() {
		return contents;
	}

	public String getReturn_status() {
		return return_status;
	}

	public String getTitle() {
		return title;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setReturn_status(String return_status) {
		this.return_status = return_status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
