/*
 * Binds a course's related videos to rows showing a cover image, title and description. The cover
 * comes from the item's hosted path when that path is present. Otherwise it uses a URL built from
 * a fixed host prefix plus the item's cover path and file name.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.CourseDetailResult;

import java.util.List;

public class CourseVideoListAdapter extends BaseQuickAdapter<CourseDetailResult.ResultBeanBean.RelatedVideoListBean, BaseViewHolder> {
    public CourseVideoListAdapter(int layoutResId, @Nullable List<CourseDetailResult.ResultBeanBean.RelatedVideoListBean> relatedVideoListBeanList) {
        super(layoutResId, relatedVideoListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailResult.ResultBeanBean.RelatedVideoListBean item) {
        SimpleDraweeView imageView = helper.getView(R.id.item_coursse_video_image);
        // Null and empty both count as absent, so an empty hosted path falls through to the built
        // URL.
        if (item.getOssCoverImageUrlPath() != null && !item.getOssCoverImageUrlPath().isEmpty()) {
            imageView.setImageURI(item.getOssCoverImageUrlPath());
        } else {
            // The parts are joined with no separator, so the cover path must end with a slash. For
            // example, path "/img/" and name "a.jpg" append "/img/a.jpg" to the host prefix.
            imageView.setImageURI("http://api.app.example:8080" + item.getCoverImageUrl() + item.getCoverImageName());
        }

        helper.setText(R.id.item_coursse_video_name, item.getCourseTitle());
        helper.setText(R.id.item_coursse_video_desc, item.getClassDesc());
    }
}
