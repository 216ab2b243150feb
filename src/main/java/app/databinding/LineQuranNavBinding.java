/*
 * Binds the fifteen-line reader's navigation panel to a LineQuranViewModel: three radio groups,
 * two number pickers, the visibility of four containers, and two cards. executeBindings reads and
 * subscribes ten view-model observables, each under a local id n; a change to one sets dirty bit 1
 * << n through onFieldChange, while 0x800 marks a new view model and 0x1000 a full rebind. Radio
 * choices flow back into the view model through inverse listeners, and picker moves go through
 * onValueSelected. Card taps go through onClick, which resolves a target page from the repository
 * and asks the view model to navigate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import app.data.OneTimeValue;
import app.repository.QuranReadingRepository;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.FifteenLineQuranNavEnum;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.FifteenLinePage;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.quran.LineQuranViewModel;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

public final class LineQuranNavBinding extends LineQuranBinding3 implements Callbacks.ClickHandler.ClickCallback, Callbacks.ValueCallback.ValueChangeCallback {
   public final Callbacks.ClickHandler parahClickHandler;
   public final Callbacks.ClickHandler surahClickHandler;
   public final Callbacks.ValueCallback rukuPickerHandler;
   public final Callbacks.ValueCallback versePickerHandler;
   /**
    * Starts at -1, but the constructor's invalidateAll sets it to exactly 0x1000 before any bind
    * runs.
    */
   public long dirtyFlags = -1L;
   public final CardView pageCard;
   public final CardView parahCard;
   public final NumberPicker rukuPicker;
   public final LinearLayout surahContainer;
   public final LinearLayout rukuContainer;
   public final LinearLayout juzContainer;
   public final NumberPicker versePicker;
   public final LinearLayout rangeContainer;
   public final RadioGroup pageRadioGroup;
   public final RadioGroup rukuRadioGroup;
   public final RadioGroup juzRadioGroup;

   /**
    * Inverse half of the two-way binding on pageRadioGroup. When the checked button changes, its
    * view id is written into the view model's navigation mode, which executeBindings in turn uses
    * to check a button. If the view model or the observable is missing, the change is dropped.
    */
   public final InverseBindingListener groupListenerPage = new InverseBindingListener() {
      @Override
      public final void onChange() {
         LineQuranNavBinding binding = LineQuranNavBinding.this;
         int checkedId = binding.pageRadioGroup.getCheckedRadioButtonId();
         
         LineQuranViewModel viewModel1 = binding.viewModel;
         if (viewModel1 != null) {
            ObservableInt navEvent = viewModel1.getNavigationMode();
            if (navEvent != null) {
               navEvent.set(checkedId);
            }
         }
      }
   };

   /**
    * Same pattern for juzRadioGroup: the checked id goes into the surah option selection, which
    * executeBindings reads back for this group.
    */
   public final InverseBindingListener groupListenerJuz = new InverseBindingListener() {
      @Override
      public final void onChange() {
         LineQuranNavBinding binding = LineQuranNavBinding.this;
         int checkedId = binding.juzRadioGroup.getCheckedRadioButtonId();
         
         LineQuranViewModel viewModel1 = binding.viewModel;
         if (viewModel1 != null) {
            ObservableInt navEvent = viewModel1.getSurahOptionSelection();
            if (navEvent != null) {
               navEvent.set(checkedId);
            }
         }
      }
   };

   /**
    * Same pattern for rukuRadioGroup: the checked id goes into the para option selection, which
    * executeBindings reads back for this group.
    */
   public final InverseBindingListener groupListenerRuku = new InverseBindingListener() {
      @Override
      public final void onChange() {
         LineQuranNavBinding binding = LineQuranNavBinding.this;
         int checkedId = binding.rukuRadioGroup.getCheckedRadioButtonId();
         
         LineQuranViewModel viewModel1 = binding.viewModel;
         if (viewModel1 != null) {
            ObservableInt navEvent = viewModel1.getParaOptionSelection();
            if (navEvent != null) {
               navEvent.set(checkedId);
            }
         }
      }
   };
   /**
    * Places the views found by these view ids into binding slots 12 to 20. Several of these ids
    * are the same values that onValueSelected compares against the checked radio ids.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   static {
      viewIndexes.put(2131363392, 12);
      viewIndexes.put(2131363087, 13);
      viewIndexes.put(2131363082, 14);
      viewIndexes.put(2131363283, 15);
      viewIndexes.put(2131363289, 16);
      viewIndexes.put(2131363286, 17);
      viewIndexes.put(2131363287, 18);
      viewIndexes.put(2131363285, 19);
      viewIndexes.put(2131363288, 20);
   }

   public LineQuranNavBinding(DataBindingComponent bindingComponent, View view) {
      // The third argument reserves ten observable slots, matching ids 0 to 9 passed to
      // updateRegistration and handled in onFieldChange.
      super(bindingComponent, view, 10);
      // Uses 21 slots: 0 to 11 are the views kept in fields below, and 12 to 20 are the views
      // placed through viewIndexes.
      final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 21, null, viewIndexes);
      final RadioButton juz0 = (RadioButton) bindings[14];
      final RadioButton juz1 = (RadioButton) bindings[13];
      final RadioButton juz10 = (RadioButton) bindings[15];
      final RadioButton juz20 = (RadioButton) bindings[19];
      final RadioButton juz21 = (RadioButton) bindings[17];
      final RadioButton juz29 = (RadioButton) bindings[18];
      final RadioButton juz30 = (RadioButton) bindings[20];
      final RadioButton juz30Radio = (RadioButton) bindings[16];
      final RadioButton pageRadio = (RadioButton) bindings[12];
      final LinearLayout pageRadioGroup = (LinearLayout) bindings[0];
      pageRadioGroup.setTag(null);
      this.pageRadioGroup = (RadioGroup) bindings[1];
      this.pageRadioGroup.setTag(null);
      this.pageCard = (CardView) bindings[10];
      this.pageCard.setTag(null);
      this.parahCard = (CardView) bindings[11];
      this.parahCard.setTag(null);
      this.surahContainer = (LinearLayout) bindings[2];
      this.surahContainer.setTag(null);
      this.juzRadioGroup = (RadioGroup) bindings[3];
      this.juzRadioGroup.setTag(null);
      this.juzContainer = (LinearLayout) bindings[4];
      this.juzContainer.setTag(null);
      this.rukuRadioGroup = (RadioGroup) bindings[5];
      this.rukuRadioGroup.setTag(null);
      this.rukuContainer = (LinearLayout) bindings[6];
      this.rukuContainer.setTag(null);
      this.versePicker = (NumberPicker) bindings[7];
      this.versePicker.setTag(null);
      this.rangeContainer = (LinearLayout) bindings[8];
      this.rangeContainer.setTag(null);
      this.rukuPicker = (NumberPicker) bindings[9];
      this.rukuPicker.setTag(null);
      
      this.setRootTag(view);
      // Each handler is built with this binding and an id. The ids match the cases in onClick (4
      // and 3) and onValueSelected (2 and 1), and executeBindings decides which view gets which
      // handler.
      this.surahClickHandler = new Callbacks.ClickHandler(this, 4);
      this.versePickerHandler = new Callbacks.ValueCallback(this, 2);
      this.parahClickHandler = new Callbacks.ClickHandler(this, 3);
      this.rukuPickerHandler = new Callbacks.ValueCallback(this, 1);
      // Schedules the first bind, which is the only pass that attaches the listeners.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(LineQuranViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 0x800 is in every read mask in executeBindings, so a new view model causes all ten
         // observables to be read and subscribed again.
         this.dirtyFlags |= 0x800;
      }
      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final void onValueSelected(int id, int value) {
      LineQuranViewModel viewModel1;
      QuranReadingRepository repo;
      switch(id) {
         case 2:
            viewModel1 = this.viewModel;
            if (viewModel1 != null) {
               repo = viewModel1.quranRepository;
               
               ObservableField<IntRange> numberRange = viewModel1.getNumberRange();
               viewModel1.getSelectedSurahIndex().set(value);
               
               int navEvent = viewModel1.getNavigationMode().get();
               // The navigation mode holds the checked button id from pageRadioGroup, and the two
               // compared ids are the views in slots 12 and 13. With the slot-12 mode, the surah
               // option picks a verse range or a ruku range for the chosen surah. With the slot-13
               // mode, the para option gives a ruku range for the chosen parah. Any other
               // combination leaves the range unchanged.
               if (navEvent == 2131363392) {
                  int selectId = viewModel1.getSurahOptionSelection().get();
                  if (selectId == 2131363283) {
                     // Worked example: value 1, with a surah list entry reporting 7 verses, sets
                     // the range to 1..7. That set fires bit 0x10, and the next bind gives
                     // versePicker bounds of 1 and 7. The value indexes the list directly, so it
                     // must be a valid 0-based position or List.get throws.
                     numberRange.set(new IntRange(1, ((SurahAndParahModel) repo.getSurahAndParahModels().get(value)).getTotalVerse()));
                  } else {
                     if (selectId == 2131363289) {
                        numberRange.set(new IntRange(1, ((SurahAndParahModel) repo.getSurahAndParahModels().get(value)).getTotalRuku()));
                     }
                  }
               } else {
                  if (navEvent == 2131363087) {
                     int surahSelectedId = viewModel1.getParaOptionSelection().get();
                     if (surahSelectedId == 2131363286) {
                        numberRange.set(new IntRange(1, ((SurahAndParahModel) repo.getParahModels().get(value)).getTotalRuku()));
                     }
                  }
               }
               break;
            } else {
               break;
            }
         case 1:
            viewModel1 = this.viewModel;
            if (viewModel1 != null) {
               // Stores the picker value as the ayat position, which onClick later passes as the
               // ayat, ruku or page number.
               viewModel1.setAyatPosition(value);
            }
            break;
      }
   }

   @Override
   public final void onClick(View view, int sourceId) {
      LineQuranViewModel viewModel1;
      switch(sourceId) {
         case 4:
            viewModel1 = this.viewModel;
            if (viewModel1 != null) {
               QuranReadingRepository repository = viewModel1.quranRepository;
               ObservableInt selectedIndex = viewModel1.getSelectedSurahIndex();
               
               // Before any lookup, the last audio state is cleared and the close-options event is
               // posted ahead of the stop-player event, each wrapped in a OneTimeValue.
               viewModel1.getLastPlayAudioState().setValue(null);
               viewModel1.getEventLiveData().setValue(new OneTimeValue<>(QuranEvents.CLOSE_FIFTEEN_LINE_QURAN_NAV_OPTIONS));
               viewModel1.getEventLiveData().setValue(new OneTimeValue<>(QuranEvents.STOP_PLAYER));
               viewModel1.isLoadingPage.set(true);
               
               FifteenLinePage targetPageModel;
               FifteenLineQuranNavEnum navEnum = viewModel1.getSelectedNavEnum();
               
               targetPageModel = null;
               if (navEnum != null) {
                  // The ordinal plus one selects the lookup. Cases 1 and 2 call getPageForAyat and
                  // getPageForRuku with the selected surah's number. Case 3 calls
                  // getPageForParahAyat with the selected parah's number. Case 4 builds a page
                  // whose number is the ayat position, so an ayat position of 42 targets page 42.
                  // Cases 5 to 7 ask for the parah's quarter, half and three-quarter page.
                  switch (navEnum.ordinal() + 1) {
                     case 1: {
                        targetPageModel = repository.getPageForAyat(((SurahAndParahModel) repository.getSurahAndParahModels().get(selectedIndex.get())).getNumber(), viewModel1.getAyatPosition());
                        break;
                     }
                     case 2: {
                        targetPageModel = repository.getPageForRuku(((SurahAndParahModel) repository.getSurahAndParahModels().get(selectedIndex.get())).getNumber(), viewModel1.getAyatPosition());
                        break;
                     }
                     case 3: {
                        targetPageModel = repository.getPageForParahAyat(((SurahAndParahModel) repository.getParahModels().get(selectedIndex.get())).getNumber(), viewModel1.getAyatPosition());
                        break;
                     }
                     case 4: {
                        targetPageModel = new FifteenLinePage();
                        targetPageModel.setPageNumber(viewModel1.getAyatPosition());
                        break;
                     }
                     case 5: {
                        targetPageModel = repository.getParahQuarterPage(((SurahAndParahModel) repository.getParahModels().get(selectedIndex.get())).getNumber());
                        break;
                     }
                     case 6: {
                        targetPageModel = repository.getParahHalfPage(((SurahAndParahModel) repository.getParahModels().get(selectedIndex.get())).getNumber());
                        break;
                     }
                     case 7:
                        targetPageModel = repository.getParahThreeQuarterPage(((SurahAndParahModel) repository.getParahModels().get(selectedIndex.get())).getNumber());
                  }
               }
               
               // A null enum, an ordinal outside 0 to 6, or a lookup returning null skips
               // navigation. Otherwise the page number and ayat id go to navigateTo with false.
               if (targetPageModel != null) {
                  viewModel1.navigateTo(targetPageModel.getPageNumber(), targetPageModel.getAyatId(), false);
               }
            }
            break;
         case 3:
            viewModel1 = this.viewModel;
            if (viewModel1 != null) {
               // Id 3 only closes the options panel and does not navigate.
               viewModel1.getEventLiveData().setValue(new OneTimeValue<>(QuranEvents.CLOSE_FIFTEEN_LINE_QURAN_NAV_OPTIONS));
            }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlagSnapshot;
      ObservableField<List<String>> nameField = null;
      ObservableInt indexField = null;
      int selectedIndex = 0;
      int versePos = 0;
      int surahOption = 0;
      boolean showSurah = false;
      boolean visibility = false;
      boolean visibilityMode = false;
      boolean enabledFlag = false;
      ObservableField<IntRange> rangeField = null;
      ObservableInt navMode = null;
      
      // Snapshots and clears the flags under the lock, so a change arriving mid-bind sets fresh
      // bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlagSnapshot = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      
      LineQuranViewModel viewModel1 = this.viewModel;
      
      // 0x1bff is bits 0 to 9 plus 0x800 and 0x1000. Each block below reads one observable again
      // when its own bit, the view-model bit or the full-rebind bit is set; for example, 0x1801
      // covers the navigation mode at id 0.
      if ((0x1bff & dirtyFlagSnapshot) != 0) {
         if ((dirtyFlagSnapshot & 0x1801) != 0) {
            if (viewModel1 != null) {
               navMode = viewModel1.getNavigationMode();
            }
            // Registering under id 0 subscribes to this observable, so later changes reach
            // onFieldChange as id 0 and set bit 0x1. Passing null drops the registration.
            this.updateRegistration(0, navMode);
            if (navMode != null) {
               // versePos holds the navigation mode value, which is later used to check a button
               // in pageRadioGroup.
               versePos = navMode.get();
            }
         }
         
         if ((dirtyFlagSnapshot & 0x1802) != 0) {
            ObservableInt optionSelect = null;
            if (viewModel1 != null) {
               optionSelect = viewModel1.getSurahOptionSelection();
            }
            this.updateRegistration(1, optionSelect);
            if (optionSelect != null) {
               surahOption = optionSelect.get();
            }
         }

         // The index and the names share one block because both feed rukuPicker. A change to
         // either (bit 0x4 or 0x200) refreshes both registrations.
         if ((dirtyFlagSnapshot & 0x1a04) != 0) {
            if (viewModel1 != null) {
               indexField = viewModel1.getSelectedSurahIndex();
               nameField = viewModel1.getSurahNames();
            }
            this.updateRegistration(2, indexField);
            this.updateRegistration(9, nameField);
            
            if ((dirtyFlagSnapshot & 0x1a00) != 0) {
               if (nameField != null) {
                  List<String> names = (List) nameField.get();
               }
            }
         }
         
         if ((dirtyFlagSnapshot & 0x1808) != 0) {
           ObservableBoolean observable1 = null;
            if (viewModel1 != null) {
               observable1 = viewModel1.getShowSurahPicker();
            }
            this.updateRegistration(3, observable1);
            if (observable1 != null) {
               showSurah = observable1.get();
            }
         }
         
         if ((dirtyFlagSnapshot & 0x1810) != 0) {
            if (viewModel1 != null) {
               rangeField = viewModel1.getNumberRange();
            }
            this.updateRegistration(4, rangeField);
            if (rangeField != null) {
               IntRange range = (IntRange) rangeField.get();
            }
         }
         
         if ((dirtyFlagSnapshot & 0x1820) != 0) {
            ObservableInt paraOption = null;
            if (viewModel1 != null) {
               paraOption = viewModel1.getParaOptionSelection();
            }
            this.updateRegistration(5, paraOption);
            if (paraOption != null) {
               // selectedIndex holds the para option selection, which is later applied to
               // rukuRadioGroup.
               selectedIndex = paraOption.get();
            }
         }
         
         if ((dirtyFlagSnapshot & 0x1840) != 0) {
            ObservableBoolean numberMode = null;
            if (viewModel1 != null) {
               numberMode = viewModel1.isNumberPickerEnabled();
            }
            this.updateRegistration(6, numberMode);
            if (numberMode != null) {
               enabledFlag = numberMode.get();
            }
         }
         
         if ((dirtyFlagSnapshot & 0x1880) != 0) {
            ObservableBoolean observable4 = null;
            if (viewModel1 != null) {
               observable4 = viewModel1.getShowRukuPicker();
            }
            this.updateRegistration(7, observable4);
            if (observable4 != null) {
               visibilityMode = observable4.get();
            }
         }
         
         if ((dirtyFlagSnapshot & 0x1900) != 0) {
            ObservableBoolean observable5 = null;
            if (viewModel1 != null) {
               observable5 = viewModel1.getShowParaPicker();
            }
            this.updateRegistration(8, observable5);
            if (observable5 != null) {
               visibility = observable5.get();
            }
         }
      }
      
      if ((dirtyFlagSnapshot & 0x1801) != 0) {
         RadioGroupBindingAdapter.setCheckedButton(this.pageRadioGroup, versePos);
      }
      // Listeners are attached only on a full rebind, that is, after construction or
      // invalidateAll. They read the view model when they fire, so a new view model needs no
      // reattachment.
      if ((0x1000 & dirtyFlagSnapshot) != 0) {
         RadioGroupBindingAdapter.setListeners(this.pageRadioGroup, null, this.groupListenerPage);
         this.pageCard.setOnClickListener(this.parahClickHandler);
         this.parahCard.setOnClickListener(this.surahClickHandler);
         RadioGroupBindingAdapter.setListeners(this.juzRadioGroup, null, this.groupListenerJuz);
         RadioGroupBindingAdapter.setListeners(this.rukuRadioGroup, null, this.groupListenerRuku);
         // versePicker reports through the id-1 handler, which sets the ayat position. rukuPicker
         // reports through the id-2 handler, which sets the surah index and the range.
         this.versePicker.setOnValueChangedListener(this.rukuPickerHandler);
         this.rukuPicker.setOnValueChangedListener(this.versePickerHandler);
      }
      
      if ((dirtyFlagSnapshot & 0x1808) != 0) {
         BindingAdapters.setVisibilityFromFlag(this.surahContainer, showSurah);
      }
      if ((dirtyFlagSnapshot & 0x1802) != 0) {
         RadioGroupBindingAdapter.setCheckedButton(this.juzRadioGroup, surahOption);
      }
      // visibility comes from the para-picker flag at id 8 and drives juzContainer.
      // visibilityMode, from id 7, drives rukuContainer just below.
      if ((dirtyFlagSnapshot & 0x1900) != 0) {
         BindingAdapters.setVisibilityFromFlag(this.juzContainer, visibility);
      }
      if ((dirtyFlagSnapshot & 0x1820) != 0) {
         RadioGroupBindingAdapter.setCheckedButton(this.rukuRadioGroup, selectedIndex);
      }
      if ((dirtyFlagSnapshot & 0x1880) != 0) {
         BindingAdapters.setVisibilityFromFlag(this.rukuContainer, visibilityMode);
      }
      if ((dirtyFlagSnapshot & 0x1810) != 0) {
         // Limit the picker to the currently selected number range
         NumberPicker picker = this.versePicker;
         IntProgression pickerRange = rangeField != null ? (IntRange) rangeField.get() : null;
         // A null range leaves the picker's previous bounds in place.
         if (pickerRange != null) {
            picker.setMinValue(pickerRange.getFirst());
            picker.setMaxValue(pickerRange.getLast());
         }
      }
      if ((dirtyFlagSnapshot & 0x1840) != 0) {
         BindingAdapters.setVisibilityFromFlag(this.rangeContainer, enabledFlag);
      }
      if ((dirtyFlagSnapshot & 0x1a04) != 0) {
         // The observables themselves are passed on, not their values, so the adapter receives
         // both the index field and the names field.
         BindingAdapters.setPickerValues(this.rukuPicker, nameField, indexField);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean keepProcessing;
      synchronized (this) {
         keepProcessing = dirtyFlags != 0;
      }
      return keepProcessing;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns instead of ORing. Pending bits are replaced by 0x1000, which every mask in
         // executeBindings already includes, so nothing is skipped.
         this.dirtyFlags = 0x1000;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int stateCode, Object target, int propertyId) {
      // Maps local id n to dirty bit 1 << n; for example, id 9 becomes 512 (0x200) and id 8
      // becomes 256. Only propertyId 0, the whole-value change these observables report when set,
      // marks a bit dirty, and returning true asks the framework for a rebind.
      switch (stateCode) {
         case 8:
            target = (ObservableBoolean) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 256;
               }
               return true;
            }
            return false;
         case 0:
            target = (ObservableInt) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1;
               }
               return true;
            }
            return false;
         case 1:
            target = (ObservableInt) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2;
               }
               return true;
            }
            return false;
         case 7:
            target = (ObservableBoolean) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 128;
               }
               return true;
            }
            return false;
         case 2:
            target = (ObservableInt) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4;
               }
               return true;
            }
            return false;
         case 4:
            target = (ObservableField) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 16;
               }
               return true;
            }
            return false;
         case 9:
            target = (ObservableField<List<String>>) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 512;
               }
               return true;
            }
            return false;
         case 3:
            target = (ObservableBoolean) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8;
               }
               return true;
            }
            return false;
         case 6:
            target = (ObservableBoolean) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 64;
               }
               return true;
            }
            return false;
         case 5:
            target = (ObservableInt) target;
            if (propertyId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 32;
               }
               return true;
            }
            return false;
         // Unknown ids are ignored and report no change.
         default:
            break;
      }
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the same id that setViewModel notifies. Any other variable id is rejected with
        // false.
        if (variableId == 98) {
            setViewModel((LineQuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
