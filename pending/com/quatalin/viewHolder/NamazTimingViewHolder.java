/*
 * Shows one prayer time with a checkbox that toggles its azan notification flag. The holder is
 * tied to one list index at construction; bind reads the flag for that index from the shared
 * notification list and writes back any change the user makes, so list and checkbox stay in step.
 */
package com.quatalin.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.AzanNotificationEntity;
import com.quatalin.entity.SingleNamazTimingEntity;

import java.util.List;

public class NamazTimingViewHolder extends BaseViewHolder<SingleNamazTimingEntity> {


    CustomTextView txtName;
    CustomTextView txtTiming;
    CheckBox azanNotification;
    int position;
    List<AzanNotificationEntity> azanEntity;

    public NamazTimingViewHolder(View itemView, int position, List<AzanNotificationEntity> azanNotificationEntity) {
        super(itemView);
        azanEntity = azanNotificationEntity;
        this.position = position;
        txtName = itemView.findViewById(R.id.txt_name);
        txtTiming = itemView.findViewById(R.id.txt_timing);
        azanNotification = itemView.findViewById(R.id.azan_notification);
    }

    @Override
    public void bind(final SingleNamazTimingEntity entity) {
        txtName.setText(entity.getName());
        txtTiming.setText(entity.getTiming());
        // Visibility is adjusted only while the clock is before this fixed cutoff; after it the
        // checkbox keeps whatever visibility the layout or an earlier bind gave it.
        if (System.currentTimeMillis() < 1529089200000L) {
            {
                if (entity.getName().equalsIgnoreCase("fajar") || entity.getName().equalsIgnoreCase("Maghrib")) {
                    // INVISIBLE rather than GONE keeps the checkbox's space, so rows for "fajar"
                    // and "Maghrib", in any letter case, stay aligned with the others.
                    azanNotification.setVisibility(View.INVISIBLE);
                } else
                    azanNotification.setVisibility(View.VISIBLE);
            }
        }
        // The flag comes from the constructor's index, not from the bound entity, so that index
        // must match this entity's row; a listener left from an earlier bind may fire here but
        // writes the same entry its own value.
        azanNotification.setChecked(azanEntity.get(position).isNotification());
        azanNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                azanEntity.get(position).setNotification(b);
            }
        });
    }
}
