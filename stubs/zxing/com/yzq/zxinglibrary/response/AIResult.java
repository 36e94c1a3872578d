// Stand-in for the zxinglibrary fork's AIResult, written for this project: the pet-recognition answer the scanner returns in its result intent.
package com.yzq.zxinglibrary.response;

import java.io.Serializable;

public class AIResult implements Serializable {
    private String code;
    private ResultBeanBean resultBean;

    public String getCode() {
        return code;
    }

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean implements Serializable {
        private String name;
        private double score;

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }
    }
}
