/*
 * Paged RecyclerView adapter in which each item is a map of LineQuran rows that make up one page.
 * Binding flattens the map's values into one list and builds a single text from all the rows. It
 * records, for each ayat id, the start and end offsets of its text as a "start|end" string. A
 * second pass turns those ranges into clickable LinkSpans and color spans on a SpannableString,
 * copies them into the view model's ayatGroups, and shows the result in the binding's emptyView.
 * The viewModel field must be set before holders are created or bound, because onCreateViewHolder,
 * binding and TextSizeCallback all read it.
 */
package app.quran.ui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchResultsBinding;
import app.player.LinkSpan;
import com.quatalin.core.models.LineQuran;
import com.quatalin.quran.LineQuranViewModel;
import com.quatalin.quran.WordClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class QuranLinesAdapter extends PagedListAdapter<Map<Integer, LineQuran>, QuranLinesAdapter.LineViewHolder> {
    /**
     * View model shared by every holder and read for the text size. It must be assigned before the
     * first holder is created, or the null check in onCreateViewHolder throws.
     */
    public LineQuranViewModel viewModel;
    public static final LineDiffCallback diffCallback = new LineDiffCallback();

    public QuranLinesAdapter(DiffUtil.ItemCallback<Map<Integer, LineQuran>> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(LineViewHolder lineViewHolder, int i) {
        LineQuran item;
        Map map = (Map) getItem(i);
        if (map != null) {
            // All rows of the page, in the map's value order. The first row supplies the page
            // number used as the query.
            ArrayList l = new ArrayList(CollectionsKt.flatten((Iterable) map.values()));
            LineQuranViewModel lineQuranViewModel = lineViewHolder.viewModel;
            SearchResultsBinding searchResultsBinding = lineViewHolder.binding;
            try {
                searchResultsBinding.setItems(l);
                TextView textView = searchResultsBinding.emptyView;
                // An empty page throws at index 0. The catch below then prints the error and skips
                // the rest of this bind.
                searchResultsBinding.setQuery(String.valueOf(((LineQuran) l.get(0)).getPageNumber()));
                // The text size comes from scrollSpeed, the same observable that TextSizeCallback
                // watches.
                textView.setTextSize(lineQuranViewModel.scrollSpeed.get());
                StringBuilder sb = new StringBuilder();
                Iterator it = l.iterator();
                // Maps each ayat id to its "start|end" character range in the page text
                LinkedHashMap spanRanges = lineViewHolder.spanRanges = new LinkedHashMap();
                while (it.hasNext()) {
                    LineQuran lineQuran = (LineQuran) it.next();
                    // Ayat number 0 marks a heading row. Its range starts at the current length
                    // and spans the Arabic length plus the Urdu surat name length. For example, at
                    // length 10 with Arabic length 7 and name length 5, the range is "10|22". The
                    // newline, name, newline, Arabic plus space, and newline are then appended.
                    if (lineQuran.getAyatNumber() == 0) {
                        Intrinsics.checkNotNull(spanRanges);
                        spanRanges.put(Integer.valueOf(lineQuran.getAyatId()), sb.length() + "|" + (sb.length() + lineQuran.getArabic().length() + lineQuran.getSuratNameUrdu().length()));
                        sb.append("\n");
                        sb.append(lineQuran.getSuratNameUrdu());
                        sb.append("\n");
                        sb.append(lineQuran.getArabic() + " ");
                        sb.append("\n");
                    } else {
                        Intrinsics.checkNotNull(spanRanges);
                        // An ordinary row's range covers just its Arabic text, before the trailing
                        // space and the three padding spaces. For example, at length 30 with
                        // Arabic length 12, the range is "30|42".
                        spanRanges.put(Integer.valueOf(lineQuran.getAyatId()), sb.length() + "|" + (sb.length() + lineQuran.getArabic().length()));
                        sb.append(lineQuran.getArabic() + " ");
                        sb.append("   ");
                    }
                }
                // Spans can only be set once the whole text exists, so all ranges are collected
                // first and applied in this second pass.
                lineViewHolder.spannedText = new SpannableString(sb);
                LinkedHashMap linkedHashMap = lineViewHolder.spanRanges;
                if (linkedHashMap != null) {
                    Iterator it2 = linkedHashMap.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry = (Map.Entry) it2.next();
                        // Each stored "start|end" string is split back into its two offsets, which
                        // are parsed as ints when each span is set.
                        List parts = StringsKt.split((CharSequence) entry.getValue(), new String[]{"|"}, false, 0);
                        String str = (String) parts.get(0);
                        String str2 = (String) StringsKt.split((CharSequence) entry.getValue(), new String[]{"|"}, false, 0).get(1);
                        SpannableString spannableString = lineViewHolder.spannedText;
                        if (spannableString != null) {
                            // Every range gets a clickable LinkSpan whose WordClickListener holds
                            // the page rows, the holder and this entry.
                            spannableString.setSpan(new LinkSpan(new WordClickListener(l, lineViewHolder, entry)), Integer.parseInt(str), Integer.parseInt(str2), 0);
                        }
                        // Finds the first row with this entry's ayat id. A match always exists,
                        // because every key was put from a row of the same list. If two rows share
                        // an ayat id, the stored range is the last row's, but this search returns
                        // the first row.
                        Iterator it3 = l.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                Object next = it3.next();
                                if (((Number) entry.getKey()).intValue() == ((LineQuran) next).getAyatId()) {
                                    item = (LineQuran) next;
                                    break;
                                }
                            } else {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                        }
                        // Colors are picked by priority: heading rows first, then the fifteen
                        // listed ayat ids, then selected rows, then the dark or light default. A
                        // heading's color span reaches two characters past its stored end.
                        if (item.getAyatNumber() == 0) {
                            SpannableString spannableString2 = lineViewHolder.spannedText;
                            if (spannableString2 != null) {
                                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#0e6e11")), Integer.parseInt(str), Integer.parseInt(str2) + 2, 33);
                            }
                        } else if (item.getAyatId() == 1167 || item.getAyatId() == 1734 || item.getAyatId() == 1966 || item.getAyatId() == 2154 || item.getAyatId() == 2326 || item.getAyatId() == 2634 || item.getAyatId() == 2693 || item.getAyatId() == 2939 || item.getAyatId() == 3211 || item.getAyatId() == 3549 || item.getAyatId() == 4031 || item.getAyatId() == 4296 || item.getAyatId() == 4898 || item.getAyatId() == 5988 || item.getAyatId() == 6220) {
                            SpannableString spannableString3 = lineViewHolder.spannedText;
                            if (spannableString3 != null) {
                                spannableString3.setSpan(new ForegroundColorSpan(Color.RED), Integer.parseInt(str), Integer.parseInt(str2), 33);
                            }
                        } else if (item.getSelected()) {
                            SpannableString spannableString4 = lineViewHolder.spannedText;
                            if (spannableString4 != null) {
                                spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#72AC81")), Integer.parseInt(str), Integer.parseInt(str2), 0);
                            }
                        } else if (lineQuranViewModel.preferences.isDarkModeActive()) {
                            SpannableString spannableString5 = lineViewHolder.spannedText;
                            if (spannableString5 != null) {
                                spannableString5.setSpan(new ForegroundColorSpan(Color.WHITE), Integer.parseInt(str), Integer.parseInt(str2), 33);
                            }
                        } else {
                            SpannableString spannableString6 = lineViewHolder.spannedText;
                            if (spannableString6 != null) {
                                spannableString6.setSpan(new ForegroundColorSpan(Color.BLACK), Integer.parseInt(str), Integer.parseInt(str2), 33);
                            }
                        }
                    }
                }
                // This page's ranges are merged into the view model's shared ayatGroups. They
                // overwrite entries for the same ayat ids left by earlier binds.
                Map map2 = lineQuranViewModel.ayatGroups;
                LinkedHashMap ranges = lineViewHolder.spanRanges;
                Intrinsics.checkNotNull(ranges);
                map2.putAll(ranges);
                textView.setText(lineViewHolder.spannedText);
                // Without LinkMovementMethod the LinkSpans would not receive clicks.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                // Any failure during the bind, such as an empty page or a range that cannot be
                // parsed, is printed, and the remaining steps of this bind are skipped.
                e.printStackTrace();
            }
        }
        // Registered once per holder on its first bind, including null items, so later size
        // changes reach this holder.
        if (!lineViewHolder.textSizeCallbackAdded) {
            lineViewHolder.textSizeCallbackAdded = true;
            this.viewModel.scrollSpeed.addOnPropertyChangedCallback(new TextSizeCallback(lineViewHolder, this));
        }
    }

    @Override
    public final LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater n = LayoutInflater.from(parent.getContext());
        SearchResultsBinding b = (SearchResultsBinding) DataBindingUtil.inflate(n, 2131559299, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        // Kotlin's null check throws here if the adapter's viewModel has not been assigned yet.
        LineQuranViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        LineViewHolder lineViewHolder = new LineViewHolder(b.getRoot());
        lineViewHolder.binding = b;
        lineViewHolder.viewModel = viewModel;
        return lineViewHolder;
    }

    /**
     * Contents are compared with Map.equals, which in turn depends on how LineQuran implements
     * equals.
     */
    public static final class LineDiffCallback extends DiffUtil.ItemCallback<Map<Integer, LineQuran>> {
        @Override
        public final boolean areContentsTheSame(Map<Integer, LineQuran> oldItem, Map<Integer, LineQuran> newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Map<Integer, LineQuran> oldItem, Map<Integer, LineQuran> newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two pages count as the same item when their key sets are equal, whatever their rows
            // contain. Changes to the rows are then caught by areContentsTheSame.
            if (Intrinsics.areEqual(oldItem.keySet(), newItem.keySet())) {
                return true;
            }
            return false;
        }
    }

    /**
     * Holder for one page. spanRanges and spannedText are rebuilt on every bind, and
     * textSizeCallbackAdded ensures the size callback is registered only once per holder.
     */
    public static final class LineViewHolder extends RecyclerView.ViewHolder {
        public SearchResultsBinding binding;
        public LineQuranViewModel viewModel;
        public LinkedHashMap spanRanges;
        public SpannableString spannedText;
        public boolean textSizeCallbackAdded;

        public LineViewHolder(View view) {
            super(view);
        }
    }
}
