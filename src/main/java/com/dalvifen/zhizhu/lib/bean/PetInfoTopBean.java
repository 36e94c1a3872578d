/*
 * Immutable trio of an int image value, a name and a string, all set once in the constructor and
 * only read afterwards.
 */
package com.dalvifen.zhizhu.lib.bean;

public class PetInfoTopBean {
    private int image;
    private String name;
    private String string;

    public PetInfoTopBean(int image, String name, String string) {
        this.image = image;
        this.name = name;
        this.string = string;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return string;
    }
}
