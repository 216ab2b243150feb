/*
 * Binds the count text from the view model's getEarnedPoints LiveData. mDirtyFlags uses three
 * bits: 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full invalidate. The
 * setter, the LiveData callback (onFieldChange) and invalidateAll each set a bit and request a
 * rebind. executeBindings takes and clears the flags under the lock, re-registers the LiveData in
 * slot 0 and formats the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranViewModel;

public final class QuranVerseBindingImpl extends QuranVerseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Written only under synchronized(this); the setter and the LiveData callback can run on
     * different threads from executeBindings.
     */
    public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362123, 2);
    sViewsWithIds.put(2131362784, 3);
    sViewsWithIds.put(2131363534, 4);
    sViewsWithIds.put(2131362125, 5);
  }

  @Override
  public final void setQuranViewModel(QuranViewModel quranViewModel) {
      this.mQuranViewModel = quranViewModel;
    synchronized (this) {
      // Bit 0x2 is enough to enter the 0x7 mask in executeBindings and re-read the LiveData.
      this.mDirtyFlags |= 0x2L;
    }
    // 98 is the same id that setVariable matches, so generic variable setting and property
    // notification agree.
    notifyPropertyChanged(98);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // binding sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
    }
    QuranViewModel quranViewModel = mQuranViewModel;
    // Any of the three bits recomputes the text. For example, after invalidateAll the flags are
    // 0x4, 0x4 & 0x7 = 0x4, and so the text is rebuilt.
    long bindFlags = dirtyFlags & 0x7L;
    String numberOfVersesText = null;
    if(bindFlags != 0L) {
        LiveData quranViewModelNumberOfQFAQuestions;
        if(quranViewModel != null) {
            // The view model's getEarnedPoints LiveData is the source of the count.
            quranViewModelNumberOfQFAQuestions = quranViewModel.getEarnedPoints();
        } else {
            quranViewModelNumberOfQFAQuestions = null;
        }
        // observe the live data as local field 0
        updateLiveDataRegistration(0, quranViewModelNumberOfQFAQuestions);
        Integer quranViewModelNumberOfQFAQuestionsGetValue = null;
        if(quranViewModelNumberOfQFAQuestions != null) {
            quranViewModelNumberOfQFAQuestionsGetValue = (Integer) quranViewModelNumberOfQFAQuestions.getValue();
        }
        // Formats the resource string with the current value. If the model or its value is
        // missing, null is the format argument. For example, a value of 12 is passed as 12.
        numberOfVersesText = this.numberOfVersesToLoad.getResources().getString(2132019843, quranViewModelNumberOfQFAQuestionsGetValue);
    }
    if(bindFlags != 0L) {
        TextViewBindingAdapter.setText(this.numberOfVersesToLoad, numberOfVersesText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
          return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only 0x4, which still lies inside the 0x7 mask, so a full pass rebuilds the text.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch (localFieldId) {
                case 0 :
                    // Slot 0 is the LiveData registered in executeBindings; no other slot exists.
                    return onChangeQuranViewModelNumberOfQFAQuestions((LiveData) object, fieldId);
          }
          return false;
      }

          private boolean onChangeQuranViewModelNumberOfQFAQuestions(LiveData quranViewModelNumberOfQFAQuestions, int fieldId) {
              // Only fieldId 0 marks the text dirty; other ids return false and cause no rebind.
              if (fieldId == 0) {
                  synchronized (this) {
                         this.mDirtyFlags |= 0x1L;
                  }
                  return true;
              }
                return false;
        }

    public QuranVerseBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatImageView progressLoading,
        AppCompatButton btnRetry, CustomTextView numberOfVersesToLoad) {
      // No invalidateAll here, and mDirtyFlags starts at 0, so the first text appears only after
      // setQuranViewModel or an explicit invalidateAll.
      super(bindingComponent, view, progressLoading, btnRetry, numberOfVersesToLoad);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 98 is rejected, and false tells the caller that the variable was not
        // set.
        if (variableId == 98) {
            setQuranViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
