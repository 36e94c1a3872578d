/*
 * Builds the account security list: a password row, a phone row and three social-account rows.
 * Each binding row reads bound or unbound depending on whether the current user's matching field
 * is empty. Two identification rows are added when realAuthType is "0". Rows are keyed by their
 * string resource id, and getTypeStr turns each row's type into its status text. Taps open phone
 * binding or password change; the three social rows only show a toast.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.account.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewBindPhoneActivity;
import com.dalvifen.zhizhu.activity.password.AmendPassWordActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;

public class AccountPresenter extends BasePresenter {

    @BindView(R.id.recycler_account)
    RecyclerView recycler_account;

    private AccountAdapter accountAdapter = new AccountAdapter();
    /**
     * Read from the current user in initData and read again in listener.
     */
    private String realAuthType;
    private String auditStatus;

    public AccountPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();

        initData();

        listener();

    }

    private void listener() {
        // Re-reads the current user's values each time init runs.
        realAuthType = Constants.UserManager.get().realmGet$realAuthType();
        auditStatus = Constants.UserManager.get().realmGet$auditStatus();

        accountAdapter.setOnItemClickListener((adapter, view, position) -> {
            final AccountModel item = accountAdapter.getItem(position);
            if (item == null) {
                return;
            }
            switch (item.name) {
                case R.string.account_wechat:
                    // The three social-account rows all show the same "not open yet" toast and
                    // open nothing.
                    ToastUtils.showToast("暂未开放，敬请期待");
                    break;
                case R.string.account_weibo:
                    ToastUtils.showToast("暂未开放，敬请期待");

                    break;
                case R.string.account_qq:
                    ToastUtils.showToast("暂未开放，敬请期待");

                    break;
                case R.string.account_bind_phone:
                    // Opens phone binding whether the row shows bound or unbound.
                    final Intent intent = new Intent(activity, NewBindPhoneActivity.class);
                    activity.startActivity(intent);
                    break;
                case R.string.account_my_pwd:
                    // Uses the inherited to helper rather than calling startActivity directly.
                    to(new Intent(activity, AmendPassWordActivity.class));
                    break;
            }
        });

    }

    private void initData() {
        // Gets the current user from UserManager; its phone and social fields decide each row's
        // status.
        final User user = Constants.UserManager.get();
        final ArrayList<AccountModel> data = new ArrayList<>();
        // Left icon 0 and right arrow for every row; TYPE_OTHER makes the password row's status
        // text empty.
        data.add(new AccountModel(0, R.mipmap.mesetting_left, R.string.account_my_pwd, AccountModel.TYPE_OTHER));
        // TextUtils.isEmpty is true for null or "", so a user with phoneNo "" gets TYPE_UNBIND and
        // the row reads 未绑定.
        data.add(new AccountModel(0, R.mipmap.mesetting_left, R.string.account_bind_phone, TextUtils.isEmpty(user.realmGet$phoneNo()) ? AccountModel.TYPE_UNBIND : AccountModel.TYPE_BIND));
        data.add(new AccountModel(0, R.mipmap.mesetting_left, R.string.account_wechat, TextUtils.isEmpty(user.realmGet$wechatNum()) ? AccountModel.TYPE_UNBIND : AccountModel.TYPE_BIND));
        data.add(new AccountModel(0, R.mipmap.mesetting_left, R.string.account_qq, TextUtils.isEmpty(user.realmGet$qqNum()) ? AccountModel.TYPE_UNBIND : AccountModel.TYPE_BIND));
        data.add(new AccountModel(0, R.mipmap.mesetting_left, R.string.account_weibo, TextUtils.isEmpty(user.realmGet$sinaMicroblogNum()) ? AccountModel.TYPE_UNBIND : AccountModel.TYPE_BIND));
        realAuthType = Constants.UserManager.get().realmGet$realAuthType();
        // realAuthType must be non-null here, since equals is called on it; any value other than
        // "0" leaves out both identification rows.
        if (realAuthType.equals("0")) {
            data.add(new AccountModel(0, R.mipmap.mesetting_left, R.string.person_identify, AccountModel.TYPE_UNINDENTIFY));
            data.add(new AccountModel(0, R.mipmap.mesetting_left, R.string.company_identify, AccountModel.TYPE_INDENTIFY));
        }
        accountAdapter.setNewData(data);

    }

    @Override
    public void initView() {
        super.initView();

        recycler_account.setLayoutManager(new LinearLayoutManager(activity));
        recycler_account.setAdapter(accountAdapter);

        setTitle("账号安全");
    }


    /**
     * Row data: name is a string resource id used as label and click key, iconRight is a drawable
     * resource id, and type selects the status text.
     */
    static class AccountModel {
        static final int TYPE_OTHER = 3;
        static final int TYPE_UNBIND = 2;
        static final int TYPE_BIND = 1;
        static final int TYPE_INDENTIFY = 4;
        static final int TYPE_UNINDENTIFY = 5;
        int icon;
        int name;
        int iconRight;
        int type = TYPE_OTHER;

        public AccountModel(int icon, int iconRight, int name, int type) {
            this.icon = icon;
            this.iconRight = iconRight;
            this.name = name;
            this.type = type;

        }

        /**
         * Maps a row type to its status text, e.g. TYPE_BIND (1) gives 已绑定; TYPE_OTHER and any
         * unknown value give "".
         */
        static String getTypeStr(int type) {
            switch (type) {
                case TYPE_BIND:
                    return "已绑定";
                case TYPE_UNBIND:
                    return "未绑定";
                case TYPE_UNINDENTIFY:
                    return "未认证";
                case TYPE_INDENTIFY:
                    return "已认证";
                default:
                    return "";
            }
        }
    }

    class AccountAdapter extends BaseQuickAdapter<AccountModel, BaseViewHolder> {

        public AccountAdapter() {
            super(R.layout.account_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountModel item) {
            // Both name and status are set on every bind, so a recycled row carries no old text.
            helper.setText(R.id.tv_account_name, item.name);
            helper.setText(R.id.tv_account_bind, AccountModel.getTypeStr(item.type));
            helper.setImageResource(R.id.iv_account_right, item.iconRight);
        }
    }
}
