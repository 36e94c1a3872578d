/*
 * Binds one task per row into item_task, showing its name, intro and icon. Depending on whether
 * the task is complete, the row then shows either a status text or a finish button.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.TaskListResult;

import java.util.List;

/**
 * 我的任务的adapter
 */
public class TaskListAdapter extends BaseListAdapter<TaskListResult.ResultBeanBean.DataListBean> {
    public TaskListAdapter(Context context, List<TaskListResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        convertView = convertView != null ? convertView : mInflater.inflate(R.layout.item_task, null);
        TextView finishBtn = ViewHolder.get(convertView, R.id.finish_btn);
        TextView statusTv = ViewHolder.get(convertView, R.id.status_tv);
        TextView taskNameTv = ViewHolder.get(convertView, R.id.task_name_tv);
        TextView introTv = ViewHolder.get(convertView, R.id.intro_tv);
        ImageView image = ViewHolder.get(convertView, R.id.image);

        // Both indicators are hidden first, so a recycled row starts clean and exactly one of them
        // is shown below.
        statusTv.setVisibility(View.GONE);
        finishBtn.setVisibility(View.GONE);
        TaskListResult.ResultBeanBean.DataListBean bean = list.get(position);

        taskNameTv.setText(bean.getTaskName());
        introTv.setText(bean.getIntro());
        // getResId is used directly as a drawable resource id for the image background.
        image.setBackgroundResource(bean.getResId());
        // Only the exact string "0" counts as incomplete and shows the status text from
        // getStatusTv. Any other value, such as "1", shows the finish button instead.
        if (bean.getIsComplete().equals("0")){
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText(bean.getStatusTv());
        }else{
            finishBtn.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
