/*
 * Selectable menu entry: a fixed name from the constructor and a check flag that starts false and
 * is toggled through setCheck.
 */
package com.dalvifen.zhizhu.lib.bean;

public class PetBaiKeMenuBean {
    private String name;
    private boolean check;

    public PetBaiKeMenuBean(String name) {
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
