/*
 * Binds one row of the translation and tafseer download list. It shows the item's thumbnail,
 * title, download state and progress, highlights the card when the item is the view model's
 * primary or secondary selection, and sends row and download-icon clicks to the view model. The
 * setters store values and mark dirty bits, and the two selection observables feed back through
 * onFieldChange. executeBindings derives every view state from the translation and those
 * selections, using derived bits in the same long to decide which later steps run.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.common.TextViewBindings;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

public final class TafseerDownloadItemBinding extends QuranItemBinding3 implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public TranslationAndTafseer translation;
    public QuranViewModel viewModel;

    // Bits: 0x1 primary selection, 0x2 secondary selection, 0x4 translation, 0x8 view model, 0x10 full rebind.
    public long dirtyFlags = -1L;
    /**
     * These are the ids carried by the handlers and checked in onClick: 1 for the row container, 2
     * for the download icon imageB.
     */
    public final ClickHandler primaryClickListener;
    public final ClickHandler secondaryClickListener;

    public final ImageView thumbnail;

    public TafseerDownloadItemBinding(
            DataBindingComponent bindingComponent, View root) {

        // mapBindings fills eight slots: 0 is the root container, 1 the card, 2 the thumbnail, 3
        // and 6 the text views, 4 the progress bar, and 5 and 7 the two icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, null));
    }

    private TafseerDownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (CardView) os[1],
                (AppCompatImageView) os[7],
                (AppCompatImageView) os[5],
                (LinearLayout) os[0],
                (ProgressBar) os[4],
                (TextView) os[3],
                (TextView) os[6]);

        this.cardView.setTag(null);
        this.imageA.setTag(null);
        this.imageB.setTag(null);
        this.container.setTag(null);

        this.thumbnail =
                (ImageView) os[2];
        this.thumbnail.setTag(null);

        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);

        this.secondaryClickListener = new ClickHandler(
                this, 2);

        this.primaryClickListener = new ClickHandler(
                this, 1);

        // Narrows the initial -1 to 0x10 and schedules the first pass, which attaches the click
        // listeners.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();

    }

    @Override

    public final void setTranslation(TranslationAndTafseer s) {

        this.translation = s;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        // 94 and 98 are the ids that setVariable routes to setTranslation and setViewModel.
        notifyPropertyChanged(94);

        requestRebind();

    }

    @Override

    public final void setViewModel(QuranViewModel s) {

        this.viewModel = s;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(98);

        requestRebind();

    }

    @Override

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the primary-selection field and slot 1 the secondary, as registered in
        // executeBindings. A fieldId of 0 means the whole value changed, so the matching bit 0x1
        // or 0x2 is set and true is returned.
        switch (localFieldId) {

            case 0: {

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }

                break;
            }

            case 1: {

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }

                break;
            }

        }

        return false;

    }

    @Override
    public final void onClick(View sourceView, int callbackId) {

        switch (callbackId) {

            case 2: {

                TranslationAndTafseer translation = this.translation;

                QuranViewModel viewModel = this.viewModel;

                // With no view model the click is dropped; translation may be null and is passed
                // on unchanged.
                if (viewModel != null) {
                    viewModel.onDownloadClick(translation);
                }

                break;
            }

            case 1: {

                TranslationAndTafseer translation = this.translation;

                QuranViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onItemClick(translation);
                }

                break;
            }

        }

    }

    @Override

    public final void executeBindings() {

        long toBeSetDirtFlag;

        synchronized (this) {
            toBeSetDirtFlag = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        TranslationAndTafseer translation = this.translation;
        QuranViewModel viewModel = this.viewModel;

        boolean selected = true;
        boolean downloading = false;

        String progressText;
        int progress;
        boolean showProgressText;
        boolean notDownloading;
        Drawable imageDownload;
        boolean selectedPrimary;
        String imageUrl;
        boolean indeterminate;

        // 0x1f covers all five input bits, so this block runs on every pass that has any pending
        // bit.
        if ((toBeSetDirtFlag & 0x1fL) != 0) {

            // 0x14 means the translation changed or a full rebind is due; only then are the
            // translation's progress, download state and image URL read. A null translation gives
            // progress 0, not downloaded, not in progress and no URL.
            if ((toBeSetDirtFlag & 0x14L) != 0) {

                boolean downloadedCurrentItem;

                if (translation != null) {
                    progress = translation.getProgress();
                    downloadedCurrentItem = translation.getDownloaded();
                    downloading = translation.getInProgress();
                    imageUrl = translation.getImageUrl();
                } else {
                    progress = 0;
                    downloadedCurrentItem = false;
                    downloading = false;
                    imageUrl = null;
                }

                if ((toBeSetDirtFlag & 0x14L) != 0) {

                    if (downloading) {
                        toBeSetDirtFlag |= 0x4000L;
                    } else {
                        toBeSetDirtFlag |= 0x2000L;
                    }

                }

                progressText = this.subtitleView.getResources().
                        getString(2132019009, progress);

                // showProgressText and indeterminate are opposites. Below 100 the bar shows the
                // exact progress and the progress text may show; at 100 or more the bar turns
                // indeterminate and the text hides. Example: 40 gives a determinate bar at 40 with
                // text, while 100 gives an indeterminate bar without text.
                showProgressText = progress < 100;

                notDownloading = !downloading;

                if ((toBeSetDirtFlag & 0x14L) != 0) {

                    if (downloadedCurrentItem) {
                        toBeSetDirtFlag |= 0x20L;
                    } else {
                        toBeSetDirtFlag |= 0x40L;
                    }

                }

                if ((toBeSetDirtFlag & 0x14L) != 0) {

                    if (downloading) {
                        toBeSetDirtFlag |= 0x80L;
                    } else {
                        toBeSetDirtFlag |= 0x100L;
                    }

                }

                indeterminate = !showProgressText;

                // One drawable is chosen for an item not yet downloaded and another for an item
                // already downloaded.
                imageDownload = AppCompatResources.getDrawable(this.imageB.
                        getContext(), !downloadedCurrentItem ? 2131232755 : 2131232666);

            } else {

                // These defaults apply when only a selection or the view model changed. The views
                // that use them are written only under 0x14, so they keep their earlier state.
                showProgressText = false;
                progress = 0;
                notDownloading = false;
                downloading = false;
                indeterminate = false;
                progressText = null;
                imageDownload = null;
                imageUrl = null;

            }

            ObservableField translationAndTafseerSelected;

            if (viewModel != null) {

                translationAndTafseerSelected = viewModel.primarySelection;

            } else {

                translationAndTafseerSelected = null;

            }

            // Registers primarySelection in slot 0 so later changes return through onFieldChange
            // as bit 0x1; a null view model passes null and drops the registration.
            updateRegistration(0, translationAndTafseerSelected
                    );

            // Identity comparison: the item counts as primary only when the field holds this very
            // translation object.
            selectedPrimary = (translationAndTafseerSelected != null
                    ? translationAndTafseerSelected.get() : null) == translation;

            // 0x1000 records a primary match and 0x800 its absence; 0x800 gates the secondary
            // lookup below.
            if ((toBeSetDirtFlag & 0x1fL) != 0) {

                if (selectedPrimary) {
                    toBeSetDirtFlag |= 0x1000L;
                } else {
                    toBeSetDirtFlag |= 0x800L;
                }

            }

        } else {

            showProgressText = false;
            progress = 0;
            selectedPrimary = false;
            notDownloading = false;
            progressText = null;
            imageDownload = null;
            imageUrl = null;
            indeterminate = false;

        }

        boolean selectedSecondary;

        // The secondary selection is read and registered in slot 1 when the item is not primary; a
        // primary item is already selected, so its secondary state is not needed.
        if ((toBeSetDirtFlag & 0x800L) != 0) {

            ObservableField translationAndTafseerSelected1;

            if (viewModel != null) {

                translationAndTafseerSelected1 = viewModel.secondarySelection;

            } else {

                translationAndTafseerSelected1 = null;

            }

            updateRegistration(1, translationAndTafseerSelected1);

            selectedSecondary = (translationAndTafseerSelected1 != null
                    ? translationAndTafseerSelected1.get() : null) == translation;

        } else {

            selectedSecondary = false;

        }

        // 0x100 is set when not downloading; in that case the download icon shows only if the
        // translation has a non-empty download URL.
        boolean showDownload = (toBeSetDirtFlag & 0x100L) != 0
                ? !TextUtils.isEmpty(translation != null ? translation.getDownloadUrl() : null)
                : false;

        // Outside a translation or full-rebind pass both flags are forced false. Otherwise
        // progress text needs an active download and the download icon needs none. Example:
        // downloading at 40 shows the text and hides the icon; idle with a URL hides the text and
        // shows the icon.
        if ((toBeSetDirtFlag & 0x14L) == 0 || !downloading) {
            showProgressText = false;
        }

        if ((toBeSetDirtFlag & 0x14L) == 0 || !notDownloading) {
            showDownload = false;
        }

        Drawable cardForeground;

        if ((toBeSetDirtFlag & 0x1fL) != 0) {

            // selected starts true, so it stays true for a primary match and otherwise takes the
            // secondary result.
            if (!selectedPrimary) {
                selected = selectedSecondary;
            }

            if ((toBeSetDirtFlag & 0x1fL) != 0) {

                if (selected) {
                    toBeSetDirtFlag |= 0x400L;
                } else {
                    toBeSetDirtFlag |= 0x200L;
                }

            }

            // A selected card gets the highlight foreground; an unselected card gets null, which
            // removes it.
            cardForeground = selected ? AppCompatResources.getDrawable(this.cardView.
                    getContext(), 2131232926) : null;

        } else {

            cardForeground = null;

        }

        if ((toBeSetDirtFlag & 0x1fL) != 0) {

            this.cardView.setForeground(cardForeground);

        }

        // 0x1c covers translation, view model and full rebind, the three inputs that
        // setTranslationIcon takes.
        if ((toBeSetDirtFlag & 0x1cL) != 0) {

            TextViewBindings.setTranslationIcon(this.imageA
                    , viewModel, translation);

        }

        // Listeners are attached only on a full rebind. onClick reads the current translation and
        // view model, so later setter calls need no reattachment.
        if ((toBeSetDirtFlag & 0x10L) != 0) {

            this.imageB.setOnClickListener(this
                    .secondaryClickListener);

            this.container.setOnClickListener(this
                    .primaryClickListener);

        }

        if ((toBeSetDirtFlag & 0x14L) != 0) {

            BindingAdapters.setVisibilityFromFlag(this.imageB, showDownload);

            BindingAdapters.setImageDrawable(this.imageB, imageDownload);

            BindingAdapters.loadImage(this.thumbnail
                    , imageUrl);

            // Indeterminate mode is set before the progress value, and the bar is visible only
            // while downloading.
            this.progressBar.setIndeterminate(indeterminate);
            this.progressBar.setProgress(progress);
            BindingAdapters.setVisibilityFromFlag(this.progressBar
                    , downloading);

            TextView view = this.titleView;

            Intrinsics.checkNotNull(view, "textView");

            Context context = view.getContext();

            // The title comes from the translation's display-name string resource, so translation
            // must be non-null on any pass carrying bit 0x4 or 0x10.
            Intrinsics.checkNotNull(translation, "translation");

            int valueInInt = translation.getDisplayNameResourceId();

            view.setText(context.getString(valueInInt));

            TextViewBindingAdapter.setText(this.subtitleView
                    , progressText);

            // The subtitle holds the formatted progress and is visible only while a download is in
            // progress below 100.
            BindingAdapters.setVisibleIf(this.subtitleView
                    , showProgressText);

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 94) {
            setTranslation((TranslationAndTafseer) variable);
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
