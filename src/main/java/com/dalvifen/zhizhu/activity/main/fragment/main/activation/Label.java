/*
 * Serializable, so a chosen label can travel as an Intent extra; it holds only an id and a name.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import java.io.Serializable;

/**
 * 话题标签：AddLabelActivity 选中后作为 "label" extra 传回发布页。
 */
public class Label implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
