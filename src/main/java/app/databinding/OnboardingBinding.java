/*
 * Drives an onboarding screen with two selectable cards whose backgrounds, title and subtitle
 * weight, and one text's visibility all follow the view model's tajweedSeen LiveData. It also
 * wires four click targets that change view-model state. executeBindings observes tajweedSeen in
 * slot 0, so a change reaches onFieldChange and sets bit 1; setViewModel sets bit 2 and
 * invalidateAll bit 4. Taps arrive in onClick through ClickHandler ids 1 to 4, and each handled id
 * acts only when a view model is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranViewModel;

import app.databinding.Callbacks.ClickHandler;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import kotlin.jvm.internal.Intrinsics;
import app.quran.ui.PlaceholderEvent;
import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class OnboardingBinding extends QuranCardBinding2 implements ClickHandler.ClickCallback {
    /**
     * Lets mapBindings find four views by id and place them in slots 8 to 11 of the twelve-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler finishListener;
    // This binding's names for the views QuranCardBinding2 holds (same slots, same objects).
    public final AppCompatImageView nextThumb;
    public final CustomTextView tajweedText;
    public final LinearLayout tajweedView;
    public final LinearLayout trackerText;
    public final CardView trackerView;
    public final CustomTextView subtitleText;
    public final ClickHandler nextListener;
    public final ClickHandler skipListener;
    public final ClickHandler startListener;
    public final CustomTextView titleText;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_next_text_view, 8);
        sparseIntArray.put(R.id.title_view, 9);
        sparseIntArray.put(R.id.next_preview, 10);
        sparseIntArray.put(R.id.src_name, 11);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] ys) {
        // Slots 8, 1, 6, 4, 2 and 7 go to the base class as its frame, icon, text, two layouts and
        // card. The fields assigned next are this binding's names for those same objects.
        super(bindingComponent, view, (FrameLayout) ys[8], (AppCompatImageView) ys[1], (CustomTextView) ys[6],
                (LinearLayout) ys[4], (LinearLayout) ys[2], (CardView) ys[7]);
        this.nextThumb = iconView;
        this.tajweedText = textView;
        this.tajweedView = leftLayout;
        this.trackerText = rightLayout;
        this.trackerView = cardView;
        this.nextThumb.setTag(null);
        this.tajweedText.setTag(null);
        this.tajweedView.setTag(null);
        this.trackerText.setTag(null);
        // Slot 0 is the root layout, and slots 3 and 5 are the title and subtitle.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ys[0];
        coordinatorLayout.setTag(null);
        this.titleText = (CustomTextView) ys[3];
        this.titleText.setTag(null);
        this.subtitleText = (CustomTextView) ys[5];
        this.subtitleText.setTag(null);
        this.trackerView.setTag(null);
        setRootTag(view);
        // Id 1 ends up on nextThumb, 2 on trackerText, 3 on tajweedView and 4 on trackerView;
        // onClick branches on these ids, so any change must be made in both places.
        this.nextListener = new ClickHandler(this, 2);
        this.finishListener = new ClickHandler(this, 4);
        this.skipListener = new ClickHandler(this, 1);
        this.startListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public final void setViewModel(QuranViewModel quranViewModel) {
        this.viewModel = quranViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Id 4 starts the flow and records the current tajweedSeen value, counting
                    // null as false, before the placeholder event is emitted.
                    if (i == 4) {
                        QuranViewModel model = this.viewModel;
                        if (model != null) {
                            model.tajweedQuranStart();
                            Boolean value = (Boolean) model.tajweedSeen.getValue();
                            model.trackSetting("onboarding", value != null ? value.booleanValue() : false);
                            model.pendingEvents.setValue(new OneTimeValue<>(PlaceholderEvent.INSTANCE));
                        }
                    }
                } else {
                    // Id 3 and id 2 only set skipFlag to true and false.
                    QuranViewModel model2 = this.viewModel;
                    if (model2 != null) {
                        model2.skipFlag.setValue(Boolean.TRUE);
                    }
                }
            } else {
                QuranViewModel model3 = this.viewModel;
                if (model3 != null) {
                    model3.skipFlag.setValue(Boolean.FALSE);
                }
            }
        } else {
            // Id 1 sends a skip analytics event tagged with source onboarding and emits the
            // placeholder event, without touching skipFlag.
            QuranViewModel model4 = this.viewModel;
            if (model4 != null) {
                model4.eventTracker.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("action", "skip"),
                        new Pair<>("source", "onboarding")), "tajweed_quran"));
                model4.pendingEvents.setValue(new OneTimeValue<>(PlaceholderEvent.INSTANCE));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuranViewModel model = this.viewModel;
        // The LiveData, view-model and full-invalidate bits all affect the same views, so one mask
        // of 7 guards them.
        long changed = j & 7;
        int seen = 0;
        Drawable drawable;
        int titleStyle;
        Drawable drawable2;
        if (changed != 0) {
            LiveData liveData;
            if (model != null) {
                liveData = model.tajweedSeen;
            } else {
                liveData = null;
            }
            // Registering on every pass moves observation to the current view model's LiveData, or
            // drops it when the view model is null.
            updateLiveDataRegistration(0, liveData);
            // seen is 1 only when the LiveData holds true; a null view model, a null value or
            // false all give 0.
            seen = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null) ? 1 : 0;
            if (changed != 0) {
                j |= seen != 0 ? 80L : 40L;
            }
            Context context = this.tajweedView.getContext();
            // The cards swap backgrounds. When seen is 1, tajweedView gets onboarding_highlight
            // and trackerText the white rounded card; when seen is 0 it is the other way round.
            if (seen != 0) {
                drawable = AppCompatResources.getDrawable(context, R.drawable.onboarding_highlight);
            } else {
                drawable = AppCompatResources.getDrawable(context, R.drawable.card_rounded_corner_white);
            }
            // The title is bold while the subtitle is not, and the other way round
            titleStyle = seen ^ 1;
            if (seen != 0) {
                drawable2 = AppCompatResources.getDrawable(this.trackerText.getContext(), R.drawable.card_rounded_corner_white);
            } else {
                drawable2 = AppCompatResources.getDrawable(this.trackerText.getContext(), R.drawable.onboarding_highlight);
            }
        } else {
            // These defaults are never applied to views, because the updates below use the same
            // mask 7.
            titleStyle = 0;
            drawable2 = null;
            drawable = null;
        }
        // Listeners are attached only on a full invalidate, since the handlers never change.
        if ((j & 4) != 0) {
            this.nextThumb.setOnClickListener(this.skipListener);
            this.tajweedView.setOnClickListener(this.startListener);
            this.trackerText.setOnClickListener(this.nextListener);
            this.trackerView.setOnClickListener(this.finishListener);
        }
        if ((7 & j) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.tajweedText, seen != 0);
            this.tajweedView.setBackground(drawable);
            this.trackerText.setBackground(drawable2);
            AppCompatTextView appCompatTextView = this.titleText;
            Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
            // The style is 0 for normal or 1 for bold, with a null typeface. If seen is 1 the
            // title gets 0 and the subtitle 1; if seen is 0 the title gets 1 and the subtitle 0.
            appCompatTextView.setTypeface(null, titleStyle);
            AppCompatTextView appCompatTextView2 = this.subtitleText;
            Intrinsics.checkNotNullParameter(appCompatTextView2, "<this>");
            appCompatTextView2.setTypeface(null, seen);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the tajweedSeen LiveData. A whole-value change (field id 0) sets bit 1 and returns
     * true so a rebind is scheduled; every other slot or field id is ignored.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
