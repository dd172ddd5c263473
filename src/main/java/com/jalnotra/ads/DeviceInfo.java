/*
 * Holds one snapshot of device and app details as a serializable record. It covers screen size and
 * density, memory, battery, identifiers, location strings, network and SIM state, and app id,
 * name, channel and version code. The final getters and setters store or return values with no
 * range check. The one exception is setAppId, which builds a new String and so cannot take null.
 */
package com.jalnotra.ads;

import java.io.Serializable;

public final class DeviceInfo implements Serializable {

	private String appId = null;
	/**
	 * Numbers are boxed, so a setter can store null and its getter returns it; unboxing that null
	 * to an int throws NullPointerException.
	 */
	private Integer screenWidth = 0;
	private Integer screenHeight = 0;
	private Integer appType = 0;
	private String adSize = null;
	private String appName = null;
	private Integer totalMemory = 0;
	private Integer freeMemory = 0;
	private String brand = null;
	private String uuid = null;
	private String manufacturer = null;
	private String time = null;
	private String token = null;
	/**
	 * simState is the only number that starts negative, at -1. The other numbers start at 0, 1 or
	 * a fixed value until set.
	 */
	private Integer simState = -1;
	private String resolution = null;
	private Integer batteryLevel = 0;
	/**
	 * Latitude and longitude are kept as strings, so no numeric form or range is enforced on them.
	 */
	private String latitude = null;
	private String longitude = null;
	private String netType = null;// 网络类型信息
	private String imsi = null;
	private String imei = null;
	private Integer platform = 1;
	private String osVer = null;
	private String mac = null;
	private String androidId = null;
	private String serial = null;
	private Integer connectionType = 0;

	/**
	 * Unlike the other reference fields, scale, cid and channel start non-null: scale at 1.5, and
	 * cid and channel as empty strings. Their getters return these values if never set, while
	 * setCid and setChannel can still store null.
	 */
	private Double scale = 1.5;
	private String cid = "";
	private String channel = "";

	private Integer sdkVersionCode = 996;
	private Integer dpi = 1;

	public final Integer getScreenHeight() {
		return screenHeight;
	}

	public final String getImsi() {
		return imsi;
	}

	public final void setTotalMemory(Integer totalMemory) {
		this.totalMemory = totalMemory;
	}

	public final void setNetType(String netType) {
		this.netType = netType;
	}

	public final Integer getScreenWidth() {
		return screenWidth;
	}

	public final String getImei() {
		return imei;
	}

	public final void setFreeMemory(Integer freeMemory) {
		this.freeMemory = freeMemory;
	}

	public final void setReserved1(Integer reserved1) {
		return;
	}

	public final void setReserved2(Integer reserved2) {
		return;
	}

	public final void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public final Integer getDpi() {
		return dpi;
	}

	public final String getResolution() {
		return resolution;
	}

	public final void setScreenHeight(Integer screenHeight) {
		this.screenHeight = screenHeight;
	}

	public final void setImei(String imei) {
		this.imei = imei;
	}

	public final String getManufacturer() {
		return manufacturer;
	}

	public final void setScreenWidth(Integer screenWidth) {
		this.screenWidth = screenWidth;
	}

	public final void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public final String getBrand() {
		return brand;
	}

	public final void setDpi(Integer dpi) {
		this.dpi = dpi;
	}

	public final void setTime(String time) {
		this.time = time;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	public final void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public final void setBrand(String brand) {
		this.brand = brand;
	}

	public final void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public final Double getScale() {
		return scale;
	}

	public final void setScale(Double scale) {
		this.scale = scale;
	}

	public final String getAdSize() {
		return adSize;
	}

	public final String getAppId() {
		return appId;
	}

	public final String getAppName() {
		return appName;
	}

	public final String getCid() {
		return cid;
	}

	public final String getNetType() {
		return netType;
	}

	public final String getTime() {
		return time;
	}

	public final String getToken() {
		return token;
	}

	public final String getUuid() {
		return uuid;
	}

	public final Integer getAppType() {
		return appType;
	}

	public final void setAppType(Integer appType) {
		this.appType = appType;
	}

	public final Integer getPlatform() {
		return platform;
	}

	public final void setPlatform(Integer platform) {
		this.platform = platform;
	}

	public final void setAdSize(String adSize) {
		this.adSize = adSize;
	}

	/**
	 * new String(appId) stores a separate String object equal to the argument. A null argument
	 * throws NullPointerException here, whereas the other field setters would just store null.
	 */
	public final void setAppId(String appId) {
		this.appId = new String(appId);
	}

	public final void setAppName(String appName) {
		this.appName = appName;
	}

	public final void setCid(String cid) {
		this.cid = cid;
	}

	public final String getOsVer() {
		return osVer;
	}

	public final void setOsVer(String osVer) {
		this.osVer = osVer;
	}

	public final Integer getSdkVersionCode() {
		return sdkVersionCode;
	}

	public final String getChannel() {
		return channel;
	}

	public final void setChannel(String channel) {
		this.channel = channel;
	}

	public final Integer getConnectionType() {
		return connectionType;
	}

	public final String getSerial() {
		return serial;
	}

	public final void setSdkVersionCode(Integer sdkVersionCode) {
		this.sdkVersionCode = sdkVersionCode;
	}

	public final void setSerial(String serial) {
		this.serial = serial;
	}

	public final Integer getBatteryLevel() {
		return batteryLevel;
	}

	public final String getMac() {
		return mac;
	}

	public final void setReserved3(Integer reserved3) {
		return;
	}

	public final void setMac(String mac) {
		this.mac = mac;
	}

	public final Integer getSimState() {
		return simState;
	}

	public final String getAndroidId() {
		return androidId;
	}

	/**
	 * connectionType is a number and netType a string; they are set separately and nothing here
	 * keeps them consistent.
	 */
	public final void setConnectionType(Integer connectionType) {
		this.connectionType = connectionType;
	}

	public final void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public final Integer getTotalMemory() {
		return totalMemory;
	}

	public final String getLatitude() {
		return latitude;
	}

	public final void setBatteryLevel(Integer batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	public final void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public final Integer getFreeMemory() {
		return freeMemory;
	}

	public final String getLongitude() {
		return longitude;
	}

	public final void setSimState(Integer simState) {
		this.simState = simState;
	}

	/**
	 * latitude and longitude are set separately, so a record can hold one without the other.
	 */
	public final void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
