// Stand-in for BannerViewPager 2.x's holder.HolderCreator written for this project.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
