/*
 * Holds four strings (name, report type, QR data and report content) that are set and read through
 * plain accessors. None of the accessors checks its value, and each field stays null unless it is
 * set.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

public class QRGenerateResponse {

	private String name;
	private String reportType;
	private String qrData;
	private String reportContent;

	public String getName() {
		return name;
	}

	public String getQrData() {
		return qrData;
	}

	public String getReportContent() {
		return reportContent;
	}

	public String getReportType() {
		return reportType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQrData(String qrData) {
		this.qrData = qrData;
	}

	public void setReportContent(String reportContent) {
		this.reportContent = reportContent;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}
}
