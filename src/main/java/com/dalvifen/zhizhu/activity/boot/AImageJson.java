/*
 * Wraps the ad list so it can be serialized to and read from cached JSON.
 */
package com.dalvifen.zhizhu.activity.boot;

import java.util.List;

public class AImageJson {

    private List<AImage> list;

    public List<AImage> getList() {
        return list;
    }

    public void setList(List<AImage> list) {
        this.list = list;
    }

}
