/*
 * Binds one detail row to a hadith-with-translation and to the detail view model. The setters and
 * observable-field callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later copies and clears those bits, reads only the values they call for, and writes texts, text
 * sizes, gravity and visibility onto the mapped views. Most visibility is a conjunction: the
 * wazahat layout shows only for book 1 with non-empty wazahat while first load and translation
 * visibility both hold. Each observable it reads is re-registered under slots 0 to 6, so later
 * changes come back through onFieldChange.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.common.TextHighlighter;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.core.models.RoomEntityAlriroLanguage;
import com.quatalin.alriro.AlriroDetailViewModel;

/**
 * Binds one hadith row: texts come from alriroWithTranslation, sizes and visibility from the view
 * model's observable fields. Bits 0 to 6 mark those fields (t() case n sets 1 << n). Bit 128 marks
 * the hadith, 512 the view model and 1024 a full rebind. Bits from 2048 up are set only inside
 * k(), to record which branch a condition took.
 */
public final class AlriroDetailItemBinding extends AlriroDetailBinding {

    // Bit flags marking which bound values changed since the last k()
    public long mDirtyFlags = -1L;
    /**
     * Each of these fields holds the view at the mapped index in its name (1 to 3 and 5 to 10);
     * index 4 goes to the superclass constructor and is used below as textView.
     */
    public final LinearLayout mboundView1;
    public final CustomTextView mboundView10;
    public final CustomTextView mboundView2;
    public final CustomTextView mboundView3;
    public final LinearLayout mboundView5;
    public final CustomTextView mboundView6;
    public final CustomTextView mboundView7;
    public final CustomTextView mboundView8;
    public final CustomTextView mboundView9;

    public AlriroDetailItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns 11 slots, one per bound view index, with
        // no include or id tables (both null).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, null));
    }

    private AlriroDetailItemBinding(DataBindingComponent bindingComponent, View view, Object[] objectsS) {
        // Slot 4 is handed to the superclass; the root at slot 0 only has its tag cleared and is
        // not kept in a field.
        super(bindingComponent, view, (CustomTextView) objectsS[4]);
        ((LinearLayout) objectsS[0]).setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objectsS[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag(null);
        CustomTextView customTextView = (CustomTextView) objectsS[10];
        this.mboundView10 = customTextView;
        customTextView.setTag(null);
        CustomTextView customTextView2 = (CustomTextView) objectsS[2];
        this.mboundView2 = customTextView2;
        customTextView2.setTag(null);
        CustomTextView customTextView3 = (CustomTextView) objectsS[3];
        this.mboundView3 = customTextView3;
        customTextView3.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objectsS[5];
        this.mboundView5 = linearLayout3;
        linearLayout3.setTag(null);
        CustomTextView customTextView4 = (CustomTextView) objectsS[6];
        this.mboundView6 = customTextView4;
        customTextView4.setTag(null);
        CustomTextView customTextView5 = (CustomTextView) objectsS[7];
        this.mboundView7 = customTextView5;
        customTextView5.setTag(null);
        CustomTextView customTextView6 = (CustomTextView) objectsS[8];
        this.mboundView8 = customTextView6;
        customTextView6.setTag(null);
        CustomTextView customTextView7 = (CustomTextView) objectsS[9];
        this.mboundView9 = customTextView7;
        customTextView7.setTag(null);
        this.textView.setTag(null);
        // The root is tagged with this binding, then invalidateAll sets the full-rebind bit 1024
        // so the first pass fills every view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setAlriro(AlriroWithTranslation alriroWithTranslation) {
        // The field is stored before bit 128 is set, so the next executeBindings, which reads
        // this.alriro, sees the new model; the lock guards only the flags.
        this.alriro = alriroWithTranslation;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // 25 is the same id setVariable routes to this setter.
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(AlriroDetailViewModel alriroDetailViewModel) {
        // Bit 512 is in every view-model mask (0x6xx) tested below, so all seven observable fields
        // are fetched and re-registered on the next pass.
        this.viewModel = alriroDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // written lands in a fresh mask and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The two bound variables are read once into locals, so the whole pass works on one
        // snapshot even if a setter runs meanwhile.
        AlriroWithTranslation alriroWithTranslation = this.alriro;
        AlriroDetailViewModel alriroDetailViewModel = this.viewModel;
        RoomEntityAlriroLanguage translations;
        String ravi;
        int gravity;
        String alriroNumberText;
        boolean isFirstBook;
        String alriro;
        String arabic;
        String takhreej;
        String wazahat;
        // 0x6a3 joins the hadith (128), view model (512), full (1024), isArabicVisible (32),
        // isFirstLoad (2) and isTranslationVisible (1) bits: everything that feeds the texts or
        // the book-1 tests below.
        if ((0x6a3L & dirtyFlags) != 0L) {
            // 0x480 (hadith or full rebind) gates every text read; a change from the view model
            // alone leaves the texts null here and the setText block below is skipped.
            long translationFlags = dirtyFlags & 0x480L;
            if (translationFlags != 0L) {
                if (alriroWithTranslation != null) {
                    translations = alriroWithTranslation.getTranslations();
                } else {
                    translations = null;
                }
                int languageId;
                if (translations != null) {
                    languageId = translations.getLanguageId();
                    ravi = translations.getRavi();
                    takhreej = translations.getTakhreej();
                    wazahat = translations.getWazahat();
                    alriro = translations.getAlriro();
                } else {
                    languageId = 0;
                    ravi = null;
                    takhreej = null;
                    wazahat = null;
                    alriro = null;
                }
                // Language id 1 selects gravity 5 (Gravity.RIGHT) for the wazahat view, any other
                // id 3 (Gravity.LEFT); a null translation gives id 0 and so left alignment.
                boolean rightAligned = languageId == 1;
                if (translationFlags != 0L) {
                    if (rightAligned) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }
                gravity = rightAligned ? 5 : 3;
            } else {
                // This 0 is never written, because gravity is applied only under the same 0x480
                // mask.
                gravity = 0;
                ravi = null;
                translations = null;
                takhreej = null;
                wazahat = null;
                alriro = null;
            }
            RoomEntityAlriro roomEntityAlriro;
            // The hadith model is read whenever this block runs, not only on 0x480, because
            // isFirstBook is also needed when only view-model fields changed.
            if (alriroWithTranslation != null) {
                roomEntityAlriro = alriroWithTranslation.getAlriro();
            } else {
                roomEntityAlriro = null;
            }
            if ((dirtyFlags & 0x480L) != 0L) {
                int alriroNo;
                if (roomEntityAlriro != null) {
                    arabic = roomEntityAlriro.getArabic();
                    alriroNo = roomEntityAlriro.getAlriroNo();
                } else {
                    alriroNo = 0;
                    arabic = null;
                }
                // A null hadith model gives alriroNo 0, so the label reads "Alriro # 0"; alriroNo
                // 42 gives "Alriro # 42".
                alriroNumberText = "Alriro # " + alriroNo;
            } else {
                alriroNumberText = null;
                arabic = null;
            }
            // Book number 1 is the only book whose takhreej and wazahat panels can show; a null
            // model counts as book 0.
            isFirstBook = (roomEntityAlriro != null ? roomEntityAlriro.getBookNo() : 0) == 1;
            // 0x683 is the wazahat panel's input mask; 0x4000 (book 1) later makes the wazahat
            // text be fetched for its emptiness test, 0x2000 leaves hasWazahat false.
            if ((dirtyFlags & 0x683L) != 0L) {
                if (isFirstBook) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Likewise 0x40000 or 0x20000 steer the takhreej test under the takhreej panel mask
            // 0x6a0 (hadith, view model, full or isArabicVisible).
            if ((dirtyFlags & 0x6a0L) != 0L) {
                if (isFirstBook) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            gravity = 0;
            isFirstBook = false;
            ravi = null;
            alriroNumberText = null;
            alriro = null;
            arabic = null;
            translations = null;
            takhreej = null;
            wazahat = null;
        }
        ObservableBoolean isFirstLoad;
        int arabicTextSize;
        int textSize;
        ObservableBoolean isArabicVisible;
        boolean searching;
        boolean playing;
        boolean firstLoad;
        boolean arabicVisible;
        // 0x67f covers the view model, full rebind and every field bit 1 to 64, so any field
        // change enters here, but each field is read only when its own mask matches.
        if ((dirtyFlags & 0x67fL) != 0L) {
            // 0x603 is isFirstLoad or isTranslationVisible changing, the two inputs of the styled
            // text view's visibility.
            long firstLoadFlags = dirtyFlags & 0x603L;
            if (firstLoadFlags != 0L) {
                if (alriroDetailViewModel != null) {
                    isFirstLoad = alriroDetailViewModel.isFirstLoad();
                } else {
                    isFirstLoad = null;
                }
                // Slot 1 matches onFieldChange case 1; passing the current object, or null, moves
                // the listener when the view model hands back a different field.
                updateRegistration(1, isFirstLoad);
                if (isFirstLoad != null) {
                    firstLoad = isFirstLoad.get();
                } else {
                    firstLoad = false;
                }
                if (firstLoadFlags != 0L) {
                    if (firstLoad) {
                        // 0x400000 (first load true) later allows isTranslationVisible to be read
                        // under 0x4400000; 0x200000 lets that read be skipped because showUrdu is
                        // false anyway.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                firstLoad = false;
                isFirstLoad = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableInt arabicTextSizeField;
                if (alriroDetailViewModel != null) {
                    arabicTextSizeField = alriroDetailViewModel.getArabicTextSize();
                } else {
                    arabicTextSizeField = null;
                }
                // A missing view model or field gives size 0, which is then applied as 0 pixels.
                updateRegistration(2, arabicTextSizeField);
                if (arabicTextSizeField != null) {
                    arabicTextSize = arabicTextSizeField.get();
                } else {
                    arabicTextSize = 0;
                }
            } else {
                arabicTextSize = 0;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableInt textSizeField;
                if (alriroDetailViewModel != null) {
                    textSizeField = alriroDetailViewModel.getTextSize();
                } else {
                    textSizeField = null;
                }
                updateRegistration(3, textSizeField);
                if (textSizeField != null) {
                    textSize = textSizeField.get();
                } else {
                    textSize = 0;
                }
            } else {
                textSize = 0;
            }
            // 0x611 is searching or translation visibility changing; the ravi view needs both
            // true.
            long searchingFlags = dirtyFlags & 0x611L;
            if (searchingFlags != 0L) {
                ObservableBoolean isSearching;
                if (alriroDetailViewModel != null) {
                    // isSearching is read as a field, while the other observables come from
                    // getters.
                    isSearching = alriroDetailViewModel.isSearching;
                } else {
                    isSearching = null;
                }
                updateRegistration(4, isSearching);
                if (isSearching != null) {
                    searching = isSearching.get();
                } else {
                    searching = false;
                }
                if (searchingFlags != 0L) {
                    // 65536 (searching true) makes the 0x11000 test below read
                    // isTranslationVisible; 32768 lets it be skipped.
                    dirtyFlags |= searching ? 65536L : 32768L;
                }
            } else {
                searching = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                if (alriroDetailViewModel != null) {
                    isArabicVisible = alriroDetailViewModel.isArabicVisible();
                } else {
                    isArabicVisible = null;
                }
                updateRegistration(5, isArabicVisible);
                arabicVisible = isArabicVisible != null ? isArabicVisible.get() : false;
            } else {
                arabicVisible = false;
                isArabicVisible = null;
            }
            // 0x641 is the alriro text view's mask: isPlaying and isTranslationVisible.
            long playingFlags = dirtyFlags & 0x641L;
            if (playingFlags != 0L) {
                ObservableBoolean isPlaying;
                if (alriroDetailViewModel != null) {
                    isPlaying = alriroDetailViewModel.isPlaying();
                } else {
                    isPlaying = null;
                }
                updateRegistration(6, isPlaying);
                if (isPlaying != null) {
                    playing = isPlaying.get();
                } else {
                    playing = false;
                }
                if (playingFlags != 0L) {
                    // 4096 marks playing true, so isTranslationVisible is read for the alriro
                    // view; 2048 lets that read be skipped.
                    dirtyFlags |= playing ? 4096L : 2048L;
                }
            } else {
                playing = false;
            }
        } else {
            playing = false;
            firstLoad = false;
            isFirstLoad = null;
            textSize = 0;
            arabicTextSize = 0;
            isArabicVisible = null;
            searching = false;
            arabicVisible = false;
        }
        boolean hasTakhreej;
        boolean hasWazahat;
        // 0x44000 is set only when the hadith is in book 1, so takhreej and wazahat are fetched
        // just for that book; the translation is read again because the first read ran only under
        // 0x480.
        if ((dirtyFlags & 0x44000L) != 0L) {
            if (alriroWithTranslation != null) {
                translations = alriroWithTranslation.getTranslations();
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (translations != null) {
                    takhreej = translations.getTakhreej();
                }
                // TextUtils.isEmpty is true for null and zero-length text, so a missing takhreej
                // keeps its panel hidden.
                hasTakhreej = !TextUtils.isEmpty(takhreej);
            } else {
                hasTakhreej = false;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (translations != null) {
                    wazahat = translations.getWazahat();
                }
                hasWazahat = !TextUtils.isEmpty(wazahat);
            } else {
                hasWazahat = false;
            }
        } else {
            hasWazahat = false;
            hasTakhreej = false;
        }
        ObservableBoolean isTranslationVisible;
        boolean translationVisible;
        // 0x11000 means searching (0x10000) or playing (0x1000) was true, the only cases where
        // translation visibility changes the ravi or alriro view here; otherwise it stays false
        // and may still be read under 0x4400000.
        if ((dirtyFlags & 0x11000L) != 0L) {
            if (alriroDetailViewModel != null) {
                isTranslationVisible = alriroDetailViewModel.isTranslationVisible();
            } else {
                isTranslationVisible = null;
            }
            updateRegistration(0, isTranslationVisible);
            if (isTranslationVisible != null) {
                translationVisible = isTranslationVisible.get();
            } else {
                translationVisible = false;
            }
        } else {
            isTranslationVisible = null;
            translationVisible = false;
        }
        boolean showAlriro;
        if ((dirtyFlags & 0x641L) != 0L) {
            // Example: playing true and translation visible true gives showAlriro true; playing
            // false gives false without consulting translation visibility.
            showAlriro = playing ? translationVisible : false;
        } else {
            showAlriro = false;
        }
        long wazahatFlags = dirtyFlags & 0x683L;
        if (wazahatFlags != 0L) {
            // Outside book 1 the wazahat panel is held off even when wazahat text exists.
            if (!isFirstBook) {
                hasWazahat = false;
            }
            if (wazahatFlags != 0L) {
                if (hasWazahat) {
                    // 0x10000000 (wazahat present) triggers the second isFirstLoad read below;
                    // 0x8000000 skips it.
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            hasWazahat = false;
        }
        boolean showRavi;
        if ((dirtyFlags & 0x611L) != 0L) {
            // Example: searching false hides the ravi view whatever translation visibility is;
            // searching true copies translationVisible.
            showRavi = searching ? translationVisible : false;
        } else {
            showRavi = false;
        }
        long takhreejFlags = dirtyFlags & 0x6a0L;
        if (takhreejFlags != 0L) {
            if (!isFirstBook) {
                hasTakhreej = false;
            }
            if (takhreejFlags != 0L) {
                if (hasTakhreej) {
                    // 0x100000 (takhreej present) triggers the second isArabicVisible read below;
                    // 0x80000 skips it.
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            hasTakhreej = false;
        }
        // Second-stage reads are needed because the first reads ran only when their own field or
        // the view model changed: a hadith-only change (128) for book 1 with takhreej present
        // misses 0x620, so isArabicVisible is fetched and re-registered here.
        if ((dirtyFlags & 0x10100000L) != 0L) {
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (alriroDetailViewModel != null) {
                    isFirstLoad = alriroDetailViewModel.isFirstLoad();
                }
                updateRegistration(1, isFirstLoad);
                if (isFirstLoad != null) {
                    firstLoad = isFirstLoad.get();
                }
                if ((dirtyFlags & 0x603L) != 0L) {
                    if (firstLoad) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (alriroDetailViewModel != null) {
                    isArabicVisible = alriroDetailViewModel.isArabicVisible();
                }
                updateRegistration(5, isArabicVisible);
                if (isArabicVisible != null) {
                    arabicVisible = isArabicVisible.get();
                }
            }
        }
        // showTakhreej needs book 1, non-empty takhreej and isArabicVisible; a book 2 hadith hides
        // the takhreej layout mboundView1 whatever the fields say.
        boolean showTakhreej = (dirtyFlags & 0x6a0L) != 0L && hasTakhreej ? arabicVisible : false;
        long wazahatLoadFlags = dirtyFlags & 0x683L;
        boolean wazahatLoaded;
        if (wazahatLoadFlags != 0L) {
            // wazahatLoaded is book 1, non-empty wazahat and first load; its true branch 0x4000000
            // forces the isTranslationVisible read below.
            if (hasWazahat) {
                wazahatLoaded = firstLoad;
            } else {
                wazahatLoaded = false;
            }
            if (wazahatLoadFlags != 0L) {
                dirtyFlags |= wazahatLoaded ? 67108864L : 33554432L;
            }
        } else {
            wazahatLoaded = false;
        }
        // 0x4400000 is first load true or wazahat loaded, the two cases where translation
        // visibility still decides a view; slot 0 is re-registered so its changes return through
        // onFieldChange case 0.
        if ((dirtyFlags & 0x4400000L) != 0L) {
            if (alriroDetailViewModel != null) {
                isTranslationVisible = alriroDetailViewModel.isTranslationVisible();
            }
            updateRegistration(0, isTranslationVisible);
            if (isTranslationVisible != null) {
                translationVisible = isTranslationVisible.get();
            }
        }
        long urduFlags = dirtyFlags & 0x603L;
        boolean showUrdu;
        if (urduFlags != 0L) {
            // Example: firstLoad true and translation visible true shows mboundView9; firstLoad
            // false hides it without reading translation visibility.
            showUrdu = firstLoad ? translationVisible : false;
        } else {
            showUrdu = false;
        }
        long wazahatLayoutFlags = dirtyFlags & 0x683L;
        boolean showWazahat;
        if (wazahatLayoutFlags != 0L) {
            // The wazahat layout mboundView5 shows only with all four: book 1, non-empty wazahat,
            // first load and translation visible.
            showWazahat = !wazahatLoaded ? false : translationVisible;
        } else {
            showWazahat = false;
        }
        // From here views are written, each only when the mask of its own inputs matched, so
        // unchanged views are left alone.
        if ((dirtyFlags & 0x6a0L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, showTakhreej);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, alriro);
            TextViewBindingAdapter.setText(this.mboundView2, takhreej);
            // mboundView3 and mboundView7 carry the same "Alriro # n" label.
            TextViewBindingAdapter.setText(this.mboundView3, alriroNumberText);
            TextViewBindingAdapter.setText(this.mboundView6, wazahat);
            this.mboundView6.setGravity(gravity);
            TextViewBindingAdapter.setText(this.mboundView7, alriroNumberText);
            TextViewBindingAdapter.setText(this.mboundView8, ravi);
            CustomTextView urduView = this.mboundView9;
            Context context = urduView.getContext();
            // mboundView9 gets the alriro text styled with the two resource ids, unlike the plain
            // text in mboundView10.
            SpannableStringBuilder builder = new SpannableStringBuilder(alriro != null ? alriro : "");
            // The builder starts from an empty string when alriro is null, so highlight receives a
            // non-null text that is then set on mboundView9.
            TextHighlighter.highlight(context, builder, 2131296257, 2131101050);
            urduView.setText(builder);
            TextViewBindingAdapter.setText(this.textView, arabic);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the field value is used as pixels. This
            // size goes to the alriro, wazahat, ravi and styled views. textSize covers takhreej
            // and textView.
            float size = arabicTextSize;
            this.mboundView10.setTextSize(0, size);
            this.mboundView6.setTextSize(0, size);
            this.mboundView8.setTextSize(0, size);
            this.mboundView9.setTextSize(0, size);
        }
        if ((dirtyFlags & 0x641L) != 0L) {
            BindingAdapters.setVisible(this.mboundView10, showAlriro);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            float size = textSize;
            this.mboundView2.setTextSize(0, size);
            this.textView.setTextSize(0, size);
        }
        if (wazahatLayoutFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView5, showWazahat);
        }
        if ((dirtyFlags & 0x611L) != 0L) {
            BindingAdapters.setVisible(this.mboundView8, showRavi);
        }
        if (urduFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView9, showUrdu);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // textView visibility follows isArabicVisible alone, while the takhreej layout also
            // needs book 1 and takhreej text.
            BindingAdapters.setVisible(this.textView, arabicVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter, field change or invalidateAll until the next executeBindings
            // zeroes the flags; the initial -1 also counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: every input mask tested in executeBindings contains
            // 0x400, so other bits would add nothing.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isTranslationVisible, 1
        // isFirstLoad, 2 arabicTextSize, 3 textSize, 4 isSearching, 5 isArabicVisible, 6
        // isPlaying.
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 counts; any other id returns false and leaves the flags
                // unchanged.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                // Returning true reports the change as handled, so the base class schedules a
                // rebind.
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 25 and 98 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (variableId == 25) {
            setAlriro((AlriroWithTranslation) variable);
        } else if (variableId == 98) {
            setViewModel((AlriroDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
