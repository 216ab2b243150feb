/*
 * Shows a correction option as its title plus a minutes label; the constructor caches both views
 * and bind reads the two values from the model it is given.
 */
package com.quatalin.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.model.ManualCorrectionModel;

import java.util.List;

public class ManualCorrectionViewHolder extends BaseViewHolder<ManualCorrectionModel> {
    TextView title, minutes;
    int position;
    List<ManualCorrectionModel> manualCorrectionModelList;

    public ManualCorrectionViewHolder(View itemView, int i, List<ManualCorrectionModel> manualCorrectionModelList) {
        super(itemView);
        this.manualCorrectionModelList = manualCorrectionModelList;
        this.position = i;
        title = itemView.findViewById(R.id.title);
        minutes = itemView.findViewById(R.id.minutes);
    }

    @Override
    public void bind(final ManualCorrectionModel manualCorrectionModel) {
        title.setText(manualCorrectionModel.getTitle());
        // The %d conversion needs getMinutes() to return an integer type, otherwise String.format
        // throws; a value of 15 shows "15 minutes", formatted in the default locale.
        minutes.setText(String.format("%d minutes", manualCorrectionModel.getMinutes()));
    }
}
