/*
 * Watches for SMS changes and, on each one, reads the newest inbox message. When that message
 * comes from one fixed sender address, the first run of six digits in its body is sent to the
 * handler as message what 1. The same handler passed to the constructor also delivers the onChange
 * calls.
 */
package com.dalvifen.zhizhu.activity.login;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsObserver extends ContentObserver {
    private Context mContext;
    private Handler mHandler;

    public SmsObserver(Context context, Handler handler) {
        super(handler);
        this.mContext = context;
        mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // Changes reported for the raw URI are skipped, so only other SMS URIs trigger an inbox
        // read.
        if (uri.toString().equals("content://sms/raw")) {
            return;
        }
        Uri inboxUri = Uri.parse("content://sms/inbox");
        // Sorting by _id descending makes the first row the most recently stored message.
        Cursor c = mContext.getContentResolver().query(inboxUri, null, null, null, "_id desc");
        if (c != null) {
            if (c.moveToFirst()) {
                // 发件人
                String address = c.getString(c.getColumnIndex("address"));
                // 收件箱短信
                String body = c.getString(c.getColumnIndex("body"));
                Log.e("DEBUG", "发件人为：" + address);
                // 判断是否是指定发件人的短信，如果是，进行截取。
                String SENDER = "10600000000000000000";
                if (address.equals(SENDER)) {
                    // For example, the body "code 123456, valid 5 min" yields "123456". A longer
                    // run such as "1234567" also matches, giving its first six digits.
                    Pattern pattern = Pattern.compile("(\\d{6})");
                    Matcher matcher = pattern.matcher(body);
                    if (matcher.find()) {
                        String res = matcher.group(0);
                        Log.e("DEBUG", "code received");
                        mHandler.obtainMessage(1, res).sendToTarget();// 将6位数字
                        // 发送到hanlder中去
                    }
                }
            }
            // The cursor is closed whether or not a row was found.
            c.close();
        }

    }
}
