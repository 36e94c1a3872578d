/*
 * Sorts JPush conversations by their extra field read as an integer, smallest first, so
 * conversations with no extra end up after all numbered ones.
 */
package com.dalvifen.zhizhu.jMessage.utils;

import android.text.TextUtils;

import cn.jpush.im.android.api.model.Conversation;

import java.util.Comparator;

/**
 * 排序消息列表.
 */
public class SortTopConvList implements Comparator<Conversation>{


    @Override
    public int compare(Conversation conversation1, Conversation conversation2) {
        // Empty extras count as equal to each other and sort after numeric extras. Non-numeric
        // extras throw NumberFormatException from parseInt.
        if(TextUtils.isEmpty(conversation1.getExtra()) && TextUtils.isEmpty(conversation2.getExtra())){
            return 0;
        }
        else if(TextUtils.isEmpty(conversation1.getExtra())){
            return 1;
        }
        else if(TextUtils.isEmpty(conversation2.getExtra())){
            return -1;
        }
        else if(Integer.parseInt(conversation1.getExtra()) > Integer.parseInt(conversation2.getExtra())){
            return 1;
        }
        else if(Integer.parseInt(conversation1.getExtra()) < Integer.parseInt(conversation2.getExtra())){
            return -1;
        }else {
            return 0;
        }
    }

}
