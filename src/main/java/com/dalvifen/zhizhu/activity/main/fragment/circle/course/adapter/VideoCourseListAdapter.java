/*
 * Binds video course list entries to rows showing a cover image, title, description and mentor
 * name. The cover uses the hosted path when present, and otherwise a URL joined from a fixed host
 * prefix, the cover path and the file name.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.VideoCourseListResult;

public class VideoCourseListAdapter extends BaseQuickAdapter<VideoCourseListResult.ResultBeanBean.DataListBean, BaseViewHolder> {

    /**
     * No list is passed here, so the adapter starts without rows until data is supplied to it
     * later.
     */
    public VideoCourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCourseListResult.ResultBeanBean.DataListBean dataListBean) {
        SimpleDraweeView imageView = helper.getView(R.id.image);

        String imageUrl = dataListBean.getCoverImageUrl();
        String imageName = dataListBean.getCoverImageName();
        // Null and empty hosted paths are both treated as absent.
        if (dataListBean.getOssCoverImageUrlPath() != null && !dataListBean.getOssCoverImageUrlPath().isEmpty()) {
            imageView.setImageURI(dataListBean.getOssCoverImageUrlPath());
        } else {
            // The parts are joined without separators, for example path "/c/" and name "b.png"
            // give the prefix followed by "/c/b.png".
            imageView.setImageURI("http://api.app.example:8080" + imageUrl + imageName);
        }

        ((TextView) helper.getView(R.id.title_tv)).setText(dataListBean.getCourseTitle());
        ((TextView) helper.getView(R.id.intro_tv)).setText(dataListBean.getClassDesc());
        ((TextView) helper.getView(R.id.teacher_tv)).setText(dataListBean.getMentorName());

    }
}
