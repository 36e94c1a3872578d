// Stand-in for SocialHelper's QQShareEntity, written for this project: builds QQ shares.
package net.arvin.socialhelper.entities;

import java.util.ArrayList;

/**
 * Fills a new ShareEntity's Bundle under fixed keys; the QZone share stores its images as a string
 * list, and the image-only share uses imageLocalUrl.
 */
public class QQShareEntity {
    public static ShareEntity createImageTextInfo(String title, String targetUrl, String imgUrl, String summary, String appName) {
        ShareEntity entity = new ShareEntity(ShareEntity.TYPE_QQ);
        entity.getParams().putString("title", title);
        entity.getParams().putString("targetUrl", targetUrl);
        entity.getParams().putString("imageUrl", imgUrl);
        entity.getParams().putString("summary", summary);
        entity.getParams().putString("appName", appName);
        return entity;
    }

    public static ShareEntity createImageTextInfoToQZone(String title, String targetUrl, ArrayList<String> imgUrls, String summary, String appName) {
        ShareEntity entity = new ShareEntity(ShareEntity.TYPE_QZONE);
        entity.getParams().putString("title", title);
        entity.getParams().putString("targetUrl", targetUrl);
        entity.getParams().putStringArrayList("imageUrl", imgUrls);
        entity.getParams().putString("summary", summary);
        entity.getParams().putString("appName", appName);
        return entity;
    }

    public static ShareEntity createImageInfo(String imgUrl, String appName) {
        ShareEntity entity = new ShareEntity(ShareEntity.TYPE_QQ);
        entity.getParams().putString("imageLocalUrl", imgUrl);
        entity.getParams().putString("appName", appName);
        return entity;
    }
}
