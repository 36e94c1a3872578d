/*
 * Renders each pet entry as a list row showing the image loaded from the item's URL and the pet's
 * name.
 */
package com.dalvifen.zhizhu.activity.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetMenuResult;

import java.util.List;

public class PetListAdapter extends BaseListAdapter<PetMenuResult.ResultBeanBean> {

    public boolean isFans = false;

    public boolean isFocus = true;

    public boolean isUnFocus = true;

    public PetListAdapter(Context context, List<PetMenuResult.ResultBeanBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        final PetMenuResult.ResultBeanBean item = list.get(position);

        // Rows are recycled: a new item_pet view is inflated only when the list view offers none.
        // Both fields are rewritten every time, so no earlier pet's data remains on a reused row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_pet, null);
        }
        // Both child views are fetched through ViewHolder.get on the row, whether it was just
        // inflated or reused.
        SimpleDraweeView imageView = ViewHolder.get(convertView, R.id.pet_image);
        TextView nameTv = ViewHolder.get(convertView, R.id.name_tv);

        imageView.setImageURI(item.getImage_url());
        nameTv.setText(item.getPet_name());

        return convertView;
    }


}
