/*
 * Binds a sectioned problem list in which header rows show the section header text and item rows
 * show only the wrapped entry's name, with no icon.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.model.ProblemSection;

import java.util.List;

public class ProblemListAapter extends BaseSectionQuickAdapter<ProblemSection, BaseViewHolder> {
    public ProblemListAapter(int layoutResId, int sectionHeadResId, List<ProblemSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProblemSection item) {
        helper.setText(R.id.item_problem_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemSection item) {
        // The section adapter sends header rows to convertHead, so only item rows reach this
        // method and read the wrapped entry t.
        helper.setText(R.id.item_problem_text, item.t.getName());
    }
}
