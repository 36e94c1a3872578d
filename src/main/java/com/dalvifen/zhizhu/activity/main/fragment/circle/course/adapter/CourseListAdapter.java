/*
 * Fills one grid cell of the course list: the cover image is loaded from a URL made of a fixed
 * host plus the item's path and file name, and three text views show the mentor name, course title
 * and description.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.CourseListResult;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseListResult.ResultBeanBean.DataListBean, BaseViewHolder> {


    public CourseListAdapter(int layoutResId, @Nullable List<CourseListResult.ResultBeanBean.DataListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each bound row; every view id used here must exist in the layout passed to the
     * constructor, or the cast or lookup fails.
     */
    @Override
    protected void convert(BaseViewHolder helper, CourseListResult.ResultBeanBean.DataListBean item) {
        ((SimpleDraweeView) helper.getView(R.id.coverImage))
                .setImageURI("http://api.sample-host.example:8080" + item.getCoverImageUrl() + item.getCoverImageName());
        ((TextView) helper.getView(R.id.name_tv)).setText(item.getMentorName());
        ((TextView) helper.getView(R.id.title_tv)).setText(item.getCourseTitle());
        ((TextView) helper.getView(R.id.content_tv)).setText(item.getClassDesc());
    }
}
