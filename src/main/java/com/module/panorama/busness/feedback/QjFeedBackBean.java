/*
 * Plain holder for one feedback submission: app version, device model, screen resolution, brand,
 * city info, device id and message content. Each is a String written through its own setter and
 * null until set.
 */
package com.module.panorama.busness.feedback;

public class QjFeedBackBean {
    private String appVersion;
    private String model;
    private String resolution;
    private String brand;
    private String cityInfo;
    private String deviceId;
    private String content;

    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }

    public void setModel(String model) { this.model = model; }

    public void setResolution(String resolution) { this.resolution = resolution; }

    public void setBrand(String brand) { this.brand = brand; }

    public void setCityInfo(String cityInfo) { this.cityInfo = cityInfo; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setContent(String content) { this.content = content; }
}
