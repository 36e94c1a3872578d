/*
 * Renders a donation ranking list in the BaseListAdapter style. Each row shows an avatar, a
 * display name, a food coupon total and a rank marker. The first three positions show medal
 * images, and later positions show their rank as a number. Rows are recycled, so every visible
 * state is set again on each bind.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.DonationRankResult;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.util.List;

public class DonatListAdapter extends BaseListAdapter<DonationRankResult.ResultBeanBean.DataListBean> {
    public DonatListAdapter(Context context, List<DonationRankResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; a new row is inflated only when none is passed in. It is
        // inflated with a null parent.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_donate, null);
        }
        DonationRankResult.ResultBeanBean.DataListBean dataListBean = list.get(position);
        ImageView rankImg = (ImageView) ViewHolder.get(convertView, R.id.rank_img);
        TextView rankTv = (TextView) ViewHolder.get(convertView, R.id.rank_tv);
        SimpleDraweeView avaterImg = (SimpleDraweeView) ViewHolder.get(convertView, R.id.avater_img);
        TextView nametv = (TextView) ViewHolder.get(convertView, R.id.name_tv);
        TextView countTv = (TextView) ViewHolder.get(convertView, R.id.count_tv);
        // The avatar address is built from the OSS head image path and the image URL.
        avaterImg.setImageURI(StringUtils.getImagePathAdd8080(dataListBean.getOssUserHeadImagePath(),dataListBean.getImageUrl()));
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the account
        // number.
        if (!TextUtils.isEmpty(dataListBean.getNickName())) {
            nametv.setText(dataListBean.getNickName());
        } else {
            nametv.setText(dataListBean.getAccountNo());
        }
        countTv.setText(String.valueOf(dataListBean.getFoodCouponSUM()));

        // Both visibilities are set on every bind. Otherwise a recycled row could keep the medal
        // or number state of the row it last showed.
        if (position < 3) {
            rankTv.setVisibility(View.GONE);
            rankImg.setVisibility(View.VISIBLE);
        } else {
            rankTv.setVisibility(View.VISIBLE);
            rankImg.setVisibility(View.GONE);
        }
        // Positions 0 to 2 choose a medal drawable. Any other position shows its 1-based rank, so
        // position 3 shows "4".
        if (position == 0) {
            rankImg.setBackgroundResource(R.drawable.ranking_no1);
        } else if (position == 1) {
            rankImg.setBackgroundResource(R.drawable.ranking_no2);
        } else if (position == 2) {
            rankImg.setBackgroundResource(R.drawable.ranking_no3);
        } else {
            rankTv. setText(String.valueOf(position +1));
        }
        return convertView;
    }
}
