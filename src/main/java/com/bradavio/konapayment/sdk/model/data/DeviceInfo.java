/*
 * Describes the device: its operating system, hardware and processor, its network operator and
 * number, and identifiers such as deviceId, imei and macAddress. Each setter stores its value as
 * given, with no checks, and the setters can be called in any order or more than once, the last
 * value winning. Every field is a String except nfcSupport.
 */
package com.bradavio.konapayment.sdk.model.data;

public class DeviceInfo {
    /**
     * Defaults to false, so a DeviceInfo on which setNfcSupport is never called reports no NFC
     * support.
     */
    private boolean nfcSupport;
    private String osFirmWareBuild;
    private String osName;
    private String osVersion;
    private String manufacturer;
    private String model;
    private String product;
    private String processorName;
    /**
     * Processor speed and processor number are kept as text, not numbers, so nothing here parses
     * them or checks their units.
     */
    private String processorSpeed;
    private String processorNumber;
    private String deviceId;
    private String imei;
    private String mnoName;
    /**
     * msisdn and mnoName here are separate from the fields of the same names in
     * CustomerRegistrationRequest and UserBasicData; nothing copies values between them.
     */
    private String msisdn;
    private String macAddress;
    /**
     * Has a setter but no getter, so it cannot be read back through this class.
     */
    private String mfgFingerPrint;

    public String getDeviceId() {
        return deviceId;
    }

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

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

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
