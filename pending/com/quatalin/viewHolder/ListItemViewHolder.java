/*
 * Binds a menu-style row: the constructor caches the label and icon views, and bind sets the label
 * text and the icon from the entity's drawable resource id.
 */
package com.quatalin.viewHolder;

import android.view.View;
import android.widget.ImageView;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.ListItemEntity;

public class ListItemViewHolder extends BaseViewHolder<ListItemEntity> {


    CustomTextView itemName;
    ImageView icon;
    View view;
    Controller controller;

    public ListItemViewHolder(View itemView, final Controller controller) {
        super(itemView);
        view = itemView;
        itemName = itemView.findViewById(R.id.itemName);
        icon = itemView.findViewById(R.id.icon);
    }

    @Override
    public void bind(final ListItemEntity entity) {
        itemName.setText(entity.getItemName());
        // getIcon() is used as a resource id, so it must name a drawable that exists in the app's
        // resources.
        icon.setImageResource(entity.getIcon());
    }
}
