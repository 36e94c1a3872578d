// Stand-in for SocialHelper's SocialShareCallback, written for this project.
package net.arvin.socialhelper.callback;

public interface SocialShareCallback extends SocialCallback {
    /** type: ShareEntity.TYPE_QQ, TYPE_QZONE, TYPE_WX or TYPE_WX_TIMELINE. */
    void shareSuccess(int type);
}
