/*
 * Binds one calendar day cell. MonthViewHolder must set dateView and containerView before the
 * first bind. Each bind stores the date and creates the binder's holder from dateView once,
 * reusing it afterwards. It then gives the container an id taken from the date, and either shows
 * the cell and passes it to the binder's bindDay, or hides it when the date is null.
 */
package app.calendar.views;

import android.view.View;
import android.widget.FrameLayout;

import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class DayViewHolder {
    public final DayConfig config;
    public CalendarDayHolder viewContainer;
    public CalendarDay date;
    public FrameLayout containerView;
    public View dateView;

    public DayViewHolder(DayConfig config) {
        this.config = config;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before dateView or containerView has
     * been set.
     */
    public final void bind(CalendarDay date) {
        DayViewBinder<CalendarDayHolder> dayViewBinder = this.config.viewBinder;
        this.date = date;
        // createHolder runs only on the first bind; later binds reuse the same holder even when
        // the date changes.
        if (this.viewContainer == null) {
            View view = this.dateView;
            if (view != null) {
                this.viewContainer = dayViewBinder.createHolder(view);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dateView");
                throw null;
            }
        }
        // The container's id follows the bound date, 0 for an empty cell
        LocalDate localDate = date != null ? date.a : null;
        // Uses LocalDate.hashCode, so equal dates always get equal ids, although two different
        // dates can still share one.
        int hashCode = localDate != null ? localDate.hashCode() : 0;
        View view2 = this.containerView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerView");
            throw null;
        }
        // setId and setVisibility are called only when the stored value actually differs.
        if (view2.getId() != hashCode) {
            View view3 = this.containerView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerView");
                throw null;
            }
            view3.setId(hashCode);
        }
        if (date != null) {
            View view4 = this.containerView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerView");
                throw null;
            }
            // 0 is View.VISIBLE, so a cell hidden by an earlier null bind is shown again here.
            if (view4.getVisibility() != 0) {
                View view5 = this.containerView;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerView");
                    throw null;
                }
                view5.setVisibility(0);
            }
            CalendarDayHolder calendarDayHolder = this.viewContainer;
            if (calendarDayHolder != null) {
                // bindDay receives the holder made on the first bind together with the new date.
                dayViewBinder.bindDay(calendarDayHolder, date);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewContainer");
                throw null;
            }
        }
        // Reached only for a null date. For example, bind(null) sets id 0, hides the cell with
        // View.GONE (8) and never calls bindDay.
        View view6 = this.containerView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerView");
            throw null;
        }
        if (view6.getVisibility() != 8) {
            View view7 = this.containerView;
            if (view7 != null) {
                view7.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("containerView");
                throw null;
            }
        }
    }
}
