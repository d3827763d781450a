/*
 * Holds one image URL with a getter, a setter and a toString that prints it; nothing checks the
 * value.
 */
package com.pridenor.main.modules.flash.entitys;

public class QjSplashEntity {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "QjSplashEntity{imageUrl=" + imageUrl + "}";
    }
}
