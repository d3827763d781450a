package com.pridenor.weather.business.alertDetail.bean;

/** One level of an alert type: its icon, its name and what it means. */
public class QjPreventGradeBean {
    private final String imageUrl;
    private final String gradeName;
    private final String content;

    public QjPreventGradeBean(String imageUrl, String gradeName, String content) {
        this.imageUrl = imageUrl;
        this.gradeName = gradeName;
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getContent() {
        return content;
    }
}
