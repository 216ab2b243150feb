/*
 * Builds a word-by-word row from the bound word's translation string, with one column per entry
 * inside a FlowLayout. Each column holds a word view and a translation view styled from the
 * WordByWordViewModel. The setters for translation, view model and word set bits 1, 2 and 4, and a
 * full rebind sets bit 8. executeBindings attaches the click listener on bit 8 and rebuilds every
 * column when bit 2, 4 or 8 is set, first unhooking the font-size callbacks left by the previous
 * rebuild. Clicking the FlowLayout hands the current translation to viewModel.openMenu.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.components.FlowLayout;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.core.models.QuranicWordModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.FontCache;
import app.player.TextSizeSyncCallback;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

public final class WordByWordBinding5 extends WordByWordBinding4 implements Callbacks.ClickHandler.ClickCallback {

    public final Callbacks.ClickHandler clickListener;
    
    public long dirtyFlags = -1L;

    /**
     * Callbacks registered on syncedFontScale by the last rebuild, kept so the next rebuild can
     * remove them before adding new ones.
     */
    private final List<TextSizeSyncCallback> sizeCallbacks = new ArrayList<>();
    /**
     * The ObservableFloat those callbacks are attached to; it can differ from the fontScale of a
     * newly set view model.
     */
    private ObservableFloat syncedFontScale;

    public WordByWordBinding5(DataBindingComponent component, View root) {
        // Two tagged views: slot 0 is the ScrollView and slot 1 the FlowLayout, both handed to the
        // base.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private WordByWordBinding5(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ScrollView) bindings[0], (FlowLayout) bindings[1]);
        
        scrollView.setTag(null);
        flowLayout.setTag(null);
        setRootTag(root);
        
        this.clickListener = new Callbacks.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object value, int row) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter notifies.
        if (variableId == 64) {
            setTranslation((String) variable);
        } else if (variableId == 10) {
            setWord((QuranicWordModel) variable);
        } else if (variableId == 98) {
            setViewModel((WordByWordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTranslation(String translation) {
        this.translation = translation;
        synchronized (this) {
            // Bit 1 lies outside the 0xe rebuild mask, so a new translation changes nothing on
            // screen; it is read only when the FlowLayout is clicked.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void setWord(QuranicWordModel word) {
        this.word = word;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setViewModel(WordByWordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void onClick(View view, int id) {
        // Read at click time, so the latest setTranslation value is used even though no rebind has
        // run.
        String trans = this.translation;
        WordByWordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openMenu(trans);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        WordByWordViewModel viewModel;
        QuranicWordModel word;
        
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        
        viewModel = this.viewModel;
        word = this.word;
        
        if ((flags & 8L) != 0) {
            flowLayout.setOnClickListener(clickListener);
        }
        
        // Example: setWord leaves flags at 4; 4 & 0xe is nonzero, so every column is rebuilt from
        // the new word. viewModel and word are both used here without a null check, so both must
        // be set before a pass reaches this block.
        if ((flags & 0xeL) != 0) {
            FlowLayout flow = flowLayout;

            ObservableFloat fontScale = viewModel.fontScale;

            // Removing the old columns and their callbacks first leaves one set of columns and one
            // callback per column, however many rebuilds run.
            flow.removeAllViews();
            // On the first rebuild the list is empty, so syncedFontScale, still null then, is
            // never touched.
            for (TextSizeSyncCallback callback : sizeCallbacks) {
                syncedFontScale.removeOnPropertyChangedCallback(callback);
            }
            sizeCallbacks.clear();
            syncedFontScale = fontScale;

            String wordTranslation = word.getTranslation();
            List entries;
            if (wordTranslation != null) {
                // Regex.split with limit 0 keeps every piece. Example: "a&b@c&d" gives the entries
                // "a&b" and "c&d", so two columns are built.
                entries = CollectionsKt.toMutableList((Collection) new Regex("@").split(wordTranslation, 0));
            } else {
                entries = null;
            }
            // A null translation gives an empty list, so no columns are added.
            if (entries == null) {
                entries = EmptyList.INSTANCE;
            }
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                // Each '@'-separated entry is split on '&' into the word text and its translation.
                CharSequence entry = (CharSequence) entries.get(i);
                List parts = new Regex("&").split(entry, 0);
                LinearLayout column = new LinearLayout(flow.getContext());
                column.setOrientation(LinearLayout.VERTICAL);
                CustomTextView wordView = new CustomTextView(flow.getContext(), null, 0);
                CustomTextView translationView = new CustomTextView(flow.getContext(), null, 0);
                translationView.setMaxWidth(1000);
                // The word font name comes from a string resource and its typeface is loaded
                // through FontCache.
                String wordFont = wordView.getContext().getString(2132017977);
                Context context = wordView.getContext();
                wordView.setTypeface(FontCache.loadTypeface(context, wordFont));
                // The translation typeface changes only for Urdu, English and Hindi; any other
                // language, or no selection, leaves the view's default typeface.
                WordByWord wordByWord = viewModel.selectedWordByWord.get();
                if (wordByWord != null) {
                    if (wordByWord.getLanguage() == Language.URDU) {
                        String translationFont = flow.getContext().getString(2132017981);
                        Context flowContext = flow.getContext();
                        translationView.setTypeface(FontCache.loadTypeface(flowContext, translationFont));
                    }
                    if (wordByWord.getLanguage() == Language.ENGLISH) {
                        String translationFont = flow.getContext().getString(2132017978);
                        Context flowContext = flow.getContext();
                        translationView.setTypeface(FontCache.loadTypeface(flowContext, translationFont));
                    }
                    if (wordByWord.getLanguage() == Language.HINDI) {
                        String translationFont = flow.getContext().getString(2132017973);
                        Context flowContext = flow.getContext();
                        translationView.setTypeface(FontCache.loadTypeface(flowContext, translationFont));
                    }
                }
                wordView.setPadding(8, 8, 8, 16);
                translationView.setPadding(8, 8, 8, 4);
                // Both views take the current fontScale value, which is also saved through the
                // repository's setFontSize once per column.
                float textSize = fontScale.get();
                wordView.setTextSize(textSize);
                translationView.setTextSize(textSize);
                viewModel.getWordByWordRepository().setFontSize(textSize);
                // Word text is white in dark mode and black otherwise; translation text takes a
                // fixed color resource.
                if (viewModel.getSettingsStore().isDarkModeActive()) {
                    wordView.setTextColor(flow.getContext().getResources().getColor(android.R.color.white));
                } else {
                    wordView.setTextColor(flow.getContext().getResources().getColor(android.R.color.black));
                }
                translationView.setTextColor(flow.getContext().getResources().getColor(2131101073));
                // parts.get(0) is the word and parts.get(1) its translation; for the entry "a&b"
                // that gives "a" and "b".
                wordView.setText((CharSequence) parts.get(0));
                translationView.setText((CharSequence) parts.get(1));
                // Each view is rotated 180 degrees about its vertical axis, which mirrors it
                // horizontally.
                wordView.setRotationY(180.0F);
                translationView.setRotationY(180.0F);
                translationView.setBackgroundResource(2131232984);
                column.addView(wordView);
                column.addView(translationView);
                flow.addView(column);
                // Keeps these two views in step with later fontScale changes. A new callback is
                // added per column each time this block runs, once the previous pass's are removed.
                TextSizeSyncCallback sizeCallback = new TextSizeSyncCallback(viewModel, wordView, translationView);
                fontScale.addOnPropertyChangedCallback(sizeCallback);
                sizeCallbacks.add(sizeCallback);
            }
        }
    }
}
