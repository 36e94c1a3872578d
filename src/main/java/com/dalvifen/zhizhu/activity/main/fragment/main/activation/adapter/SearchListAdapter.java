/*
 * Lists label search results, showing each name and, for entries whose show flag is set, a "new
 * label" button. Tapping that button checks the name's length and either shows a toast or asks the
 * shared AddLabelPresenter to create the label. Rows are reused when possible, and the button's
 * visibility is set on every bind.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.presenter.AddLabelPresenter;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.LabelResultModel;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.List;

public class SearchListAdapter extends BaseListAdapter<LabelResultModel.ResultBeanBean.DataListBean> {

    /**
     * Passed in by the owner and called only from the new-label button's click handler.
     */
    private AddLabelPresenter presenter;

    public SearchListAdapter(Context context, List<LabelResultModel.ResultBeanBean.DataListBean> datas, AddLabelPresenter presenter) {
        super(context, datas);
        this.presenter = presenter;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_searchlabel, null);
        }
        // Final so the click handler below can use this row's entry.
        final LabelResultModel.ResultBeanBean.DataListBean dataListBean = list.get(position);
        TextView searchName = ViewHolder.get(convertView, R.id.searchName);
        TextView newLabel = ViewHolder.get(convertView, R.id.newLabel);
        searchName.setText(dataListBean.getName());
        // The listener is attached only on flagged rows, and unflagged rows hide the button, so a
        // reused row's old listener cannot be tapped.
        if (dataListBean.isShowFlag()) {
            newLabel.setVisibility(View.VISIBLE);
            newLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The length counts UTF-16 chars, so a 15-char name shows the toast and a
                    // 14-char name goes to the presenter.
                    if (dataListBean.getName().length() > 14) {
                        ToastUtils.showToast("话题名称不能超过14个字");
                    } else {
                        presenter.addLabel(dataListBean.getName());
                    }

                }
            });
        } else {
            newLabel.setVisibility(View.GONE);
        }
        return convertView;
    }
}
