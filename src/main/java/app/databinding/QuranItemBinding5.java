/*
 * Binds one Quran verse row: a QuranModel and a QuranViewModel drive the visibility, text, images,
 * text sizes and click handlers of the row's views. The constructor pulls 19 views out of the
 * inflated layout, hands nine to the base class, keeps the rest and calls invalidateAll so the
 * first pass binds everything. setModel, setViewModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and runs
 * just the blocks whose masks they hit. Clicks come back through ClickListener objects to
 * onItemClick, which turns them into QuranViewModel calls and one-time events.
 */
package app.databinding;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatalin.common.TextHighlighter;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.TextViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.BookmarkUiModel;
import com.quatalin.core.models.InspirationModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.quran.QuranViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.data.AppConstants;
import app.data.AppHelpersKt;
import app.data.OneTimeValue;
import fonts.FontBinder;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import app.player.TajweedHighlighter;
import app.ui.listeners.ClickListener;

public final class QuranItemBinding5 extends QuranItemBinding4 implements ClickListener.ClickHandler {
    // The base holds these under other names; this binding sets and reads its own.
    public final AppCompatImageView bookmarkIcon;
    public final AppCompatImageView indicatorIcon;
    public final AppCompatImageView overflowIcon;
    public final HtmlTextView arabicResemblanceText;
    public final AppCompatTextView ayatNumberText;
    public final HtmlTextView tafseerText;
    /**
     * Maps a layout view id to binding slot 18, so mapBindings also finds that one view by its id;
     * every other slot is filled without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * There are eight handlers, one per clickable view, and each carries the id that onItemClick
     * switches on. executeBindings attaches them only when bit 0x8000 is set.
     */
    public final ClickListener bookmarkClickListener;
    public final ClickListener inspirationClickListener;
    public final ClickListener menuCloseClickListener;
    public final ClickListener noteClickListener;
    public final ClickListener overflowClickListener;
    public final ClickListener textClickListener;
    public final ClickListener videoClickListener;
    public final ClickListener wordClickListener;

    /**
     * These views exist only in this binding. The constructor takes each one from its slot of the
     * mapBindings array, and none of them is reassigned.
     */
    public final LinearLayout naham;
    public final AppCompatImageView videoIcon;
    public final AppCompatImageView speakerIcon;
    public final AppCompatImageView headerImage;
    public final AppCompatImageView nazoolIcon;
    public final CustomTextView totalAyatText;
    public final FrameLayout selectionLayout;
    public final CardView compareTranslationCard;
    public final CardView compareTafseerCard;

    /**
     * Bits 0 to 10 mark the observables registered under indexes 0 to 10, 0x1000 marks the model,
     * 0x4000 the view model and 0x8000 a full invalidation. The higher bits are only ever set on
     * the local copy inside executeBindings, where they choose which model getters to read. The
     * field starts at -1, but the constructor's invalidateAll replaces that with 0x8000.
     */
    public long mDirtyFlags = -1L;

    static {
        // ayat number container card
        sViewsWithIds.put(2131362809, 18);
    }

    /**
     * mapBindings gathers the 19 views of root into an array indexed by binding slot, and
     * sViewsWithIds supplies the id lookup for slot 18.
     */
    public QuranItemBinding5(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 19, null, sViewsWithIds));
    }

    private QuranItemBinding5(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // The base class receives nine of the views as positional arguments. The aliases assigned
        // next read them back from base fields, so this argument order decides which view each
        // alias names.
        super(
                component, root,
                ((AppCompatImageView) bindings[10]),
                ((AppCompatImageView) bindings[6]),
                ((CardView) bindings[18]),
                ((AppCompatImageView) bindings[7]),
                ((AppCompatTextView) bindings[13]),
                ((HtmlTextView) bindings[12]),
                ((CustomTextView) bindings[11]),
                ((CustomTextView) bindings[15]),
                ((HtmlTextView) bindings[14])
        );
        this.bookmarkIcon = this.secondIcon;
        this.indicatorIcon = this.thirdIcon;
        this.overflowIcon = this.firstIcon;
        this.arabicResemblanceText = this.htmlArabic;
        this.ayatNumberText = this.titleText;
        this.tafseerText = this.htmlTranslation;

        // Each setTag(null) clears the tag that marked the view for binding, leaving the tag free
        // once the view is held in a field.
        this.bookmarkIcon.setTag(null);
        this.indicatorIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.naham = (LinearLayout) bindings[1];
        this.naham.setTag(null);
        this.videoIcon = (AppCompatImageView) bindings[16];
        this.videoIcon.setTag(null);
        this.speakerIcon = (AppCompatImageView) bindings[17];
        this.speakerIcon.setTag(null);
        this.headerImage = (AppCompatImageView) bindings[2];
        this.headerImage.setTag(null);
        this.nazoolIcon = (AppCompatImageView) bindings[3];
        this.nazoolIcon.setTag(null);
        this.totalAyatText = (CustomTextView) bindings[4];
        this.totalAyatText.setTag(null);
        this.selectionLayout = (FrameLayout) bindings[5];
        this.selectionLayout.setTag(null);
        this.compareTranslationCard = (CardView) bindings[8];
        this.compareTranslationCard.setTag(null);
        this.compareTafseerCard = (CardView) bindings[9];
        this.compareTafseerCard.setTag(null);
        this.overflowIcon.setTag(null);
        this.arabicText.setTag(null);
        this.arabicResemblanceText.setTag(null);
        this.ayatNumberText.setTag(null);
        this.translationText.setTag(null);
        this.tafseerText.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        // Click callbacks, dispatched to onClick by id
        this.wordClickListener = new ClickListener(this, 6);
        this.bookmarkClickListener = new ClickListener(this, 2);
        this.videoClickListener = new ClickListener(this, 7);
        this.noteClickListener = new ClickListener(this, 3);
        this.inspirationClickListener = new ClickListener(this, 8);
        this.menuCloseClickListener = new ClickListener(this, 4);
        this.overflowClickListener = new ClickListener(this, 1);
        this.textClickListener = new ClickListener(this, 5);

        // invalidateAll sets only bit 0x8000, and every mask in executeBindings contains that bit.
        // The first pass therefore binds all views, and it is the pass that attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Marks bit 0x1000 and requests a rebind. Only masks whose top digit is 9 or d include that
     * bit, so header, label, bookmark, arabic and tafseer values are redone, while view-model-only
     * values such as text sizes are not. 67 is the id that setVariable routes here.
     */
    @Override
    public final void setModel(QuranModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4000. The 0x9000 and 0x9004 masks lack this bit, so a new view model alone does
     * not redo the header, the verse label or the bookmark icon. 98 is the id that setVariable
     * routes here.
     */
    @Override
    public final void setViewModel(QuranViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Ids come from the listeners attached in executeBindings. Id 1 is overflowIcon, 2 is
     * compareTranslationCard, 3 is compareTafseerCard, 4 is bookmarkIcon, 5 is arabicText, 6 is
     * translationText, 7 is videoIcon and 8 is speakerIcon. Nothing happens without a view model.
     */
    @Override
    public final void onItemClick(View view, int viewId) {
        // Reads the current model and view model at click time. Cases 1 to 4 pass the model on
        // even when it is null, while cases 7 and 8 need both values.
        QuranModel model = this.model;
        QuranViewModel vm = this.viewModel;

        switch (viewId) {
            case 1:
                if (vm != null) vm.showQuranMenu(model, "overflowMenu");
                break;
            case 2:
                if (vm != null) vm.compareTranslation(model);
                break;
            case 3:
                if (vm != null) vm.compareTafseer(model);
                break;
            case 4:
                // Sets bookmarkModel before posting bookmarkEvent, so the verse is already in
                // bookmarkModel when the event goes out; CLOSE_MAIN_MENU is posted last.
                if (vm != null) {
                    vm.bookmarkModel.setValue(model);
                    vm.bookmarkEvent.setValue(new OneTimeValue<>(model));
                    vm.quranEvent.setValue(new OneTimeValue<>(QuranEvents.CLOSE_MAIN_MENU));
                }
                break;
            // Both text views lead to the same call: the menu opens with the "text" tag instead of
            // "overflowMenu".
            case 5:
            case 6:
                if (vm != null) vm.showQuranMenu(model, "text");
                break;
            case 7:
                if (vm != null && model != null) {
                    // The URL is wrapped in a OneTimeValue, even if it is null, and posted on
                    // videoEvent.
                    String videoUrl = model.getVideoUrl();
                    vm.videoEvent.setValue(new OneTimeValue<>(videoUrl));
                }
                break;
            case 8:
                if (vm != null && model != null) {
                    // Copies the verse's inspiration list onto the view model before posting
                    // NAV_TO_INSPIRATION, so the list is in place by the time the navigation event
                    // is sent.
                    List<InspirationModel> inspirations = model.getInspirations();
                    vm.inspirations = inspirations;
                    vm.quranEvent.setValue(new OneTimeValue<>(QuranEvents.NAV_TO_INSPIRATION));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs in two phases. First it reads every value whose source bit is dirty, adding derived
     * bits to its local flags to pick which model getters to call. Then it writes values only into
     * views whose mask matches. A value outside a dirty block keeps its default of null, 0 or
     * false and is never written to a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuranModel model = this.model;
        QuranViewModel vm = this.viewModel;
        boolean paraStart;
        int nazool;
        String ayatDescription;
        String ayatLabel;
        boolean bookmarked;
        String videoUrl;
        List<InspirationModel> inspirations;
        boolean selected;
        String arabicResemblance;
        int ayatNumber;
        // surah 9 is shown without the usual header
        boolean isTawbah;
        // 0xd245 covers the model, the view model, full invalidation and registrations 0, 2, 6 and
        // 9. The inner 0x9000 test narrows the model reads to model or full changes.
        if ((dirtyFlags & 0xd245L) != 0L) {
            if ((dirtyFlags & 0x9000L) != 0L) {
                int suratId;
                // A null model leaves suratId and ayatNumber at 0, which gives the label "0.0".
                if (model != null) {
                    videoUrl = model.getVideoUrl();
                    paraStart = model.getParaStart();
                    inspirations = model.getInspirations();
                    selected = model.getSelected();
                    arabicResemblance = model.getArabicResemblance();
                    suratId = model.getSuratId();
                    nazool = model.getNazool();
                    ayatNumber = model.getAyatNumber();
                } else {
                    suratId = 0;
                    nazool = 0;
                    paraStart = false;
                    selected = false;
                    ayatNumber = 0;
                    videoUrl = null;
                    inspirations = null;
                    arabicResemblance = null;
                }
                if ((dirtyFlags & 0x9000L) != 0L) {
                    // paraStart picks which header getters run later. True adds 0x2800000
                    // (paraImage and paraTotalAyat), and false adds 0x1400000 (surahImage and
                    // totalAyat).
                    dirtyFlags |= paraStart ? 0x2800000L : 0x1400000L;
                }
                isTawbah = suratId == 9;
                String suratPrefix = suratId + ".";
                // Builds the content description from a string resource formatted with the surah
                // and ayat numbers.
                ayatDescription = this.ayatNumberText.getResources().getString(2132019424,
                        Integer.valueOf(suratId), Integer.valueOf(ayatNumber));
                // Surah 9 adds 0x20000, the bit that later lets ayat 1 count as firstAyatOfTawbah;
                // every other surah adds 0x10000.
                if ((dirtyFlags & 0x9000L) != 0L) {
                    if (isTawbah) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // For surah 2, ayat 255 this gives "2.255".
                ayatLabel = suratPrefix + ayatNumber;
            } else {
                isTawbah = false;
                nazool = 0;
                paraStart = false;
                selected = false;
                ayatNumber = 0;
                ayatDescription = null;
                ayatLabel = null;
                videoUrl = null;
                inspirations = null;
                arabicResemblance = null;
            }
            // 0x9004 adds bit 2, the bookmark StateFlow, so the icon updates when either the model
            // or its bookmark state changes.
            if ((dirtyFlags & 0x9004L) != 0L) {
                MutableStateFlow<BookmarkUiModel> bookmarkStatus;
                if (model != null) {
                    bookmarkStatus = model.getBookmarkStatus();
                } else {
                    bookmarkStatus = null;
                }
                // Registers the flow under index 2, so an emitted state reaches onFieldChange and
                // sets bit 4. Passing null drops any flow registered earlier.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bookmarkStatus);
                BookmarkUiModel bookmarkUiModel;
                if (bookmarkStatus != null) {
                    bookmarkUiModel = bookmarkStatus.getValue();
                } else {
                    bookmarkUiModel = null;
                }
                // A missing flow, a missing value or a missing model all read as not bookmarked,
                // which hides the icon.
                if (bookmarkUiModel != null) {
                    bookmarked = bookmarkUiModel.getState();
                } else {
                    bookmarked = false;
                }
            } else {
                bookmarked = false;
            }
        } else {
            selected = false;
            isTawbah = false;
            nazool = 0;
            bookmarked = false;
            paraStart = false;
            ayatNumber = 0;
            ayatDescription = null;
            ayatLabel = null;
            videoUrl = null;
            inspirations = null;
            arabicResemblance = null;
        }
        boolean isSurahsFatiha;
        boolean tafseerVisible;
        List arabicList;
        int arabicTextSize;
        boolean indicatorVisible;
        boolean useTajweed;
        QuranSearchParams searchParams;
        boolean htmlDisabled;
        boolean arabicListMissing;
        TranslationAndTafseer translation;
        int translationTextSize;
        boolean translationVisible;
        String sourceScreen;
        List<String> highlightString;
        TranslationAndTafseer tafseer;
        // 0xd7fb covers every view-model source. Each inner block registers its observable under
        // its own index, and that index must match the bit onFieldChange sets for it.
        if ((dirtyFlags & 0xd7fbL) != 0L) {
            if ((dirtyFlags & 0xd241L) != 0L) {
                if (vm != null) {
                    searchParams = vm.quranSearchParams;
                } else {
                    searchParams = null;
                }
                // highlightString feeds the highlights in both the translation and the tafseer.
                // With no view model or no search params it stays null, and no search words are
                // marked.
                if (searchParams != null) {
                    highlightString = searchParams.getHighlightString();
                } else {
                    highlightString = null;
                }
            } else {
                searchParams = null;
                highlightString = null;
            }
            if ((dirtyFlags & 0xd001L) != 0L) {
                ObservableField observableTranslation = vm != null ? vm.translationField : null;
                // Index 0 watches translationField. A change sets bit 1, which reruns this read
                // and the translationText binding under 0xd001.
                updateRegistration(0, observableTranslation);
                if (observableTranslation != null) {
                    translation = (TranslationAndTafseer) observableTranslation.get();
                } else {
                    translation = null;
                }
            } else {
                translation = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableBoolean observableShowOnlyArabic = vm != null ? vm.showOnlyArabic : null;
                updateRegistration(1, observableShowOnlyArabic);
                if (observableShowOnlyArabic != null) {
                    // indicatorIcon is shown exactly while vm.showOnlyArabic holds true.
                    indicatorVisible = observableShowOnlyArabic.get();
                } else {
                    indicatorVisible = false;
                }
            } else {
                indicatorVisible = false;
            }
            if ((dirtyFlags & 0xd240L) != 0L) {
                LiveData isSurahsFatihaData;
                ObservableField observableTafseer;
                if (vm != null) {
                    // htmlDisabled and sourceScreen are plain fields read at bind time and not
                    // observed, so changing only them does not start a rebind.
                    htmlDisabled = vm.htmlDisabled;
                    isSurahsFatihaData = vm.isSurahsFatiha;
                    observableTafseer = vm.brailleFontFamily;
                } else {
                    observableTafseer = null;
                    isSurahsFatihaData = null;
                    htmlDisabled = false;
                }
                // The LiveData at index 6 and the ObservableField at index 9 supply the HTML
                // condition and the tafseer choice that the tafseerText block uses.
                updateLiveDataRegistration(6, isSurahsFatihaData);
                updateRegistration(9, observableTafseer);
                Boolean isSurahsFatihaValue = isSurahsFatihaData != null ? (Boolean) isSurahsFatihaData.getValue() : null;
                if (observableTafseer != null) {
                    tafseer = (TranslationAndTafseer) observableTafseer.get();
                } else {
                    tafseer = null;
                }
                // safeUnbox turns a null Boolean into false, so the HTML path is not taken until
                // isSurahsFatiha has a value.
                isSurahsFatiha = ViewDataBinding.safeUnbox(isSurahsFatihaValue);
            } else {
                tafseer = null;
                isSurahsFatiha = false;
                htmlDisabled = false;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableBoolean observableShowTranslation = vm != null ? vm.isTafseerVisible() : null;
                updateRegistration(3, observableShowTranslation);
                // tafseerText is shown exactly while the ObservableBoolean returned by
                // isTafseerVisible holds true.
                if (observableShowTranslation != null) {
                    tafseerVisible = observableShowTranslation.get();
                } else {
                    tafseerVisible = false;
                }
            } else {
                tafseerVisible = false;
            }
            if ((dirtyFlags & 0xd110L) != 0L) {
                LiveData isTajweedLoaded;
                LiveData translationsLoaded;
                if (vm != null) {
                    isTajweedLoaded = vm.isTajweedLoaded;
                    translationsLoaded = vm.translationsLoadedLive;
                } else {
                    isTajweedLoaded = null;
                    translationsLoaded = null;
                }
                updateLiveDataRegistration(4, isTajweedLoaded);
                updateLiveDataRegistration(8, translationsLoaded);
                // A null list from isTajweedLoaded sends the arabic highlights to the search map
                // lookup instead.
                if (isTajweedLoaded != null) {
                    arabicList = (List) isTajweedLoaded.getValue();
                } else {
                    arabicList = null;
                }
                Boolean translationsLoadedValue = translationsLoaded != null ? (Boolean) translationsLoaded.getValue() : null;
                arabicListMissing = arabicList == null;
                // useTajweed comes from translationsLoadedLive, and a null value counts as false,
                // which selects the plain arabic text.
                useTajweed = ViewDataBinding.safeUnbox(translationsLoadedValue);
                if ((dirtyFlags & 0xd110L) != 0L) {
                    // A missing list adds 0x80000, which later triggers the arabicHighlightMap
                    // lookup; a list that is present adds 0x40000.
                    if (arabicListMissing) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xd110L) != 0L) {
                    // True adds 0x8000000 so that getColorTajweed is read, and false adds
                    // 0x4000000 so that getArabic is read. Only one of the two getters runs in a
                    // given pass.
                    if (useTajweed) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                arabicList = null;
                useTajweed = false;
                arabicListMissing = false;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableInt observablePageNumberIndicator = vm != null ? vm.pageNumberIndicator : null;
                updateRegistration(5, observablePageNumberIndicator);
                if (observablePageNumberIndicator != null) {
                    // The int from vm.pageNumberIndicator becomes the pixel text size of
                    // translationText and tafseerText.
                    translationTextSize = observablePageNumberIndicator.get();
                } else {
                    translationTextSize = 0;
                }
            } else {
                translationTextSize = 0;
            }
            // sourceScreen is needed by both the arabic block, for tajweed, and the tafseer block,
            // for the HTML choice. Its mask 0xd350 is the union of their masks 0xd110 and 0xd240.
            if ((dirtyFlags & 0xd350L) != 0L && vm != null) {
                sourceScreen = vm.sourceScreen;
            } else {
                sourceScreen = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableInt observableImageRes = vm != null ? vm.imageRes : null;
                updateRegistration(7, observableImageRes);
                if (observableImageRes != null) {
                    // The int from vm.imageRes becomes the pixel text size of arabicText and
                    // arabicResemblanceText.
                    arabicTextSize = observableImageRes.get();
                } else {
                    arabicTextSize = 0;
                }
            } else {
                arabicTextSize = 0;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableBoolean observableIsVideoPlaying = vm != null ? vm.isVideoPlaying : null;
                updateRegistration(10, observableIsVideoPlaying);
                if (observableIsVideoPlaying != null) {
                    // translationText is shown exactly while vm.isVideoPlaying holds true.
                    translationVisible = observableIsVideoPlaying.get();
                } else {
                    translationVisible = false;
                }
            } else {
                translationVisible = false;
            }
        } else {
            translationTextSize = 0;
            translation = null;
            highlightString = null;
            translationVisible = false;
            arabicTextSize = 0;
            sourceScreen = null;
            indicatorVisible = false;
            searchParams = null;
            useTajweed = false;
            arabicListMissing = false;
            arabicList = null;
            isSurahsFatiha = false;
            tafseer = null;
            htmlDisabled = false;
            tafseerVisible = false;
        }
        // Runs only when no list came from isTajweedLoaded. searchParams is fetched again because
        // a change on bit 4 or bit 8 alone skips the earlier read under 0xd241 and leaves it null.
        long highlightFlag = dirtyFlags & 0x80000L;
        HashMap<Integer, List<String>> arabicHighlightMap;
        if (highlightFlag != 0L) {
            if (vm != null) {
                searchParams = vm.quranSearchParams;
            }
            if (searchParams != null) {
                arabicHighlightMap = searchParams.getArabicHighlightMap();
            } else {
                arabicHighlightMap = null;
            }
        } else {
            arabicHighlightMap = null;
        }
        boolean firstAyatOfTawbah;
        // Surah 9, ayat 1 gives true; surah 9, ayat 2 or surah 1, ayat 1 gives false.
        if ((dirtyFlags & 0x20000L) != 0L && ayatNumber == 1) {
            firstAyatOfTawbah = true;
        } else {
            firstAyatOfTawbah = false;
        }
        int totalAyat;
        String arabic;
        String colorTajweed;
        int paraTotalAyat;
        int surahImage;
        List arabicHighlights;
        int headerImageRes;
        // 0xfc80000 holds every bit chosen above for header or arabic getters, so only the
        // selected getters run. For example, paraStart true calls getParaImage and
        // getParaTotalAyat and skips getSurahImage and getTotalAyat.
        if ((dirtyFlags & 0xfc80000L) != 0L) {
            if (highlightFlag != 0L) {
                // The highlight map is keyed by ayat id, not by ayat number. A null map or an
                // absent key leaves no highlights.
                int ayatId = model != null ? model.getAyatId() : 0;
                if (arabicHighlightMap != null) {
                    arabicHighlights = arabicHighlightMap.get(ayatId);
                } else {
                    arabicHighlights = null;
                }
            } else {
                arabicHighlights = null;
            }
            headerImageRes = (dirtyFlags & 0x800000L) != 0L && model != null ? model.getParaImage() : 0;
            totalAyat = (dirtyFlags & 0x1000000L) != 0L && model != null ? model.getTotalAyat() : 0;
            arabic = (dirtyFlags & 0x4000000L) != 0L && model != null ? model.getArabic() : null;
            colorTajweed = (dirtyFlags & 0x8000000L) != 0L && model != null ? model.getColorTajweed() : null;
            paraTotalAyat = (dirtyFlags & 0x2000000L) != 0L && model != null ? model.getParaTotalAyat() : 0;
            if ((dirtyFlags & 0x400000L) != 0L && model != null) {
                surahImage = model.getSurahImage();
            } else {
                surahImage = 0;
            }
        } else {
            arabicHighlights = null;
            headerImageRes = 0;
            totalAyat = 0;
            arabic = null;
            colorTajweed = null;
            paraTotalAyat = 0;
            surahImage = 0;
        }
        long headerFlag = dirtyFlags & 0x9000L;
        String totalAyatLabel;
        if (headerFlag != 0L) {
            if (!isTawbah) {
                firstAyatOfTawbah = false;
            }
            // Merges the two header candidates. At a para start the para image and the para total
            // stay; otherwise the surah image and the surah total are used.
            if (!paraStart) {
                headerImageRes = surahImage;
            }
            if (paraStart) {
                totalAyat = paraTotalAyat;
            }
            if (headerFlag != 0L) {
                dirtyFlags |= firstAyatOfTawbah ? 0x200000L : 0x100000L;
            }
            // The total is formatted into a string resource. A para start with paraTotalAyat 148
            // passes 148, and any other verse passes the surah's total.
            totalAyatLabel = this.totalAyatText.getResources().getString(2132019559, Integer.valueOf(totalAyat));
        } else {
            firstAyatOfTawbah = false;
            headerImageRes = 0;
            totalAyatLabel = null;
        }
        long arabicFlag = dirtyFlags & 0xd110L;
        String arabicValue;
        if (arabicFlag != 0L) {
            // A list from isTajweedLoaded replaces the map lookup as the arabic highlight source;
            // the lookup result stays only when that list is null.
            if (!arabicListMissing) {
                arabicHighlights = arabicList;
            }
            // With useTajweed true the colour-tajweed text is shown, otherwise the plain arabic
            // text. The getter for the other text was never called, so that value is null here.
            arabicValue = useTajweed ? colorTajweed : arabic;
        } else {
            arabicValue = null;
            arabicHighlights = null;
        }
        long showHeaderFlag = dirtyFlags & 0x9000L;
        boolean showHeader;
        if (showHeaderFlag != 0L) {
            // The naham layout shows at a para start or at ayat 1 of surah 9. For example, surah
            // 9, ayat 1 shows it even without paraStart.
            showHeader = firstAyatOfTawbah ? true : paraStart;
        } else {
            showHeader = false;
        }
        if ((dirtyFlags & 0x9004L) != 0L) {
            // Only the bookmark state decides this: the icon stays hidden unless the StateFlow's
            // current value reports true.
            BindingAdapters.setVisible(this.bookmarkIcon, bookmarked);
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Listeners are attached only on a full invalidation, which the constructor triggers
            // once. They read the model and view model at click time, so later changes need no
            // reattachment.
            this.bookmarkIcon.setOnClickListener(menuCloseClickListener);
            this.videoIcon.setOnClickListener(videoClickListener);
            this.speakerIcon.setOnClickListener(inspirationClickListener);
            this.compareTranslationCard.setOnClickListener(bookmarkClickListener);
            this.compareTafseerCard.setOnClickListener(noteClickListener);
            this.overflowIcon.setOnClickListener(overflowClickListener);
            this.arabicText.setOnClickListener(textClickListener);
            this.translationText.setOnClickListener(wordClickListener);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            BindingAdapters.setVisible(this.indicatorIcon, indicatorVisible);
        }
        if (showHeaderFlag != 0L) {
            // Every value in this block comes from the model, so it runs on model or full changes
            // and not on view-model changes.
            BindingAdapters.setVisible(this.naham, showHeader);
            BindingAdapters.setVisibilityIfNotBlank(this.videoIcon, videoUrl);
            View inspirationView = this.speakerIcon;
            if (!((Collection) inspirations).isEmpty()) {
                inspirationView.setVisibility(View.VISIBLE);
            } else {
                inspirationView.setVisibility(View.GONE);
            }
            // headerImageRes is the para image at a para start and the surah image otherwise; it
            // is 0 when the model is null.
            BindingAdapters.setImageResourceIfValid(this.headerImage, headerImageRes);
            AppCompatImageView nazoolView = this.nazoolIcon;
            // The nazool resource is set for every verse, but the icon is visible only at ayat 1
            // of surah 9.
            nazoolView.setImageResource(nazool);
            BindingAdapters.setVisible(this.nazoolIcon, firstAyatOfTawbah);
            TextViewBindingAdapter.setText(this.totalAyatText, totalAyatLabel);
            this.selectionLayout.setSelected(selected);
            TextViewBindings.setHtmlText(this.arabicResemblanceText, arabicResemblance, null);
            TextViewBindingAdapter.setText(this.ayatNumberText, ayatLabel);
            if (getBuildSdkInt() >= 4) {
                this.ayatNumberText.setContentDescription(ayatDescription);
            }
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            AppCompatTextView arabicView = this.arabicText;
            float textSize = arabicTextSize;
            arabicView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            this.arabicResemblanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (arabicFlag != 0L) {
            // Builds the verse text in three steps. It picks the source text, optionally applies
            // tajweed colouring, then adds a span for each highlight word.
            TextView arabicView = this.arabicText;
            SpannableString arabicSpannable;
            // Tajweed colouring applies only when useTajweed is true and the screen matches
            // QURAN_ROUTE (the reader itself). Otherwise the chosen text is wrapped as it is.
            if (useTajweed && Objects.equals(sourceScreen, AppConstants.QURAN_ROUTE)) {
                List<Character> markers = TajweedHighlighter.stopMarks;
                arabicSpannable = TajweedHighlighter.highlightTajweed(arabicValue);
            } else {
                arabicSpannable = new SpannableString(arabicValue);
            }
            // Copies the text into a fresh SpannableString, so the highlight spans are added on
            // top of any tajweed spans already present.
            SpannableString spannable = new SpannableString(arabicSpannable);
            if (arabicHighlights != null) {
                for (String word : (List<String>) arabicHighlights) {
                    TextViewBindings.highlightText(spannable, word, arabicView);
                }
            }
            // BufferType.SPANNABLE keeps the spans when the view stores the text.
            arabicView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            BindingAdapters.setVisible(this.translationText, translationVisible);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            AppCompatTextView translationView = this.translationText;
            float textSize = translationTextSize;
            translationView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            this.tafseerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if ((dirtyFlags & 0xd001L) != 0L) {
            // translationText gets its text from setTafseerText, using the current translation
            // choice and the search words. This reruns when the model, the view model or
            // translationField changes.
            TextViewBindings.setTafseerText(this.translationText, model, translation, highlightString);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            BindingAdapters.setVisible(this.tafseerText, tafseerVisible);
        }
        if ((dirtyFlags & 0xd240L) != 0L) {
            // Fills tafseerText from the model property named by the tafseer choice. When that
            // choice is null, this block leaves the view untouched.
            HtmlTextView tafseerView = this.tafseerText;
            if (tafseer != null) {
                String tafseerValue;
                if (model != null) {
                    // getTranslationValue reads the model property named by getPropertyName; a
                    // null model gives a null value.
                    tafseerValue = AppHelpersKt.getTranslationValue(model, tafseer.getPropertyName(), false);
                } else {
                    tafseerValue = null;
                }
                FontBinder.applyFont(tafseerView.getContext(), tafseerView, tafseer.getFont());
                CharSequence sequence;
                // HTML with resource images is kept only when isSurahsFatiha is true, the screen
                // is QURAN_ROUTE or one of the two named navigation sources, and htmlDisabled is
                // false. Any other case flattens the HTML to plain text.
                if (isSurahsFatiha && (Objects.equals(sourceScreen, AppConstants.QURAN_ROUTE)
                        || Objects.equals(sourceScreen, "navFromUrduMutradifWordFragment")
                        || Objects.equals(sourceScreen, "navFromUrduMutradif")) && !htmlDisabled) {
                    if (tafseerValue != null) {
                        sequence = tafseerView.formatHtml(tafseerValue, new HtmlResImageGetter(tafseerView.getContext()));
                    } else {
                        sequence = null;
                    }
                } else if (tafseerValue != null) {
                    // strip guillemets from the plain text
                    sequence = Html.fromHtml(tafseerValue).toString().replace("\u00ab", "").replace("\u00bb", "");
                } else {
                    sequence = null;
                }
                if (tafseer != TranslationAndTafseer.ARABIC) {
                    Collection<String> collection = highlightString;
                    // With search words present, the base highlighting runs first and then each
                    // search word gets a span on top. The method returns here because this is its
                    // last step.
                    if (collection != null && !collection.isEmpty()) {
                        Context context = tafseerView.getContext();
                        SpannableStringBuilder builder = new SpannableStringBuilder(sequence != null ? sequence : "");
                        TextHighlighter.highlight(context, builder, 2131296256, 2131100303);
                        tafseerView.setText(builder);
                        SpannableString spannable = new SpannableString(tafseerView.getText());
                        for (String word : highlightString) {
                            TextViewBindings.highlightText(spannable, word, tafseerView);
                        }
                        tafseerView.setText(spannable, TextView.BufferType.SPANNABLE);
                        return;
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder(sequence != null ? sequence : "");
                    // Without search words, TAFSEER_ABDUL_SALAM gets its own pair of highlight
                    // resources, and every other non-ARABIC choice gets the default pair used
                    // above.
                    if (tafseer == TranslationAndTafseer.TAFSEER_ABDUL_SALAM) {
                        Context context = tafseerView.getContext();
                        TextHighlighter.highlight(context, builder, 2131296257, 2131101050);
                        tafseerView.setText(builder);
                        return;
                    }
                    Context context = tafseerView.getContext();
                    TextHighlighter.highlight(context, builder, 2131296256, 2131100303);
                    tafseerView.setText(builder);
                }
            }
        }
    }

    /**
     * Reports true while any bit is set, including bits set by a change that arrived after the
     * last pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with 0x8000 rather than adding to them, so any bits set before are
     * dropped. Every block still runs, because each mask in executeBindings includes 0x8000.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        super.requestRebind();
    }

    /**
     * Called when an observable registered under index 0 to 10 changes. It sets bit 1 << index
     * (index 9 sets 0x200) and returns true so that a rebind follows. Only fieldId 0, a change of
     * the whole object, marks anything; other field ids return false.
     */
    @Override
    public final boolean onFieldChange(int index, Object source, int fieldId) {
        switch (index) {
            case 0: {
                ObservableField field = (ObservableField) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                MutableStateFlow flow = (MutableStateFlow) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                ObservableBoolean observableBoolean = (ObservableBoolean) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                ObservableInt observableInt = (ObservableInt) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                ObservableInt observableInt = (ObservableInt) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                ObservableField field = (ObservableField) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            }
            case 10: {
                ObservableBoolean observableBoolean = (ObservableBoolean) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Accepts only ids 67 and 98, routing them to setModel and setViewModel; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 67) {
            setModel((QuranModel) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
