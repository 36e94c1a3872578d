/*
 * A plain data holder with four public fields and matching getters and setters. AR.getMapJson
 * fills one with fixed values and serializes it with Gson, so these field names become the JSON
 * keys.
 */
package com.dalvifen.zhizhu.activity.ar;

public class MapDynamicData {

    public String pic;
    public String nikename;
    public int createCount;
    public String labelIds;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public int getCreateCount() {
        return createCount;
    }

    public void setCreateCount(int createCount) {
        this.createCount = createCount;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }
}
