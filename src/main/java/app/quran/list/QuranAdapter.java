/*
 * Drives a RecyclerView list of three row kinds: colored header labels, verse rows and card rows.
 * onCreateViewHolder chooses the holder class from the view type, and onBindViewHolder fills each
 * holder according to its class. Header rows take their text and font from the view model's
 * current translation language. Verse and card rows delegate to their own bind method and share
 * selectedPosition with it. The view model is shared by the adapter and every verse or card holder
 * it creates.
 */
package app.quran.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.QuranViewHolder;

import app.ads.FontCache;

import dalribex.adapter.DalriBexItemAdapter;

import app.databinding.QuranCardBinding;
import app.databinding.QuranItemBinding4;
import app.quran.holder.AyatViewHolder;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

/**
 * Items are held as ThemedLabel entries for header rows, while verse and card rows read QuranModel
 * items through getItem.
 */
public final class QuranAdapter extends DalriBexItemAdapter<QuranModel, ThemedLabel> {
    public final QuranViewModel viewModel;

    public final int translationViewType = 2;

    /**
     * Matched in onCreateViewHolder to choose the verse layout and AyatViewHolder.
     */
    public final int verseViewType = 3;
    /**
     * Starts at -1, meaning no row is selected, and is handed to each verse and card bind call.
     */
    public int selectedPosition;

    public QuranAdapter(QuranViewModel quranViewModel) {
        this.viewModel = quranViewModel;
        this.selectedPosition = -1;
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type, so a position must
     * hold a ThemedLabel whenever its holder is a ThemedTextHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ThemedTextHolder) {
            // Cast from the raw items list, so a non-ThemedLabel at this position throws
            // ClassCastException.
            ThemedLabel item = (ThemedLabel) items.get(position);
            // Read once per bind, so rows bound after a language change use the new language,
            // while rows already on screen keep theirs until they are rebound.
            TranslationAndTafseer selectedLanguage = viewModel.getCurrentTranslation().get();

            // With no selected language the switch is skipped and the header shows defaultLabel
            // with the default font, as in the default case.
            if (selectedLanguage != null)
                switch (selectedLanguage.getLanguage()) {
                    // Urdu shows the Urdu label in a font whose name comes from a string resource.
                    case URDU:
                        ThemedTextHolder themedTextHolder = (ThemedTextHolder) holder;
                        CustomTextView customTextView = themedTextHolder.textView;
                        customTextView.setText(item.urduLabel);

                        String fontName = themedTextHolder.textView.getContext().getString(2132017981);
                        Intrinsics.checkNotNullExpressionValue(fontName, "getString(...)");

                        Context context = themedTextHolder.textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                        // The font name is resolved through the view's own context, then loaded
                        // through FontCache.
                        Typeface typeface = FontCache.loadTypeface(context, fontName);
                        customTextView.setTypeface(typeface);

                        break;
                    // Hindi follows the same steps with the Hindi label and its own font resource.
                    case HINDI:
                        ThemedTextHolder themedTextHolder1 = (ThemedTextHolder) holder;
                        CustomTextView customTextView1 = themedTextHolder1.textView;
                        customTextView1.setText(item.hindiLabel);

                        String fontNameHindi = themedTextHolder1.textView.getContext().getString(2132017973);
                        Intrinsics.checkNotNullExpressionValue(fontNameHindi, "getString(...)");

                        Context contextHindi = themedTextHolder1.textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(contextHindi, "getContext(...)");

                        Typeface typefaceHindi = FontCache.loadTypeface(contextHindi, fontNameHindi);
                        customTextView1.setTypeface(typefaceHindi);
                        break;

                    // Any other language shows the default label and uses the same font resource
                    // as the no-language branch.
                    default:
                        ThemedTextHolder themedTextHolder2 = (ThemedTextHolder) holder;
                        CustomTextView customTextView2 = themedTextHolder2.textView;
                        String defaultLabel = item.defaultLabel;
                        customTextView2.setText(defaultLabel);


                        String fontNameEnglish = themedTextHolder2.textView.getContext().getString(2132017978);
                        Intrinsics.checkNotNullExpressionValue(fontNameEnglish, "getString(...)");

                        Context contextDefault = themedTextHolder2.textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(contextDefault, "getContext(...)");

                        Typeface typefaceEnglish = FontCache.loadTypeface(contextDefault, fontNameEnglish);
                        customTextView2.setTypeface(typefaceEnglish);
                        break;

                }
            else {
                // Same text and font as the default case, written without the intermediate
                // not-null checks.
                CustomTextView customTextView3 = ((ThemedTextHolder) holder).textView;
                customTextView3.setText(item.defaultLabel);
                Context contextNone = customTextView3.getContext();
                customTextView3.setTypeface(FontCache.loadTypeface(contextNone, contextNone.getString(2132017978)));
            }


            ThemedTextHolder themedTextHolder = (ThemedTextHolder) holder;

            // Applied after every language branch, so each header gets the color resource chosen
            // when its label was created.
            themedTextHolder.colorFrame.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.getContext(), item.colorResId)));
        } else if (holder instanceof AyatViewHolder) {
            QuranModel item2 = getItem(position);
            AyatViewHolder quranFragment2 = (AyatViewHolder) holder;
            // A null item fails here, before the holder can bind it.
            Intrinsics.checkNotNull(item2);
            // The holder receives the current selection and can compare it with its own position.
            quranFragment2.bind(item2, this.selectedPosition);
        } else if (holder instanceof QuranViewHolder) {
            QuranModel item3 = getItem(position);
            QuranViewHolder quranViewHolder = (QuranViewHolder) holder;
            Intrinsics.checkNotNull(item3);
            quranViewHolder.bind(item3, this.selectedPosition);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Type 1 builds a ThemedTextHolder, verseViewType builds an AyatViewHolder, and every other
        // type builds a QuranViewHolder.
        if (viewType != 1) {
            if (viewType != this.verseViewType) {
                // Inflates the card layout without attaching it, since RecyclerView adds the view
                // itself.
                QuranCardBinding cardBinding = (QuranCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559314, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(...)");
                return new QuranViewHolder(cardBinding, this.viewModel);
            }
            // The verse layout is likewise inflated detached from the parent.
            QuranItemBinding4 binding = (QuranItemBinding4) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559999, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

            return new AyatViewHolder(binding, this.viewModel);
        }
        // ThemedTextHolder inflates its own layout from the parent.
        return new ThemedTextHolder(parent);
    }
}
