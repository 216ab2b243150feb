/*
 * Binds one tafseer or translation tile: its thumbnail, name, download state, progress, and
 * whether it is highlighted as selected or on track. Setters mark bits 4 (tafseer) and 8 (view
 * model), the view model's two observables mark bits 1 (tafseerOnTrack) and 2 (selectedTafseer),
 * and invalidateAll sets 16. executeBindings reads the tafseer and both observed values, then adds
 * derived bits from 0x20 upward that record the in-progress, selected, highlighted and percentage
 * decisions, so later blocks can test them. Taps on the row and on the download card go back to
 * the view model through onClick.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.TextViewBindings;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

public final class TafseerItemBinding3 extends TafseerSelectBinding implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final AppCompatImageView translationIcon;
    public final ProgressBar downloadProgress;
    public final TextView textName;
    public final TextView textProgress;
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardDownload;
    public final ClickHandler downloadListener;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final ClickHandler selectListener;
    public final CardView cardSelected;
    public final ImageView imageThumbnail;
    public final CardView cardSelectedBadge;
    public final TextView textStatus;
    public final CardView cardProgress;
    // Bit mask of the bindings that still have to be re-evaluated.
    public long mDirtyFlags = -1;

    public TafseerItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 to 11 come from bound views and 12 from the one id-only view in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private TafseerItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes 5, 10, 4 and 11 go to the base, which stores them as icon, loading, title and
        // subTitle; the four fields below name those same views.
        super(bindingComponent, view, (AppCompatImageView) bindings[5], (ProgressBar) bindings[10], (TextView) bindings[4], (TextView) bindings[11]);
        this.translationIcon = this.icon;
        this.downloadProgress = this.loading;
        this.textName = this.title;
        this.textProgress = this.subTitle;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        this.translationIcon.setTag(null);
        CardView selectedCard = (CardView) bindings[2];
        this.cardSelected = selectedCard;
        selectedCard.setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.imageThumbnail = imageView;
        imageView.setTag(null);
        CardView badgeCard = (CardView) bindings[6];
        this.cardSelectedBadge = badgeCard;
        badgeCard.setTag(null);
        CardView downloadCard = (CardView) bindings[7];
        this.cardDownload = downloadCard;
        downloadCard.setTag(null);
        TextView textView = (TextView) bindings[8];
        this.textStatus = textView;
        textView.setTag(null);
        CardView progressCard = (CardView) bindings[9];
        this.cardProgress = progressCard;
        progressCard.setTag(null);
        this.downloadProgress.setTag(null);
        this.textName.setTag(null);
        this.textProgress.setTag(null);
        setRootTag(view);
        this.selectListener = new ClickHandler(this, 1);
        this.downloadListener = new ClickHandler(this, 2);
        // Sets the mask to 16, replacing the initial -1, so the first pass binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Registers the one view found by id alone at index 12, which is mapped but not passed to
        // the base.
        sparseIntArray.put(2131362198, 12);
    }

    @Override
    public void setTafseer(TranslationAndTafseer translationAndTafseer) {
        this.tafseer = translationAndTafseer;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void setViewModel(QuranViewModel quranViewModel) {
        this.viewModel = quranViewModel;
        synchronized (this) {
            // Bit 8 lies in the 0x1f test, so a new view model also re-reads and re-registers
            // selectedTafseer, and in the 0x1c test that refreshes the translation icon.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is tafseerOnTrack and slot 1 selectedTafseer, as registered in executeBindings; a
        // whole-value change of either marks bit 1 or 2 for the next pass.
        if (localFieldId != 0) {
            if (localFieldId == 1 && fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TranslationAndTafseer tafseer = this.tafseer;
        QuranViewModel quranViewModel = this.viewModel;
        int statusTextColor;
        int downloadCardColor;
        String statusText;
        boolean isSelected;
        int progress;
        boolean showPercentage;
        String imageUrl;
        boolean inProgress;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x14 is the tafseer bit plus full invalidation; a null tafseer falls back to
            // progress 0, not downloaded and not in progress.
            long tafseerDirty = dirtyFlags & 0x14L;
            if (tafseerDirty != 0L) {
                boolean downloaded;
                if (tafseer != null) {
                    progress = tafseer.getProgress();
                    downloaded = tafseer.getDownloaded();
                    inProgress = tafseer.getInProgress();
                    imageUrl = tafseer.getImageUrl();
                } else {
                    progress = 0;
                    downloaded = false;
                    inProgress = false;
                    imageUrl = null;
                }
                if (tafseerDirty != 0L) {
                    if (inProgress) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= !downloaded ? 4457472L : 2228736L;
                }
                // The text colour, the card colour and the status text each pick one of two
                // resources by the downloaded flag.
                statusTextColor = !downloaded ? this.textStatus.getContext().getColor(2131099864) : this.textStatus.getContext().getColor(2131101271);
                int cardColorRes = !downloaded ? 2131100194 : 2131099663;
                downloadCardColor = this.cardDownload.getContext().getColor(cardColorRes);
                Resources resources;
                int statusTextRes;
                if (!downloaded) {
                    resources = this.textStatus.getResources();
                    statusTextRes = 2132017775;
                } else {
                    resources = this.textStatus.getResources();
                    statusTextRes = 2132019093;
                }
                statusText = resources.getString(statusTextRes);
            } else {
                statusTextColor = 0;
                downloadCardColor = 0;
                progress = 0;
                inProgress = false;
                statusText = null;
                imageUrl = null;
            }
            ObservableField selectedField = quranViewModel != null ? quranViewModel.selectedTafseer : null;
            updateRegistration(1, selectedField);
            // The selected value is compared with == against this tafseer; with no view model it
            // is null, which matches only a null tafseer.
            isSelected = (selectedField != null ? (TranslationAndTafseer) selectedField.get() : null) == tafseer;
            if ((dirtyFlags & 0x1fL) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            showPercentage = true;
        } else {
            showPercentage = true;
            statusTextColor = 0;
            downloadCardColor = 0;
            isSelected = false;
            progress = 0;
            inProgress = false;
            imageUrl = null;
            statusText = null;
        }
        // Highlighted when this tafseer is the selected one or the one on track.
        boolean highlighted;
        // 0x800 means not selected, so tafseerOnTrack is registered and compared only then; a
        // selected tile counts as highlighted anyway.
        if ((dirtyFlags & 0x800L) != 0L) {
            ObservableField onTrackField = quranViewModel != null ? quranViewModel.tafseerOnTrack : null;
            updateRegistration(0, onTrackField);
            highlighted = (onTrackField != null ? (TranslationAndTafseer) onTrackField.get() : null) == tafseer;
        } else {
            highlighted = false;
        }
        long allDirty = dirtyFlags & 0x1fL;
        boolean notHighlighted;
        Drawable drawable;
        if (allDirty != 0L) {
            // For example a tile that is not selected but is on track keeps highlighted true from
            // above, and a selected tile is forced true here.
            if (isSelected) {
                highlighted = true;
            }
            if (allDirty != 0L) {
                dirtyFlags |= highlighted ? 65536L : 32768L;
            }
            notHighlighted = !highlighted;
            // Only a highlighted tile gets the foreground drawable; null clears it.
            drawable = highlighted ? AppCompatResources.getDrawable(this.cardSelected.getContext(), 2131232926) : null;
            if ((dirtyFlags & 0x1fL) != 0L) {
                if (!highlighted) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            drawable = null;
            notHighlighted = false;
            highlighted = false;
        }
        boolean notInProgress;
        // 0x40 means not highlighted; only then is the in-progress state read again to decide the
        // download card, adding 0x100 when not in progress.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (tafseer != null) {
                inProgress = tafseer.getInProgress();
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (inProgress) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            notInProgress = !inProgress;
            if ((dirtyFlags & 0x40L) != 0L) {
                if (!inProgress) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            notInProgress = false;
        }
        // The download card needs a non-empty download URL, and the checks below also require the
        // tile to be neither in progress nor highlighted.
        boolean showDownload = (dirtyFlags & 0x100L) != 0L ? !TextUtils.isEmpty(tafseer != null ? tafseer.getDownloadUrl() : null) : false;
        // 0x100000 means in progress. For example progress 40 while in progress keeps
        // showPercentage true, while progress 100 clears it.
        if ((dirtyFlags & 0x100000L) == 0L || progress >= 100) {
            showPercentage = false;
        }
        if ((dirtyFlags & 0x40L) == 0L || !notInProgress) {
            showDownload = false;
        }
        long tafseerDirty = dirtyFlags & 0x14L;
        if (tafseerDirty != 0L) {
            // A tile that is not in progress never shows a percentage.
            if (!inProgress) {
                showPercentage = false;
            }
            if (tafseerDirty != 0L) {
                if (showPercentage) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            showPercentage = false;
        }
        long viewsDirty = dirtyFlags & 0x1fL;
        if (viewsDirty == 0L || !notHighlighted) {
            showDownload = false;
        }
        String progressText;
        // 0x4000 is set only when showPercentage held, so the formatted string receives the
        // progress, for example 40.
        if ((dirtyFlags & 0x4000L) != 0L) {
            progressText = this.textProgress.getResources().getString(2132019009, Integer.valueOf(progress));
        } else {
            progressText = null;
        }
        boolean tafseerChanged = (dirtyFlags & 0x14L) != 0L;
        if (tafseerChanged) {
            if (!showPercentage) {
                // When the tafseer is dirty but no percentage shows, another string followed by
                // three dots takes its place, so progressText is non-null whenever it is written
                // below.
                progressText = this.textProgress.getResources().getString(2132018481) + "...";
            }
        } else {
            progressText = null;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Bits 4, 8 and 16 refresh the icon, which depends on both the view model and the
            // tafseer.
            TextViewBindings.setTranslationIcon(this.translationIcon, quranViewModel, tafseer);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are attached only on full invalidation; they read tafseer and viewModel at
            // tap time.
            this.mboundView1.setOnClickListener(this.selectListener);
            this.cardDownload.setOnClickListener(this.downloadListener);
        }
        if (viewsDirty != 0L) {
            this.cardSelected.setForeground(drawable);
            BindingAdapters.setVisibilityFromFlag(this.cardSelectedBadge, highlighted);
            // The foreground, the badge and the download card are written together whenever any of
            // bits 1 to 16 is set.
            BindingAdapters.setVisibilityFromFlag(this.cardDownload, showDownload);
        }
        if (tafseerChanged) {
            BindingAdapters.loadRemoteImage(this.imageThumbnail, imageUrl);
            this.cardDownload.setCardBackgroundColor(downloadCardColor);
            this.textStatus.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.textStatus, statusText);
            TextViewBindings.setVisibleOrInvisible(this.cardProgress, inProgress);
            TextViewBindings.setVisibleOrInvisible(this.downloadProgress, inProgress);
            this.downloadProgress.setProgress(progress);
            TextView nameView = this.textName;
            Intrinsics.checkNotNullParameter(nameView, "textView");
            // Whenever bits 4 or 16 are set the tafseer must be non-null, since this check throws
            // on null; the name comes from its display name resource.
            Intrinsics.checkNotNullParameter(tafseer, "translation");
            nameView.setText(nameView.getContext().getString(tafseer.getDisplayNameResourceId()));
            TextViewBindingAdapter.setText(this.textProgress, progressText);
        }
    }

    @Override
    public void onClick(View view, int i) {
        // Id 1 from the row calls updateTranslationAndTafseer and id 2 from the download card
        // calls onTranslationSelected, both with the current tafseer; a null view model or any
        // other id does nothing.
        if (i != 1) {
            if (i == 2) {
                TranslationAndTafseer translationAndTafseer = this.tafseer;
                QuranViewModel quranViewModel = this.viewModel;
                if (!(quranViewModel != null)) {
                    return;
                }
                quranViewModel.onTranslationSelected(translationAndTafseer);
                return;
            }
            return;
        }
        TranslationAndTafseer translationAndTafseer2 = this.tafseer;
        QuranViewModel quranViewModel2 = this.viewModel;
        if (!(quranViewModel2 != null)) {
            return;
        }
        quranViewModel2.updateTranslationAndTafseer(translationAndTafseer2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 94 and 98 match the ids the setters announce; any other id returns false.
        if (variableId == 94) {
            setTafseer((TranslationAndTafseer) variable);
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
