package app.quran.search;

import androidx.databinding.ObservableField;

import com.quatalin.quran.search.QuranSearchActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a pair of a book string resource id and a maximum alriro count into the alriro view
 * model's error text.
 */
public final class QuranSearchErrorHandler implements Function1 {
   public final QuranSearchActivity activity;

   public QuranSearchErrorHandler(QuranSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object input) {
      Pair it = (Pair)input;
      Object first = it.getFirst();
      Object second = it.getSecond();
      QuranSearchActivity searchActivity = this.activity;
      // When both halves are present, the text reads e.g. "Maximum alriro in <book name> is 300".
      // If either half is null, a generic invalid-number message is used instead.
      if (first != null && second != null) {
         ObservableField error = searchActivity.getAlriroViewModel().getError();
         Object bookName = it.getFirst();
         Intrinsics.checkNotNull(bookName);
         error.set("Maximum alriro in " + searchActivity.getString(((Number)bookName).intValue()) + " is " + second);
      } else {
         searchActivity.getAlriroViewModel().getError().set("Not a valid Alriro Number");
      }

      return Unit.INSTANCE;
   }
}
