/*
 * Holds two flag pairs, one for like and one for Att. In each pair a change flag says whether the
 * state moved and a value flag holds the new state; all four are false until set.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

public class MessageLikeOrAtt {
    boolean changeLike = false;
    boolean isLike = false;
    boolean changeAtt = false;
    boolean isAtt  = false;

    public boolean isChangeLike() {
        return changeLike;
    }

    public void setChangeLike(boolean changeLike) {
        this.changeLike = changeLike;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isChangeAtt() {
        return changeAtt;
    }

    public void setChangeAtt(boolean changeAtt) {
        this.changeAtt = changeAtt;
    }

    public boolean isAtt() {
        return isAtt;
    }

    public void setAtt(boolean att) {
        isAtt = att;
    }
}
