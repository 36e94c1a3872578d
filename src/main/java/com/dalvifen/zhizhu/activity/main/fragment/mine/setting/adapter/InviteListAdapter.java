/*
 * Binds each invited user in a ListView row to an avatar, nickname and creation time. It reuses
 * the row view whenever the list passes one back.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.InviteResult;

import java.util.List;

/**
 * 我邀请的人: avatar, nickname and registration time of each invited user.
 */
public class InviteListAdapter extends BaseListAdapter<InviteResult.ResultBeanBean.DataListBean> {
    public InviteListAdapter(Context context, List<InviteResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        InviteResult.ResultBeanBean.DataListBean dataListBean = list.get(position);
        // Inflates only when there is no recycled row. With a null parent, the layout_ attributes
        // on the item's root are not applied.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_invite_list, null);
        }
        SimpleDraweeView avatar = ViewHolder.get(convertView, R.id.user_avatar);
        TextView nickName = ViewHolder.get(convertView, R.id.nickName_tv);
        TextView time = ViewHolder.get(convertView, R.id.time_tv);
        // The avatar URL is built from the item's path and file name by Http.Media.getFileUrl.
        avatar.setImageURI(Http.Media.getFileUrl(dataListBean.getImageUrl(), dataListBean.getImageName()));
        nickName.setText(dataListBean.getNickName());
        // createAt is shown as the server sends it, without any formatting.
        time.setText(dataListBean.getCreateAt());
        return convertView;
    }
}
