/*
 * Shows three fixed visibility options and returns the one the user picked. init() binds the list,
 * fills it with the options, and installs an item click handler. That handler keeps exactly one
 * option checked by clearing them all and then checking the tapped one. The OK button, bound
 * through the ViewBinding class, scans the adapter's data and returns the checked option's
 * description.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.permission.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.permission.SendPermissionActivity;
import com.dalvifen.zhizhu.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页面可见权限
 */
public class SendPermissionPresenter extends BasePresenter {
  @BindView(R.id.recycler_permission)
  RecyclerView recycler_permission;

  /**
   * The same list handed to the adapter in data(); the click handler indexes it by adapter
   * position, so its order must match the displayed rows.
   */
  ArrayList<SendPermissionModel> data = new ArrayList<>();
  private SendPermissionAdapter sendPermissionAdapter = new SendPermissionAdapter();


  public SendPermissionPresenter(Activity activity) {
    super(activity);
  }


  @OnClick(R.id.tv_send_permission_ok)
  public void tv_send_permission_ok() {
    // This local shadows the field and reads the adapter's list. If nothing is checked, the Intent
    // goes back with no extra.
    List<SendPermissionModel> data = sendPermissionAdapter.getData();
    Intent in = new Intent();
    for (int i = 0; i < data.size(); i++) {
      Log.d("RONG", "tv_send_permission_ok: " + data.get(i).toString());
      if (data.get(i).isCheck) {
        // The description is returned, not the title. Picking "私密" sends "仅自己可见". If several items
        // were checked, the last one in the list wins.
        in.putExtra(SendPermissionActivity.RESULT_KEY, data.get(i).desc);
        in.putExtra("type", i);
      }
    }
    activity.setResult(SendPermissionActivity.RESULT_CODE, in);
    finish();
  }

  @Override
  public void init() {
    initView();
    // initView must run before data(), because data() pushes the list into the adapter that
    // initView attached to the RecyclerView.
    data();
    listener();
  }


  private void data() {
    data.add(new SendPermissionModel("公开", "所有人可见"));
    data.add(new SendPermissionModel("好友可见", "好友列表中的人可见"));
    data.add(new SendPermissionModel("私密", "仅自己可见"));

    sendPermissionAdapter.setNewData(data);
  }

  private void listener() {
    sendPermissionAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Clears the selected state of every visible row at once; notifyDataSetChanged then rebinds
      // the rows, and convert() selects the checked row.
      clearChild((ViewGroup) view.getParent());
      // only one permission can be checked at a time
      for (SendPermissionModel model : data) {
        model.isCheck = false;
      }
      // Tapping the second row leaves only "好友可见" checked, whatever was checked before.
      data.get(position).isCheck = true;
      sendPermissionAdapter.notifyDataSetChanged();
    });
  }

  /**
   * Walks only the parent's current children, so rows that are scrolled off screen are reset by
   * the rebind rather than here.
   */
  private void clearChild(ViewGroup parent) {
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View childAt = parent.getChildAt(i);
      childAt.setSelected(false);
    }
  }

  @Override
  public void initView() {
    super.initView();
    recycler_permission.setLayoutManager(new LinearLayoutManager(activity));
    recycler_permission.setAdapter(sendPermissionAdapter);
  }

  class SendPermissionAdapter extends BaseQuickAdapter<SendPermissionModel, BaseViewHolder> {

    public SendPermissionAdapter() {
      super(R.layout.layout_send_permission);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendPermissionModel item) {
      // The row's selected state follows isCheck, so the layout can style the chosen option
      // through its selector.
      helper.itemView.setSelected(item.isCheck);
      helper.setText(R.id.tv_permissionName, item.title);
      helper.setText(R.id.tv_permissionContent, item.desc);
    }
  }

  class SendPermissionModel {
    boolean isCheck;
    String title;
    String desc;


    @Override
    public String toString() {
      return "SendPermissionModel{" +
              "isCheck=" + isCheck +
              ", title='" + title + '\'' +
              ", desc='" + desc + '\'' +
              '}';
    }

    public SendPermissionModel(String title, String desc) {
      this.isCheck = isCheck;
      this.title = title;
      this.desc = desc;
    }
  }

}
