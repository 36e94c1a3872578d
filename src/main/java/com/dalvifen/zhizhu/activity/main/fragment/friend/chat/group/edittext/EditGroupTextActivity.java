/*
 * Host screen for the group-name editor. It is started for a result, inflates its layout and hands
 * the work to EditGroupPresenter, forwarding onStart and onStop so the presenter can register with
 * and unregister from the event bus.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.edittext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;

public class EditGroupTextActivity extends BaseActivity {

    /**
     * Result code set by EditGroupPresenter after a successful save.
     */
    public static final int RESULT_CODE = 146;
    public static void open(Context context){

        Intent intent = new Intent(context, EditGroupTextActivity.class);
        // A non-Activity context cannot receive a result, so in that case nothing is started.
        if (context instanceof Activity){
            ((Activity) context).startActivityForResult(intent,1);
        }

    }

    private EditGroupPresenter editGroupPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_group_text);
        editGroupPresenter = new EditGroupPresenter(this);
        editGroupPresenter.init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        editGroupPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        editGroupPresenter.onStop();

    }
}
