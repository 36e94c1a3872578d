/*
 * Drives the invite screen's list of share targets. init() sets up the title bar and RecyclerView,
 * then prepares data, then attaches the click listener, in that order. A tapped row's title
 * resource id picks QQ or WeChat sharing through the social helper held in Constants, and all four
 * share calls report to one callback. On success that callback turns the platform number into a
 * score task source and asks the server to award points; errors are only logged.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.invite.presenter;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;

public class InvotePresenter extends BasePresenter{
    /**
     * Created together with the presenter, so initView can attach it to the list before any rows
     * exist.
     */
    private InvoteAdapter invoteAdapter = new InvoteAdapter();
    @BindView(R.id.recycler_invote)
    RecyclerView recycler_invote;

    public InvotePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        // initView must run first, because it sets this adapter on recycler_invote before
        // listener() registers clicks on the same adapter.
        initView();
        initData();
        listener();
    }

    private void listener() {
        invoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShareModel item = invoteAdapter.getItem(position);
            // getItem gives null for a position outside the data, so a click on a stale position
            // is ignored.
            if (item == null) return;
            // Rows are identified by their title string resource id. Each ShareModel.title must be
            // one of these four constants; any other id does nothing.
            switch (item.title) {
                case R.string.share_qq_zone:
                    Constants.SocialLogin.socialHelper.shareQQ(activity, Constants.SHARE.shareQQZone, callback);
                    break;
                case R.string.share_qq_friend:
                    Constants.SocialLogin.socialHelper.shareQQ(activity, Constants.SHARE.shareQQFriend, callback);
                    break;
                case R.string.share_wx_friend:
                    Constants.SocialLogin.socialHelper.shareWX(activity, Constants.SHARE.shareWXFriend, callback);
                    break;
                case R.string.share_wx_circle:
                    Constants.SocialLogin.socialHelper.shareWX(activity, Constants.SHARE.shareWXCircle, callback);
                    break;
            }
        });
    }

    private void initData() {
        List<ShareModel> data = new ArrayList<>();
        data.add(new ShareModel(R.drawable.share_app, R.string.share_wx_friend));
        data.add(new ShareModel(R.drawable.share_app, R.string.share_wx_circle));
        data.add(new ShareModel(R.drawable.share_app, R.string.share_qq_friend));
        data.add(new ShareModel(R.drawable.share_app, R.string.share_qq_zone));
        invoteAdapter.setNewData(data);
    }

    @Override
    public void initView() {
        super.initView();
        setBackIcon(R.mipmap.back);
        setTitleLeft("邀请好友");
        recycler_invote.setLayoutManager(new LinearLayoutManager(activity));
        recycler_invote.setAdapter(invoteAdapter);
    }

    /**
     * Each row uses the header_invote layout and shows a ShareModel's title resource as text and
     * its icon resource as the image.
     */
    class InvoteAdapter extends BaseQuickAdapter<ShareModel, BaseViewHolder> {
        public InvoteAdapter() {
            super(R.layout.header_invote);
        }

        @Override
        protected void convert(BaseViewHolder helper, InvotePresenter.ShareModel item) {
            helper.setText(R.id.tv_header_invote, item.title);
            helper.setImageResource(R.id.iv_header_invote, item.icon);
        }
    }

    /**
     * Both fields are resource ids, not values: icon is a drawable id, and title is a string id
     * that also selects the share action.
     */
    class ShareModel {
        int icon;
        int title;
        public ShareModel(int icon, int title) {
            this.icon = icon;
            this.title = title;
        }
    }
    /**
     * Shared by all four share calls, so success and failure are handled the same way whichever
     * platform was chosen.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void shareSuccess(int platform) {
            Log.d("RONG", "shareSuccess() called with: type = [" + platform + "]");
            // map the share platform type to the score task source
            String source = "";
            // Example: platform 2 sends source "2", and platform 0 sends "4". Any value outside 0
            // to 3 leaves source at its initial value.
            switch (platform){
                case 0:
                    source = "4";
                    break;
                case 1:
                    source = "5";
                    break;
                case 2:
                    source = "2";
                    break;
                case 3:
                    source = "3";
                    break;
            }
            Http.SCORE.doTaskGetScore(source, new SimpleCallback<BaseResponse>() {
                @Override
                public void onResponse(SimpleResponse<BaseResponse, String> response) {
                }
            });
        }

        @Override
        public void socialError(String error) {
            Log.d("RONG", "socialError() called with: msg = [" + error + "]");
        }
    };
}
