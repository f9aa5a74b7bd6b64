/*
 * Collects properties of the device the SDK runs on, with a plain getter and setter for each. They
 * range from identifiers such as device id, IMEI, MAC address and MSISDN to manufacturer, model,
 * processor and operating system details. Every value is a String apart from nfcSupport, so
 * nothing is parsed or validated here and unset fields stay null.
 */
package com.bradavio.konapayment.sdk.model.data;

public class DeviceInfo {

    /**
     * deviceId, imei, macAddress and msisdn are the identifying fields; the others describe the
     * hardware, the network operator and the software.
     */
    private String deviceId;
    private String imei;
    private String macAddress;
    private String manufacturer;
    /**
     * Stored as free-form text; nothing here checks its format.
     */
    private String mfgFingerPrint;
    private String mnoName;
    private String model;
    private String msisdn;
    /**
     * The only primitive field, so it reads false rather than null when it was never set.
     */
    private boolean nfcSupport;
    private String osFirmWareBuild;
    private String osName;
    private String osVersion;
    private String processorName;
    private String processorNumber;
    /**
     * processorNumber and processorSpeed are strings, so their units and format are whatever the
     * caller stored.
     */
    private String processorSpeed;
    private String product;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Stores the value as given, with no null or empty check.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMfgFingerPrint() {
        return mfgFingerPrint;
    }

    public void setMfgFingerPrint(String mfgFingerPrint) {
        this.mfgFingerPrint = mfgFingerPrint;
    }

    public String getMnoName() {
        return mnoName;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Keeps the number exactly as passed; no country code or spacing normalisation happens here.
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Uses the get prefix instead of is for this boolean, and returns false unless
     * setNfcSupport(true) was called.
     */
    public boolean getNfcSupport() {
        return nfcSupport;
    }

    public void setNfcSupport(boolean nfcSupport) {
        this.nfcSupport = nfcSupport;
    }

    public String getOsFirmWareBuild() {
        return osFirmWareBuild;
    }

    public void setOsFirmWareBuild(String osFirmWareBuild) {
        this.osFirmWareBuild = osFirmWareBuild;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getProcessorName() {
        return processorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public String getProcessorNumber() {
        return processorNumber;
    }

    public void setProcessorNumber(String processorNumber) {
        this.processorNumber = processorNumber;
    }

    public String getProcessorSpeed() {
        return processorSpeed;
    }

    public void setProcessorSpeed(String processorSpeed) {
        this.processorSpeed = processorSpeed;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
