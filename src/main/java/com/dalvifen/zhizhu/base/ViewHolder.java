/*
 * Caches child views under a parent view by keeping a SparseArray from id to view in the parent's
 * tag. Each id is found with findViewById once and served from the array after that.
 */
package com.dalvifen.zhizhu.base;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    public static <T extends View> T get( View view, int id) {
        // The parent's tag must be unused or already hold this SparseArray; any other tag object
        // fails this cast.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if(viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A missing id stores null, so it is searched again on the next call.
        if(childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
