/*
 * Displays one image per row. The bound Integer is passed to Picasso as the image to load into
 * image_view, and Picasso is obtained from the controller's activity on each bind.
 */
package com.quatalin.viewHolder;

import android.view.View;
import android.widget.ImageView;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.squareup.picasso.Picasso;

public class SharingViewHolder extends BaseViewHolder<Integer> {


    ImageView imageView;

    Controller controller;

    public SharingViewHolder(Controller controller, View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.image_view);

        this.controller = controller;
    }

    @Override
    public void bind(Integer item) {

        Picasso.with(controller.getBaseActivity()).load(item).into(imageView);
    }

}
