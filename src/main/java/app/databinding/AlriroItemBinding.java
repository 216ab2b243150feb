/*
 * Binds one row of a list to an item, a view model and a language through a bit mask of pending
 * changes. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under the lock, reads only the values whose bits
 * are set, and updates each view group whose mask overlaps. Bits above 0x100 (0x200 to 0x10000)
 * are never set from outside: executeBindings adds them during a pass to chain steps, book one
 * leading to a wazahat check, then an Urdu flag, then a fresh read of showTranslation. A click on
 * the icon hands the current item and language to the view model's playOrResume.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.BindingAdaptersKt;
import com.quatalin.common.TextHighlighter;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.AlriroSearchType;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroSearchParams;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.core.models.RoomEntityAlriroLanguage;
import com.quatalin.alriro.AlriroViewModel;

import app.ads.FontCache;
import app.ads.ThemeResolver;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.data.AppHelpersKt;
import app.alriro.callbacks.AlriroTextHighlighter;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Binds one alriro row: card colour, number, grade and status lines, translation and ravi
 * visibility, the alriro text with search highlights, and the audio button. All view updates
 * happen in executeBindings, driven by the dirty bits listed there.
 */
public final class AlriroItemBinding extends AlriroBinding4 implements Callbacks.ClickHandler.ClickCallback {

    /**
     * Maps the ids of views that have no binding expression to slots 11 to 13 of the array built
     * by mapBindings; slots 0 to 10 hold the tagged bound views, 14 slots in all.
     */
    public static final SparseIntArray sViewIdIndex;
    static {
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(R.id.icon, 11);
        sViewIdIndex.put(R.id.share, 12);
        sViewIdIndex.put(R.id.white, 13);
    }
    /**
     * Zero means nothing is pending; the constructor's invalidateAll replaces this starting value
     * with 0x100 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mContentLayout;
    public final com.quatalin.components.CustomTextView mTranslationText;
    public final com.quatalin.components.CustomTextView mAlriroNumberText;
    public final com.quatalin.components.CustomTextView mRaviText;
    public final com.quatalin.components.CustomTextView mAlriroText;
    public final com.quatalin.components.CustomTextView mHighlightText;
    public final com.quatalin.components.CustomTextView mNumberText;
    public final com.quatalin.components.CustomTextView mGradeText;
    public final com.quatalin.components.CustomTextView mStatusText;
    public final ImageView audioView;
    // listeners
    public final Callbacks.ClickHandler mCallback;

    public AlriroItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 14-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIdIndex));
    }

    private AlriroItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 10, 11 and 12 become the superclass view fields; the casts must match the
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[11], (CardView) bindings[0], (LinearLayout) bindings[12], (ImageView) bindings[10]);
        // Each bound view's tag is cleared after lookup, since mapBindings found these views
        // through their layout tags.
        this.cardView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mTranslationText = (com.quatalin.components.CustomTextView) bindings[2];
        this.mTranslationText.setTag(null);
        this.mAlriroNumberText = (com.quatalin.components.CustomTextView) bindings[3];
        this.mAlriroNumberText.setTag(null);
        this.mRaviText = (com.quatalin.components.CustomTextView) bindings[4];
        this.mRaviText.setTag(null);
        this.mAlriroText = (com.quatalin.components.CustomTextView) bindings[5];
        this.mAlriroText.setTag(null);
        this.mHighlightText = (com.quatalin.components.CustomTextView) bindings[6];
        this.mHighlightText.setTag(null);
        this.mNumberText = (com.quatalin.components.CustomTextView) bindings[7];
        this.mNumberText.setTag(null);
        this.mGradeText = (com.quatalin.components.CustomTextView) bindings[8];
        this.mGradeText.setTag(null);
        this.mStatusText = (com.quatalin.components.CustomTextView) bindings[9];
        this.mStatusText.setTag(null);
        this.icon.setTag(null);
        // The play icon (tagged slot 10) is the row's audio button.
        this.audioView = this.icon;
        setRootTag(root);
        // listeners
        mCallback = new Callbacks.ClickHandler(this, 1);
        // Sets the mask to 0x100; every group mask tested in executeBindings includes 0x100, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAlriro((ObservableBoolean) obj, fieldId);
        case 1 :
            return onChangeAlriroViewModelShowTranslation((ObservableBoolean) obj, fieldId);
        case 2 :
            return onChangeAlriroViewModelLanguageUrdu((ObservableBoolean) obj, fieldId);
        case 3 :
            return onChangeAlriroViewModelTranslationFontSize((ObservableInt) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeAlriro(ObservableBoolean localAlriroHighlightObservable, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the row dirty; any other
        // property id returns false without setting a bit. The three handlers below follow the
        // same pattern with bits 0x2, 0x4 and 0x8.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlriroViewModelShowTranslation(ObservableBoolean alriroViewModelShowTranslation, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlriroViewModelLanguageUrdu(ObservableBoolean alriroViewModelLanguageUrdu, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlriroViewModelTranslationFontSize(ObservableInt alriroViewModelTranslationFontSize, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLanguage(@Nullable Language Language) {
        this.language = Language;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public final void setAlriro(@Nullable AlriroWithTranslation Alriro) {
        this.alriro = Alriro;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setAlriroViewModel(@Nullable AlriroViewModel AlriroViewModel) {
        this.alriroViewModel = AlriroViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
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
            // Plain assignment drops other pending bits, which is harmless because each group mask
            // also tests 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    // Dirty bits: 0x1 highlight, 0x2 showTranslation, 0x4 languageUrdu, 0x8 font size,
    // 0x20 language, 0x40 alriro, 0x80 view model, 0x100 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared in one locked step, so a change arriving while the pass
        // runs sets a new bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AlriroWithTranslation translation = alriro;
        AlriroViewModel model = alriroViewModel;
        int alriroNo = 0;
        ObservableBoolean highlightObservable;
        String statusText;
        String gradeText;
        boolean hasStatus;
        String numberText;
        String titleText;
        boolean isBookTwo;
        boolean isBookOne;
        int gravity;
        boolean selected;
        RoomEntityAlriroLanguage translations;
        String wazahat;
        String ravi;
        // 0x1c7 is full, view model, alriro, languageUrdu, showTranslation and highlight; only
        // these need values read from the item.
        if ((dirtyFlags & 0x1c7L) != 0L) {
            // 0x1c1 covers a new item, a new view model, a full rebind or a highlight change;
            // registering the item's highlight observable under slot 0 routes its changes to
            // onChangeAlriro and bit 0x1.
            if ((dirtyFlags & 0x1c1L) != 0L) {
                if (translation != null) {
                    highlightObservable = translation.getHighlightObservable();
                } else {
                    highlightObservable = null;
                }
                updateRegistration(0, highlightObservable);
            } else {
                highlightObservable = null;
            }
            // 0x140 is alriro or full rebind: plain item fields change only when the item itself
            // is replaced.
            long itemFlags = dirtyFlags & 0x140L;
            if (itemFlags != 0L) {
                String statusUrdu;
                if (translation != null) {
                    selected = translation.getSelected();
                    statusUrdu = translation.getStatusUrdu();
                } else {
                    selected = false;
                    statusUrdu = null;
                }
                // The label comes from a string resource followed by ": " and the Urdu status;
                // with no item, string concatenation writes the word "null" after the label.
                statusText = mStatusText.getResources().getString(2132019380) + ": " + statusUrdu;
            } else {
                selected = false;
                statusText = null;
            }
            long alriroFlags = dirtyFlags & 0x1c6L;
            if (alriroFlags != 0L) {
                RoomEntityAlriro alriroEntity;
                if (translation != null) {
                    alriroEntity = translation.getAlriro();
                } else {
                    alriroEntity = null;
                }
                if (itemFlags != 0L) {
                    int internationalNumber;
                    int status;
                    if (alriroEntity != null) {
                        internationalNumber = alriroEntity.getInternationalNumber();
                        status = alriroEntity.getStatus();
                        // alriroNo keeps its default 0 when there is no entity, so the number
                        // lines show 0.
                        alriroNo = alriroEntity.getAlriroNo();
                    } else {
                        internationalNumber = 0;
                        status = 0;
                    }
                    // The grade line is a formatted string resource filled with the international
                    // number, 0 when there is no entity.
                    gradeText = mGradeText.getResources().getString(2132018315, Integer.valueOf(internationalNumber));
                    // Only status -1 hides the status line; with no entity status falls back to 0,
                    // so the line stays visible.
                    hasStatus = status != -1;
                    // The same number is formatted twice: bare for the number badge, and with the
                    // "Alriro # " prefix for the title.
                    numberText = "" + alriroNo;
                    titleText = "Alriro # " + alriroNo;
                } else {
                    gradeText = null;
                    titleText = null;
                    hasStatus = false;
                    numberText = null;
                }
                int bookNo;
                if (alriroEntity != null) {
                    bookNo = alriroEntity.getBookNo();
                } else {
                    bookNo = 0;
                }
                // Grade visibility needs the item bits as well as book 2, while isBookOne is
                // worked out on any 0x1c6 change.
                isBookTwo = itemFlags != 0L && bookNo == 2;
                isBookOne = bookNo == 1;
                if (alriroFlags != 0L) {
                    // Bit 0x400 marks book one and later makes the pass fetch the wazahat and test
                    // whether it is empty.
                    if (isBookOne) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                gradeText = null;
                titleText = null;
                hasStatus = false;
                isBookOne = false;
                numberText = null;
                isBookTwo = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                if (translation != null) {
                    translations = translation.getTranslations();
                } else {
                    translations = null;
                }
                long translationFlags = dirtyFlags & 0x140L;
                if (translationFlags != 0L) {
                    int languageId;
                    if (translations != null) {
                        wazahat = translations.getWazahat();
                        languageId = translations.getLanguageId();
                    } else {
                        languageId = 0;
                        wazahat = null;
                    }
                    // Language id 1 right-aligns the translation text; for example language id 2
                    // or a missing translations object (id 0) gives Gravity.LEFT.
                    boolean isUrdu = languageId == 1;
                    gravity = isUrdu ? Gravity.RIGHT : Gravity.LEFT;
                    if (translationFlags != 0L) {
                        if (isUrdu) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    gravity = 0;
                    wazahat = null;
                }
                // ravi is read whenever 0x1c0 is set, so a view model change alone still refreshes
                // it from the current item.
                if (translations != null) {
                    ravi = translations.getRavi();
                } else {
                    ravi = null;
                }
            } else {
                wazahat = null;
                translations = null;
                gravity = 0;
                ravi = null;
            }
        } else {
            selected = false;
            wazahat = null;
            gradeText = null;
            titleText = null;
            highlightObservable = null;
            hasStatus = false;
            statusText = null;
            translations = null;
            isBookOne = false;
            numberText = null;
            gravity = 0;
            ravi = null;
            isBookTwo = false;
        }
        int translationFontSize;
        boolean darkMode;
        ObservableBoolean showTranslation;
        boolean showTranslationValue;
        if ((dirtyFlags & 0x1cbL) != 0L) {
            // showTranslation is registered under slot 1 and read only when the view model,
            // showTranslation itself or a full rebind is pending.
            if ((dirtyFlags & 0x182L) != 0L) {
                if (model != null) {
                    showTranslation = model.getShowTranslation();
                } else {
                    showTranslation = null;
                }
                // Local field id 1 here is the id t routes to
                // onChangeAlriroViewModelShowTranslation, which sets 0x2.
                updateRegistration(1, showTranslation);
                if (showTranslation != null) {
                    showTranslationValue = showTranslation.get();
                } else {
                    showTranslationValue = false;
                }
            } else {
                showTranslation = null;
                showTranslationValue = false;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableInt fontSize;
                if (model != null) {
                    fontSize = model.getTranslationFontSize();
                } else {
                    fontSize = null;
                }
                // Slot 3 links font size changes to bit 0x8; a missing view model or observable
                // gives size 0.
                updateRegistration(3, fontSize);
                if (fontSize != null) {
                    translationFontSize = fontSize.get();
                } else {
                    translationFontSize = 0;
                }
            } else {
                translationFontSize = 0;
            }
            // Dark mode is needed only where the card colour can change, the same 0x1c1 set that
            // re-registers the highlight.
            if ((dirtyFlags & 0x1c1L) != 0L) {
                ThemeResolver themeHelper;
                if (model != null) {
                    themeHelper = model.getThemeHelper();
                } else {
                    themeHelper = null;
                }
                if (themeHelper != null) {
                    darkMode = themeHelper.isDarkModeActive();
                } else {
                    darkMode = false;
                }
            } else {
                darkMode = false;
            }
        } else {
            translationFontSize = 0;
            darkMode = false;
            showTranslationValue = false;
            showTranslation = null;
        }
        boolean showWazahat;
        // The wazahat is fetched again because the earlier read needed item bits; for example a
        // view model change alone (0x80) with a book-one item reaches here with wazahat still
        // null.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (translation != null) {
                translations = translation.getTranslations();
            }
            if (translations != null) {
                wazahat = translations.getWazahat();
            }
            showWazahat = !TextUtils.isEmpty(wazahat);
        } else {
            showWazahat = false;
        }
        long wazahatFlags = dirtyFlags & 0x1c6L;
        // showWazahat survives only for book one with a non-empty wazahat; true adds 0x1000, which
        // gates reading languageUrdu below.
        if (wazahatFlags != 0L) {
            if (!isBookOne) {
                showWazahat = false;
            }
            if (wazahatFlags != 0L) {
                if (showWazahat) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            showWazahat = false;
        }
        boolean languageUrduValue;
        if ((dirtyFlags & 0x1000L) != 0L) {
            ObservableBoolean languageUrdu;
            if (model != null) {
                languageUrdu = model.getLanguageUrdu();
            } else {
                languageUrdu = null;
            }
            // languageUrdu is registered under slot 2 only when bit 0x1000 is set, meaning a
            // book-one item with a wazahat to show.
            updateRegistration(2, languageUrdu);
            if (languageUrdu != null) {
                languageUrduValue = languageUrdu.get();
            } else {
                languageUrduValue = false;
            }
        } else {
            languageUrduValue = false;
        }
        long urduFlags = dirtyFlags & 0x1c6L;
        // The Urdu flag counts only when the wazahat is shown; true adds 0x10000 so
        // showTranslation is read again below.
        if (urduFlags != 0L) {
            if (!showWazahat) {
                languageUrduValue = false;
            }
            if (urduFlags != 0L) {
                if (languageUrduValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            languageUrduValue = false;
        }
        // Needed because the first read required 0x182; for example a languageUrdu change alone
        // (0x4) skips that read, so showTranslationValue would stay false without this step.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (model != null) {
                showTranslation = model.getShowTranslation();
            }
            updateRegistration(1, showTranslation);
            if (showTranslation != null) {
                showTranslationValue = showTranslation.get();
            }
        }
        boolean wazahatViewsDirty = (dirtyFlags & 0x1c6L) != 0L;
        boolean showWazahatViews;
        if (wazahatViewsDirty) {
            // The translation and title lines show only when the item is book one, its wazahat is
            // non-empty, languageUrdu is true and showTranslation is true.
            showWazahatViews = languageUrduValue ? showTranslationValue : false;
        } else {
            showWazahatViews = false;
        }
        if ((dirtyFlags & 0x1c1L) != 0L) {
            // A highlighted card takes "#000000" in dark mode or "#DCDCDC" otherwise; an
            // unhighlighted card takes a colour resource in dark mode or white.
            CardView card = cardView;
            String highlightColor;
            if (darkMode) {
                highlightColor = "#000000";
            } else {
                highlightColor = "#DCDCDC";
            }
            int color;
            if (darkMode) {
                color = ContextCompat.getColor(card.getContext(), 2131099740);
            } else {
                color = Color.parseColor("#FFFFFF");
            }
            if (highlightObservable.get()) {
                card.setCardBackgroundColor(Color.parseColor(highlightColor));
            } else {
                card.setCardBackgroundColor(color);
            }
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // Runs only when the item was replaced or on a full rebind, since every value used
            // here comes from the item alone.
            BindingAdaptersKt.setHighlightedBackground(this.mContentLayout, selected);
            this.mTranslationText.setGravity(gravity);
            TextViewBindingAdapter.setText(this.mTranslationText, wazahat);
            TextViewBindingAdapter.setText(this.mAlriroNumberText, titleText);
            AlriroTextHighlighter.setAlriroTitle(this.mHighlightText, translation);
            CustomTextView numberView = this.mNumberText;
            // The number badge is a formatted string resource filled with the bare number, for
            // example "7" for alriro number 7.
            numberView.setText(numberView.getContext().getString(2132018202, numberText));
            BindingAdapters.setVisible(this.mGradeText, isBookTwo);
            TextViewBindingAdapter.setText(this.mGradeText, gradeText);
            BindingAdapters.setVisible(this.mStatusText, hasStatus);
            TextViewBindingAdapter.setText(this.mStatusText, statusText);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            float fontSize = translationFontSize;
            // Sizes are in pixels, not sp, and the same value goes to the translation, ravi and
            // alriro text.
            this.mTranslationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            this.mRaviText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            this.mAlriroText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }
        if (wazahatViewsDirty) {
            // Both lines share one flag, so the title line and the translation text appear and
            // disappear together.
            BindingAdapters.setVisible(this.mTranslationText, showWazahatViews);
            BindingAdapters.setVisible(this.mAlriroNumberText, showWazahatViews);
        }
        // This sets ravi visibility from showTranslation, limited to a ravi search. The 0x1c0 block
        // below runs later in the same pass and overrides it whenever the item or view model changed.
        if ((dirtyFlags & 0x182L) != 0L) {
            AlriroSearchParams raviParams = model != null ? model.getAlriroSearchParams() : null;
            BindingAdapters.setVisible(this.mRaviText, showTranslationValue && raviParams != null && raviParams.getSearchType() == AlriroSearchType.RAVI);
            BindingAdapters.setVisible(this.mAlriroText, showTranslationValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // Ravi line is only shown for a ravi search, with the searched words highlighted
            CustomTextView raviView = this.mRaviText;
            if (model.getAlriroSearchParams() == null) {
                raviView.setVisibility(View.GONE);
            } else {
                AlriroSearchParams searchParams = model.getAlriroSearchParams();
                if ((searchParams != null ? searchParams.getSearchType() : null) != AlriroSearchType.RAVI) {
                    raviView.setVisibility(View.GONE);
                } else if (ravi != null) {
                    raviView.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = new SpannableStringBuilder(ravi);
                    Context context = raviView.getContext();
                    AppHelpersKt.resolveThemeAttr(2130969324, context);
                    AlriroSearchParams highlightParams = model.getAlriroSearchParams();
                    if (highlightParams != null) {
                        List<String> highlightString = highlightParams.getHighlightString();
                        if (highlightString != null) {
                            for (String word : highlightString) {
                                // Each search word adds its own highlight spans to the same
                                // builder, so several words can be marked in one ravi line.
                                AlriroTextHighlighter.highlightMatches(ravi, builder, word, raviView);
                            }
                        }
                    }
                    raviView.setText(builder, TextView.BufferType.SPANNABLE);
                }
            }
            CustomTextView alriroView = this.mAlriroText;
            View audio = audioView;
            // Text colour follows the entity status: -1 takes a theme attribute colour, 1 takes
            // one colour resource and any other value a second one.
            int status = translation.getAlriro().getStatus();
            if (status != -1) {
                if (status != 1) {
                    alriroView.setTextColor(ContextCompat.getColor(alriroView.getContext(), 2131100288));
                } else {
                    alriroView.setTextColor(ContextCompat.getColor(alriroView.getContext(), 2131101073));
                }
            } else {
                Context context = alriroView.getContext();
                alriroView.setTextColor(AppHelpersKt.resolveThemeAttr(2130970246, context));
            }
            String alriroText = translation.getTranslations().getAlriro();
            AlriroEnum book = null;
            // The item's book number must match the number of some AlriroEnum value, or binding
            // fails with NoSuchElementException.
            for (AlriroEnum candidate : AlriroEnum.values()) {
                // Linear search over the enum values for the first whose number equals the item's
                // book number.
                if (candidate.getNumber() == translation.getAlriro().getBookNo()) {
                    book = candidate;
                    break;
                }
            }
            if (book == null) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            // The audio button shows only when the book has a URL for the translation's language
            // id; the search branch below can hide it again.
            audio.setVisibility(!AppHelpersKt.hasUrlForLanguage(book, translation.getTranslations().getLanguageId()) ? View.GONE : View.VISIBLE);
            if (model.getAlriroSearchParams() == null) {
                // Without a search the font follows the translation's language id, and any other
                // id keeps the current typeface before TextHighlighter styles the whole text.
                int languageId = translation.getTranslations().getLanguageId();
                if (languageId == Language.URDU.getAlriroLanguageId()) {
                    String fontName = alriroView.getContext().getString(2132017981);
                    Context context = alriroView.getContext();
                    alriroView.setTypeface(FontCache.get(context, fontName));
                } else if (languageId == Language.ENGLISH.getAlriroLanguageId()) {
                    String fontName = alriroView.getContext().getString(2132017978);
                    Context context = alriroView.getContext();
                    alriroView.setTypeface(FontCache.get(context, fontName));
                }
                Context context = alriroView.getContext();
                SpannableStringBuilder builder = new SpannableStringBuilder(alriroText);
                TextHighlighter.highlight(context, builder, 2131296257, 2131101050);
                alriroView.setText(builder);
            } else {
                // During a search the font follows the detected language; Arabic swaps in the
                // entity's Arabic text at 28sp, replacing the pixel size set earlier in the same
                // pass, and both Arabic and English hide the audio button.
                Language detectedLanguage = (Language) model.getDetectedLanguage().getValue();
                if (detectedLanguage == Language.URDU) {
                    String fontName = alriroView.getContext().getString(2132017981);
                    Context context = alriroView.getContext();
                    alriroView.setTypeface(FontCache.get(context, fontName));
                } else if (detectedLanguage == Language.ARABIC) {
                    alriroText = translation.getAlriro().getArabic();
                    String fontName = alriroView.getContext().getString(2132017968);
                    Context context = alriroView.getContext();
                    alriroView.setTypeface(FontCache.get(context, fontName));
                    alriroView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0F);
                    audio.setVisibility(View.GONE);
                } else if (detectedLanguage == Language.ENGLISH) {
                    String fontName = alriroView.getContext().getString(2132017978);
                    Context context = alriroView.getContext();
                    alriroView.setTypeface(FontCache.get(context, fontName));
                    audio.setVisibility(View.GONE);
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(alriroText);
                AlriroSearchParams searchParams = model.getAlriroSearchParams();
                if (searchParams != null) {
                    List<String> highlightString = searchParams.getHighlightString();
                    if (highlightString != null) {
                        for (String word : highlightString) {
                            AlriroTextHighlighter.highlightMatches(alriroText, builder, word, alriroView);
                        }
                    }
                }
                // Urdu results get the TextHighlighter pass after the search-word spans, so both
                // stylings end up in one builder.
                if (detectedLanguage == Language.URDU) {
                    Context context = alriroView.getContext();
                    TextHighlighter.highlight(context, builder, 2131296257, 2131101050);
                }
                alriroView.setText(builder, TextView.BufferType.SPANNABLE);
            }
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Done once per full rebind, since neither the selected state nor the click listener
            // depends on data.
            this.mHighlightText.setSelected(true);
            this.icon.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg, int sourceVersion) {
        // The fields are read at click time, so the latest setters decide what plays; without a
        // view model the click does nothing.
        com.quatalin.core.models.AlriroWithTranslation alriro = this.alriro;
        com.quatalin.core.common.enums.Language language = this.language;
        com.quatalin.alriro.AlriroViewModel alriroViewModel = this.alriroViewModel;
        if (alriroViewModel != null) {
            alriroViewModel.playOrResume(alriro, language, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 24) {
            setLanguage((Language) variable);
        }
        else if (variableId == 35) {
            setAlriro((AlriroWithTranslation) variable);
        }
        else if (variableId == 98) {
            setAlriroViewModel((AlriroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
