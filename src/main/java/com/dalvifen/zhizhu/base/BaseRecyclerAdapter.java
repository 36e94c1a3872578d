/*
 * Provides a generic RecyclerView adapter base that owns a data list, inflates one layout per item
 * and leaves binding to subclasses. onCreateViewHolder inflates the layout from getLayoutId and
 * wires click and long-click callbacks. onBindViewHolder passes the item at that position, or
 * null, to bindData. The list passed to the constructor is changed in place by the refresh, add
 * and delete methods, each followed by a matching notify call. Helper setters fill TextView,
 * SimpleDraweeView and ImageView children that were fetched through BaseViewHolder.getView, which
 * caches lookups by id.
 */
package com.dalvifen.zhizhu.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.utils.fresco.FrescoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    protected OnItemClickListner onItemClickListner;
    protected OnLongItemClickListner onLongItemClickListner;
    //数据源
    protected List<T> mDatas;
    /**
     * Stays null until the first holder is created; the image helpers load nothing while it is
     * null.
     */
    protected Context mContext;

    public BaseRecyclerAdapter(List<T> mDatas) {
        this.mDatas = mDatas;
        // Stable ids here are the positions from getItemId, so an item's id changes whenever items
        // before it are added or removed.
        this.setHasStableIds(true);
    }

    @Override
    public BaseRecyclerAdapter<T>.BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        // The listeners read getLayoutPosition when the click happens, not when the holder is
        // bound, so the reported position follows later inserts and removals.
        final BaseViewHolder baseViewHolder = new BaseViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(view, baseViewHolder.getLayoutPosition());
                }
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongItemClickListner != null) {
                    onLongItemClickListner.onLongItemClickListner(view, baseViewHolder.getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed, so the click listener can also
                // run on release.
                return false;
            }
        });
        return baseViewHolder;
    }

    /*
    * 返回当前item的layout ID用于内部inflate
    * */
    protected abstract int getLayoutId();

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.BaseViewHolder holder, int position) {
        // An empty list or a position past its end yields a null item, so bindData must accept
        // null.
        bindData(holder, position, mDatas.size() > 0 && position < mDatas.size() ? mDatas.get(position) : null);
    }

    /*
    * 绑定数据于Item,需要显示数据的地方重写此函数
    * */
    protected abstract void bindData(BaseRecyclerAdapter<T>.BaseViewHolder holder, int position, T item);

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /*
    * 刷新Adapter数据内容为list中内容
    * */
    public void refresh(List<T> list) {
        // If list is the same object as mDatas, clear empties it first and nothing is added back.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /*
    * 添加一系列数据
    * */
    public void addData(List<T> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /*
    * 当知道确切的位置时,刷新单个item
    * */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /*
    * 添加一个数据
    * */
    public void addData(T t) {
        // A list holding exactly one item gets a full refresh. Otherwise, with 3 items, oldItem is
        // 3; after the add the size is 4, so notifyItemInserted(3) and notifyItemRangeChanged(3,
        // 1) follow.
        if (mDatas.size() == 1) {
            mDatas.add(t);
            //刷新所有
            notifyDataSetChanged();
        } else {
            //有动画
            int oldItem = mDatas.size();
            mDatas.add(t);
            notifyItemInserted(oldItem);//局部刷新添加的Item
            notifyItemRangeChanged(oldItem, mDatas.size() - oldItem);//刷新添加item后那些发生变化的item的序号
        }
    }

    /*
    * 删除列表尾部的数据
    * @return true:成功删除 false:没有可删除的数据
    * */
    public boolean deleteLastData() {
        if (mDatas.size() > 0) {
            // With 4 items, oldItem is 3; after the removal the size is 3, so the range change is
            // notifyItemRangeChanged(3, 0).
            int oldItem = mDatas.size() - 1;
            mDatas.remove(oldItem);
            notifyItemRemoved(oldItem);//局部刷新删除的Item
            notifyItemRangeChanged(oldItem, mDatas.size() - oldItem);//刷新删除item后那些发生变化的item的序号
            return true;
        }
        return false;
    }

    /*
    * 删除指定位置的数据
    * @param index 要删除的数据位置
    * @return true:成功删除 false:没有可删除的数据
    * */
    public boolean deleteData(int index) {
        // The size check only covers an empty list; index must still be within 0 to size minus 1,
        // or List.remove throws.
        if (mDatas.size() > 0) {
            mDatas.remove(index);
            //刷新所有
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /*
    * 添加无动画的一系列控件,与addData看具体场合使用
    * */
    public void addDataWithoutAnim(List<T> list) {
        if (list == null) return;
        // With 5 items and 3 added, this reports notifyItemRangeChanged(5, 3): the new rows are
        // announced as changed, not inserted.
        int oldItem = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeChanged(oldItem, list.size());
    }


    //-----------------------------------------------------viewholder中控件赋值相关
    /*
    * 给TextView设置text
    * */
    public void setItemText(TextView tv, String value) {
        tv.setText(value);
    }

    /*
    * 给SimpleDraweeView设置URL图片内容
    * */
    public void setItemNetImage(SimpleDraweeView sdv, String url) {
        if (mContext != null) {
            // getWidth and getHeight are 0 until the view has been laid out, so a freshly inflated
            // view passes zero sizes.
            FrescoUtils.loadUrl(url, sdv, null, sdv.getWidth(), sdv.getHeight(), new BaseControllerListener<>());
        }
    }

    /*
    * 给SimpleDraweeView设置res类的图片内容
    * */
    public void setItemResImage(SimpleDraweeView sdv, int resId) {
        if (mContext != null) {
            FrescoUtils.loadRes(resId, sdv, null, sdv.getWidth(), sdv.getHeight(), new BaseControllerListener<>());
        }
    }

    /*
    * 给ImageView设置Drawable
    * */
    public void setItemImageDrawable(View view, Drawable drawable) {
        // Views that are not an ImageView are silently skipped.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    /*
    * 给View设置可视性,注:不能用于recyclerview,listview,ScrollView等动态控件(会由于view被复用而出现问题)
    * 可以用于组合item时的子控件
    * */
    public void setItemViewVisible(View view, int visible) {
        if (view != null) {
            // Values other than VISIBLE, INVISIBLE and GONE leave the visibility as it was.
            switch (visible) {
                case View.VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case View.INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;
                case View.GONE:
                    view.setVisibility(View.GONE);
                    break;
            }
        }
    }

    //通过ViewHolder保存view,避免重复的findViewById
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mViewMap = new HashMap<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public <V extends View> V getView(int id) {
            View v = mViewMap.get(id);
            // A null result is also stored, so an id missing from the layout is searched again on
            // every call.
            if (v == null) {
                v = itemView.findViewById(id);
                mViewMap.put(id, v);
            }
            return (V) v;
        }
    }

    //-----------------------------------------------item点击事件
    public interface OnItemClickListner {
        /**
         * Receives the clicked item view and its layout position at click time.
         */
        void onItemClickListner(View view, int position);
    }

    public interface OnLongItemClickListner {
        void onLongItemClickListner(View view, int position);
    }

    /**
     * Can be set or replaced at any time; existing holders read the field on each click.
     */
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setOnLongItemClickListner(OnLongItemClickListner onLongItemClickListner) {
        this.onLongItemClickListner = onLongItemClickListner;
    }
    //-----------------------------------------------
}
