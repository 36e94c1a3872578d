/*
 * Tracks whether the app is opened for the first time on the current day, using a yyyy-MM-dd
 * string kept in private SharedPreferences. init computes today's string and compares it with the
 * stored one. onDestroy writes today's string back, so a later launch on the same day compares
 * equal. isTodayFirstLogin must run before onDestroy, since only it sets todayTime.
 */
package com.dalvifen.zhizhu.activity.main.presenter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.dalvifen.zhizhu.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PopupPerDayPresenter extends BasePresenter {

    public PopupPerDayPresenter(Activity activity) {
        super(activity);
    }
    public String todayTime;

    @Override
    public void init() {
        isTodayFirstLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        saveExitTime(todayTime);
    }

    //存储本次登录时间
    private void saveExitTime(String time) {
        SharedPreferences sharPreferences = activity.getSharedPreferences(
                "LastLoginTime", activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharPreferences.edit();
        editor.putString("LoginTime", time);
        editor.apply();//提交
    }

    //判断是否是今天首次登录
    public boolean isTodayFirstLogin() {
        // When nothing is stored, a fixed fallback string is used, so the first run counts as a
        // new day unless that string matches today.
        final SharedPreferences sharPreferences = activity
                .getSharedPreferences("LastLoginTime", activity.MODE_PRIVATE);
        //读取之前的登录时间
        String lastLoginTime = sharPreferences.getString("LoginTime", "2017-04-08");
        //获取时间的格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //获取当前时间
        Date currentSystemDate = new Date();
        //格式化当前时间
        todayTime = dateFormat.format(currentSystemDate);

        // The comparison is exact text: a stored value from the same day gives false, and any
        // other value, earlier or later, gives true.
        if (lastLoginTime.equals(todayTime)) {

            Log.e("Time", lastLoginTime);
            return false;
        } else {
            Log.e("date", lastLoginTime);
            Log.e("todayDate", todayTime);
            return true;
        }
    }


}
