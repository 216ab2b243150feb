/*
 * Binds one ayat result into a card row: i builds an AyatItemViewHolder that looks up its five
 * views by resource id, and d then fills them from the AyatInfoWithArabic given at construction
 * and sets a click listener on the card. f returns the same layout resource id that AyatAdapter
 * inflates for its rows. Equality and hashing use only the ayat id from getQuran(), so two items
 * for the same ayat are equal even when their highlighted text or listener differ.
 */
package fd;

import app.alriro.callbacks.AlriroTaskRunner;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.m_2;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AyatInfoWithArabic;

public final class AyatItem extends Ce.a_2 {

    public final AyatInfoWithArabic ayat;
    public final AlriroTaskRunner clickListener;

    /**
     * Every view field is null when the holder is built with a null view, which is why d checks
     * each one before writing to it.
     */
    public static final class AyatItemViewHolder extends Ee.c_2 {
        public final CustomTextView arabicView;
        public final CardView cardView;
        public final View itemView;
        public final TextView suratView;
        public final TextView ayatNumberView;
        public final TextView wordIdView;

        public AyatItemViewHolder(View view, ze.c_2<? extends Ce.c_2<?>> adapter) {
            super(view, adapter, false);
            this.itemView = view;
            this.arabicView = view != null ? (CustomTextView) view.findViewById(2131362073) : null;
            this.suratView = view != null ? (TextView) view.findViewById(2131363400) : null;
            this.ayatNumberView = view != null ? (TextView) view.findViewById(2131362072) : null;
            this.wordIdView = view != null ? (TextView) view.findViewById(2131363671) : null;
            this.cardView = view != null ? (CardView) view.findViewById(2131362864) : null;
        }
    }

    public AyatItem(AyatInfoWithArabic ayatInfoWithArabic, AlriroTaskRunner alriroTaskRunner) {
        this.ayat = ayatInfoWithArabic;
        this.clickListener = alriroTaskRunner;
    }

    @Override
    public final int f() {
        return 2131559271;
    }

    @Override
    public final RecyclerView.ViewHolder i(View view, ze.c_2 adapter) {
        return new AyatItemViewHolder(view, adapter);
    }

    @Override
    public final void d(RecyclerView.ViewHolder holder) {
        AyatItemViewHolder ayatItemViewHolder = (AyatItemViewHolder) holder;
        AyatInfoWithArabic ayatInfoWithArabic = this.ayat;
        TextView textView;
        if (ayatItemViewHolder != null && (textView = ayatItemViewHolder.arabicView) != null) {
            textView.setText(ayatInfoWithArabic.getHighlightedArabic());
        }
        if (ayatItemViewHolder != null && (textView = ayatItemViewHolder.suratView) != null) {
            // The numbers go through String.valueOf, so surat 2 shows the text "2" instead of
            // hitting the setText(int) overload, which would treat the number as a string resource
            // id.
            textView.setText(String.valueOf(ayatInfoWithArabic.getQuran().getSuratId()));
        }
        if (ayatItemViewHolder != null && (textView = ayatItemViewHolder.ayatNumberView) != null) {
            textView.setText(String.valueOf(ayatInfoWithArabic.getQuran().getAyatNumber()));
        }
        if (ayatItemViewHolder != null && (textView = ayatItemViewHolder.wordIdView) != null) {
            textView.setText(String.valueOf(ayatInfoWithArabic.getDalriBexModel().getWordId()));
        }
        View view;
        // A missing card only skips the listener, because every text view has already been filled
        // by this point.
        if (ayatItemViewHolder == null || (view = ayatItemViewHolder.cardView) == null) {
            return;
        }
        view.setOnClickListener(new m_2(this, 2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AyatItem) {
            return ((AyatItem) obj).ayat.getQuran().getAyatId() == this.ayat.getQuran().getAyatId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same ayat id that equals compares, so items that are equal always give the
        // same hash.
        return Long.hashCode(this.ayat.getQuran().getAyatId());
    }
}
