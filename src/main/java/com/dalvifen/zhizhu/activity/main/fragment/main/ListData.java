/*
 * Holds a list of feed items behind a plain getter and setter; setList keeps the given list itself
 * without copying it.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;

import java.util.ArrayList;

public class ListData {

    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> list;

    public ArrayList<SquareResultModel.ResultBeanBean.DataListBean> getList() {
        return list;
    }

    public void setList(ArrayList<SquareResultModel.ResultBeanBean.DataListBean> list) {
        this.list = list;
    }
}
