/*
 * Shows the breeds for one pet type under letter headers and hands the tapped breed back through
 * the host activity's result. initView wires the list and the letter index, then starts the
 * request. The response callback builds header rows, sorts all rows together, records each
 * header's position in indexMap and gives the list to the adapter. The letter index scrolls to
 * those recorded positions.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.pet.adapter.SortAdapter;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryListBean;
import com.dalvifen.zhizhu.utils.PinYinUtils;
import com.dalvifen.zhizhu.view.LetterIndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宠物种类列表页（type：1 狗，2 猫），按拼音排序并带字母索引，点选后把品种返回给宿主 Activity 的调用方
 */
public class CagatoryFragment extends BaseFragment {

    String type;
    RecyclerView recyclerView;
    LetterIndexView letterIndexView;
    SortAdapter sortAdapter;
    /**
     * Maps an upper-case first letter to the adapter position of its header row; it is filled
     * after each load and read by the letter index listener.
     */
    private Map<String, Integer> indexMap = new HashMap<>();

    public static CagatoryFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CagatoryFragment fragment = new CagatoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the type argument before returning the layout; getArguments() is non-null only when
     * the fragment was created through newInstance.
     */
    @Override
    protected int getLayoutId() {
        type = getArguments().getString("type");
        return R.layout.fragment_cagatory;
    }

    @Override
    protected void initView() {
        recyclerView = convertView.findViewById(R.id.rv_list);
        letterIndexView = convertView.findViewById(R.id.vLetterIndex);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sortAdapter = new SortAdapter();
        recyclerView.setAdapter(sortAdapter);

        sortAdapter.setOnItemClickListener((adapter, view, position) -> {
            PetCatagoryListBean.ResultBeanBean bean = sortAdapter.getData().get(position);
            // Header rows are ignored, so only content rows end the screen.
            if (bean.getItemType() != SortAdapter.ITEM_TYPE_CONTENT) {
                return;
            }
            Intent intent = new Intent();
            // The pet id is sent as a String, along with the breed name and category, under
            // RESULT_OK; the host activity is finished right after.
            intent.putExtra("petid", String.valueOf(bean.getPet_id()));
            intent.putExtra("variety", bean.getPet_name());
            intent.putExtra("catagory", bean.getPet_catagory());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

        letterIndexView.setOnStateChangeListener((id, oldState, currentState, viewType) -> {
            // Letters with no header in the loaded list map to null and leave the scroll position
            // unchanged; a match scrolls its header to the top.
            Integer integer = indexMap.get(currentState);
            if (null != integer) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(integer, 0);
            }
        });
        letterIndexView.addLetter(0, "#");
        getData();
    }

    @Override
    protected void initData() {
    }

    private void getData() {
        RetrofitManager.getInstance().getRequestService().getPetMenuList(type).enqueue(new RequestCallback<PetCatagoryListBean>() {
            @Override
            public void success(PetCatagoryListBean result) {
                if (result.getResultBean() == null) {
                    return;
                }
                List<String> strings = new ArrayList<>();
                List<PetCatagoryListBean.ResultBeanBean> list = new ArrayList<>();
                for (PetCatagoryListBean.ResultBeanBean bean : result.getResultBean()) {
                    bean.setPinyin(PinYinUtils.chineneToSpell(bean.getPet_name()));
                    bean.setItemType(SortAdapter.ITEM_TYPE_CONTENT);
                    String headStr = bean.getPinyin().substring(0, 1).toUpperCase();
                    // Rows are grouped by their upper-cased first pinyin letter. Only the first
                    // row for each letter creates a header; the later rows still reach the list
                    // through addAll below.
                    if (strings.contains(headStr)) {
                        continue;
                    }
                    PetCatagoryListBean.ResultBeanBean head = new PetCatagoryListBean.ResultBeanBean();
                    head.setHead(headStr);
                    // The header's pinyin is its lower-case letter, a prefix of every row in its
                    // group, so it sorts first: "b" comes before "bage" and "bomei".
                    head.setPinyin(headStr.toLowerCase());
                    head.setItemType(SortAdapter.ITEM_TYPE_HEADER);
                    list.add(head);
                    strings.add(headStr);
                }
                list.addAll(result.getResultBean());
                // A row with an empty pinyin compares equal to every other row instead of being
                // placed by letter.
                Collections.sort(list, (o1, o2) -> TextUtils.isEmpty(o1.getPinyin()) || TextUtils.isEmpty(o2.getPinyin())
                        ? 0 : o1.getPinyin().compareTo(o2.getPinyin()));
                // Positions are taken after sorting, so each header's index matches where the
                // adapter shows it.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getItemType() == SortAdapter.ITEM_TYPE_HEADER) {
                        indexMap.put(list.get(i).getHead(), i);
                    }
                }
                sortAdapter.setNewData(list);
            }

            @Override
            public void failure(int code) {
            }
        });
    }
}
