// Stand-in for SocialHelper's ThirdInfoEntity, written for this project: the identity a sign-in returns.
package net.arvin.socialhelper.entities;

/**
 * Holds a sign-in's four strings unchanged; platform has no getter and shows only in toString.
 */
public class ThirdInfoEntity {
    private final String openId;
    private final String nickname;
    private final String avatar;
    private final String platform;

    public ThirdInfoEntity(String openId, String nickname, String avatar, String platform) {
        this.openId = openId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.platform = platform;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return "ThirdInfoEntity{" + platform + ", openId=" + openId + ", nickname=" + nickname + "}";
    }
}
