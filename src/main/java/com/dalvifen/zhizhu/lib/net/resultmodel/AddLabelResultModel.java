/*
 * Wraps the created label's id and name, both strings read through getters. resultBean is null if
 * the reply carries none.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * The label just created, with its id.
 */
public class AddLabelResultModel extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
