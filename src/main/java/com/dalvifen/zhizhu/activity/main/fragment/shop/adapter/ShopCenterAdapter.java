/*
 * Shows sale activities with a live countdown. A Timer started in the constructor fires once a
 * second, subtracts 1000 ms from each item's useTime on the UI thread, and calls
 * notifyItemChanged, which runs convert again for that row. convert first passes the row through
 * setTime. That method either formats the remaining time or, once useTime is at most 1000, moves
 * the item to its next status. convert then styles the badge from that possibly updated status.
 * Everything is driven by the numeric status string, which setTime changes on the bean itself.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop.adapter;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryShopListResult;
import com.dalvifen.zhizhu.utils.FontUtils;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ShopCenterAdapter extends BaseQuickAdapter<QueryShopListResult.ResultBeanBean.DataListBean, BaseViewHolder> {
    public Timer timer = new Timer();
    /**
     * Pads each time field to two digits, so 5 minutes becomes "05".
     */
    DecimalFormat df = new DecimalFormat("######00");
    int dayTime = 86400;
    Typeface typeface;

    public ShopCenterAdapter(BaseActivity context, int layout) {
        super(layout);
        this.mContext = context;
        typeface = FontUtils.Init().getAliHui(mContext.getAssets());
        // Starts ticking as soon as the adapter exists, even before data is set; with an empty
        // mData each tick simply does nothing.
        startTime();
    }

    public void startTime() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < mData.size(); i++) {
                            long userTime = mData.get(i).getUseTime();
                            // Only rows with more than one second left are counted down; rows at
                            // 1000 ms or less are left for setTime to advance.
                            if (userTime > 1000) {
                                long newTime = userTime - 1000;
                                mData.get(i).setUseTime(newTime);
                                // Example: useTime 2500 becomes 1500 and takes the else branch;
                                // the next tick gives 500, and with timeFlag true the flag is
                                // cleared. Both branches refresh the row.
                                if (newTime <= 1000 && mData.get(i).isTimeFlag()) {
                                    mData.get(i).setTimeFlag(false);
                                    notifyItemChanged(i + getHeaderLayoutCount());
                                } else {
                                    mData.get(i).setTimeFlag(true);
                                    notifyItemChanged(i + getHeaderLayoutCount());
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * When useTime has run down to 1000 ms or less, the status moves on: "0" becomes "1" with a
     * new countdown to endAt, "1" becomes "2" and shows the ended text, "2" shows that text
     * without being changed, and "3" or higher hides the badge. Integer.parseInt requires the
     * status to be numeric.
     */
    private void setTime(BaseViewHolder holder, int position) throws ParseException {
        QueryShopListResult.ResultBeanBean.DataListBean bean = mData.get(position);
        TextView countDown_tv = holder.getView(R.id.countdown_tv);
        countDown_tv.setTypeface(typeface);
        countDown_tv.setTextColor(mContext.getResources().getColor(R.color.black_text_2f));
        countDown_tv.setVisibility(View.VISIBLE);
        long userTime = bean.getUseTime();
        if (userTime > 1000) {
            // Whole seconds left, so 3600500 ms becomes 3600 s.
            long time = userTime / 1000;
            setTimeShow(time, holder, position);
        } else {
            String status = bean.getStatus();
            int states = Integer.parseInt(status);
            states = states + 1;
            if (states < 3) {
                bean.setStatus(String.valueOf(states));
                if (states == 1) {//开始倒计时
                    // Read as yyyy-MM-dd HH:mm in the device's default time zone; any other format
                    // throws ParseException, which convert catches and prints.
                    String beginTime = bean.getEndAt();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date begin = sdf.parse(beginTime);  //将字符串转为时间日期
                    long startTime = System.currentTimeMillis();
                    long end = begin.getTime();
                    long newtime = end - startTime;
                    bean.setUseTime(newtime);
                    // The recursion ends: if endAt is already past, newtime is at most 1000, so
                    // the second call moves the status from "1" to "2" and shows the ended text.
                    setTime(holder, position);
                } else if (states == 2) {
                    holder.setText(R.id.countdown_tv, "活动已结束");
                }
            } else if (states == 3) {
                holder.setText(R.id.countdown_tv, "活动已结束");
            } else {
                countDown_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds, then takes one second off with
     * borrowing. For example, 3600 is 1:00:00 before that step; the second wraps to 59, the minute
     * wraps from -1 to 59 and the hour drops to 0, giving 00:59:59.
     */
    private void setTimeShow(long time, BaseViewHolder holder, int position) {
        long hour = time / (60 * 60);
        int hours = (int) hour % 24;
        int minute = (int) (time / 60) % 60;
        int second = (int) time % 60;
        int day = (int) (hour / 24);
        second = second - 1;
        if (second < 0) {
            second = 59;
            minute = minute - 1;
            if (minute < 0) {
                minute = 59;
                hours = hours - 1;
                if (hours < 0) {
                    hours = 23;
                    day = day - 1;
                }
            }
        }
        // Any status other than "0" or "1" keeps this ended text, which means "activity has
        // ended".
        String str = "活动已结束";
        QueryShopListResult.ResultBeanBean.DataListBean bean = mData.get(position);
        // Days are shown once day is at least 1. For 90061 s, day is 1 and the text reads
        // 1天01:01:00.
        if (day >= 1) {
            if (bean.getStatus().equals("0")) {
                str = String.format("开售时间:%s天%s:%s:%s", day, df.format(hours), df.format(minute), df.format(second));
            } else if (bean.getStatus().equals("1")) {
                str = String.format("剩余时间:%s天%s:%s:%s", day, df.format(hours), df.format(minute), df.format(second));
            }
        } else {
            if (bean.getStatus().equals("0")) {
                str = String.format("开售时间:%s:%s:%s", df.format(hours), df.format(minute), df.format(second));
            } else if (bean.getStatus().equals("1")) {
                str = String.format("剩余时间:%s:%s:%s", df.format(hours), df.format(minute), df.format(second));
            }
        }
        holder.setTypeface(typeface, R.id.countdown_tv);
        holder.setText(R.id.countdown_tv, str);
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryShopListResult.ResultBeanBean.DataListBean bean) {
        TextView nameView = holder.getView(R.id.name_tv);
        try {
            // setTime finds the bean in mData by bean.getPosition(), so that value must equal the
            // item's index in the adapter's data.
            setTime(holder, bean.getPosition());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDraweeView backgroundView = holder.getView(R.id.backgroundView);
        String s = StringUtils.getImagePathAdd8080(bean.getOssCoverImagePath(), bean.getCoverUrl());
        // Only a string starting with http is loaded; otherwise the view keeps whatever image it
        // already had.
        if (s.startsWith("http")) {
            backgroundView.setImageURI(s);
        }
        if (bean.getStatus().equals("3")) {
            backgroundView.setImageURI(Uri.parse("res://" + mContext.getPackageName() + "/" + R.mipmap.shop_backgroung2));
        }
        nameView.setText(bean.getActivityName());
        TextView countDown_tv = holder.getView(R.id.countdown_tv);
        countDown_tv.setVisibility(View.VISIBLE);
        countDown_tv.setTypeface(typeface);
        countDown_tv.getPaint().setFakeBoldText(true);
        // Runs after setTime, so it sees any status setTime just advanced. For "0" and "2" it
        // replaces the countdown text with fixed labels meaning not started and ended. For "1" it
        // keeps the text setTime wrote.
        if (bean.getStatus().equals("0")) {
            countDown_tv.setText("未开始");
            countDown_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            countDown_tv.setBackgroundResource(R.drawable.action_state_not);
        } else if (bean.getStatus().equals("1")) {
            countDown_tv.setTypeface(typeface);
            countDown_tv.setBackgroundResource(R.drawable.action_time_ing);
            countDown_tv.setTextColor(mContext.getResources().getColor(R.color.black_text_2f));
        } else if (bean.getStatus().equals("2")) {
            countDown_tv.setText("已结束");
            countDown_tv.setTextColor(mContext.getResources().getColor(R.color.gray_text_9c));
            countDown_tv.setBackgroundResource(R.drawable.action_state_end);
        } else if (bean.getStatus().equals("3")) {
            countDown_tv.setVisibility(View.GONE);
        }
    }
}
