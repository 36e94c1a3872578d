/*
 * Section list item built on SectionEntity. The first constructor makes a header row, and the
 * second wraps one ChildNodesBean as a content row.
 */
package com.dalvifen.zhizhu.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalvifen.zhizhu.lib.net.resultmodel.ProblemResult;

public class ProblemSection extends SectionEntity<ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean> {
    public ProblemSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProblemSection(String header, ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean t) {
        super(t);
        // super(t) leaves header unset, so it is assigned afterwards.
        this.header = header;
    }
}
