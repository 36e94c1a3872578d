/*
 * Shows a rules screen whose back image closes the activity and whose join button sends the user
 * to a screen chosen by login and profile state. The join handler checks login first and then four
 * profile fields. Only when both checks pass does it open the posting screen.
 */
package com.dalvifen.zhizhu.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class RuleActivity extends BaseActivity {


    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.join_btn)
    Button joinBtn;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        // Binding must follow setContentView so the annotated views exist in the inflated layout;
        // the listeners below would otherwise dereference null fields.
        ButterKnife.bind(this);
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in goes to the login screen. A logged-in user with an
                // empty image name, nickname, sex or birthday gets a toast and is sent to profile
                // editing, and the return keeps the posting screen from also opening.
                if (Constants.UserManager.isLogin()) {
                    User user = Constants.UserManager.get();
                    if (TextUtils.isEmpty(user.getImageName()) || TextUtils.isEmpty(user.getNickName()) || TextUtils.isEmpty(user.getSex()) || TextUtils.isEmpty(user.getBirthday())) {
                        ToastUtils.showToast("完善信息需要必填头像、昵称、性别、生日");
                        Intent intent = new Intent(RuleActivity.this, ModifyMessageActivity2.class);
                        startActivity(intent);
                        return;
                    }

                    Intent intent = new Intent(RuleActivity.this, SendActivatActivity.class);
                    intent.putExtra("dynamicType", "0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(RuleActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }

            }
        });

    }
}
