/*
 * Gson model of the device description sent with both ad requests and the SDK and session init
 * pings. AdRequestGenerator.generateDevice fills every field through the setters from Helper
 * readings taken at build time.
 */
package com.fentavio.ads.data;

import com.google.gson.annotations.SerializedName;

/**
 * Model of device information which will send it to server
 *
 */

public class Device {
    /**
     * Screen size from Helper.getDeviceWidth and getDeviceHeight; primitive fields such as these
     * are serialized as 0 or false if never set.
     */
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    /**
     * Nested object that AdRequestGenerator sets to the name "ANDROID" with the version from
     * Helper.getOSVersion.
     */
    @SerializedName("os")
    private OS os;
    @SerializedName("hardware_version")
    private String hardwareVersion;
    @SerializedName("make")
    private String make;
    @SerializedName("model")
    private String model;
    /**
     * Value of Helper.generateUniqueID, the same ID MobileAds logs for use with
     * AdRequest.Builder.addTestDevice.
     */
    @SerializedName("unique_id")
    private String uniqueID;
    @SerializedName("connection_type")
    private String connectionType;
    @SerializedName("orientation")
    private String orientation;
    @SerializedName("timezone")
    private String timezone;
    /**
     * Free storage in bytes, held as a long so values past 2 GiB fit.
     */
    @SerializedName("storage_bytes_available")
    private long storageBytesAvailable;
    @SerializedName("locale")
    private String locale;
    @SerializedName("language")
    private String language;
    @SerializedName("battery_state")
    private String batteryState;
    @SerializedName("battery_level")
    private float batteryLevel;
    /**
     * Advertising ID from Helper.getAdvertisingID, kept apart from unique_id.
     */
    @SerializedName("id")
    private String id;
    /**
     * Serialized under carrier_id although the field and its setter say carrierCode.
     */
    @SerializedName("carrier_id")
    private String carrierCode;
    @SerializedName("cpu_temperature")
    private float cpuTemperature;
    /**
     * Serialized as headphone_plugged; the setter drops the "is" prefix of the field name.
     */
    @SerializedName("headphone_plugged")
    private boolean isHeadphonePlugged;

    public void setBatteryLevel(float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public void setCpuTemperature(float cpuTemperature) {
        this.cpuTemperature = cpuTemperature;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setHeadphonePlugged(boolean headphonePlugged) {
        isHeadphonePlugged = headphonePlugged;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setOs(OS os) {
        this.os = os;
    }

    public void setStorageBytesAvailable(long storageBytesAvailable) {
        this.storageBytesAvailable = storageBytesAvailable;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
