/*
 * Serializable holder for one image under three names and URLs (full, thumbnail and WebP), filled
 * through setters and read back through getters, with no checks, so any field may stay null.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import java.io.Serializable;

public class ImageRequest implements Serializable {
    /**
     * The fields form three name/URL pairs, and the getters and setters move each value in and out
     * unchanged.
     */
    private String imageUrl;
    private String imageName;
    private String  thumbImageName;
    private String  thumbImageUrl;
    private String  webpImageUrl;
    private String  webpImageName;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getThumbImageName() {
        return thumbImageName;
    }

    public void setThumbImageName(String thumbImageName) {
        this.thumbImageName = thumbImageName;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getWebpImageUrl() {
        return webpImageUrl;
    }

    public void setWebpImageUrl(String webpImageUrl) {
        this.webpImageUrl = webpImageUrl;
    }

    public String getWebpImageName() {
        return webpImageName;
    }

    public void setWebpImageName(String webpImageName) {
        this.webpImageName = webpImageName;
    }

    /**
     * Prints every field quoted, so an unset field shows as 'null', which helps tell missing
     * values from empty ones in logs.
     */
    @Override
    public String toString() {
        return "ImageRequest{" +
                "imageUrl='" + imageUrl + '\'' +
                ", imageName='" + imageName + '\'' +
                ", thumbImageName='" + thumbImageName + '\'' +
                ", thumbImageUrl='" + thumbImageUrl + '\'' +
                ", webpImageUrl='" + webpImageUrl + '\'' +
                ", webpImageName='" + webpImageName + '\'' +
                '}';
    }
}
