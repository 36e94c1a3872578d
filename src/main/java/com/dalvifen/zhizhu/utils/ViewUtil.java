/*
 * Holds one lazily created shared instance plus independent view helpers. These helpers add an
 * inflated empty-state view beside a ListView and register it as the list's empty view, and scale
 * a view's layout width or height by a ratio of a base size. They also apply a text style span
 * over a tab's whole label and size layout params to the window width at a fixed aspect ratio. No
 * state is shared between the helpers besides the singleton itself.
 */
package com.dalvifen.zhizhu.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;

public class ViewUtil {

    /**
     * volatile so that a thread reading a non-null value in the unlocked check of Init() also sees
     * the fully constructed object.
     */
    private static volatile ViewUtil viewUtil;

    public static ViewUtil Init() {
        if (viewUtil == null) {
            synchronized (ViewUtil.class) {
                // Second check under the lock: two threads that both saw null outside it would
                // otherwise each create an instance.
                if (viewUtil == null) {
                    viewUtil = new ViewUtil();
                }
            }
        }
        return viewUtil;
    }

    /** 通用的无内容展示界面,替换ListView中的emptyView,需要加入『R.layout.msg_empty_view』*/
    public void setListViewEmpty(Context context, ListView listView, int emptyImage, String emptyMsg) {
        // Inflated with a null root, so the view gets no layout params from the layout file; the
        // params built below are the ones used when it is added.
        View emptyContent = LayoutInflater.from(context).inflate(R.layout.msg_empty_view, null);
        // Precondition: the list's parent must be a ViewGroup; CENTER_IN_PARENT only takes effect
        // when that parent is a RelativeLayout. Each call adds one more view to the parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置emptyView在父容器居中
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((ViewGroup) listView.getParent()).addView(emptyContent, params);
        ImageView imageView = emptyContent.findViewById(R.id.msg_empty_view_image);
        TextView textView = emptyContent.findViewById(R.id.msg_empty_view_text);
        imageView.setImageResource(emptyImage);
        textView.setText(emptyMsg);
        // From here the ListView shows emptyContent and hides itself while its adapter is empty,
        // and does the reverse once it has items.
        listView.setEmptyView(emptyContent);
    }

    /**
     * Same as above but with a caller-supplied layout, whose contents are left as inflated.
     */
    public void setListViewEmpty(Context context, ListView listView, int contentId) {
        View emptyContent = LayoutInflater.from(context).inflate(contentId, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置emptyView在父容器居中
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((ViewGroup) listView.getParent()).addView(emptyContent, params);
        listView.setEmptyView(emptyContent);
    }

    /**
     * Parameter order is divider, multiple here, unlike setViewHeight; multiplying first keeps
     * precision, e.g. multiple 1, base 1080, divider 3 gives 360.
     */
    public void setViewWidth(View view, int divider, int multiple, int baseViewWidth){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = multiple * baseViewWidth / divider;
    }

    /**
     * Parameter order is multiple, divider; e.g. multiple 2, base 900, divider 3 gives 600.
     */
    public void setViewHeight(View view, int multiple, int divider, int baseViewHeight){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = multiple * baseViewHeight / divider;
    }

    public void setTabTextStyle(TabLayout.Tab tab, int style) {
        // The tab must have non-null text; the span covers the whole label, e.g. style
        // Typeface.BOLD bolds it all.
        SpannableString spannableString = new SpannableString(tab.getText().toString());
        spannableString.setSpan(new StyleSpan(style)
                , 0, tab.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    /**
     * Keeps a 1280 : 3624 width-to-height ratio; e.g. winWidth 1080 gives 1080 * 3624 / 1280 =
     * 3057 after integer division.
     */
    public void setPetAdoptContractImage(int winWidth, LinearLayout.LayoutParams layoutParams) {
        int height = winWidth * 3624 / 1280;
        layoutParams.width = winWidth;
        layoutParams.height = height;
    }
}
