/*
 * Redraws the weekly prayer bar chart from a list of counts. The callback gets that list, rebuilds
 * the shared entries list into five bars, and colours them from the host activity. It then sets
 * the data on the fragment's bound chart and redraws. The entries list is owned by the caller and
 * is cleared on every run.
 */
package app.namaz.chart;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import android.graphics.Color;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.quatalin.namazTracker.NamazTrackerWeeklyViewFragment;

import app.databinding.NamazTrackerBinding2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;

/**
 * Used as a Kotlin Function1, so invoke receives an untyped list and returns Unit.
 */
public final class WeeklyChartUpdater implements Function1 {
    /**
     * The list is shared with the caller and is cleared and refilled on each call, not copied.
     */
    public final ArrayList entries;
    public final NamazTrackerWeeklyViewFragment fragment;
    public WeeklyChartUpdater( ArrayList entries,NamazTrackerWeeklyViewFragment fragment) {
        this.entries = entries;
        this.fragment = fragment;
    }
    @Override
          public final Object invoke(Object obj) {
          List prayersStatusData = (List) obj;
          // A list with fewer than five values leaves the chart and the entries untouched and just
          // returns Unit. Values past the fifth are ignored.
          if (prayersStatusData.size() >= 5) {
              ArrayList arrayList = entries;
              arrayList.clear();
              // The first value goes at x 15 and the fifth at x 3, so the list is drawn in
              // reverse, 3 units apart. intValue truncates, so 2.9 becomes a bar of height 2.
              arrayList.add(new BarEntry(15.0f, ((Number) prayersStatusData.get(0)).intValue()));
              arrayList.add(new BarEntry(12.0f, ((Number) prayersStatusData.get(1)).intValue()));
              arrayList.add(new BarEntry(9.0f, ((Number) prayersStatusData.get(2)).intValue()));
              arrayList.add(new BarEntry(6.0f, ((Number) prayersStatusData.get(3)).intValue()));
              arrayList.add(new BarEntry(3.0f, ((Number) prayersStatusData.get(4)).intValue()));
              BarDataSet set1 = new BarDataSet(arrayList, "Namaz");

              // Fails fast on a null entry
              for (int i = 0; i < arrayList.size(); i++) {
                  ((BarEntry) arrayList.get(i)).getClass();
              }

              // Walks the same entries a second time, with the same per-entry cast and getClass
              // call.
              for (int i = 0; i < arrayList.size(); i++) {
                  ((BarEntry) arrayList.get(i)).getClass();
              }

              // With no attached activity the colour step is skipped and the set keeps the
              // library's default colours, but the chart is still updated.
              FragmentActivity context = fragment.getActivity();
              if (context != null) {
                  int colorRed = ContextCompat.getColor(context, 2131101131);
                  int colorTeal = ContextCompat.getColor(context, 2131101134);
                  int colorOrangeDeep = ContextCompat.getColor(context, 2131101130);
                  int colorRedDeepAll = ContextCompat.getColor(context, 2131101133);
                  int colorOrangeDeepAll = ContextCompat.getColor(context, 2131101132);

                  int[] colors = {colorRed, colorTeal, colorOrangeDeep, colorRedDeepAll, colorOrangeDeepAll};
                  ArrayList arrayList6 = new ArrayList();
                  // Colours are matched to entries by index, so the bar at x 15 gets the first
                  // colour.
                  for (int i = 0; i < 5; i++) {
                      arrayList6.add(Integer.valueOf(colors[i]));
                  }
                  set1.setColors(arrayList6);

              }
              set1.setDrawValues(true);
              set1.setDrawIcons(false);
              set1.setVisible(true);
              BarData barData = new BarData(set1);
              // A width of 2 with bars 3 apart leaves a gap of 1 between bars.
              barData.setBarWidth(2.0f);
              // A null binding at any of these reads throws UninitializedPropertyAccessException,
              // so the chart must still be bound when the callback runs.
              NamazTrackerBinding2 namazTrackerBinding2 = fragment.binding;
              if (namazTrackerBinding2 != null) {
                  // setData comes before notifyDataSetChanged() and invalidate(), so the redraw uses the new data.
                  namazTrackerBinding2.statsChart.setTouchEnabled(false);
                  // The binding is read again before each chart call and checked for null each
                  // time.
                  NamazTrackerBinding2 namazTrackerBinding22 = fragment.binding;
                  if (namazTrackerBinding22 != null) {
                      namazTrackerBinding22.statsChart.setData(barData);
                      NamazTrackerBinding2 namazTrackerBinding23 = fragment.binding;
                      if (namazTrackerBinding23 != null) {
                          namazTrackerBinding23.statsChart.notifyDataSetChanged();
                          NamazTrackerBinding2 namazTrackerBinding24 = fragment.binding;
                          if (namazTrackerBinding24 != null) {
                              namazTrackerBinding24.statsChart.invalidate();
                              return Unit.INSTANCE;
                          }
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }

          }
          // Reached only when the list has fewer than five values.
          return Unit.INSTANCE;
      }


}
