/*
 * Runs the own-dynamics screen: init calls initView, initData and listener in that order, since
 * the last two use the adapter and header views that initView creates. initView builds a list
 * adapter with a profile header card filled from the cached User, initData fetches the dynamics
 * and passes them to the adapter, and listener opens ActivatDetailActivity on a tap. A long press
 * shows a yes/no dialog whose yes button sends the delete request; on success the item leaves the
 * shared dataList and the adapter redraws.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.ardynamic.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.ActivatDetailActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyIssueResult;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.List;

public class MyArDynamicPresenter extends BasePresenter {
    /**
     * recyclerMine and srlFriendDynamic are assigned by MyArDynamicPresenter_ViewBinding; initView
     * and listener dereference them, so they must be set before init() runs.
     */
    @BindView(R.id.recycler_mine)
    RecyclerView recyclerMine;
    @BindView(R.id.srl_friend_dynamic)
    SwipeRefreshLayout srlFriendDynamic;

    /**
     * Null until the first successful fetch in initData; delectHttp removes from this same list
     * object, which is the one handed to the adapter.
     */
    private List<MyIssueResult.ResultBeanBean.DataListBean> dataList;
    ArDynamicAdapter arDynamicAdapter;
    /**
     * Holds the most recent delete confirmation so delectHttp can dismiss it after a successful
     * delete.
     */
    AlertDialog dialog;

    /**
     * This and the following view fields belong to the head_card header inflated in initView, not
     * to the activity layout.
     */
    TextView tv_modify;

    SimpleDraweeView sdvFriendHeadpic;

    TextView tvFriendNickname;

    TextView tvFriendAccount;

    TextView tvFriendLocation;

    TextView tvFriendDesc;

    TextView tv_business_medal;

    LinearLayout ll_medal;

    LinearLayout buttonLayout;

    public MyArDynamicPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        status=false;
        initView();
        initData();
        listener();
    }

    private void hint( ){
        Constants.isFirstDyamicListHint();
    }
    /**
     * Returns the view at adapter position 0, which is the header card once addHeaderView has run;
     * null if that row is not currently laid out.
     */
    private View getItemView(){
        LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerMine.getLayoutManager();
        return layoutManager.findViewByPosition(0);
    }

    private void listener() {
        arDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("RONG", "onItemClick() called with: adapter = [" + adapter + "], view = [" + view + "], position = [" + position + "]");
                Intent intent = new Intent(activity, ActivatDetailActivity.class);
                // position indexes getData(), the list without the header, so id and userId come
                // from the tapped dynamic.
                intent.putExtra("id", arDynamicAdapter.getData().get(position).getId());
                intent.putExtra("byViewUserId",arDynamicAdapter.getData().get(position).getUserId());
                activity.startActivity(intent);

            }
        });

        // Clears the indicator here; the refresh listener only stops the spinner, so a pull gesture
        // does not reload the list.
        srlFriendDynamic.setRefreshing(false);
        srlFriendDynamic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srlFriendDynamic.setRefreshing(false);
            }
        });

    }


    private void initData() {
        // Asynchronous request; until onResponse delivers data the list shows only the header
        // card.
        Http.Dynamic.my("0", "1", new SimpleCallback<MyIssueResult>() {
            @Override
            public void onResponse(SimpleResponse<MyIssueResult, String> response) {
                Log.d("RONG", "onResponse: " + response.succeed());
                // A null succeed() means no parsed body, so the adapter keeps whatever it showed
                // before.
                if (response.succeed() == null) {
                    return;
                }
                dataList = response.succeed().getResultBean().getDataList();
                arDynamicAdapter.setNewData(dataList);
                // Posting defers hint() until after the RecyclerView has handled the layout pass
                // that setNewData requests.
                recyclerMine.post(new Runnable() {
                    @Override
                    public void run() {
                        hint();
                    }
                });
            }
            @Override
            public void onException(Exception e) {
                // Failures are only logged, with no retry and no message to the user.
                super.onException(e);
                Log.d("RONG", "onException: " + e.getMessage());
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setBackIcon(R.mipmap.back_white);
         // Read once here; the nickname and signature checks below fetch the user again from
         // UserManager.
         User user = Constants.UserManager.get();
        recyclerMine.setLayoutManager(new LinearLayoutManager(activity));
        arDynamicAdapter = new ArDynamicAdapter(R.layout.item_myardynamic);
        recyclerMine.setAdapter(arDynamicAdapter);
        // bindToRecyclerView gives the adapter a reference to recyclerMine, which BaseQuickAdapter
        // uses for its view lookups by position.
        arDynamicAdapter.bindToRecyclerView(recyclerMine);
        // Inflated with no parent; addHeaderView below puts it into the list as the first row,
        // above all dynamics.
        View view = View.inflate(activity, com.dalvifen.zhizhu.R.layout.head_card, null);

        tv_modify = view.findViewById(R.id.tv_modify);
        tv_modify.setVisibility(View.VISIBLE);
        sdvFriendHeadpic = (SimpleDraweeView) view.findViewById(R.id.sdv_friend_headpic);
        tvFriendNickname = (TextView) view.findViewById(R.id.tv_friend_nickname);
        tvFriendAccount = (TextView) view.findViewById(R.id.tv_friend_account);
        tvFriendLocation = (TextView) view.findViewById(R.id.tv_friend_location);
        tvFriendDesc = (TextView) view.findViewById(R.id.tv_friend_desc);

        tv_business_medal = (TextView) view.findViewById(R.id.tv_business_medal);
        buttonLayout = (LinearLayout) view.findViewById(R.id.buttonLayout);
        // The card's action buttons are hidden on this screen, while tv_modify, made visible
        // above, opens SendActivatActivity.
        buttonLayout.setVisibility(View.GONE);
        ll_medal = (LinearLayout) view.findViewById(R.id.ll_medal);
        ll_medal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        arDynamicAdapter.addHeaderView(view);

        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SendActivatActivity.class);
                activity.startActivity(intent);
            }
        });

        // Without an image name the avatar keeps the layout's default; otherwise the URL is built
        // from the user's stored image URL and name.
        if (!TextUtils.isEmpty(user.realmGet$imageName())) {
            sdvFriendHeadpic.setImageURI(Http.Media.getFileUrl(user.realmGet$imageUrl(), user.realmGet$imageName()));
        }
        if (!TextUtils.isEmpty(Constants.UserManager.get().realmGet$nickName())) {
            tvFriendNickname.setText(user.realmGet$nickName());
        } else {
            // Fallback label meaning guest when no nickname is stored.
            tvFriendNickname.setText("游客");
        }
        tvFriendAccount.setText(user.realmGet$accountNo());
        // Province, city and area codes are joined with no separator after the region label.
        tvFriendLocation.setText("地区：" + user.realmGet$provCd() + user.realmGet$cityCd() + user.realmGet$areaCd());
        if (!TextUtils.isEmpty(Constants.UserManager.get().realmGet$signature())) {
            tvFriendDesc.setText("签名：" + Constants.UserManager.get().realmGet$signature());
        } else {
            tvFriendDesc.setText("签名：暂时没有填写");
        }
    }


    /**
     * Each call builds a new dialog and overwrites the dialog field; only the positive button
     * sends the delete, and item is captured so the callback removes exactly the long-pressed
     * entry.
     */
    private void delectDialog(final MyIssueResult.ResultBeanBean.DataListBean item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("是否删除此条动态？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                delectHttp(item);
            }

        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }


    private void delectHttp(final MyIssueResult.ResultBeanBean.DataListBean item) {
        // On success, List.remove(Object) drops the first element equal to item and the whole
        // adapter is refreshed; on failure the list is left untouched and the error is only
        // logged.
        Http.Dynamic.delMy(item.getId(), new SimpleCallback<BaseResponse>() {
            @Override
            public void onResponse(SimpleResponse<BaseResponse, String> response) {
                if (response.succeed() == null) {
                    return;
                }
                Log.d("RONG", "onResponse: " + response.succeed().toString());
                ToastUtils.showToast("删除成功");
                dataList.remove(item);
                arDynamicAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d("RONG", "onResponse: " + e.getMessage());
            }
        });

    }

    /**
     * Renders one row per dynamic from item_myardynamic; BaseQuickAdapter keeps the header card
     * separate from these data rows.
     */
    class ArDynamicAdapter extends BaseQuickAdapter<MyIssueResult.ResultBeanBean.DataListBean, BaseViewHolder> {

        public ArDynamicAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyIssueResult.ResultBeanBean.DataListBean item) {
            // Rows without a description show default text meaning share dynamic.
            if (!TextUtils.isEmpty(item.getDynamicDesc())) {
                helper.setText(R.id.tv_ynamicTitle, item.getDynamicDesc());
            } else {
                helper.setText(R.id.tv_ynamicTitle, "分享动态");
            }
            item.getUpdateAt();
            // Set again on every convert because rows are recycled; returning true consumes the
            // long press so the item click listener does not also fire.
            helper.itemView.setOnLongClickListener(v -> { delectDialog(item); return true; });
            SimpleDraweeView sdv_dynamicImage=helper.getView(R.id.sdv_dynamicImage);
            // Video dynamics show their first-frame image through getVideoFileUrl; all others load
            // the webp image through getFileUrl.
            if (!TextUtils.isEmpty(item.getVideoName())){
                sdv_dynamicImage.setImageURI(Http.Media.getVideoFileUrl(item.getVideoFirstFrameImageUrl(),item.getVideoFirstFrameImageName()));
            }else{
                sdv_dynamicImage.setImageURI(Http.Media.getFileUrl(item.getWebpImageUrl(),item.getWebpImageName()));
            }
        }
    }
}
