/*
 * Binds one ayat row to a QuranModel and a QuranDetailViewModel. The model supplies the Arabic
 * text and a bookmark-status flow, and the view model supplies default and selected translation
 * fields and two font-size floats. Each of those five sources is registered under a local field
 * id, so a change reaches onFieldChange and sets one dirty bit, as the two setters also do.
 * executeBindings takes and clears the bits, recomputes only the values whose masks match, then
 * writes them to text views, the bookmark icon, the play button and fonts. Eight ClickHandler
 * objects send taps back to onClick by id, where they become view-model events or calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.databinding.Callbacks.ClickHandler;
import app.data.AppHelpersKt;
import app.data.FileIsFilePredicate;
import app.data.OneTimeValue;
import fonts.FontBinder;

import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.BookmarkUiModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranDetailViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class QuranDetailItemBinding extends QuranItemBinding implements ClickHandler.ClickCallback {

    // Bit mask of the bindings that still have to be executed.
    public long dirtyFlags = -1L;
    public final CardView cardView;
    public final Callbacks.ClickHandler openMenuClickListener;
    public final ImageButton translationButton;
    public final Callbacks.ClickHandler translationClickListener;
    public final ImageButton bookmarkButton;
    public final Callbacks.ClickHandler bookmarkIconClickListener;
    public final Callbacks.ClickHandler audioClickListener;
    public final AppCompatImageView bookmarkIcon;
    public final Callbacks.ClickHandler menuClickListener;
    public final ImageButton menuButton;
    public final Callbacks.ClickHandler shareClickListener;
    public final ImageButton shareButton;
    public final ImageButton audioButton;
    public final TextView translationNameView;
    public final ImageButton playButton;
    public final Callbacks.ClickHandler bookmarkClickListener;
    public final TextView arabicTextView;
    public final Callbacks.ClickHandler playClickListener;

    public QuranDetailItemBinding(DataBindingComponent dc, View view) {
        // Fourteen view slots are filled, and null means no views are looked up by id alone.
        this(dc, view, ViewDataBinding.mapBindings(dc, view, 14, null, null));
    }

    private QuranDetailItemBinding(DataBindingComponent dc, View view, Object[] varCopy) {
        // Slots 3, 13 and 8 go to the superclass, slot 0 is the root layout, and the other slots
        // fill this class's view fields.
        super(dc, view, (CustomTextView) varCopy[3], (CustomTextView) varCopy[13], (CustomTextView) varCopy[8]);
        ((LinearLayout) varCopy[0]).setTag(null);
        this.cardView = (CardView) varCopy[1];
        this.cardView.setTag(null);
        this.translationButton = (ImageButton) varCopy[10];
        this.translationButton.setTag(null);
        this.bookmarkButton = (ImageButton) varCopy[11];
        this.bookmarkButton.setTag(null);
        this.arabicTextView = (TextView) varCopy[12];
        this.arabicTextView.setTag(null);
        this.bookmarkIcon = (AppCompatImageView) varCopy[2];
        this.bookmarkIcon.setTag(null);
        this.menuButton = (ImageButton) varCopy[4];
        this.menuButton.setTag(null);
        this.shareButton = (ImageButton) varCopy[5];
        this.shareButton.setTag(null);
        this.audioButton = (ImageButton) varCopy[6];
        this.audioButton.setTag(null);
        this.translationNameView = (TextView) varCopy[7];
        this.translationNameView.setTag(null);
        this.playButton = (ImageButton) varCopy[9];
        this.playButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(view);
        // Each handler reports its id back to onClick, and only that id decides which case runs;
        // ids 1 to 8 are all used.
        this.translationClickListener = new Callbacks.ClickHandler(this, 7);
        this.audioClickListener = new Callbacks.ClickHandler(this, 5);
        this.menuClickListener = new Callbacks.ClickHandler(this, 3);
        this.bookmarkClickListener = new Callbacks.ClickHandler(this, 8);
        this.shareClickListener = new Callbacks.ClickHandler(this, 6);
        this.playClickListener = new Callbacks.ClickHandler(this, 4);
        this.openMenuClickListener = new Callbacks.ClickHandler(this, 1);
        this.bookmarkIconClickListener = new Callbacks.ClickHandler(this, 2);
        // Sets the full-invalidation bit so the first pass computes every value and attaches the
        // click handlers.
        invalidateAll();
    }

    @Override
    public void setQuranModel(QuranModel quranModel) {
        this.quranModel = quranModel;
        synchronized (this) {
            // 0x20 matches the bookmark, Arabic text, tafseer and translation-text masks but not
            // 0xc2 or 0xc4, so a new model leaves the translation name views as they are.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setViewModel(QuranDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask derived from the view model (0xe2, 0xc2, 0xe4, 0xc4, 0xc8,
            // 0xd0), so all four view-model fields are read and registered again on the next pass.
            this.dirtyFlags |= 0x40L;
        }
        // 98 and 49 are the variable ids setVariable maps to the view model and the model.
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void onClick(View view, int whichButton) {
        // Every case reads the current view model and does nothing when none is set.
        switch (whichButton) {
            case 1:
                QuranDetailViewModel vm = viewModel;
                if (vm != null) {
                    // Emits the event wrapped in a OneTimeValue; LiveData's setValue delivers at
                    // once and must be called on the main thread.
                    vm.eventsLiveData.setValue(new OneTimeValue<>(QuranEvents.OPEN_MENU));
                }
                break;
            case 2:
                QuranModel qm = quranModel;
                vm = viewModel;
                if (vm != null) {
                    // The row's model becomes the selected ayat before the event fires, so
                    // observers reading selectedAyat see this row; a null model is passed through
                    // as is.
                    vm.selectedAyat.set(qm);
                    vm.getAyatEventsView().setValue(new OneTimeValue<>(qm));
                }
                break;
            case 3:
                vm = viewModel;
                if (vm != null) {
                    // Refreshes the selection first; if it is then null, nothing is built or
                    // posted.
                    vm.updateSelectedAyat();
                    QuranModel selectedAyat = vm.selectedAyat.get();
                    if (selectedAyat != null) {
                        // Builds an Arabic media source for the selected ayat through the
                        // repository.
                        ConcatenatingMediaSource mediaSource = vm.quranRepository.createTranslationMediaSource(selectedAyat, TranslationAndTafseer.ARABIC, new FileIsFilePredicate(1));
                        // The loading flag is raised before the source is posted. postValue hands
                        // it to observers on the main thread later, unlike the setValue calls in
                        // the other cases.
                        vm.isTranslationLoading.set(Boolean.TRUE);
                        vm.audioEvents.postValue(new OneTimeValue<>(mediaSource));
                    }
                }
                break;
            case 4:
                vm = viewModel;
                if (vm != null) {
                    // Cases 4, 5, 7 and 8 only pass a fixed key string to the view model's
                    // font-size step methods. Any new size reaches this row only through the
                    // observed font-size fields, bits 0x8 and 0x10.
                    vm.increaseFontSize("arabic");
                }
                break;
            case 5:
                vm = viewModel;
                if (vm != null) {
                    vm.decreaseFontSize("arabic");
                }
                break;
            case 6:
                vm = viewModel;
                if (vm != null) {
                    ObservableField selectedTranslationField = vm.selectedTranslation;
                    if (selectedTranslationField != null) {
                        TranslationAndTafseer selectedTranslation = (TranslationAndTafseer) selectedTranslationField.get();
                        // MUFTI_TAQI raises an options event instead of loading; any other value,
                        // null included, loads the selected translation directly.
                        if (selectedTranslation == TranslationAndTafseer.MUFTI_TAQI) {
                            vm.eventsLiveData.setValue(new OneTimeValue<>(QuranEvents.SHOW_TAQI_USMANI_TRANSLATION_OPTION));
                        } else {
                            vm.loadSelectedTranslation();
                        }
                    }
                }
                break;
            case 7:
                vm = viewModel;
                if (vm != null) {
                    vm.increaseFontSize("tranlsation");
                }
                break;
            case 8:
                vm = viewModel;
                if (vm != null) {
                    vm.decreaseFontSize("translation");
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 bookmark flow, 0x2 default-translation field, 0x4 selected-translation field,
        // 0x8 Arabic size and 0x10 translation size (these five match local field ids 0 to 4),
        // then 0x20 quranModel, 0x40 viewModel and 0x80 full invalidation. Because the bits are
        // taken and cleared under the lock, a change that arrives during the pass sets a fresh bit
        // for the next pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // Both variables are read once, so the whole pass works on one pair even if a setter runs
        // meanwhile.
        QuranModel qm = quranModel;
        QuranDetailViewModel vm = viewModel;
        // These defaults stay in place whenever their branch is skipped. Each write below is
        // guarded by a mask at least as strict as the one for its read, so a skipped default is
        // never written to a view.
        boolean bookmarkStatus = false;
        String arabicText = null;
        TranslationAndTafseer defaultTranslation = null;
        int defaultTranslationNameRes = 0;
        TranslationAndTafseer selectedTranslation = null;
        String translationText = null;
        int selectedTranslationNameRes = 0;
        float arabic_fontSize = 0.0f;
        float translation_fontSize = 0.0f;
        // 0xe7 holds every bit the model-derived values depend on. The inner masks narrow it to
        // the bookmark state (model or flow) and the Arabic text (model only).
        if ((flags & 0xe7L) != 0x0L) {
            MutableStateFlow<BookmarkUiModel> bookmarkStatusFlow = null;
            if ((flags & 0xa1L) != 0x0L) {
                if (qm != null) {
                    bookmarkStatusFlow = qm.getBookmarkStatus();
                }
                // Registering the current model's flow as field 0 again on each model change
                // replaces the earlier registration, so changes to an earlier model's flow no
                // longer dirty this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bookmarkStatusFlow);
                BookmarkUiModel uiState = bookmarkStatusFlow != null ? bookmarkStatusFlow.getValue() : null;
                if (uiState != null) {
                    // With no model, no flow or a null value, the state stays false.
                    bookmarkStatus = uiState.getState();
                }
            }
            if ((flags & 0xa0L) != 0x0L) {
                if (qm != null) {
                    arabicText = qm.getArabic();
                }
            }
        }
        if ((flags & 0xfeL) != 0x0L) {
            ObservableField observableField;
            // 0xe2 also includes 0x20 because the tafseer text written under the same mask needs
            // the model. 0xc2 narrows it for the name resource, which needs only the translation.
            if ((flags & 0xe2L) != 0x0L) {
                if (vm != null) {
                    observableField = vm.defaultTranslation;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    defaultTranslation = (TranslationAndTafseer) observableField.get();
                }
                if ((flags & 0xc2L) != 0x0L) {
                    if (defaultTranslation != null) {
                        defaultTranslationNameRes = defaultTranslation.getDisplayNameResourceId();
                    }
                }
            }
            if ((flags & 0xe4L) != 0x0L) {
                if (vm != null) {
                    observableField = vm.selectedTranslation;
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    selectedTranslation = (TranslationAndTafseer) observableField.get();
                }
                // This is recomputed on a model change too, because 0xe4 includes 0x20; the
                // property name is null when no translation is selected.
                translationText = AppHelpersKt.getTranslationText(qm, selectedTranslation != null ? selectedTranslation.getPropertyName() : null);
                if ((flags & 0xc4L) != 0x0L) {
                    if (selectedTranslation != null) {
                        selectedTranslationNameRes = selectedTranslation.getDisplayNameResourceId();
                    }
                }
            }
            // Font sizes depend only on the view model and their own field, so 0xc8 and 0xd0 omit
            // the model bit. For example, when only the translation size changes, flags is 0x10,
            // the 0xe7 block is skipped, and only the 0xd0 branches run, resizing secondText and
            // thirdText.
            if ((flags & 0xc8L) != 0x0L) {
                ObservableFloat observableFloat = null;
                if (vm != null) {
                    observableFloat = vm.arabicFontSize;
                }
                updateRegistration(3, observableFloat);
                if (observableFloat != null) {
                    arabic_fontSize = observableFloat.get();
                }
            }
            if ((flags & 0xd0L) != 0x0L) {
                ObservableFloat observableFloat = null;
                if (vm != null) {
                    observableFloat = vm.translationFontSize;
                }
                updateRegistration(4, observableFloat);
                if (observableFloat != null) {
                    translation_fontSize = observableFloat.get();
                }
            }
        }
        // Handlers are final, so they are attached only on full invalidation, not on every data
        // change.
        if ((flags & 0x80L) != 0x0L) {
            this.cardView.setOnClickListener(this.openMenuClickListener);
            this.translationButton.setOnClickListener(this.translationClickListener);
            this.bookmarkButton.setOnClickListener(this.bookmarkClickListener);
            this.bookmarkIcon.setOnClickListener(this.bookmarkIconClickListener);
            this.menuButton.setOnClickListener(this.menuClickListener);
            this.shareButton.setOnClickListener(this.playClickListener);
            this.audioButton.setOnClickListener(this.audioClickListener);
            this.playButton.setOnClickListener(this.shareClickListener);
        }
        if ((flags & 0xc2L) != 0x0L) {
            this.arabicTextView.setText(defaultTranslationNameRes);
        }
        if ((flags & 0xa1L) != 0x0L) {
            AppCompatImageView view = bookmarkIcon;
            // The icon reflects whether the ayat is bookmarked.
            if (bookmarkStatus) {
                view.setImageResource(2131232066);
            } else {
                view.setImageResource(2131232067);
            }
        }
        if ((flags & 0xc4L) != 0x0L) {
            TextView textView = translationNameView;
            textView.setText(selectedTranslationNameRes);
            // The play button shows only for a non-empty audio URL and is otherwise GONE, freeing
            // its space. The selected translation also picks the font of thirdText.
            View view = playButton;
            String audioUrl = selectedTranslation.getAudioUrl();
            view.setVisibility(audioUrl != null && audioUrl.length() != 0 ? View.VISIBLE : View.GONE);
            CustomTextView customTextView = thirdText;
            FontBinder.applyFont(customTextView.getContext(), customTextView, selectedTranslation.getFont());
        }
        if ((flags & 0xa0L) != 0x0L) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, arabicText);
        }
        if ((flags & 0xc8L) != 0x0L) {
            CustomTextView customTextView = firstText;
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the stored float is used as raw pixels.
            customTextView.setTextSize(0, arabic_fontSize);
        }
        if ((flags & 0xd0L) != 0x0L) {
            CustomTextView customTextView = secondText;
            // The same translation size applies to both secondText and thirdText.
            customTextView.setTextSize(0, translation_fontSize);
            customTextView = thirdText;
            customTextView.setTextSize(0, translation_fontSize);
        }
        if ((flags & 0xe2L) != 0x0L) {
            CustomTextView customTextView = secondText;
            // Runs when the model, the view model or the default translation changes, since the
            // tafseer text depends on both the row and the translation.
            TextViewBindings.setTafseerText(customTextView, qm, defaultTranslation, null);
        }
        if ((flags & 0xe4L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdText, translationText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not ORed. Every mask in executeBindings contains 0x80, so this
            // one bit recomputes everything and attaches the handlers again.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int whichButton) {
        ObservableFloat observableFloat;
        switch (localFieldId) {
            case 0:
                MutableStateFlow bookmarkStatusFlow;
                bookmarkStatusFlow = (MutableStateFlow) object;
                // Only property id 0 is acted on, and each local field id sets the single bit 1
                // shifted left by that id, from 0x1 to 0x10.
                if (whichButton == 0x0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            case 1:
                ObservableField translationField;
                translationField = (ObservableField) object;
                if (whichButton == 0x0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            case 2:
                translationField = (ObservableField) object;
                if (whichButton == 0x0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            case 3:
                observableFloat = (ObservableFloat) object;
                if (whichButton == 0x0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            case 4:
                observableFloat = (ObservableFloat) object;
                if (whichButton == 0x0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 selects the model and 98 the view model; any other id returns false and changes
        // nothing.
        if (variableId == 49) {
            setQuranModel((QuranModel) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
