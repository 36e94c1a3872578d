/*
 * Binds pet notifications to the notification row layout with a fixed title, the item's content
 * and time, and an unread marker. Tapping a row sends logged-out users to the login screen. For a
 * logged-in user, tapping an unread row sends a read request. On a non-null response, the item and
 * its stored record are marked read in one transaction and the list is redrawn.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ReadMsgRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReadMsgResult;
import com.dalvifen.zhizhu.model.PetNotify;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.view.NotifyView;

import java.util.List;

public class PetNotifyAdapter extends BaseListAdapter<PetNotify> {

    public PetNotifyAdapter(Context c, List<PetNotify> l) {
        super(c, l);
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(R.layout.item_notify_msg, null);
        }
        final PetNotify data = list.get(position);
        LinearLayout layout=ViewHolder.get(view, R.id.clickLayout);
        TextView tv_datatime = ViewHolder.get(view, R.id.datetime_tv);
        TextView tv_title = ViewHolder.get(view, R.id.title_tv);
        TextView tv_content = ViewHolder.get(view, R.id.content_tv);
        NotifyView notifyView= ViewHolder.get(view, R.id.notify_icon);
        // The read flag is a string; only "0" counts as unread.
        if (data.getIsRead().equals("0")){
            notifyView.setVisibility(View.VISIBLE);
        }else {
            notifyView.setVisibility(View.GONE);
        }
        tv_datatime.setText(TimeUtils.getTime(data.getCreateAt()));
        // Every pet notification gets the same fixed title; the item supplies only the content and
        // time.
        tv_title.setText("AR宠物通知");
        tv_content.setText(data.getContent());
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no user is logged in, the click only opens the login screen, and no read
                // request is sent.
                if (Constants.UserManager.isLogin()){
                    // The cast requires the adapter's context to be a FragmentActivity; any other
                    // context type throws when a logged-in user taps a row.
                    RxPermissions rxPermissions=new RxPermissions((FragmentActivity)mContext);
                    // Already-read rows send nothing when tapped.
                    if (data.getIsRead().equals("0")){
                        ReadMsgRequest mRequest = new ReadMsgRequest("newsHandler");
                        mRequest.setId(String.valueOf(data.getId()));
                        mRequest.setMethodName("readTheMessage");
                        RetrofitManager.getInstance().getRequestService().readMessage(RetrofitManager.setRequestBody(mRequest)).enqueue(new RequestCallback<ReadMsgResult>() {
                            @Override
                            public void success(ReadMsgResult result) {

                                // A null result leaves the flag unchanged, so the dot stays
                                // visible.
                                if (result != null) {
                                    // The item and the stored record with the same id are both
                                    // marked "1" inside one transaction, so the read state
                                    // survives reloading from the database.
                                    DB.get().beginTransaction();
                                    data.setIsRead("1");
                                    PetNotify petNotify=DB.get().where(PetNotify.class).equalTo("id", data.getId()).findFirst();
                                    petNotify.setIsRead("1");
                                    DB.get().commitTransaction();
                                    // Redrawing rebinds every row, which hides the dot for this
                                    // item.
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void failure(int code) {

                            }
                        });
                    }
                }else{
                    Intent intent=new Intent(mContext, NewLoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        return view;
    }



}
