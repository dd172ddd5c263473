/*
 * Holds one ad's details as a serializable record of strings, boxed numbers and two raw HashMaps.
 * The final getters and setters store or return a value with no range or null check. copy builds a
 * new record holding the same values as another. Because the strings and boxed numbers cannot
 * change, a copy shares nothing mutable with its source except the two maps. Some fields have no
 * accessor in this class, such as deepLink, extraUrl, extra, adWidth and cacheFlag. Within this
 * class, those fields change only through copy.
 */
package com.jalnotra.ads;

import java.io.Serializable;
import java.util.HashMap;

public final class AdData implements Serializable {

	// 广告基础数据
	private String adKey = null;
	/**
	 * Reference fields start as null and keep that until a setter or copy assigns them.
	 */
	private String adText = null; // 广告文本
	private String adUrl = null;
	private String adImage = null; // 广告图像
	private String adIcon = null; // 小图标
	private String adTitle = null; // 广告标题

	private String adInfo = null;// 广告描述
	/**
	 * Numbers are Integer, not int. A setter can therefore store null and the getter will return
	 * it, and unboxing that null into an int throws NullPointerException.
	 */
	private Integer adType = 0;// 广告类型
	private String landingUrl = null;

	private String clickUrl = null;
	private String downloadUrl = null;
	private String extraUrl = null;
	private String shareUrl = null;
	private String trackUrl = null;
	private String deepLink = null;// 广告深度链接

	private String packageName = null;
	private String iconUrl = null;// 广告图标url

	private String videoUrl = null;// 视频广告url
	// 广告基础值

	private Integer showType = 0;
	/**
	 * appName, packageName, autoPlay and sendTime have setters but no getter in this class; copy
	 * carries them over.
	 */
	private String appName = null;// Name of app
	private String appVersion = null;// version of apk
	private Integer closeType = 0;
	private String appDesc = null;
	private String appSize = null;
	private String appPermission = null;// 应用权限信息
	private Integer autoPlay = 0;
	private String sceneKey = null;
	private String sceneId = null;
	private String sceneTitle = null;
	/**
	 * A fresh record starts with pageSize 50, viewWidth 320, retryCount 2, orientation 2 and
	 * loadMode 1; the other numbers start at 0 or -1.
	 */
	private Integer pageSize = 50;
	private Integer viewWidth = 320;
	/**
	 * adWidth and adHeight start at -1 and, having no accessor here, keep that unless copy brings
	 * in another value.
	 */
	private Integer adWidth = -1;
	private Integer adHeight = -1;
	private String extra = null;

	private Integer playMode = 0;

	private String extraData = null;
	private Integer loadMode = 1;

	private String extraInfo = null;
	private String extraTag = null;

	/**
	 * Serializing a record throws NotSerializableException if either map holds a key or value that
	 * is not Serializable.
	 */
	private HashMap paramsMap = null;
	private HashMap trackParams = null;
	private Integer displayMode = 0;
	private Integer animType = 0;
	private String adTag = null;

	private Long sendTime = 0L;
	private Integer retryCount = 2;
	private Integer reportFlag = 0;
	private String appId = null;// 当前APPID
	private Integer clickFlag = 0;
	private Integer loadFlag = 0;
	private Integer cacheFlag = 0;
	private Integer orientation = 2;
	/**
	 * The slot, source, network and ad-source numbers start at -1, as do priority, weight, rank
	 * and position, until a setter assigns them.
	 */
	private Integer slotType = -1;
	private Integer sourceType = -1;
	private Integer networkType = -1;
	private Integer adSource = -1;

	private Integer priority = -1;
	private Integer weight = -1;
	private Integer rank = -1;

	private Integer position = -1;

	public final Integer getRank() {
		return rank;
	}

	public final String getAdTag() {
		return adTag;
	}

	/**
	 * Returns the stored map itself, not a copy. A caller's changes therefore show up in this
	 * record and in any record copied from it.
	 */
	public final HashMap getParamsMap() {
		return paramsMap;
	}

	/**
	 * rank accepts any Integer, including null and negatives; no ordering among rank, weight and
	 * priority is enforced.
	 */
	public final void setRank(Integer rank) {
		this.rank = rank;
	}

	public final void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}

	public final void setAdTag(String adTag) {
		this.adTag = adTag;
	}

	/**
	 * Keeps the caller's map object, so later edits the caller makes to it reach this record too.
	 */
	public final void setParamsMap(HashMap paramsMap) {
		this.paramsMap = paramsMap;
	}

	public final Integer getPosition() {
		return position;
	}

	public final String getSceneTitle() {
		return sceneTitle;
	}

	/**
	 * Like getParamsMap, this hands out the live map shared with any copies.
	 */
	public final HashMap getTrackParams() {
		return trackParams;
	}

	public final void setPosition(Integer position) {
		this.position = position;
	}

	public final void setSceneTitle(String sceneTitle) {
		this.sceneTitle = sceneTitle;
	}

	public final void setTrackParams(HashMap trackParams) {
		this.trackParams = trackParams;
	}

	public final Integer getPriority() {
		return priority;
	}

	public final String getSceneKey() {
		return sceneKey;
	}

	public final void setPriority(Integer priority) {
		this.priority = priority;
	}

	public final void setSceneKey(String sceneKey) {
		this.sceneKey = sceneKey;
	}

	public final Integer getWeight() {
		return weight;
	}

	public final String getSceneId() {
		return sceneId;
	}

	public final void setWeight(Integer weight) {
		this.weight = weight;
	}

	public final void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}

	public final Integer getSlotType() {
		return slotType;
	}

	public final String getAppVersion() {
		return appVersion;
	}

	public final void setSlotType(Integer slotType) {
		this.slotType = slotType;
	}

	public final void setAppName(String appName) {
		this.appName = appName;
	}

	public final Integer getSourceType() {
		return sourceType;
	}

	public final String getAppDesc() {
		return appDesc;
	}

	public final void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}

	public final void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public final Integer getNetworkType() {
		return networkType;
	}

	public final String getAppSize() {
		return appSize;
	}

	public final void setNetworkType(Integer networkType) {
		this.networkType = networkType;
	}

	public final void setAppDesc(String appDesc) {
		this.appDesc = appDesc;
	}

	public final String getAdInfo() {
		return adInfo;
	}

	public final String getAdText() {
		return adText;
	}

	public final String getAdTitle() {
		return adTitle;
	}

	public final String getAppId() {
		return appId;
	}

	public final Integer getAdSource() {
		return adSource;
	}

	public final String getAppPermission() {
		return appPermission;
	}

	public final void setAdSource(Integer adSource) {
		this.adSource = adSource;
	}

	public final void setAppSize(String appSize) {
		this.appSize = appSize;
	}

	public final Integer getOrientation() {
		return orientation;
	}

	public final String getVideoUrl() {
		return videoUrl;
	}

	public final void setOrientation(Integer orientation) {
		this.orientation = orientation;
	}

	public final void setAppPermission(String appPermission) {
		this.appPermission = appPermission;
	}

	public final Integer getClickFlag() {
		return clickFlag;
	}

	public final String getAdKey() {
		return adKey;
	}

	public final void setClickFlag(Integer clickFlag) {
		this.clickFlag = clickFlag;
	}

	public final void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public final Integer getLoadFlag() {
		return loadFlag;
	}

	public final String getAdUrl() {
		return adUrl;
	}

	public final void setLoadFlag(Integer loadFlag) {
		this.loadFlag = loadFlag;
	}

	public final void setAdKey(String adKey) {
		this.adKey = adKey;
	}

	public final Integer getReportFlag() {
		return reportFlag;
	}

	public final String getAdImage() {
		return adImage;
	}

	public final void setReportFlag(Integer reportFlag) {
		this.reportFlag = reportFlag;
	}

	public final void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	public final Integer getDisplayMode() {
		return displayMode;
	}

	public final String getAdIcon() {
		return adIcon;
	}

	public final void setDisplayMode(Integer displayMode) {
		this.displayMode = displayMode;
	}

	public final void setAdImage(String adImage) {
		this.adImage = adImage;
	}

	public final Integer getAnimType() {
		return animType;
	}

	public final String getLandingUrl() {
		return landingUrl;
	}

	public final void setAnimType(Integer animType) {
		this.animType = animType;
	}

	public final void setAdIcon(String adIcon) {
		this.adIcon = adIcon;
	}

	public final Integer getRetryCount() {
		return retryCount;
	}

	public final String getClickUrl() {
		return clickUrl;
	}

	public final void setRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
	}

	public final void setLandingUrl(String landingUrl) {
		this.landingUrl = landingUrl;
	}

	public final Integer getPageSize() {
		return pageSize;
	}

	public final String getDownloadUrl() {
		return downloadUrl;
	}

	public final void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public final void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public final Integer getViewWidth() {
		return viewWidth;
	}

	public final String getShareUrl() {
		return shareUrl;
	}

	public final void setViewWidth(Integer viewWidth) {
		this.viewWidth = viewWidth;
	}

	public final void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public final Integer getShowType() {
		return showType;
	}

	public final String getTrackUrl() {
		return trackUrl;
	}

	public final void setShowType(Integer showType) {
		this.showType = showType;
	}

	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public final Integer getCloseType() {
		return closeType;
	}

	public final String getIconUrl() {
		return iconUrl;
	}

	public final void setCloseType(Integer closeType) {
		this.closeType = closeType;
	}

	public final void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public final void setAdInfo(String adInfo) {
		this.adInfo = adInfo;
	}

	public final void setAdText(String adText) {
		this.adText = adText;
	}

	public final void setAdTitle(String adTitle) {
		this.adTitle = adTitle;
	}

	public final void setAppId(String appId) {
		this.appId = appId;
	}

	public final Integer getAdType() {
		return adType;
	}

	public final void setAutoPlay(Integer autoPlay) {
		this.autoPlay = autoPlay;
	}

	public final void setAdType(Integer adType) {
		this.adType = adType;
	}

	/**
	 * Copies field by field into a new record. A null src throws NullPointerException on the first
	 * read. The result matches src for every declared field, and only paramsMap and trackParams
	 * point to the same objects as in src.
	 */
	public static AdData copy(AdData src) {
		// The new record starts with the declaration defaults, and each assignment below replaces
		// one of them with src's value.
		AdData dst = new AdData();

		dst.showType = src.showType;
		dst.downloadUrl = src.downloadUrl;
		dst.packageName = src.packageName;
		dst.clickUrl = src.clickUrl;
		dst.pageSize = src.pageSize;
		dst.landingUrl = src.landingUrl;
		dst.extraUrl = src.extraUrl;
		dst.adInfo = src.adInfo;
		dst.deepLink = src.deepLink;
		dst.adImage = src.adImage;
		dst.appVersion = src.appVersion;
		dst.appName = src.appName;
		dst.adUrl = src.adUrl;
		dst.closeType = src.closeType;
		dst.adIcon = src.adIcon;
		dst.trackUrl = src.trackUrl;
		dst.adText = src.adText;
		dst.shareUrl = src.shareUrl;
		dst.adType = src.adType;
		dst.viewWidth = src.viewWidth;

		dst.adWidth = src.adWidth;
		dst.adHeight = src.adHeight;
		dst.playMode = src.playMode;
		dst.sendTime = src.sendTime;
		dst.extraTag = src.extraTag;
		dst.appSize = src.appSize;
		dst.appDesc = src.appDesc;
		dst.autoPlay = src.autoPlay;
		dst.animType = src.animType;
		dst.appPermission = src.appPermission;
		dst.extraInfo = src.extraInfo;
		// Shared by reference: putting an entry into either record's map changes the other's as
		// well.
		dst.trackParams = src.trackParams;
		dst.paramsMap = src.paramsMap;
		dst.iconUrl = src.iconUrl;
		dst.adKey = src.adKey;
		dst.sceneId = src.sceneId;
		dst.sceneKey = src.sceneKey;
		dst.extraData = src.extraData;
		dst.adTag = src.adTag;
		dst.loadMode = src.loadMode;
		dst.displayMode = src.displayMode;
		dst.videoUrl = src.videoUrl;
		dst.adTitle = src.adTitle;
		dst.extra = src.extra;

		dst.reportFlag = src.reportFlag;
		dst.sceneTitle = src.sceneTitle;
		dst.loadFlag = src.loadFlag;
		dst.retryCount = src.retryCount;
		dst.appId = src.appId;
		dst.clickFlag = src.clickFlag;
		dst.cacheFlag = src.cacheFlag;
		dst.orientation = src.orientation;
		dst.weight = src.weight;
		dst.priority = src.priority;

		dst.networkType = src.networkType;
		dst.adSource = src.adSource;
		dst.slotType = src.slotType;
		dst.sourceType = src.sourceType;
		// position and rank are copied as they stand, so a copy placed elsewhere keeps src's
		// values until its setters run.
		dst.position = src.position;
		dst.rank = src.rank;

		return dst;
	}
}
