/*
 * Shows a list of video courses that can be filtered by two rows of category labels. onCreate sets
 * up the list adapter and sends two independent requests. One fetches the category tree, which
 * fills the parent-name list and a deduplicated child-name list and then builds both label rows
 * through showMenu. The other fetches the course list with an empty classify id. Clicking a label
 * stores its position in parentIndex or childIndex, restyles that row and requests courses for the
 * combined selection. Tapping a course opens CourseDetailActivity with its cover URL and id.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nex3z.flowlayout.FlowLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter.VideoCourseListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.MasterClassifyVideoRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.VideoCourseListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.MasterClassifyVideoResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VideoCourseListResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description 视频课程列表
 */
public class VideoCourseActivity extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.newhand_layout)
    RelativeLayout newhandLayout;
    @BindView(R.id.question_layout)
    RelativeLayout questionLayout;
    @BindView(R.id.firstCataLayout)
    FlowLayout firstCataLayout;
    @BindView(R.id.secondCataLayout)
    FlowLayout secondCataLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shows videoList: the item click handler reads videoList by adapter position, so the adapter
     * and this list must always hold the same rows.
     */
    VideoCourseListAdapter adapter;
    /**
     * Category tree from the last successful classify response, replaced as a whole on success;
     * setClickStatus maps label positions back into this list.
     */
    List<MasterClassifyVideoResult.ResultBeanBean.DataListBean> videoClassifyList = new ArrayList<>();
    /**
     * Child category names gathered from every parent; a name that appears under several parents
     * is kept once, in first-seen order.
     */
    List<String> simpleChildList = new ArrayList<>();
    /**
     * Parent names in the same order as videoClassifyList, so parent label i+1 corresponds to
     * entry i; each successful classify response appends to it.
     */
    List<String> simpleParentList = new ArrayList<>();
    List<VideoCourseListResult.ResultBeanBean.DataListBean> videoList = new ArrayList<>();

    /**
     * Selected label position in each row: 0 is the leading 全部 label and n >= 1 means list entry
     * n-1; each click sets one index and setClickStatus reads both.
     */
    private int parentIndex = 0;
    private int childIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course);
        // Binding must come after setContentView, because the bound views only exist once the
        // layout has been inflated.
        ButterKnife.bind(this);

        if (llRoot != null) {
            // Pads the root by the status bar height so the content starts below the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        adapter = new VideoCourseListAdapter(R.layout.item_course_videolist);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes videoList directly, which is the list the adapter was
                // given in getVideoList.
                VideoCourseListResult.ResultBeanBean.DataListBean dataListBean = videoList.get(position);
                String thumbUrl;
                // Uses the cover path when it is present and non-empty; otherwise the URL is built
                // from a fixed host prefix plus the cover's URL and file name.
                if (dataListBean.getOssCoverImageUrlPath() == null || dataListBean.getOssCoverImageUrlPath().isEmpty()) {
                    thumbUrl = "http://api.course-host.example:8080" + dataListBean.getCoverImageUrl() + dataListBean.getCoverImageName();
                } else {
                    thumbUrl = dataListBean.getOssCoverImageUrlPath();
                }
                Intent intent = new Intent(VideoCourseActivity.this, CourseDetailActivity.class);
                intent.putExtra("thumbUrl", thumbUrl);
                intent.putExtra("courseId", videoList.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);

        // The two requests run asynchronously and can finish in either order; each one updates
        // only its own part of the screen.
        getVideoClassify();
        getVideoList("");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Requests the courses for a classify id and replaces the shown list; setClickStatus passes a
     * single id or several ids joined by "-".
     */
    private void getVideoList(String classifyId) {
        VideoCourseListRequest request = new VideoCourseListRequest("masterClassHandler");
        request.setMasterClassifyId(classifyId);
        request.setMethodName("masterClassListVidea");
        // Asks for page 1 with a page size of 99, so at most one page is ever loaded and there is
        // no paging beyond it.
        request.setPageNumber("1");
        request.setPageSize("99");
        RetrofitManager.getInstance().getRequestService().getVideoCourseList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<VideoCourseListResult>() {
            @Override
            public void success(VideoCourseListResult result) {
                List<VideoCourseListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                // Clearing first means an empty or null data list leaves the screen empty instead
                // of keeping the previous results.
                videoList.clear();
                if (dataList != null && dataList.size() > 0) {
                    videoList.addAll(dataList);
                }
                // Passes the same videoList instance to the adapter, so the adapter and the click
                // handler index the same rows.
                adapter.setNewData(videoList);
            }

            // A failed request is ignored, and the list keeps whatever it showed before.
            @Override
            public void failure(int errorCode) {

            }
        });
    }

    private void getVideoClassify() {
        MasterClassifyVideoRequest masterClassifyVideoRequest = new MasterClassifyVideoRequest("masterClassClassifyHandler");
        masterClassifyVideoRequest.setMethodName("masterClassClassifyListVidea");
        RetrofitManager.getInstance().getRequestService().getVideoClassify(RetrofitManager.setRequestBody(masterClassifyVideoRequest)).enqueue(new RequestCallback<MasterClassifyVideoResult>() {
            @Override
            public void success(MasterClassifyVideoResult result) {
                videoClassifyList = result.getResultBean().getDataList();

                // With no categories the label rows are never built, and setClickStatus's
                // non-empty check stops any filtered request.
                if (videoClassifyList != null && videoClassifyList.size() > 0) {
                    // Deduplicates by name while keeping order; for example, parents A[X,Y] and
                    // B[Y,Z] give [X,Y,Z].
                    Set<String> childTemp = new LinkedHashSet<>();
                    for (int i = 0; i < videoClassifyList.size(); i++) {
                        MasterClassifyVideoResult.ResultBeanBean.DataListBean dataListBean = videoClassifyList.get(i);
                        simpleParentList.add(dataListBean.getName());
                        List<MasterClassifyVideoResult.ResultBeanBean.DataListBean.ChildNodesBean> childNodes = dataListBean.getChildNodes();
                        if (childNodes != null && childNodes.size() > 0) {
                            for (int j = 0; j < childNodes.size(); j++) {
                                MasterClassifyVideoResult.ResultBeanBean.DataListBean.ChildNodesBean childNodesBean = childNodes.get(j);
                                childTemp.add(childNodesBean.getName());
                            }
                        }
                    }

                    simpleChildList = new ArrayList<>(childTemp);
                    showMenu();
                }

            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }

    private void showMenu() {
        // Clearing both rows first stops repeated calls from stacking labels.
        firstCataLayout.removeAllViews();
        secondCataLayout.removeAllViews();

        if (simpleParentList != null && simpleParentList.size() > 0) {
            // The leading 全部 label sits at child position 0 and starts in the selected style,
            // which matches the initial indices of 0.
            RelativeLayout layout = (RelativeLayout) View.inflate(this, R.layout.label_video, null);
            TextView tv = layout.findViewById(R.id.label_text);
            tv.setText("全部");
            layout.setBackgroundResource(R.drawable.bg_green10);
            tv.setTextColor(Color.parseColor("#46ADAA"));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    parentIndex = 0;
                    setClickStatus(firstCataLayout, parentIndex);
                }
            });
            firstCataLayout.addView(layout);

            for (int i = 0; i < simpleParentList.size(); i++) {
                String value = simpleParentList.get(i);
                RelativeLayout buttonLayout = (RelativeLayout) View.inflate(this, R.layout.label_video, null);
                TextView textView = (TextView) buttonLayout.findViewById(R.id.label_text);

                textView.setText(value);
                // The +1 offset accounts for the 全部 label at position 0, so the second parent (i =
                // 1) sets parentIndex to 2 and later reads videoClassifyList.get(1).
                final int fI = i;
                buttonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        parentIndex = fI + 1;
                        setClickStatus(firstCataLayout, fI + 1);
                    }
                });
                firstCataLayout.addView(buttonLayout);
            }
        }

        if (simpleChildList != null && simpleChildList.size() > 0) {
            RelativeLayout layout = (RelativeLayout) View.inflate(this, R.layout.label_video, null);
            TextView tv = layout.findViewById(R.id.label_text);
            tv.setText("全部");
            layout.setBackgroundResource(R.drawable.bg_green10);
            tv.setTextColor(Color.parseColor("#46ADAA"));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    childIndex = 0;
                    setClickStatus(secondCataLayout, childIndex);
                }
            });
            secondCataLayout.addView(layout);

            for (int i = 0; i < simpleChildList.size(); i++) {
                String value = simpleChildList.get(i);
                RelativeLayout buttonLayout = (RelativeLayout) View.inflate(this, R.layout.label_video, null);
                TextView textView = (TextView) buttonLayout.findViewById(R.id.label_text);
                textView.setText(value);
                secondCataLayout.addView(buttonLayout);
                final int fI = i;
                buttonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This uses the same offset: child name i is label position i+1, and
                        // setClickStatus reads simpleChildList.get(childIndex - 1).
                        childIndex = fI + 1;
                        setClickStatus(secondCataLayout, fI + 1);
                    }
                });
            }
        }

    }

    /**
     * Restyles every label in the clicked row so only position index looks selected, then sends a
     * course request for the combined parentIndex/childIndex selection.
     */
    private void setClickStatus(FlowLayout flowLayout, int index) {
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            RelativeLayout layout = (RelativeLayout) flowLayout.getChildAt(i);
            TextView tv = layout.findViewById(R.id.label_text);
            if (i == index) {
                layout.setBackgroundResource(R.drawable.bg_green10);
                tv.setTextColor(Color.parseColor("#46ADAA"));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                layout.setBackgroundResource(R.drawable.bg_grey3);
                tv.setTextColor(Color.parseColor("#787878"));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        // A request is made only after the category tree has loaded, because every filtered branch
        // indexes into videoClassifyList.
        if (videoClassifyList != null && videoClassifyList.size() > 0) {
            if (parentIndex == 0 && childIndex == 0) {
                // Both rows are on 全部, so the course request is repeated with the same empty id
                // that onCreate uses.
                getVideoList("");
            } else if (parentIndex == 0) {
                //只选择二级分类
                String childText = simpleChildList.get(childIndex - 1);
                // Collects the id of every child with the chosen name under any parent. For
                // example, matches with ids 5 and 9 give "5-9-".
                StringBuilder stringBuilder = new StringBuilder();
                for (int parindex = 0; parindex < videoClassifyList.size(); parindex++) {
                    MasterClassifyVideoResult.ResultBeanBean.DataListBean dataListBean = videoClassifyList.get(parindex);
                    List<MasterClassifyVideoResult.ResultBeanBean.DataListBean.ChildNodesBean> childNodes = dataListBean.getChildNodes();
                    if (childNodes == null) {
                        continue;
                    }
                    for (int childIndex = 0; childIndex < childNodes.size(); childIndex++) {
                        MasterClassifyVideoResult.ResultBeanBean.DataListBean.ChildNodesBean childNodesBean = childNodes.get(childIndex);
                        if (childNodesBean.getName().equals(childText)) {
                            stringBuilder.append(childNodesBean.getId()).append("-");
                        }
                    }
                }

                String ids = stringBuilder.toString();
                // Drops the trailing "-", so "5-9-" becomes "5-9".
                getVideoList(ids.substring(0, ids.length() - 1));
            } else if (childIndex == 0) {
                //只选择一级分类
                String id = videoClassifyList.get(parentIndex - 1).getId();
                getVideoList(id);

            } else {
                if (parentIndex != 0 && childIndex != 0) {
                    //二级分类按名称在所选一级分类下查找
                    String childText = simpleChildList.get(childIndex - 1);
                    // Looks up the chosen child name only within the selected parent. If no child
                    // there has that name, no request is sent and the list is emptied.
                    List<MasterClassifyVideoResult.ResultBeanBean.DataListBean.ChildNodesBean> childNodes = videoClassifyList.get(parentIndex - 1).getChildNodes();
                    boolean found = false;
                    if (childNodes != null) {
                        for (MasterClassifyVideoResult.ResultBeanBean.DataListBean.ChildNodesBean childNodesBean : childNodes) {
                            if (childNodesBean.getName().equals(childText)) {
                                // Only the first child with a matching name is used.
                                getVideoList(childNodesBean.getId());
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        videoList.clear();
                        adapter.setNewData(videoList);
                    }
                }
            }
        }
    }

    /**
     * Single handler for the back button and the two popup triggers, wired to these views by the
     * generated binding.
     */
    @OnClick({R.id.return_img, R.id.newhand_layout, R.id.question_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.newhand_layout:
                showBasis();
                break;
            case R.id.question_layout:
                showProblem();
                break;
        }
    }

    ProblemPopupWindow problemPopupWindow;

    public void showProblem() {
        // Each popup is created once and loads data types "1" and "2" only at creation; later taps
        // show the same instance again.
        if (problemPopupWindow == null) {
            problemPopupWindow = new ProblemPopupWindow(VideoCourseActivity.this);
            problemPopupWindow.getDataList("1");
            problemPopupWindow.getDataList("2");
        }
        // Shown with the status bar height as the vertical argument, so the popup is placed below
        // the status bar.
        problemPopupWindow.showPopupWindow(0, StatusBarUtil.getStatusBarHeight(this));
    }

    BasisPopupWindow basisPopupWindow;

    public void showBasis() {
        if (basisPopupWindow == null) {
            basisPopupWindow = new BasisPopupWindow(VideoCourseActivity.this);
            basisPopupWindow.getDataList("1");
            basisPopupWindow.getDataList("2");
        }
        basisPopupWindow.showPopupWindow(0, StatusBarUtil.getStatusBarHeight(this));
    }
}
