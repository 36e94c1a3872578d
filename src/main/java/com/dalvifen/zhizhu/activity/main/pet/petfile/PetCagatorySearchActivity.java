/*
 * Lets the user search pet varieties by keyword within the category passed in the "pet_catagory"
 * extra, then returns the tapped result to the screen that started it. Pressing the keyboard's
 * search key calls search(), which queries the request service and refills the SortAdapter with
 * content-type rows. Tapping a row hands its bean to setResult(bean), which packs the id, name and
 * category into a RESULT_OK intent and finishes the screen.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryListBean;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class PetCagatorySearchActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.search_edit)
    EditText editText;
    @BindView(R.id.pet_search_list)
    RecyclerView recyclerView;

    SortAdapter sortAdapter;
    /**
     * Category filter sent with every search; it stays null when the launching intent has no
     * "pet_catagory" extra, and search() passes it on as is.
     */
    String pet_catagory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_cagatory_search);
        // Must run before any use of the @BindView fields; until then they are null.
        ButterKnife.bind(this);
        pet_catagory = getIntent().getStringExtra("pet_catagory");

        titleName.setText("宠物搜索");
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter = new SortAdapter();
        recyclerView.setAdapter(sortAdapter);

        sortAdapter.setOnItemClickListener((adapter, view, position) -> {
            setResult(sortAdapter.getData().get(position));
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    search();
                } else {
                    ToastUtils.showToast("搜索内容不能为空");
                }
            }
            // Returning false leaves the editor action unconsumed, so the default keyboard
            // handling still runs after the search starts.
            return false;
        });

    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Overloads Activity.setResult; pet_id is sent as text, so id 12 becomes "12".
     */
    private void setResult(PetCatagoryListBean.ResultBeanBean bean) {
        Intent intent = new Intent();
        intent.putExtra("petid", String.valueOf(bean.getPet_id()));
        intent.putExtra("variety", bean.getPet_name());
        intent.putExtra("catagory", bean.getPet_catagory());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void search() {
        String keyword = editText.getText().toString();
        RetrofitManager.getInstance().getRequestService().searchPets(keyword, pet_catagory).enqueue(new RequestCallback<PetCatagoryListBean>() {
            @Override
            public void success(PetCatagoryListBean petCatagoryList) {
                // A null result list leaves the previous rows on screen instead of clearing them.
                if (petCatagoryList.getResultBean() != null) {
                    // Rows are cleared in the adapter's own list and then re-added one at a time.
                    // Each bean is tagged ITEM_TYPE_CONTENT so SortAdapter draws it as a content
                    // row.
                    sortAdapter.getData().clear();
                    sortAdapter.notifyDataSetChanged();
                    for (PetCatagoryListBean.ResultBeanBean bean : petCatagoryList.getResultBean()) {
                        bean.setItemType(SortAdapter.ITEM_TYPE_CONTENT);
                        sortAdapter.addData(bean);
                    }
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }


}
