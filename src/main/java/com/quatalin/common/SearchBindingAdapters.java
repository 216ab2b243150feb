package com.quatalin.common;

import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.quatalin.R;
import com.quatalin.core.models.QuranSearchParams;

/**
 * Binding adapters of the search box (fragment_quran_search).
 */
public final class SearchBindingAdapters {
    private SearchBindingAdapters() {
    }

    /**
     * The result type radio's text with its count, e.g. "Similar: 12" or "Exact: 5"; without a
     * count yet only the label shows.
     */
    public static void setResultCountText(TextView view, QuranSearchParams.ResultType type, ObservableField<Integer> count) {
        Integer value = count != null ? count.get() : null;
        int format = type == QuranSearchParams.ResultType.SIMILAR ? R.string.similar : R.string.exact;
        view.setText(view.getContext().getString(format, value != null ? String.valueOf(value) : "").trim());
    }
}
