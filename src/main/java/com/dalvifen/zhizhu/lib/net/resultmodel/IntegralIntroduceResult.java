/*
 * Holds one article reply as public fields with no accessors; it does not extend BaseResponse, so
 * code and desc are declared here directly.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class IntegralIntroduceResult {

    public String code;
    public ResultBeanBean resultBean;
    public String desc;

    public static class ResultBeanBean {

        public String articleStatus;
        public String articleType;
        public String content;
        public String createAt;
        public String createBy;
        public String id;
        public String title;
        public String updateAt;
        public String updateBy;
    }
}
