// Stand-in for SocialHelper's ShareEntity, written for this project: what to share and to which platform.
package net.arvin.socialhelper.entities;

import android.os.Bundle;

public class ShareEntity {
    public static final int TYPE_QQ = 0;
    public static final int TYPE_QZONE = 1;
    public static final int TYPE_WX = 2;
    public static final int TYPE_WX_TIMELINE = 3;

    private final int type;
    private final Bundle params = new Bundle();

    public ShareEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Bundle getParams() {
        return params;
    }
}
