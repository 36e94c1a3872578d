// Stand-in for BaseRecyclerViewAdapterHelper v2's MultiItemEntity written for this project.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
