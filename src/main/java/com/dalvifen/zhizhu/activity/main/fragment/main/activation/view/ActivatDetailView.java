/*
 * Callback contract a view implements to receive detail results, a like count, the current user's
 * like list, and success or failure signals.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.view;

import com.dalvifen.zhizhu.base.IView;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivatDetailResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserLikeListResultModel;

public interface ActivatDetailView extends IView {
    void setData(ActivatDetailResultModel resultModel);
    void failure();
    void getLikeCount(int count);

    void getMyLike(UserLikeListResultModel resultModel);
    /**
     * The int is passed through as given, so implementers must agree with callers on what each
     * type value means.
     */
    void success(int type);
}
