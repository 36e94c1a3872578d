/*
 * Presenter for a one-to-one chat screen. initView reads the target id and title from the Intent's
 * data URI and, when that title equals "加为好友", puts the same text on the right title. listener
 * wires the right-hand view so that, while it shows that text, a tap queries the user with
 * mTargetId. init calls initView before listener, so mTargetId is set before any click can happen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;

public class SingleChatPresenter extends BasePresenter {
    private String mTargetId;
    private String mTargetIds;
    private String msgTitle;

    public SingleChatPresenter(Activity activity, String msgUserName) {
        super(activity);
        msgTitle = msgUserName;
    }

    @Override
    public void init() {
        initView();
        initData();
        listener();
    }

    private String title;

    private void initData() {
    }

    private void listener() {
        // Wiring is skipped when tv_top_ok is not bound, so only screens that have the view get
        // the handler.
        if (tv_top_ok != null) {
            tv_top_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The query runs only while the button shows this text; any other text makes
                    // the tap do nothing.
                    if (tv_top_ok.getText().toString().equals("加为好友")) {
                        Http.USERMESSAGE.queryuser(mTargetId, new SimpleCallback<QueryUserResult>() {
                            @Override
                            public void onResponse(SimpleResponse<QueryUserResult, String> response) {
                                // Both a null body and a null resultBean end the callback early.
                                if (response.succeed() == null) {
                                    return;
                                }
                                QueryUserResult.ResultBeanBean model = response.succeed().getResultBean();
                                if (model == null) {
                                    return;
                                }
                            }
                        });
                    }
                }
            });
        }

    }


    @Override
    public void initView() {
        super.initView();
        Intent intent = activity.getIntent();
        // The data URI must be present; getData() returning null would throw here.
        mTargetId = intent.getData().getQueryParameter("targetId");
        mTargetIds = intent.getData().getQueryParameter("targetIds");
        title = intent.getData().getQueryParameter("title");
        intent.getData().getLastPathSegment().toUpperCase();
        // The title query parameter is required, because equals on a null title would throw.
        if (title.equals("加为好友")) {
            setRightTitle("加为好友");
        }
    }
}
