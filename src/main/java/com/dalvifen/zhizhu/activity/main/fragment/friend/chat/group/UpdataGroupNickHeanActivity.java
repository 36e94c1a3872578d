/*
 * Screen for changing a group's nickname or avatar. open() passes the group id, the group name and
 * an isUpdata flag as extras, and onCreate hands setup to UpdataGroupNickHeanPresenter once the
 * layout is inflated.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter.UpdataGroupNickHeanPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class UpdataGroupNickHeanActivity extends BaseActivity {
    private static final String TAG = "UpdataGroupNickHeanActi";
    public static String INTENT_GROUPID = "INTENT_GROUPID";
    public static String INTENT_GROUPNAME = "INTENT_GROUPNAME";
    /**
     * Boolean extra; open() always sets it, so a reader can rely on it being present.
     */
    public static String INTENT_ISUPDATA = "INTENT_ISUPDATA";

    public static void open(Context context, String groupID, String groupName, boolean isUpdata) {

        Intent intent = new Intent(context, UpdataGroupNickHeanActivity.class);
        intent.putExtra(INTENT_GROUPID, groupID);
        intent.putExtra(INTENT_GROUPNAME, groupName);
        intent.putExtra(INTENT_ISUPDATA, isUpdata);
        context.startActivity(intent);
    }
    UpdataGroupNickHeanPresenter presenter;
    /**
     * Request code matched in onActivityResult; it is static and mutable, so a change to it
     * reaches every reader.
     */
    public static int FLAG = 1001;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupnickhean);
        presenter = new UpdataGroupNickHeanPresenter(this);
        presenter.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLAG){
            if (resultCode == RESULT_OK) {
                presenter.heanCallBack(PictureSelector.obtainMultipleResult(data).get(0).getPath());
            }
        }
    }
}
