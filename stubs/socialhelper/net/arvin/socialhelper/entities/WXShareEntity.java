// Stand-in for SocialHelper's WXShareEntity, written for this project: builds WeChat shares to a friend or the timeline.
package net.arvin.socialhelper.entities;

/**
 * isTimeLine chooses TYPE_WX_TIMELINE over TYPE_WX; the arguments go into the entity's Bundle.
 */
public class WXShareEntity {
    public static ShareEntity createWebPageInfo(boolean isTimeLine, String webUrl, int thumbImgRes, String title, String description) {
        ShareEntity entity = new ShareEntity(isTimeLine ? ShareEntity.TYPE_WX_TIMELINE : ShareEntity.TYPE_WX);
        entity.getParams().putString("webUrl", webUrl);
        entity.getParams().putInt("thumbImgRes", thumbImgRes);
        entity.getParams().putString("title", title);
        entity.getParams().putString("description", description);
        return entity;
    }

    public static ShareEntity createImageInfo(boolean isTimeLine, String imgUrl) {
        ShareEntity entity = new ShareEntity(isTimeLine ? ShareEntity.TYPE_WX_TIMELINE : ShareEntity.TYPE_WX);
        entity.getParams().putString("imgUrl", imgUrl);
        return entity;
    }
}
