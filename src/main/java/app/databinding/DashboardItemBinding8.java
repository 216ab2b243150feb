/*
 * Binds one dashboard card to a DashboardViewModel. It shows the selected sub menu's title and
 * texts, a header spannable, share and detail buttons whose visibility follows two observable
 * booleans, and a radio group, font and alignment that depend on the language. Setters, observable
 * callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits, recomputes just the affected values and writes them into the views.
 * Share and detail taps come back through two ClickHandler objects into onClick, which reads the
 * view model's checked id, stores share text on the view model and posts an ItemModel on
 * itemClickEvent.
 */
package app.databinding;

import android.content.Context;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.SubMenuCheckListener;
import com.quatalin.common.TextViewBindings;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.SubMenuType;
import com.quatalin.core.models.DashboardSubMenuModel;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.ItemModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.dashboard.DashboardViewModel;

import app.databinding.Callbacks.ClickHandler;
import fonts.FontBinder;
import app.repository.QuranReadingRepository;
import kotlin.jvm.internal.Intrinsics;
import app.data.OneTimeValue;
import app.data.AppHelpersKt;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

public final class DashboardItemBinding8 extends DashboardBinding4 implements ClickHandler.ClickCallback {
    /**
     * Maps view ids of layout views that have no binding expression to binding slots 10 to 16, so
     * mapBindings can place those views in the array it returns. Three of these ids are also
     * values that onClick compares the checked id against.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click callback with source id 2, attached to detailButton; its taps reach onClick with i ==
     * 2.
     */
    public final ClickHandler mOnDetailClick;
    /**
     * Click callback with source id 1, attached to shareButton; its taps reach onClick with i ==
     * 1.
     */
    public final ClickHandler mOnShareClick;
    /**
     * Bits used here: 0x1 for the show-secondary-action boolean, 0x2 for the selected sub menu,
     * 0x4 for the header spannable and 0x8 for the show-primary-action boolean (local field ids 0
     * to 3), 0x20 for the view model variable and 0x40 for a full invalidate.
     */
    public long mDirtyFlags;
    // This binding's names for the views DashboardBinding4 holds (same slots, same objects).
    public final AppCompatImageView detailButton;
    public final AppCompatImageView shareButton;
    public final RadioButton extraRadioButton;
    public final AppCompatTextView primaryContentText;
    public final CustomTextView secondaryContentText;
    public final CustomTextView spannableText;
    public final CustomTextView subDescriptionText;
    public final RadioGroup menuRadioGroup;
    public final CustomTextView titleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362601, 10);
        sparseIntArray.put(2131362069, 11);
        sparseIntArray.put(2131362663, 12);
        sparseIntArray.put(2131363665, 13);
        sparseIntArray.put(2131362465, 14);
        sparseIntArray.put(2131363375, 15);
        sparseIntArray.put(2131363187, 16);
    }

    public DashboardItemBinding8(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the layout into a 17-slot array: slots 0 to 9 come from the layout's
        // binding tags and slots 10 to 16 from the views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private DashboardItemBinding8(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The super constructor receives the views by slot. Slot 0, the root LinearLayout, is only
        // cleared below, and slots 11 to 15 are not used by this class.
        super(bindingComponent, view, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6],
                (RadioButton) bindings[2], (FrameLayout) bindings[10], (AppCompatTextView) bindings[8],
                (RecyclerView) bindings[16], (CustomTextView) bindings[9], (CustomTextView) bindings[4],
                (CustomTextView) bindings[5], (RadioGroup) bindings[1], (CustomTextView) bindings[3]);
        // Every bit is set until invalidateAll at the end of the constructor replaces them with
        // the single full-rebind bit 0x40.
        this.mDirtyFlags = -1;
        this.detailButton = ivLogo;
        this.shareButton = bellIcon;
        this.extraRadioButton = allFilter;
        this.primaryContentText = searchText;
        this.secondaryContentText = headerText;
        this.spannableText = reportBadgeText;
        this.subDescriptionText = footerDescText;
        this.menuRadioGroup = filterGroup;
        this.titleText = emptyText;
        // The mapped views are cleared of the tags mapBindings used to find them; setRootTag then
        // ties the root view to this binding.
        this.detailButton.setTag(null);
        this.shareButton.setTag(null);
        this.extraRadioButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.primaryContentText.setTag(null);
        this.secondaryContentText.setTag(null);
        this.spannableText.setTag(null);
        this.subDescriptionText.setTag(null);
        this.menuRadioGroup.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Each handler carries its source id back to onClick, so the ids 1 and 2 here must match
        // the branches there.
        this.mOnDetailClick = new ClickHandler(this, 2);
        this.mOnShareClick = new ClickHandler(this, 1);
        // Requests the first bind. The click listeners are attached only in passes that carry the
        // 0x40 bit set here.
        invalidateAll();
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        // Marks bit 0x20, which falls inside every value mask in executeBindings. The next pass
        // therefore recomputes all bound values and re-registers the new model's observables.
        // notifyPropertyChanged(98) uses the same variable id that setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // Share tap. The checked id is matched against four fixed view ids, and an id that matches
        // none of them does nothing.
        if (i == 1) {
            DashboardViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                Context context = getRoot().getContext();
                ObservableField selectedSubMenu = viewModel.selectedSubMenu;
                QuranReadingRepository quranRepository = viewModel.quranReadingRepository;
                MutableLiveData navigationEvent = viewModel.itemClickEvent;
                // Read at tap time, so the branch follows the view model's current value rather
                // than the one seen at the last bind.
                int checkedId = viewModel.getIconResId().get();
                // If no item is found this stays null, and the ayat, alriro and event branches
                // still send their event with a null text.
                String shareText = null;
                if (checkedId == 2131362069) {
                    // Only the first daily ayat is shared. getOrNull returns null for an empty
                    // list, and a null list is handled the same way.
                    List<QuranModel> list = quranRepository.getDailyAyat();
                    QuranModel model;
                    if (list != null) {
                        model = (QuranModel) CollectionsKt.getOrNull(list, 0);
                    } else {
                        model = null;
                    }
                    // The selected translation's property name picks which translation text is
                    // taken from the model. It is fetched even when no ayat is found.
                    String propertyName = quranRepository.getSelectedTranslation().getPropertyName();
                    if (model != null) {
                        int suratId = model.getSuratId();
                        String suratNameUrdu = model.getSuratNameUrdu();
                        int ayatNumber = model.getAyatNumber();
                        String arabic = model.getArabic();
                        String translationText = AppHelpersKt.getTranslationText(model, propertyName);
                        // Example: suratId 2 and ayat 255 give "Surat No 2 : " plus the Urdu name
                        // plus " - Ayat No 255", then a blank line, the Arabic text, a blank line,
                        // the translation and the download footer.
                        shareText = "Surat No " + suratId + " : " + suratNameUrdu + " - Ayat No " + ayatNumber
                                + "\n\n" + arabic + "\n\n" + translationText
                                + "\n\nDownload Example Application\n http://download.example/app";
                    }
                    viewModel.verseShareText = shareText;
                    Action action = Action.SHARE_AYAT;
                    // The posted ItemModel holds only the action and two zeros, so the text is
                    // reachable only through the view model field set just above.
                    ItemModel itemModel = new ItemModel(0, 0, action);
                    navigationEvent.setValue(new OneTimeValue<>(itemModel));
                    return;
                }
                if (checkedId == 2131362663) {
                    // Only the first daily alriro entry becomes share text; a null or empty list
                    // leaves the text null.
                    List<AlriroWithTranslation> list = viewModel.alriroRepository.getDailyAlriro();
                    if (list != null) {
                        AlriroWithTranslation translation = (AlriroWithTranslation) CollectionsKt.getOrNull(list, 0);
                        if (translation != null) {
                            shareText = AppUtilsKt.buildAlriroShareText(translation, true, true, true, context);
                        }
                    }
                    viewModel.alriroShareText = shareText;
                    Action action = Action.SHARE_ALRIRO;
                    ItemModel itemModel = new ItemModel(0, 0, action);
                    navigationEvent.setValue(new OneTimeValue<>(itemModel));
                    return;
                }
                if (checkedId == 2131362495) {
                    DashboardSubMenuModel subMenu = (DashboardSubMenuModel) selectedSubMenu.get();
                    // shareText is still null on this path, so the stored text is the selected sub
                    // menu's secondary content, or null when nothing is selected.
                    viewModel.supplicationShareText = subMenu != null ? subMenu.getSecondaryContent() : shareText;
                    Action action = Action.SHARE_EVENT;
                    ItemModel itemModel = new ItemModel(0, 0, action);
                    navigationEvent.setValue(new OneTimeValue<>(itemModel));
                    return;
                }
                if (checkedId == 2131362465) {
                    // Unlike the other share branches, this one posts nothing when no sub menu is
                    // selected.
                    DashboardSubMenuModel subMenu = (DashboardSubMenuModel) selectedSubMenu.get();
                    if (subMenu != null) {
                        Integer title = subMenu.getTitle();
                        String primaryContent = subMenu.getPrimaryContent();
                        String secondaryContent = subMenu.getSecondaryContent();
                        String subDescription = subMenu.getSubDescription();
                        // Each part follows a newline. A missing secondary content or sub description is
                        // written as empty text.
                        String duaText = "\n" + primaryContent + "\n" + (secondaryContent != null ? secondaryContent : "")
                                + "\n" + (subDescription != null ? subDescription : "");
                        // Example: primary "A", secondary null and sub description "C" give
                        // "\nA\n\nC". That text is paired with the sub menu's Integer title, which
                        // may be null.
                        viewModel.supplicationShare = new Pair<>(title, duaText);
                        Action action = Action.SHARE_DUA;
                        ItemModel itemModel = new ItemModel(0, 0, action);
                        navigationEvent.setValue(new OneTimeValue<>(itemModel));
                    }
                }
            }
        } else if (i == 2) {
            // Detail tap: only the two ids matched below lead to a navigation event. Any other
            // checked id, including the other two share cases, is ignored.
            DashboardViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                MutableLiveData navigationEvent = viewModel.itemClickEvent;
                int checkedId = viewModel.getIconResId().get();
                if (checkedId == 2131362069) {
                    Action action = Action.NAV_AYAT_DETAIL;
                    ItemModel itemModel = new ItemModel(0, 0, action);
                    navigationEvent.setValue(new OneTimeValue<>(itemModel));
                    return;
                }
                if (checkedId == 2131362663) {
                    Action action = Action.NAV_ALRIRO_DETAIL;
                    ItemModel itemModel = new ItemModel(0, 0, action);
                    navigationEvent.setValue(new OneTimeValue<>(itemModel));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means that changes arriving during this
            // pass set fresh bits and schedule another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Every value below falls back to false, null or zero when the view model is null, so the
        // views are still written, just with empty values.
        DashboardViewModel viewModel = this.mViewModel;
        boolean showDetail;
        DashboardSubMenuModel subMenu;
        String secondaryContent;
        int titleRes;
        boolean hasSecondaryContent;
        int contentGravity;
        boolean isNotEnglish;
        int weightSum;
        ObservableField spannableField;
        boolean showShare;
        String primaryContent;
        boolean hasSubDescription;
        boolean hasPrimaryContent;
        // 0x6f covers the view model bit, the full-rebind bit and the four observable bits. When
        // none of them is set, no view is written in this pass.
        if ((0x6fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableBoolean showDetailButton;
                if (viewModel != null) {
                    showDetailButton = viewModel.getShowSecondaryAction();
                } else {
                    showDetailButton = null;
                }
                // updateRegistration ties local field id 0 to this observable, so its changes come
                // back to onFieldChange as id 0 and set bit 0x1. Passing null drops the previous
                // registration.
                updateRegistration(0, showDetailButton);
                if (showDetailButton != null) {
                    showDetail = showDetailButton.get();
                } else {
                    showDetail = false;
                }
            } else {
                showDetail = false;
            }
            long subMenuDirty = dirtyFlags & 0x62L;
            if (subMenuDirty != 0L) {
                ObservableField selectedSubMenu;
                if (viewModel != null) {
                    selectedSubMenu = viewModel.selectedSubMenu;
                } else {
                    selectedSubMenu = null;
                }
                // Local field id 1: changes to the selected sub menu set bit 0x2.
                updateRegistration(1, selectedSubMenu);
                if (selectedSubMenu != null) {
                    subMenu = (DashboardSubMenuModel) selectedSubMenu.get();
                } else {
                    subMenu = null;
                }
                Integer title;
                String subDescription;
                SubMenuType type;
                if (subMenu != null) {
                    title = subMenu.getTitle();
                    primaryContent = subMenu.getPrimaryContent();
                    subDescription = subMenu.getSubDescription();
                    type = subMenu.getType();
                    secondaryContent = subMenu.getSecondaryContent();
                } else {
                    title = null;
                    type = null;
                    secondaryContent = null;
                    primaryContent = null;
                    subDescription = null;
                }
                // A null title unboxes to 0.
                titleRes = ViewDataBinding.safeUnbox(title);
                hasPrimaryContent = primaryContent != null;
                hasSubDescription = subDescription != null;
                // A null sub menu has a null type and therefore gets the non-word gravity.
                boolean isWord = type == SubMenuType.WORD;
                hasSecondaryContent = secondaryContent != null;
                if (subMenuDirty != 0L) {
                    dirtyFlags |= isWord ? 256L : 128L;
                }
                // Word entries are centered, everything else starts at the leading edge
                if (isWord) {
                    contentGravity = 17;
                } else {
                    contentGravity = 8388611;
                }
            } else {
                titleRes = 0;
                contentGravity = 0;
                hasSecondaryContent = false;
                hasSubDescription = false;
                hasPrimaryContent = false;
                subMenu = null;
                secondaryContent = null;
                primaryContent = null;
            }
            long languageDirty = dirtyFlags & 0x60L;
            if (languageDirty != 0L) {
                // A null view model gives a null language, which counts as not English: the extra
                // radio button is then shown and the weight sum is 5. English gives a weight sum
                // of 4 with the button hidden.
                isNotEnglish = (viewModel != null ? viewModel.getDashboardRepository().getLanguage() : null) != Language.ENGLISH;
                if (languageDirty != 0L) {
                    dirtyFlags |= isNotEnglish ? 1024L : 512L;
                }
                weightSum = isNotEnglish ? 5 : 4;
            } else {
                isNotEnglish = false;
                weightSum = 0;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    spannableField = viewModel.getHeaderSpannable();
                } else {
                    spannableField = null;
                }
                // Local field id 2 maps header spannable changes to bit 0x4. The value is read
                // again when the view is written further down.
                updateRegistration(2, spannableField);
                if (spannableField != null) {
                    Spannable spannable = (Spannable) spannableField.get();
                }
            } else {
                spannableField = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableBoolean showShareButton;
                if (viewModel != null) {
                    showShareButton = viewModel.getShowPrimaryAction();
                } else {
                    showShareButton = null;
                }
                // Local field id 3 maps changes of the primary-action boolean to bit 0x8, which
                // drives the share button.
                updateRegistration(3, showShareButton);
                if (showShareButton != null) {
                    showShare = showShareButton.get();
                } else {
                    showShare = false;
                }
            } else {
                showShare = false;
            }
        } else {
            isNotEnglish = false;
            showDetail = false;
            subMenu = null;
            titleRes = 0;
            showShare = false;
            contentGravity = 0;
            secondaryContent = null;
            hasSecondaryContent = false;
            weightSum = 0;
            primaryContent = null;
            spannableField = null;
            hasSubDescription = false;
            hasPrimaryContent = false;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Listeners are attached only on a full rebind (bit 0x40), because the handlers are
            // final and never change.
            detailButton.setOnClickListener(mOnDetailClick);
            shareButton.setOnClickListener(mOnShareClick);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.setVisible(detailButton, showDetail);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapters.setVisible(shareButton, showShare);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // The extra button is visible for every language except English.
            BindingAdapters.setVisible(extraRadioButton, isNotEnglish);
            // Font and text alignment follow the app language
            CustomTextView view = secondaryContentText;
            Language language = viewModel != null ? viewModel.getDashboardRepository().getLanguage() : null;
            // Urdu and DEFAULT share one font string resource; every other language, and a null
            // one, gets the other resource.
            switch (language == Language.URDU ? 1 : language == Language.DEFAULT ? 2 : 0) {
                case 1:
                case 2:
                    FontBinder.applyFont(view.getContext(), view, view.getContext().getString(2132017981));
                    break;
                default:
                    FontBinder.applyFont(view.getContext(), view, view.getContext().getString(2132017971));
                    break;
            }
            TextView textView = spannableText;
            // Only Urdu changes the spannable text's gravity. Every other language, and null, uses
            // the same start gravity as non-word entries.
            switch (language == Language.URDU ? 1 : 0) {
                case 1:
                    textView.setGravity(8388613);
                    break;
                default:
                    textView.setGravity(8388611);
                    break;
            }
            menuRadioGroup.setWeightSum(weightSum);
            RadioGroup group = menuRadioGroup;
            // A new listener is built on each language or view model pass, so it always holds the
            // current view model, which may be null.
            group.setOnCheckedChangeListener(new SubMenuCheckListener(viewModel));
        }
        // 0x62 covers the view model bit, the full-rebind bit and the selected sub menu bit.
        if ((dirtyFlags & 0x62L) != 0L) {
            primaryContentText.setGravity(contentGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryContentText, primaryContent);
            BindingAdapters.setVisible(primaryContentText, hasPrimaryContent);
            secondaryContentText.setGravity(contentGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryContentText, secondaryContent);
            BindingAdapters.setVisible(secondaryContentText, hasSecondaryContent);
            CustomTextView view = subDescriptionText;
            String description;
            // For alriro entries the description joins the text of the alriro name resource with
            // the sub description. Visibility still depends only on whether the sub description is
            // null.
            if ((subMenu != null ? subMenu.getType() : null) == SubMenuType.ALRIRO) {
                // subMenu is non-null here because its type matched ALRIRO. A missing name
                // resource id leaves the name part null.
                Number alriroName = subMenu.getAlriroName();
                String string;
                if (alriroName != null) {
                    int intValue = alriroName.intValue();
                    string = view.getContext().getString(intValue);
                } else {
                    string = null;
                }
                // stringPlus joins the two parts with no separator, so name "X" and sub
                // description "Y" show as "XY".
                description = Intrinsics.stringPlus(string, subMenu.getSubDescription());
            } else {
                description = subMenu != null ? subMenu.getSubDescription() : null;
            }
            view.setText(description);
            BindingAdapters.setVisible(subDescriptionText, hasSubDescription);
            // A null title reaches setTextResource as 0.
            BindingAdapters.setTextResource(titleText, titleRes);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            CustomTextView view = spannableText;
            // A null field or a null spannable leaves the view's current text and visibility as
            // they were; this block never hides the view.
            if (spannableField != null) {
                Spannable spannable = (Spannable) spannableField.get();
                if (spannable != null) {
                    view.setVisibility(View.VISIBLE);
                    view.setText(spannable);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from a setter, an observable or
            // invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them. The single bit 0x40 lies within every
            // mask in executeBindings, so the next pass rewrites all views and attaches the click
            // listeners.
            this.mDirtyFlags = 64L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8. Only fieldId 0, the id
        // notifyChange sends, marks a bit and returns true. Any other fieldId or local id returns
        // false and triggers no rebind.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ObservableBoolean observable = (ObservableBoolean) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    ObservableField field = (ObservableField) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                ObservableField field = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            ObservableBoolean observable = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the id that setViewModel notifies. Any other id is rejected with false and leaves
        // the binding unchanged.
        if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
