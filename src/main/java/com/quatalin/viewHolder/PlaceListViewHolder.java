/*
 * Shows a place result with its name, address and an icon that the library ImageView loads from
 * the entity's icon URL; the constructor caches the three views once and bind refreshes all of
 * them for each row shown.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.components.ImageView;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.PlacesEntity;

public class PlaceListViewHolder extends BaseViewHolder<PlacesEntity> {

    CustomTextView name;
    CustomTextView address;
    ImageView icon;

    public PlaceListViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.name);
        address = view.findViewById(R.id.address);
        icon = view.findViewById(R.id.icon);
    }

    @Override
    public void bind(final PlacesEntity entity) {
        icon.loadImageWithUrl(entity.getIcon());
        name.setText(entity.getName());
        address.setText(entity.getAddress());
    }
}
