/*
 * Callback contract for a label-picking view: it receives hot and new label lists, search matches,
 * and the result of adding a label.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.view;

import com.dalvifen.zhizhu.base.IView;
import com.dalvifen.zhizhu.lib.net.resultmodel.AddLabelResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LabelResultModel;

import java.util.List;

public interface AddLabelView extends IView {
    void getHotLabel(List<CircleTopicResult.ResultBeanBean.DataListBean> beans);
    void getNewLabel(List<CircleTopicResult.ResultBeanBean.DataListBean> beans);
    /**
     * Search results arrive as LabelResultModel beans, not the CircleTopicResult beans used by the
     * hot and new lists.
     */
    void searchLabel(List<LabelResultModel.ResultBeanBean.DataListBean> beans);
    void addLabel(AddLabelResultModel addLabelResultModel);
}
