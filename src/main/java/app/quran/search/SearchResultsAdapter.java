/*
 * RecyclerView adapter that shows Quran search results from items, a list of QuranModel, with one
 * CounterBindingBase row each. A bind writes a surat:ayat counter and picks the row text from the
 * view model's current search params: the Arabic text for ARABIC, otherwise the translation text
 * named by the translation's property. It then highlights matched words through
 * SearchResultViewHolder.highlight and sets font and size by the translation's language. Each
 * row's counter container gets a SearchResultClickListener bound to its position.
 */
package app.quran.search;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.FontCache;
import app.data.AppHelpersKt;
import app.data.UiUtils;
import app.databinding.CounterBindingBase;
import app.format.LayoutInflaterUtils;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingUtil;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind for the search params, and handed to each row's click listener.
     */
    public final QuranSearchViewModel viewModel;
    /**
     * Passed to every view holder created by onCreateViewHolder.
     */
    public final AppBarInsetListener listener;
    /**
     * items is only read here; while it is null the list shows no rows, and its elements are cast
     * to QuranModel on bind.
     */
    public ArrayList items;

    /**
     * binding and listener are assigned right after construction in onCreateViewHolder; highlight
     * reads binding, so it must be set first.
     */
    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public CounterBindingBase binding;
        public AppBarInsetListener listener;

        public SearchResultViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null when either string is null, and callers then leave the text as set.
         * Otherwise it highlights str2 in str, starting 15 characters before the offset StringsKt.y
         * returns.
         */
        public final SpannableString highlight(String str, String str2) {
            if (!(str2 == null || str == null)) {
                // Start a little before the match so it shows with some context
                int start = StringsKt.indexOf(str, str2, 0, false) - 15;
                // For example, a match at index 10 gives -5, clamped to 0; a missing match gives
                // -1 - 15 = -16, also 0, so the snippet then starts at the beginning.
                if (start < 0) {
                    start = 0;
                }
                String substring = str.substring(start);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // At most 70 characters remain: a 200-character text matched at index 100 keeps
                // indices 85 to 154.
                substring = StringsKt.take(substring, 70);
                CustomTextView customTextView = this.binding.labelText;
                Context context = customTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The highlight colour is the theme's colorSecondaryVariant, resolved from the
                // label's own context.
                return UiUtils.highlightText(AppHelpersKt.resolveThemeAttr(R.attr.colorSecondaryVariant, context), substring, str2);
            }
            return null;
        }
    }

    public SearchResultsAdapter(QuranSearchViewModel quranSearchViewModel, AppBarInsetListener appBarInsetListener) {
        this.viewModel = quranSearchViewModel;
        this.listener = appBarInsetListener;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArrayList arrayList;
        boolean z = holder instanceof SearchResultViewHolder;
        // Only SearchResultViewHolder rows are bound, and only while items is non-null; otherwise
        // the holder is left as it was.
        if (z && (arrayList = this.items) != null) {
            SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
            QuranModel quranModel = (QuranModel) arrayList.get(i);
            Intrinsics.checkNotNullParameter(quranModel, "item");
            QuranSearchViewModel quranSearchViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(quranSearchViewModel, "viewModel");
            quranModel.getSuratId();
            CounterBindingBase binding = searchResultViewHolder.binding;
            TextView textView = binding.countText;
            CustomTextView customTextView = binding.labelText;
            // For example, surat 2, ayat 255 shows 2:255.
            textView.setText(quranModel.getSuratId() + ":" + quranModel.getAyatNumber());
            // requireSearchParams is read again for each value below, so all of them reflect the
            // params current at bind time. A null translation skips text, highlight and font,
            // leaving only the counter and click listener to update.
            TranslationAndTafseer translation = quranSearchViewModel.requireSearchParams().getTranslation();
            if (translation != null) {
                String str2;
                if (translation != TranslationAndTafseer.ARABIC) {
                    str2 = AppHelpersKt.getTranslationText(quranModel, translation.getPropertyName());
                } else {
                    str2 = quranModel.getArabic();
                }
                if (translation == TranslationAndTafseer.ARABIC) {
                    // For Arabic the highlight word is the first entry listed for this ayat id in
                    // getArabicHighlightMap. No entry or an empty list gives null, so highlight
                    // returns null and the plain text stays.
                    List<String> list = (List) quranSearchViewModel.requireSearchParams().getArabicHighlightMap().get(Integer.valueOf(quranModel.getAyatId()));
                    String highlightWord;
                    if (list != null) {
                        highlightWord = CollectionsKt.firstOrNull(list);
                    } else {
                        highlightWord = null;
                    }
                    // Plain text is set first so the row shows text even when no highlight is
                    // produced.
                    customTextView.setText(str2);
                    SpannableString highlight = searchResultViewHolder.highlight(str2, highlightWord);
                    if (highlight != null) {
                        customTextView.setText(highlight);
                    }
                } else {
                    customTextView.setText(str2);
                    // Each highlight string is matched case-sensitively, and each match rebuilds
                    // the snippet from the plain text, so only the last matching string ends up
                    // highlighted.
                    Iterator it = quranSearchViewModel.requireSearchParams().getHighlightString().iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (str2 != null && StringsKt.contains(str2, str, false)) {
                            SpannableString highlight2 = searchResultViewHolder.highlight(str2, str);
                            if (highlight2 != null) {
                                customTextView.setText(highlight2);
                            }
                        }
                    }
                }
                TranslationAndTafseer translation2 = quranSearchViewModel.requireSearchParams().getTranslation();
                if (translation2 != null) {
                    Language language = translation2.getLanguage();
                    // Arabic uses 18sp with the mushaf font, Urdu 14sp with the Urdu typography
                    // font, and every other language 14sp with the montserrat_regular font; unit 2
                    // is TypedValue.COMPLEX_UNIT_SP.
                    if (language == Language.ARABIC) {
                        customTextView.setTextSize(2, 18.0f);
                        String string = customTextView.getContext().getString(R.string.al_mushaf_quraan_standard);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Context context = customTextView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        customTextView.setTypeface(FontCache.loadTypeface(context, string));
                    } else if (language != Language.URDU) {
                        customTextView.setTextSize(2, 14.0f);
                        String string2 = customTextView.getContext().getString(R.string.montserrat_regular);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        Context context2 = customTextView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        customTextView.setTypeface(FontCache.loadTypeface(context2, string2));
                    } else {
                        customTextView.setTextSize(2, 14.0f);
                        String string3 = customTextView.getContext().getString(R.string.urdu_typography_2);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        Context context3 = customTextView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                        customTextView.setTypeface(FontCache.loadTypeface(context3, string3));
                    }
                }
            }
            // A new listener is attached on every bind and captures the position i given to this
            // bind.
            binding.counterContainer.setOnClickListener(new SearchResultClickListener(quranSearchViewModel, searchResultViewHolder, i));
            // Applies pending data binding changes now, before the row is laid out.
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        CounterBindingBase binding = (CounterBindingBase) DataBindingUtil.inflate(inflater, 2131559343, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        AppBarInsetListener appBarInsetListener = this.listener;
        Intrinsics.checkNotNullParameter(appBarInsetListener, "listener");
        View view = binding.getRoot();
        SearchResultViewHolder searchResultViewHolder = new SearchResultViewHolder(view);
        // The holder constructor only takes the view, so binding and listener are set here before
        // the holder is returned.
        searchResultViewHolder.binding = binding;
        searchResultViewHolder.listener = appBarInsetListener;
        return searchResultViewHolder;
    }
}
