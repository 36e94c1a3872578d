/*
 * Shows the pet categories for one type as a list sorted by pinyin, with a letter header before
 * each initial, and returns the chosen category to the caller. onCreate reads the type and current
 * kind from the intent and sets up the list and the letter index, then calls getData to fetch the
 * categories. The callback gives each item its pinyin, builds one header per initial, sorts
 * headers and items together and records each header's position in indexMap, which the letter
 * index uses to scroll. Picking an item, the "全部" row or a search result ends the activity with
 * RESULT_OK; back and return end it with RESULT_OK but no data.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile.pet_main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.pet.adapter.SortAdapter;
import com.dalvifen.zhizhu.activity.main.pet.petfile.PetCagatorySearchActivity;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryListBean;
import com.dalvifen.zhizhu.utils.PinYinUtils;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.view.LetterIndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class FilterCagatoryActivity extends BaseActivity {

    /**
     * type is passed to the category request and to the search screen. kind is the current
     * category name; when it is non-empty, a header row is added that shows it and offers "全部".
     */
    String type;
    String kind;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.vLetterIndex)
    LetterIndexView letterIndexView;

    SortAdapter sortAdapter;
    private ProgressDialog loadingDialog;
    /**
     * Maps an uppercase initial to the list position of its header item, header view included. It is
     * filled only after a successful load, so the letter index does nothing before then.
     */
    private Map<String, Integer> indexMap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_caga);
        ButterKnife.bind(this);

        // Pads the root by the status bar height so the content starts below the status bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        titleName.setText("宠物种类");

        type = getIntent().getStringExtra("type");
        kind = getIntent().getStringExtra("kind");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter = new SortAdapter();
        recyclerView.setAdapter(sortAdapter);

        // Returns the tapped row's pet id as a string together with its name, both read from the
        // adapter data at that position.
        sortAdapter.setOnItemClickListener((adapter, view, position) -> {
            setResult(String.valueOf(sortAdapter.getData().get(position).getPet_id()),
                    sortAdapter.getData().get(position).getPet_name());
        });

        if (!TextUtils.isEmpty(kind)) {
            View headview = View.inflate(this, R.layout.headview_pet_caga_filter, null);
            ((TextView) headview.findViewById(R.id.text_now)).setText(kind);
            headview.findViewById(R.id.text_all).setOnClickListener(v -> {
                // An empty id with the label "全部" stands for no category filter.
                setResult("", "全部");
            });

            sortAdapter.setHeaderView(headview);
        }

        // The new state is used as the key into indexMap, and a letter with no header is ignored.
        // scrollToPositionWithOffset with offset 0 puts the header at the top of the list, not
        // just somewhere on screen.
        letterIndexView.setOnStateChangeListener((id, oldState, currentState, viewType) -> {
            Integer integer = this.indexMap.get(currentState);
            if (null != integer) {
                recyclerView.scrollToPosition(integer);
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(integer, 0);
            }
        });

        letterIndexView.addLetter(0, "#");

        loadingDialog = new ProgressDialog(this);
        getData();

    }

    @OnClick({R.id.return_btn, R.id.search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                // Gives RESULT_OK with no data; PetIndexChildFragment treats missing data as a
                // cancelled pick and restores the label's style.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.search_layout:
                startActivityForResult(new Intent(this, PetCagatorySearchActivity.class).putExtra("pet_catagory", type), 0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Overload that puts the id and name under "petid" and "variety" and finishes, so every
     * selection path ends here.
     */
    private void setResult(String petid, String variety) {
        Intent result = new Intent();
        result.putExtra("petid", petid);
        result.putExtra("variety", variety);
        setResult(RESULT_OK, result);
        finish();
    }

    private void getData() {
        loadingDialog.setMessage("数据获取中，请稍候...");
        loadingDialog.show();

        Call<PetCatagoryListBean> call = RetrofitManager.getInstance().getRequestService().getPetMenuList(type);

        call.enqueue(new RequestCallback<PetCatagoryListBean>() {
            @Override
            public void success(PetCatagoryListBean result) {

                // A null list leaves the screen empty, but the dialog is still dismissed below.
                if (result.getResultBean() != null) {

                    int len = result.getResultBean().size();
                    for (int i = 0; i < len; i++) {
                        PetCatagoryListBean.ResultBeanBean resultBeanBean = result.getResultBean().get(i);
                        // The pinyin is both the sort key and the source of the initial letter.
                        resultBeanBean.setPinyin(PinYinUtils.chineneToSpell(resultBeanBean.getPet_name()));
                        resultBeanBean.setItemType(SortAdapter.ITEM_TYPE_CONTENT);
                    }

                    // one header item per initial letter
                    List<String> strings = new ArrayList<>();
                    List<PetCatagoryListBean.ResultBeanBean> list = new ArrayList<>();
                    int len1 = result.getResultBean().size();
                    for (int i = 0; i < len1; i++) {
                        // Uppercases the first character of the pinyin, so pinyin "gou" gives "G";
                        // the pinyin must be non-empty for substring(0, 1), and repeated initials
                        // are skipped.
                        String headStr = result.getResultBean().get(i).getPinyin().substring(0, 1).toUpperCase();

                        if (strings.contains(headStr)) {
                            continue;
                        }

                        PetCatagoryListBean.ResultBeanBean resultBeanBean = new PetCatagoryListBean.ResultBeanBean();
                        resultBeanBean.setHead(headStr);
                        // The header's sort key is its lowercase initial, so it sorts into its
                        // letter group: "g" sorts before "gou" because a proper prefix compares
                        // smaller, as long as the items' pinyin is lowercase.
                        resultBeanBean.setPinyin(headStr.toLowerCase());
                        resultBeanBean.setItemType(SortAdapter.ITEM_TYPE_HEADER);
                        list.add(resultBeanBean);
                        strings.add(headStr);
                    }

                    sortAdapter.addData(result.getResultBean());
                    sortAdapter.addData(list);

                    // Sorts the adapter's own list in place. Collections.sort is stable, so
                    // entries the comparator calls equal keep the order in which they were added.
                    Collections.sort(sortAdapter.getData(), new ContactsPinyinComparator());

                    // remember where each letter's header sits for the letter index
                    int i = 0;
                    // Positions are taken after the sort so they match what is shown, and are
                    // shifted past the header view when one was added.
                    int headerCount = TextUtils.isEmpty(kind) ? 0 : 1;
                    for (int size = sortAdapter.getData().size(); i < size; i++) {
                        PetCatagoryListBean.ResultBeanBean model = sortAdapter.getData().get(i);

                        if (model.getItemType() == SortAdapter.ITEM_TYPE_HEADER) {
                            indexMap.put(model.getHead(), i + headerCount);
                        }
                    }

                }

                loadingDialog.dismiss();

            }

            @Override
            public void failure(int status) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Orders by String.compareTo on pinyin; if either pinyin is empty, the two compare as equal.
     */
    class ContactsPinyinComparator implements Comparator<PetCatagoryListBean.ResultBeanBean> {
        @Override
        public int compare(PetCatagoryListBean.ResultBeanBean o1, PetCatagoryListBean.ResultBeanBean o2) {
            if (!TextUtils.isEmpty(o1.getPinyin()) && !TextUtils.isEmpty(o2.getPinyin()))
                return o1.getPinyin().compareTo(o2.getPinyin());
            else
                return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the search screen. Its result intent is passed straight on as this
        // activity's result.
        if (resultCode == RESULT_OK && requestCode == 0) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
