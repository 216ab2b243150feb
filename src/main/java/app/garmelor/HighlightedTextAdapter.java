/*
 * Binds a list of #-marked strings to spanned-text rows. onBindViewHolder finds each #...# pair,
 * colours and bolds the enclosed text and deletes both marks. It then sets the result on the row's
 * binding together with a DownloadClickListener. That listener reads downloadingType back from
 * this adapter when tapped, so the type must be set before rows are clicked.
 */
package app.garmelor;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.Islam360;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding.SpannedTextBinding;
import com.quatalin.common.Utilities;

public final class HighlightedTextAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> items;
    /** The audio a tapped row downloads or plays: the first list page's intro clips unless its fragment says otherwise. */
    public Utilities.DownloadingTypes downloadingType = Utilities.DownloadingTypes.GARMELOR_INTRO_1_AUDIO;

    public HighlightedTextAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String entity = (String) this.items.get(i);
        EntityViewHolder entityViewHolder = (EntityViewHolder) viewHolder;
        SpannedTextBinding binding = entityViewHolder.binding;

        // The lazy quantifier pairs each # with the next one, so an unpaired final # stays as
        // plain text.
        Pattern niqatPattern = Pattern.compile("#(.*?)#"); // capture all texts between two # marks
        StringBuilder spanStringBuilder = new StringBuilder(entity);
        SpannableStringBuilder spannedText = new SpannableStringBuilder(spanStringBuilder);


        if (niqatPattern != null) {

            // Matching runs over the unchanged original text, while deletions happen in
            // spannedText, hence the offset correction below.
            Matcher extract = niqatPattern.matcher(spanStringBuilder);

            int niqatCount = 0;
            while (extract.find()) {

                // each earlier match already lost its two # marks
                int nipoint1 = extract.start() - 2 * niqatCount;
                int nipoint2 = extract.end() - 2 * niqatCount;


                int accentColor = Islam360.instance.getResources().getColor(android.R.color.holo_red_dark);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(accentColor);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                // For "a#bc#d" the match spans 1 to 5, so the span covers 2 to 4 ("bc"). Deleting
                // index 4 and then index 1 leaves "abcd", and the spannable shifts the span to 1
                // to 3.
                int startIndex = nipoint1 + 1;
                int endIndex = nipoint2 - 1;

                spannedText.setSpan(foregroundColorSpan, startIndex, endIndex, 0);
                spannedText.setSpan(boldSpan, startIndex, endIndex, 0);
                // The closing mark is removed before the opening one, so endIndex still points at
                // it when this delete runs.
                spannedText.delete(endIndex, nipoint2);
                spannedText.delete(nipoint1, nipoint1 + 1);

                niqatCount++;
            }
        }

        binding.setText(spannedText);
        // A fresh listener is attached on each bind; because it looks up the position when
        // clicked, recycled rows stay correct.
        binding.getRoot().setOnClickListener(new DownloadClickListener(entityViewHolder));
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SpannedTextBinding inflate = (SpannedTextBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131560047, viewGroup, false, null);
        return new EntityViewHolder(inflate);
    }
}
