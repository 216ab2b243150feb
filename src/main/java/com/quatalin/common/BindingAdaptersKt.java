/*
 * Static helpers that style views from bound state: a language tab, a result count label, a sort
 * arrow and a highlighted background. Each one reads the current ObservableField values once per
 * call and picks one of two resource sets, so a view changes only when its method is called again.
 */
package com.quatalin.common;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ObservableField;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.RootWordSortType;
import com.quatalin.core.common.enums.Sort;
import com.quatalin.core.models.QuranSearchParams;
import androidx.core.content.ContextCompat;

public final class BindingAdaptersKt {
    public static final void setLanguageTabStyle(RadioButton view, ObservableField<Language> currentLanguage, Language ownLanguage) {
        // Enum identity check: the matching tab gets the first background and color, and every
        // other tab gets the second pair.
        if (currentLanguage.get() == ownLanguage) {
            view.setBackgroundResource(2131232671);
            view.setTextColor(ContextCompat.getColor(view.getContext(), 2131099807));
        } else {
            view.setBackgroundResource(2131232670);
            view.setTextColor(ContextCompat.getColor(view.getContext(), 2131099675));
        }
    }

    /**
     * EXACT uses one format string and every other type uses another. The count argument is a dash
     * followed by the value, so 12 becomes -12, and a null value leaves the count out.
     */
    public static final void setResultTypeText(RadioButton view, QuranSearchParams.ResultType resultType, ObservableField<Integer> value) {
        if (resultType == QuranSearchParams.ResultType.EXACT) {
            if (value.get() == null) {
                view.setText(view.getContext().getString(2132017848, ""));
                return;
            }
            String count = "-" + value.get();
            Context context = view.getContext();
            view.setText(context.getString(2132017848, count));
            return;
        }
        if (value.get() == null) {
            view.setText(view.getContext().getString(2132019313, ""));
            return;
        }
        String count = "-" + value.get();
        Context context = view.getContext();
        view.setText(context.getString(2132019313, count));
    }

    public static final void setSortIndicator(CustomTextView view, RootWordSortType sort, ObservableField<RootWordSortType> currentSort, ObservableField<Sort> currentSortType) {
        // Underline the label.
        view.setPaintFlags(view.getPaintFlags() | 8);
        // Only the label whose sort is the current one shows an arrow at its start: one icon for
        // ASCENDING, another for any other order or null, and all other labels get no icon.
        if (sort == currentSort.get()) {
            if (currentSortType.get() == Sort.ASCENDING) {
                view.setCompoundDrawablesWithIntrinsicBounds(2131232741, 0, 0, 0);
                return;
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(2131232742, 0, 0, 0);
                return;
            }
        }
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public static final void setHighlightedBackground(View layout, boolean highlighted) {
        if (highlighted) {
            layout.setBackgroundResource(2131232905);
        } else {
            layout.setBackgroundResource(2131231436);
        }
    }
}
