// Stand-in for SocialHelper (WeChat/QQ sign-in and share), written for this project: no SDKs; sign-in answers a local identity per platform, share answers success.
package net.arvin.socialhelper;

import android.app.Activity;
import android.content.Intent;

import net.arvin.socialhelper.callback.SocialLoginCallback;
import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.ThirdInfoEntity;

public class SocialHelper {
    public void loginQQ(Activity activity, SocialLoginCallback callback) {
        callback.loginSuccess(new ThirdInfoEntity("qq_local_user", "QQ用户", "", "QQ"));
    }

    public void loginWX(Activity activity, SocialLoginCallback callback) {
        callback.loginSuccess(new ThirdInfoEntity("wx_local_user", "微信用户", "", "WX"));
    }

    public void shareQQ(Activity activity, ShareEntity shareInfo, SocialShareCallback callback) {
        callback.shareSuccess(shareInfo.getType());
    }

    public void shareWX(Activity activity, ShareEntity shareInfo, SocialShareCallback callback) {
        callback.shareSuccess(shareInfo.getType());
    }

    /** The QQ SDK answers through here; the stand-in has answered already. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
