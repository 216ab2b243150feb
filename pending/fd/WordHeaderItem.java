/*
 * Shows a derived word as an expandable header whose children are AyatItem rows: the constructor
 * takes the word and its sub item list, g hands that list out, and a and setExpanded read and
 * write the expanded flag. i inflates the header layout and builds a WordHeaderViewHolder, d
 * writes the word's name and occurrence count into it, and the holder's w collapses the header by
 * removing its sub items from the adapter's list F. Equality and hashing use only the word's name.
 */
package fd;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DerivedWord;

import app.databinding.TextPairBinding3;

import eu.davidea.flexibleadapter.Payload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WordHeaderItem extends Ce.a_2 implements Ce.b_2, Ce.d_2 {
    /**
     * Returned as is by g, so callers work on this same list object.
     */
    public final ArrayList subItems;
    public final DerivedWord word;
    /**
     * Read by a and written by setExpanded; w removes sub items only while this is true, and sets
     * it back to false when it does.
     */
    public boolean expanded2;

    public static final class WordHeaderViewHolder extends Ee.b_2 {
        public final View itemView;
        public final CustomTextView nameView;
        public final TextView occurrencesView;
        public final LinearLayout subsLayout;

        public WordHeaderViewHolder(TextPairBinding3 textPairBinding, View view, ze.c_2<? extends Ce.c_2<?>> adapter) {
            super(view, adapter, true);
            this.itemView = view;
            this.nameView = view != null ? (CustomTextView) view.findViewById(2131363568) : null;
            this.subsLayout = view != null ? (LinearLayout) view.findViewById(2131362807) : null;
            this.occurrencesView = view != null ? (TextView) view.findViewById(2131363569) : null;
        }

        // Collapses the sub items of this header and hides its inner layout
        @Override
        public final void w(int position) {
            ze.c_2 adapter = this.Q;
            // The item at position must implement Ce.b_2 for any removal to happen; otherwise only
            // the m0 check and the hiding of the layout below run.
            Ce.c_2 item = adapter.P(position);
            if (item instanceof Ce.b_2) {
                Ce.b_2 expandable = (Ce.b_2) item;
                ArrayList subItems = ze.c_2.M(expandable, true);
                int size = subItems.size();
                adapter.T(position, subItems);
                if (expandable.a() && size > 0 && (!adapter.T(position, subItems) || adapter.Q(item) != null)) {
                    adapter.F.removeAll(subItems);
                    int removedCount = subItems.size();
                    expandable.setExpanded(false);
                    adapter.l(position, Payload.COLLAPSED);
                    // Removed rows start right after the header: a header at position 3 with 4 sub
                    // items passes 4 and 4 to q.
                    adapter.q(position + 1, removedCount);
                    // When P is set and V is false for the header, each removed sub item's header
                    // from O is also taken out of F if its b is false; a negative position from N
                    // means it is not in F, so it is skipped.
                    if (adapter.P && !ze.c_2.V(item)) {
                        Iterator it = subItems.iterator();
                        while (it.hasNext()) {
                            Ce.c_2 header = ze.c_2.O((Ce.c_2) it.next());
                            if (header != null && !header.b()) {
                                int headerPosition = adapter.N(header);
                                if (headerPosition >= 0) {
                                    header.h(true);
                                    adapter.F.remove(headerPosition);
                                    adapter.a.f(headerPosition, 1);
                                }
                            }
                        }
                    }
                    ArrayList arrayList = adapter.N;
                    // removeAll on N runs only when N contains the header, and O is cleaned only
                    // if that step removed nothing from N.
                    if (!arrayList.contains(expandable) || !arrayList.removeAll(expandable.g())) {
                        ArrayList arrayList2 = adapter.O;
                        if (arrayList2.contains(expandable)) {
                            arrayList2.removeAll(expandable.g());
                        }
                    }
                }
            }
            View view = this.a;
            // m0 on adapter field B gets the position only when the header view's left or top edge
            // has a negative coordinate.
            if (view.getX() < 0.0f || view.getY() < 0.0f) {
                adapter.B.m0(position);
            }
            LinearLayout linearLayout = this.subsLayout;
            if (linearLayout != null) {
                // 8 is View.GONE, so the hidden layout also takes no space.
                linearLayout.setVisibility(8);
            }
        }
    }

    public WordHeaderItem(DerivedWord derivedWord, ArrayList arrayList) {
        this.word = derivedWord;
        this.subItems = arrayList;
    }

    @Override
    public final boolean a() {
        return this.expanded2;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded2 = expanded;
    }

    @Override
    public final int f() {
        return 2131559270;
    }

    @Override
    public final RecyclerView.ViewHolder i(View view, ze.c_2 adapter) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(view != null ? view.getContext() : null);
        int initValue = TextPairBinding3.staticInit;
        // Inflates the header layout with no parent, and checkNotNullExpressionValue throws if
        // that gives null; the holder still takes its views from the view argument.
        TextPairBinding3 textPairBinding = (TextPairBinding3) androidx.databinding.g_2.b(layoutInflaterFrom, 2131559270, null, false, null);
        Intrinsics.checkNotNullExpressionValue(textPairBinding, "inflate(...)");
        return new WordHeaderViewHolder(textPairBinding, view, adapter);
    }

    @Override
    public final void d(RecyclerView.ViewHolder holder) {
        WordHeaderViewHolder wordHeaderViewHolder = (WordHeaderViewHolder) holder;
        DerivedWord derivedWord = this.word;
        if (wordHeaderViewHolder != null) {
            CustomTextView customTextView = wordHeaderViewHolder.nameView;
            if (customTextView != null) {
                customTextView.setText(derivedWord.getName());
            }
        }
        if (wordHeaderViewHolder != null) {
            TextView textView = wordHeaderViewHolder.occurrencesView;
            if (textView != null) {
                textView.setText(derivedWord.getOccurrences());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WordHeaderItem) {
            // Names go through Intrinsics.areEqual, so two words with null names are equal, and
            // hashCode returns 0 for a null name to match.
            return Intrinsics.areEqual(((WordHeaderItem) obj).word.getName(), this.word.getName());
        }
        return false;
    }

    @Override
    public final List<AyatItem> g() {
        return this.subItems;
    }

    @Override
    public final int hashCode() {
        return this.word.getName() != null ? this.word.getName().hashCode() : 0;
    }
}
