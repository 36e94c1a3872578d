/*
 * Wraps a list of CommentNotify entries in resultBean; getResultBean and getDataList return null
 * when those parts were never set, so check both.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.model.CommentNotify;
import java.util.List;

/**
 * Comment notifications of the user.
 */
public class CommentMsgResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<CommentNotify> dataList;

        public List<CommentNotify> getDataList() {
            return dataList;
        }
    }
}
