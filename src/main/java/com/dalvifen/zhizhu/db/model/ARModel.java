/*
 * Holds one AR entry as a picture string, a numeric type code, a resource string and an id, with
 * accessors and a toString that wraps each string in single quotes.
 */
package com.dalvifen.zhizhu.db.model;

public class ARModel {
    private String pic = "";
    private int type;
    private String res = "";

    public static int TYPE_PROMOTION = 1;
    /**
     * Left unassigned, so it reads as 0, distinct from TYPE_PROMOTION's 1.
     */
    public static int TYPE_VIDEO;
    public String id = "";

    /**
     * Every field is assigned here, so the empty-string defaults never survive construction, and a
     * null argument stays null.
     */
    public ARModel(String pic, int type, String res, String id) {
        this.pic = pic;
        this.type = type;
        this.res = res;
        this.id = id;
    }

    @Override
    public String toString() {
        return "ARModel{" +
                "pic='" + pic + '\'' +
                ", type=" + type +
                ", res='" + res + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRes() {
        return res;
    }

    public String getId() {
        return id;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
