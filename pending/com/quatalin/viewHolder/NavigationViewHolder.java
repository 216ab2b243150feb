/*
 * Binds a navigation entry: the constructor caches the icon and text views and keeps the
 * controller, and bind shows the entity's drawable resource and its label.
 */
package com.quatalin.viewHolder;

import android.view.View;
import android.widget.ImageView;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.ListItemEntity;

public class NavigationViewHolder extends BaseViewHolder<ListItemEntity> {


    ImageView imageView;
    CustomTextView text;
    Controller controller;

    public NavigationViewHolder(Controller controller, View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.icon);
        text = itemView.findViewById(R.id.text);
        this.controller = controller;
    }

    @Override
    public void bind(final ListItemEntity item) {
        // getIcon() is passed as a resource id, so it must name an existing drawable.
        imageView.setImageResource(item.getIcon());
        text.setText(item.getItemName());
    }
}
