/*
 * Shows one prayer-time convention as a radio row and keeps the shared model list to a single
 * selection. The holder's list index is fixed at construction; checking its radio marks that list
 * entry and clears every other entry.
 */
package com.quatalin.viewHolder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.model.PrayerTimeConventionsModel;

import java.util.List;

public class PrayerTimeConventionViewHolder extends BaseViewHolder<PrayerTimeConventionsModel> {

    TextView title;
    TextView subDescription;
    RadioButton radio;
    int position;
    List<PrayerTimeConventionsModel> prayerTimeConventionsModelList;

    public PrayerTimeConventionViewHolder(View itemView, int position, List<PrayerTimeConventionsModel> prayerTimeConventionsModelList) {
        super(itemView);
        this.prayerTimeConventionsModelList = prayerTimeConventionsModelList;
        this.position = position;
        radio = itemView.findViewById(R.id.radio);
        title = itemView.findViewById(R.id.title);
        subDescription = itemView.findViewById(R.id.subDescription);
    }

    @Override
    public void bind(final PrayerTimeConventionsModel prayerTimeConventionsModel) {
        title.setText(prayerTimeConventionsModel.getTitle());
        subDescription.setText(prayerTimeConventionsModel.getSubDescription());
        radio.setChecked(prayerTimeConventionsModel.isBoolean());
        radio.setOnCheckedChangeListener((compoundButton, b) -> {
            // Unchecking does nothing, so only a new selection changes the list; with three
            // entries and position 1 checked the flags become false, true, false.
            if (b) {
                prayerTimeConventionsModelList.get(position).setBoolean(true);
                // Other rows' radio buttons are not touched here; they only show their cleared
                // flags when they are bound again.
                for (int i = 0; i < prayerTimeConventionsModelList.size(); i++) {
                    if (i != position)
                        prayerTimeConventionsModelList.get(i).setBoolean(false);
                }
            }
        });
    }
}
