/*
 * Caches the views of one calendar day cell, each looked up once by id in the constructor, along
 * with the CalendarDay the cell currently shows.
 */
package app.namaz.chart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.kizitonwose.calendarview.ui.ViewContainer;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.namazTracker.NamazTrackerDateViewFragment;
import com.kizitonwose.calendarview.model.CalendarDay;

public final class DayViewHolder extends ViewContainer {
    /**
     * Assigned outside this class whenever the cell is bound. DayClickListener reads it on each
     * tap, so it must be set before the cell can be clicked.
     */
    public CalendarDay day;
    public final FrameLayout container;
    public final CustomTextView title;
    public final CardView card;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;

    public DayViewHolder(NamazTrackerDateViewFragment fragment, View view) {
        super(view);
        this.container = (FrameLayout) view.findViewById(R.id.container);
        this.title = (CustomTextView) view.findViewById(R.id.txt_day);
        this.card = (CardView) view.findViewById(R.id.card);
        this.firstImage = (ImageView) view.findViewById(R.id.first_image_extending);
        this.secondImage = (ImageView) view.findViewById(R.id.second_image_extending);
        this.thirdImage = (ImageView) view.findViewById(R.id.third_image);
        this.fourthImage = (ImageView) view.findViewById(R.id.fourth_image_extending);
        this.fifthImage = (ImageView) view.findViewById(R.id.fifth);
        // One listener is created per holder. It keeps a reference to the holder rather than to a
        // date, so it follows the cell across rebinds.
        view.setOnClickListener(new DayClickListener(this, fragment));
    }
}
