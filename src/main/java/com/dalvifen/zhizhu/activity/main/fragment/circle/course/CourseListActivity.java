/*
 * Shows courses in a two-column grid and reloads them from the server each time the screen
 * resumes. Tapping a course opens CourseDetailActivity with its cover URL, video URL and course id
 * as extras. courseList is shared by the adapter and the click handler, and only the network
 * callback changes it. When no user is logged in, the login screen opens instead of loading.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter.CourseListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CourseListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.CourseListResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * The adapter is built over this same list and the click handler indexes it by position, so it
     * must stay in step with what the adapter shows.
     */
    List<CourseListResult.ResultBeanBean.DataListBean> courseList = new ArrayList<>();
    private CourseListAdapter courseListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        ButterKnife.bind(this);
        // Top padding equal to the status bar height keeps the content clear of the status bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Converts 5 dp to pixels for the spacing around each grid cell.
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(ScreenUtil.dip2px(5.0F));
        recyclerView.addItemDecoration(itemDecoration);

        courseListAdapter = new CourseListAdapter(R.layout.item_course, courseList);
        courseListAdapter.bindToRecyclerView(recyclerView);
        courseListAdapter.openLoadAnimation();

        courseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is valid for courseList only because the adapter was given this
                // same list instance.
                CourseListResult.ResultBeanBean.DataListBean dataListBean = courseList.get(position);
                String thumbUrl;
                String videoUri;
                // The host prefix, path and file name are joined with nothing added between them,
                // so any separator has to come from the path field. The adapter builds cover URLs
                // the same way.
                thumbUrl = "http://api.sample-host.example:8080" + dataListBean.getCoverImageUrl() + dataListBean.getCoverImageName();
                videoUri = "http://api.sample-host.example:8080" + dataListBean.getVideoUrl() + dataListBean.getVideoName();
                Intent intent = new Intent(CourseListActivity.this, CourseDetailActivity.class);
                intent.putExtra("thumbUrl", thumbUrl);
                intent.putExtra("videoUrl", videoUri);
                intent.putExtra("courseId", dataListBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list on first display and again after returning
        // from a course or from login.
        getCourseList();
    }

    private void getCourseList() {
        // When logged out, no request is sent and the login screen opens; the next onResume after
        // returning tries again.
        if (Constants.UserManager.isLogin()) {
            CourseListRequest request = new CourseListRequest("masterClassHandler");
            request.setMethodName("masterClassList");
            request.setPageNumber("1");
            // A single page of at most 99 courses is requested, so any courses beyond that are
            // never shown.
            request.setPageSize("99");
            request.setUserId(Constants.UserManager.get().realmGet$id());

            RetrofitManager.getInstance().getRequestService().getCourseList(RetrofitManager.setRequestBody(request))
                    .enqueue(new RequestCallback<CourseListResult>() {
                        @Override
                        public void success(CourseListResult result) {
                            CourseListResult.ResultBeanBean resultBeanBean = result.getResultBean();
                            if (resultBeanBean != null) {
                                List<CourseListResult.ResultBeanBean.DataListBean> dataList = resultBeanBean.getDataList();
                                // A missing or empty list leaves the items already shown in place.
                                if (dataList != null && dataList.size() > 0) {
                                    courseList.clear();
                                    courseList.addAll(dataList);
                                    // Passes the same list the adapter already holds.
                                    courseListAdapter.setNewData(courseList);
                                    courseListAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void failure(int errorCode) {

                        }
                    });
        } else {
            startActivity(new Intent(this, NewLoginActivity.class));
        }

    }
}
