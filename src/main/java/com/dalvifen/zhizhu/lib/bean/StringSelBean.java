/*
 * Selectable string item: the name is fixed at construction, and the check flag starts false and
 * changes only through setCheck.
 */
package com.dalvifen.zhizhu.lib.bean;

public class StringSelBean {
    private String name;
    private boolean check;

    public StringSelBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
