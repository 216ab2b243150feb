/*
 * Shows search results as rows, each labelled with the book's short name and alriro number and a
 * snippet with the search tokens highlighted. The snippet's source text depends on the view
 * model's current search type, and the tokens come from its search params. Both are read at bind
 * time, so a rebind after the params change shows the new highlighting. A click on a row hands its
 * position and result to the view model.
 */
package app.alriro.callbacks;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.AlriroSearchType;
import com.quatalin.core.models.AlriroSearchParams;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import app.data.AppHelpersKt;
import app.data.UiUtils;
import app.databinding.CounterBindingBase;
import app.format.LayoutInflaterUtils;

/**
 * Shows alriro search results. setItems keeps items and the observable itemCount in step, so
 * anything bound to the count sees every replacement.
 */
public final class QuranSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public QuranSearchViewModel viewModel;
    /**
     * Raw list: every element is cast to AlriroWithTranslation in onBindViewHolder, so an element
     * of another type fails there.
     */
    public ArrayList items;
    /**
     * Holds items.size() after each setItems call; getItemCount reads the list directly instead of
     * this value.
     */
    public ObservableInt itemCount;

    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        public CounterBindingBase binding;

        public SearchViewHolder(View view2) {
            super(view2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i1) {
        // Holders of any other type are left unbound.
        if (holder instanceof SearchViewHolder) {
            ArrayList arrayList = this.items;
            SearchViewHolder viewHolder = (SearchViewHolder) holder;
            AlriroWithTranslation alriro = (AlriroWithTranslation) arrayList.get(i1);
            QuranSearchViewModel viewModel2 = this.viewModel;
            int alriroNo = alriro.getAlriro().getAlriroNo();
            CounterBindingBase binding = viewHolder.binding;
            CustomTextView tvAlriroNumber = binding.tvAlriroNumber;
            CustomTextView tvAlriroSnippet = binding.tvAlriroSnippet;
            Context context = tvAlriroNumber.getContext();
            // The row's book number must match a AlriroEnum entry; otherwise binding throws
            // NoSuchElementException. The label is the book's short name, a colon and the alriro
            // number, for example "<short name>:12".
            for (AlriroEnum bookEnum : AlriroEnum.values()) {
                if (bookEnum.getNumber() == alriro.getAlriro().getBookNo()) {
                    tvAlriroNumber.setText(context.getString(bookEnum.getShortNameResourceId()) + ':' + alriroNo);
                    AlriroSearchParams params = viewModel2.searchParams;
                    SpannableString highlighted = null;
                    // With no params or no search type, the snippet text is the empty string.
                    AlriroSearchType searchType = params != null ? params.getSearchType() : null;
                    String snippetToHighlight;
                    if (searchType == null) {
                        snippetToHighlight = "";
                    } else {
                        // TEXT uses the translation text, RAVI the translation's ravi value and
                        // ARABIC the alriro's getArabicWithoutAeraab value; that text is then
                        // trimmed and highlighted below.
                        switch (searchType) {
                            case TEXT:
                                snippetToHighlight = alriro.getTranslations().getAlriro();
                                break;
                            case RAVI:
                                snippetToHighlight = String.valueOf(alriro.getTranslations().getRavi());
                                break;
                            case ARABIC:
                                snippetToHighlight = String.valueOf(alriro.getAlriro().getArabicWithoutAeraab());
                                break;
                            default:
                                snippetToHighlight = "";
                                break;
                        }
                    }
                    AlriroSearchParams params2 = viewModel2.searchParams;
                    List<String> highlightString;
                    String tokensToHighlight;
                    if (params2 != null && (highlightString = params2.getHighlightString()) != null) {
                        tokensToHighlight = kotlin.collections.a_2.Q(highlightString);
                    } else {
                        tokensToHighlight = null;
                    }
                    // When there are no highlight tokens, highlighted stays null and the snippet
                    // view is set to null, which shows it empty.
                    if (tokensToHighlight != null && snippetToHighlight != null) {
                        int matchIndex = Yg.q_2.y(snippetToHighlight, tokensToHighlight, 0, false, 6);
                        // A negative matchIndex starts the substring at 0, so a snippet with no
                        // match is shown from its beginning; for example, matchIndex 15 drops the
                        // first 15 characters.
                        String substring = snippetToHighlight.substring(matchIndex >= 0 ? matchIndex : 0);
                        String headWord = Yg.r_2.X(70, substring);
                        Context snippetContext = tvAlriroSnippet.getContext();
                        // The theme attribute is resolved in the snippet view's own context and
                        // passed with the trimmed text and the tokens to UiUtils.highlightText.
                        highlighted = UiUtils.highlightText(AppHelpersKt.resolveThemeAttr(2130969324, snippetContext), headWord, tokensToHighlight);
                    }
                    tvAlriroSnippet.setText(highlighted);
                    // The listener is rebuilt on each bind, so it carries this row's position and
                    // alriro.
                    binding.container.setOnClickListener(new SearchResultClickListener(viewModel2, i1, alriro));
                    binding.m();
                    return;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // Every row uses this one layout whatever the viewType; attachToRoot is false because
        // RecyclerView attaches the row view itself.
        CounterBindingBase binding = (CounterBindingBase) DataBindingUtil.inflate(inflater, 2131559343, parent, false, null);
        View itemView = binding.getRoot();
        SearchViewHolder viewHolder = new SearchViewHolder(itemView);
        viewHolder.binding = binding;
        return viewHolder;
    }

    public final void setItems(List<AlriroWithTranslation> items2) {
        ArrayList items = this.items;
        // Replaces the contents in place, so the adapter keeps the same list object.
        items.clear();
        items.addAll((Collection) items2);
        // The count is set before notifyDataSetChanged, so observers of itemCount already see the
        // new size when the rows rebind; for example, 3 items in items2 give itemCount 3.
        this.itemCount.set(items.size());
        notifyDataSetChanged();
    }
}
