/*
 * Immutable named entry that carries either text content or a number; the constructor used sets
 * one of them and leaves content null or number 0.
 */
package com.dalvifen.zhizhu.lib.bean;

public class PetBaikeListBean {
    private String name;
    private String content;
    private int number;

    public PetBaikeListBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public PetBaikeListBean(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }
}
