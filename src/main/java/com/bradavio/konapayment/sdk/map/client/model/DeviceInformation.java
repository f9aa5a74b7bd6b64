/*
 * Records a device's identifiers, hardware and OS descriptions and NFC capability as a mutable
 * bean of String fields plus one primitive flag, read and written through plain accessors.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class DeviceInformation {

    private String deviceId;
    /**
     * IMEI and MAC address are stored as given, with no format check.
     */
    private String imei;
    private String macAddress;
    private String manufacturer;
    private String mfgFingerPrint;
    private String model;
    /**
     * Unlike the String fields, which default to null, this primitive boolean defaults to false. A
     * device whose NFC support was never reported therefore looks the same as one reported without
     * it.
     */
    private boolean nfcSupport;
    private String osName;
    private String processorName;
    private String processorNumber;
    /**
     * Processor speed and number are Strings, so no units or numeric range are enforced; callers
     * must parse them before doing arithmetic.
     */
    private String processorSpeed;
    private String product;

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMfgFingerPrint() {
        return mfgFingerPrint;
    }

    public String getModel() {
        return model;
    }

    public boolean getNfcSupport() { return nfcSupport; }

    public String getOsName() {
        return osName;
    }

    public String getProcessorName() {
        return processorName;
    }

    public String getProcessorNumber() {
        return processorNumber;
    }

    public String getProcessorSpeed() {
        return processorSpeed;
    }

    public String getProduct() {
        return product;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMfgFingerPrint(String mfgFingerPrint) {
        this.mfgFingerPrint = mfgFingerPrint;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNfcSupport(boolean nfcSupport) { this.nfcSupport = nfcSupport; }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public void setProcessorNumber(String processorNumber) {
        this.processorNumber = processorNumber;
    }

    public void setProcessorSpeed(String processorSpeed) {
        this.processorSpeed = processorSpeed;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
