package app.namaz.chart;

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
 * Callback that rebuilds the weekly bar chart from a list of prayer counts. The entries list is
 * shared with the caller and is cleared and refilled in place on every call with enough data.
 */
public final class WeeklyChartUpdater implements Function1 {
    public final ArrayList entries;
    public final NamazTrackerWeeklyViewFragment fragment;
    public WeeklyChartUpdater( ArrayList entries,NamazTrackerWeeklyViewFragment fragment) {
        this.entries = entries;
        this.fragment = fragment;
    }
    @Override
          public final Object invoke(Object obj) {
          // With fewer than five values the chart and the entries are left untouched, and the unit
          // result is returned.
          List prayersStatusData = (List) obj;
          if (prayersStatusData.size() >= 5) {
              ArrayList arrayList = entries;
              arrayList.clear();
              // Only the first five values are read, and any extra values are ignored. They go to
              // x = 15, 12, 9, 6 and 3 in that order, each 3 below the one before. intValue drops
              // any fraction, so 2.9 becomes a bar of 2.
              arrayList.add(new BarEntry(15.0f, ((Number) prayersStatusData.get(0)).intValue()));
              arrayList.add(new BarEntry(12.0f, ((Number) prayersStatusData.get(1)).intValue()));
              arrayList.add(new BarEntry(9.0f, ((Number) prayersStatusData.get(2)).intValue()));
              arrayList.add(new BarEntry(6.0f, ((Number) prayersStatusData.get(3)).intValue()));
              arrayList.add(new BarEntry(3.0f, ((Number) prayersStatusData.get(4)).intValue()));
              V5.b_2 set1 = new V5.b_2();
              set1.a = null;
              set1.b = null;
              set1.c = "DataSet";
              set1.d = YAxis.AxisDependency.LEFT;
              set1.e = true;
              set1.g = Legend.LegendForm.DEFAULT;
              set1.h = Float.NaN;
              set1.i = Float.NaN;
              set1.j = true;
              set1.k = true;
              set1.l = new c6.e_2();
              set1.m = 17.0f;
              set1.n = true;
              set1.a = new ArrayList();
              ArrayList arrayList2 = new ArrayList();
              set1.b = arrayList2;
              java.util.List<Integer> list = set1.a;
              list.add(Integer.valueOf(Color.rgb(140, 234, 255)));
              arrayList2.add(Integer.valueOf(ViewCompat.MEASURED_STATE_MASK));
              set1.c = "Namaz";
              // The bounds start at the opposite float extremes, so the first real entry replaces
              // both the minimum and the maximum.
              set1.p = -3.4028235E38f;
              set1.q = Float.MAX_VALUE;
              set1.r = -3.4028235E38f;
              set1.s = Float.MAX_VALUE;
              set1.o = arrayList;
              if (!arrayList.isEmpty()) {
                  set1.p = -3.4028235E38f;
                  set1.q = Float.MAX_VALUE;
                  set1.r = -3.4028235E38f;
                  set1.s = Float.MAX_VALUE;

                  Iterator it = arrayList.iterator();
                  while (it.hasNext()) {
                      Entry entry = (Entry) it.next();
                      // Null entries and entries whose field a is NaN are skipped. q and p end as
                      // the min and max of field a, and s and r end as the min and max of field c.
                      if (entry != null && !Float.isNaN(entry.a)) {
                          float f = entry.a;
                          if (f < set1.q) {
                              set1.q = f;
                          }
                          if (f > set1.p) {
                              set1.p = f;
                          }
                          float f2 = entry.c;
                          if (f2 < set1.s) {
                              set1.s = f2;
                          }
                          if (f2 > set1.r) {
                              set1.r = f2;
                          }
                      }
                  }
              }
              set1.t = Color.rgb(255, 187, 115);
              set1.u = 1;
              set1.v = Color.rgb(215, 215, 215);
              set1.w = ViewCompat.MEASURED_STATE_MASK;
              set1.x = 120;
              set1.y = new String[]{"Stack"};
              set1.t = Color.rgb(0, 0, 0);

              // Fails fast on a null entry
              for (int i = 0; i < arrayList.size(); i++) {
                  ((BarEntry) arrayList.get(i)).getClass();
              }

              for (int i = 0; i < arrayList.size(); i++) {
                  ((BarEntry) arrayList.get(i)).getClass();
              }

              // The five bar colours are applied only while the fragment has an activity. Without
              // one, the single light-blue colour set above stays. The colours go to the bars in
              // array order.
              FragmentActivity context = fragment.getActivity();
              if (context != null) {
                  int colorRed = ContextCompat.getColor(context, 2131101131);
                  int colorTeal = ContextCompat.getColor(context, 2131101134);
                  int colorOrangeDeep = ContextCompat.getColor(context, 2131101130);
                  int colorRedDeepAll = ContextCompat.getColor(context, 2131101133);
                  int colorOrangeDeepAll = ContextCompat.getColor(context, 2131101132);

                  int[] colors = {colorRed, colorTeal, colorOrangeDeep, colorRedDeepAll, colorOrangeDeepAll};
                  int templateColor = c6.a_2.a;
                  ArrayList arrayList6 = new ArrayList();
                  for (int i = 0; i < 5; i++) {
                      arrayList6.add(Integer.valueOf(colors[i]));
                  }
                  set1.a = arrayList6;

              }
              set1.j = true;
              set1.k = false;
              set1.n = true;
              set1.f = new W5.c_2();
              ArrayList arrayList5 = new ArrayList();
              arrayList5.add(set1);
              V5.a_2 barData = new V5.a_2(0);
              barData.a = -3.4028235E38f;
              barData.b = Float.MAX_VALUE;
              barData.c = -3.4028235E38f;
              barData.d = Float.MAX_VALUE;
              barData.e = -3.4028235E38f;
              barData.f = Float.MAX_VALUE;
              barData.g = -3.4028235E38f;
              barData.h = Float.MAX_VALUE;
              barData.i = arrayList5;
              barData.a();
              barData.j = 0.85f;
              Iterator it3 = arrayList5.iterator();
              while (it3.hasNext()) {
                  Z5.d_2 dataSet = (Z5.d_2) it3.next();
                  dataSet.a();
              }
              barData.j = 2.0f;
              // The binding is read again before each chart call. A null binding at any step ends
              // in an exception, which can leave the chart partly updated.
              NamazTrackerBinding2 namazTrackerBinding2 = fragment.binding;
              if (namazTrackerBinding2 != null) {
                  // setData comes before f() and invalidate(), so the redraw uses the new data.
                  namazTrackerBinding2.statsChart.setTouchEnabled(false);
                  NamazTrackerBinding2 namazTrackerBinding22 = fragment.binding;
                  if (namazTrackerBinding22 != null) {
                      namazTrackerBinding22.statsChart.setData(barData);
                      NamazTrackerBinding2 namazTrackerBinding23 = fragment.binding;
                      if (namazTrackerBinding23 != null) {
                          namazTrackerBinding23.statsChart.f();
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
          return Unit.INSTANCE;
      }


}
