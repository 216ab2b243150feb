/*
 * Fills a word-detail layout from a DalriBexModel and a QuranModel, and routes taps on three views
 * to balloons shown by a DalriBexFragment. Each setter, or setVariable, stores its variable, ORs
 * in a dirty bit and requests a rebind. executeBindings then snapshots the bits and updates only
 * the text groups whose inputs changed. The fragment and the DalriBexViewModel are read only when
 * a view is tapped, and click listeners are installed only on the full rebind the constructor
 * requests.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.format.CrashlyticsSettingsListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.dalribex.DalriBexFragment;
import com.quatalin.quran.dalribex.DalriBexViewModel;

/**
 * Binds one Arabic word's details. Dirty bits: 1 = dalriBex, 2 = listener, 4 = quran, 8 =
 * translation, 16 = full rebind.
 */
public final class WordDetailBinding extends DalriBexBinding3 implements Callbacks.ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final TextView verseText;
    public final TextView wordButton;
    public final CustomTextView wordText;
    public final TextView rootText;
    public final TextView countText;
    public final CustomTextView arabicText;
    public final TextView meaningText;
    public final TextView categoryText;
    public final TextView indexText;
    public final CustomTextView titleText;
    /**
     * Both listener and translation are read by onClick at tap time; while either is null, the
     * taps that need it show nothing.
     */
    public DalriBexFragment listener;
    public DalriBexViewModel translation;
   public static final SparseIntArray sViewsWithIds;
   public final Callbacks.ClickHandler detailClickListener;
   /**
    * Starts at -1, but the constructor's invalidateAll replaces it with 16, the full-rebind bit.
    */
   public long dirtyFlags = -1L;
   public final Callbacks.ClickHandler translationClickListener;
   public final Callbacks.ClickHandler wordClickListener;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Eight view ids mapped to binding slots 11 through 18 of the 19-slot array.
      ids.put(2131363662, 11);
      sViewsWithIds.put(2131363460, 12);
      sViewsWithIds.put(2131362833, 13);
      sViewsWithIds.put(2131363449, 14);
      sViewsWithIds.put(2131363447, 15);
      sViewsWithIds.put(2131362429, 16);
      sViewsWithIds.put(2131362159, 17);
      sViewsWithIds.put(2131363098, 18);
   }

   public WordDetailBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 19-slot array from the view tree; the private constructor unpacks it
      // by index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
   }

   private WordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base class takes the views in its own parameter order, so each index here must match
      // the slot mapBindings put that view in.
      super(bindingComponent, root, (Button)bindings[17], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[2], (Button)bindings[16], (TextView)bindings[4], (TextView)bindings[13], (ProgressBar)bindings[18], (TextView)bindings[1], (CustomTextView)bindings[10], (CustomTextView)bindings[3], (TextView)bindings[6], (TextView)bindings[7], (CustomTextView)bindings[5], (CustomTextView)bindings[11]);
      // These copies read base fields set by the super call, so they must come after it.
      this.verseText = this.details;
      this.wordButton = this.expandableTitle;
      this.wordText = this.title;
      this.rootText = this.englishText;
      this.countText = this.textCounter;
      this.arabicText = this.textView;
      this.meaningText = this.rootTextView;
      this.categoryText = this.textView3;
      this.indexText = this.textView4;
      this.titleText = this.textView2;
      this.verseText.setTag(null);
      this.wordButton.setTag(null);
      this.wordText.setTag(null);
      this.rootText.setTag(null);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      layout.setTag(null);
      this.countText.setTag(null);
      this.arabicText.setTag(null);
      this.meaningText.setTag(null);
      this.categoryText.setTag(null);
      this.indexText.setTag(null);
      this.titleText.setTag(null);
      this.setRootTag(root);
      // The numbers 3, 1 and 2 are the sourceId values onClick branches on: 3 for the word button,
      // 1 for the word text and 2 for the verse text, matching the listeners set in
      // executeBindings.
      this.wordClickListener = new Callbacks.ClickHandler(this, 3);
      this.detailClickListener = new Callbacks.ClickHandler(this, 1);
      this.translationClickListener = new Callbacks.ClickHandler(this, 2);
      // Marks the full rebind so the first executeBindings sets the listeners and all texts, even
      // with no variables set.
      this.invalidateAll();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      String text;
      Resources resources;
      // Source 1 shows a fixed resource string, 2 shows the view model's selectedAcronym and 3
      // another fixed string; any other id does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            DalriBexFragment fragment = this.listener;
            DalriBexViewModel translation = this.translation;
            if (fragment != null && translation != null) {
               text = translation.selectedAcronym;
               fragment.showBalloon(view, text);
            }
         } else if (sourceId == 3) {
            DalriBexFragment fragment = this.listener;
            if (fragment != null) {
               resources = this.wordButton.getResources();
               text = resources.getString(2132018455);
               fragment.showBalloon(view, text);
            }
         }
      } else {
         DalriBexFragment fragment = this.listener;
         if (fragment != null) {
            resources = this.wordText.getResources();
            text = resources.getString(2132019140);
            fragment.showBalloon(view, text);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      // Snapshot and clear under the lock so bits ORed in by a setter during the rebind are kept
      // for the next pass.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DalriBexModel dalriBex = this.dalriBex;
      QuranModel quran = this.quran;
      // 17 = dalriBex bit 1 or full-rebind bit 16.
      long wordChanged = 17L & flags;
      int suratId = 0;
      String suratText = null;
      String urduMeaning;
      String lemma;
      String root;
      String englishMeaning;
      String wordIdText;
      if (wordChanged != 0L) {
         int wordId;
         // A null word model yields id 0 and null texts, which clears those five views on a full
         // rebind.
         if (dalriBex != null) {
            urduMeaning = dalriBex.getUrduMeaning();
            lemma = dalriBex.getLemma();
            root = dalriBex.getRoot();
            englishMeaning = dalriBex.getEnglishMeaning();
            wordId = dalriBex.getWordId();
         } else {
            wordId = 0;
            urduMeaning = null;
            lemma = null;
            root = null;
            englishMeaning = null;
         }

         // The word id, passed through concat with an empty string, is the single argument to the
         // counter's format pattern; with no model it is 0.
         Object[] wordArgs = new Object[]{CrashlyticsSettingsListener.concat(wordId, "")};
         wordIdText = String.format(this.countText.getResources().getString(2132017318), wordArgs);
      } else {
         wordIdText = null;
         urduMeaning = null;
         lemma = null;
         root = null;
         englishMeaning = null;
      }

      // Mask 20 is the Quran bit 4 plus the full-rebind bit 16: after setQuran then setDalriBex
      // the flags are 5, so 5 & 17 = 1 and 5 & 20 = 4, both text groups update and the listeners
      // stay as they were.
      long quranChanged = 20L & flags;
      String ayatText;
      if (quranChanged != 0L) {
         int ayatNumber;
         if (quran != null) {
            suratId = quran.getSuratId();
            ayatNumber = quran.getAyatNumber();
         } else {
            ayatNumber = 0;
         }

         Object[] suratArgs = new Object[]{CrashlyticsSettingsListener.concat(suratId, "")};
         String ayatNumberText = CrashlyticsSettingsListener.concat(ayatNumber, "");
         suratText = String.format(this.categoryText.getResources().getString(2132017319), suratArgs);
         ayatText = String.format(this.indexText.getResources().getString(2132017317), ayatNumberText);
      } else {
         ayatText = null;
      }

      // click listeners are attached once, on the full rebind
      if ((flags & 16L) != 0L) {
         this.verseText.setOnClickListener(this.translationClickListener);
         this.wordButton.setOnClickListener(this.wordClickListener);
         this.wordText.setOnClickListener(this.detailClickListener);
      }

      if (wordChanged != 0L) {
         // Texts are written only when their inputs changed, so a setQuran call alone leaves the
         // word texts as they are.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootText, englishMeaning);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, wordIdText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arabicText, lemma);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, root);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, urduMeaning);
      }

      if (quranChanged != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, suratText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, ayatText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces all pending bits with 16; because masks 17 and 20 both include 16, every text
         // group and the listeners update.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final void setHandler(DalriBexFragment listener) {
      // Assigned before the bit and the notification so the rebind and any property listener see
      // the new fragment; bit 2 is not tested in executeBindings, since onClick reads the field
      // directly.
      this.listener = listener;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(34);
      this.requestRebind();
   }

   @Override
   public final void setDalriBex(DalriBexModel dalriBex) {
      this.dalriBex = dalriBex;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   @Override
   public final void setQuran(QuranModel quran) {
      this.quran = quran;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(10);
      this.requestRebind();
   }

   @Override
   public final void setSecondHandler(DalriBexViewModel translation) {
      // Bit 8 is set but executeBindings does not test it; the view model is used only when the
      // verse text is tapped.
      this.translation = translation;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 34, 56, 10 and 98 select the four setters, each of which casts the value, so a wrong
      // type throws ClassCastException; any other id returns false.
      boolean variableSet = true;
      if (variableId == 34) {
         setHandler((DalriBexFragment) variable);
      }
      else if (variableId == 56) {
         setDalriBex((DalriBexModel) variable);
      }
      else if (variableId == 10) {
         setQuran((QuranModel) variable);
      }
      else if (variableId == 98) {
         setSecondHandler((DalriBexViewModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
}
