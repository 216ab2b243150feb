/*
 * Shows the last-seen lesson panel. setLesson and setQuranModel store their values and set dirty
 * bits 1 and 2, and executeBindings turns the lesson into a title, a status line, a progress value
 * and the visibility of three views. A lesson of type IN_PROGRESS shows the progress bar with its
 * progress and hides the status text; any other type hides the bar and shows a completed or
 * not-completed text. A tap on the action container goes through the ClickHandler back to onClick,
 * which posts a CLICK_ON_LAST_SEEN event on the view model's events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.OneTimeValue;
import app.databinding.Callbacks.ClickHandler;
import app.quran.ui2.TestViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.FahmulQuranEvents;
import com.quatalin.core.models.DataType;
import com.quatalin.core.models.FahmulQuranLessonModel;

public final class LessonItemBinding extends QuranLessonBinding implements ClickHandler.ClickCallback {
    /**
     * Two views without expressions are mapped to slots 6 and 7 so that mapBindings collects them
     * for the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler actionClickListener;
    public final LinearLayout actionContainer;
    public long mDirtyFlags;
    public final LinearLayout progressContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362696, 6);
        sparseIntArray.put(2131363184, 7);
    }

    public LessonItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private LessonItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 5, 7 and 4 go to the superclass as title, progress bar, list and subtitle.
        super(bindingComponent, view, (CustomTextView) bindings[3], (ProgressBar) bindings[5], (RecyclerView) bindings[7], (CustomTextView) bindings[4]);
        ImageView imageView = (ImageView) bindings[6];
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.progressContainer = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        this.actionContainer = linearLayout2;
        linearLayout2.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.loadingBar.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(view);
        // Created once, with source id 1, and attached only on a full rebind; onClick does not
        // check the id, because this layout has a single click source.
        this.actionClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.QuranLessonBinding
    public final void setLesson(FahmulQuranLessonModel fahmulQuranLessonModel) {
        this.lesson = fahmulQuranLessonModel;
        synchronized (this) {
            // Bit 1 marks the lesson. Bit 2, set by setQuranModel, is checked by no binding;
            // onClick reads the view model field when the tap happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override // app.databinding.QuranLessonBinding
    public final void setQuranModel(TestViewModel testViewModel) {
        this.quranModel = testViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override // app.generated.callback.ClickHandler.ClickCallback
    public final void onClick(View view, int sourceId) {
        TestViewModel testViewModel = this.quranModel;
        // With no view model set, the tap does nothing.
        if (testViewModel != null) {
            testViewModel.events.setValue(new OneTimeValue<>(FahmulQuranEvents.CLICK_ON_LAST_SEEN));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FahmulQuranLessonModel fahmulQuranLessonModel = this.lesson;
        // Mask 5 is bit 1 (new lesson) or bit 4 (full rebind); either one recomputes every
        // lesson-derived value.
        long lessonDirty = dirtyFlags & 5;
        String statusText = null;
        int progress = 0;
        boolean isCompleted;
        String title;
        boolean isInProgress;
        boolean hasLesson;
        boolean isNotInProgress;
        if (lessonDirty != 0) {
            isInProgress = true;
            hasLesson = fahmulQuranLessonModel != null;
            String label = getRoot().getContext().getString(2132018459);
            String name;
            DataType type;
            if (fahmulQuranLessonModel != null) {
                name = fahmulQuranLessonModel.getName();
                type = fahmulQuranLessonModel.getType();
            } else {
                name = null;
                type = null;
            }
            // The title is the label resource, a space, then the name; with a null lesson,
            // stringPlus appends "null" after the label.
            String prefix = Intrinsics.stringPlus(label, " ");
            DataType dataType = DataType.IN_PROGRESS;
            // A null type counts as neither in progress nor completed, so a missing lesson takes
            // the not-completed text path.
            isNotInProgress = type != dataType;
            isCompleted = type == DataType.COMPLETED;
            if (type != dataType) {
                isInProgress = false;
            }
            // Flags 64/32 pick the completed or not-completed text, 16/8 whether progress is read
            if (lessonDirty != 0) {
                dirtyFlags |= isCompleted ? 64L : 32L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= isInProgress ? 16L : 8L;
            }
            title = Intrinsics.stringPlus(prefix, name);
        } else {
            title = null;
            isInProgress = false;
            hasLesson = false;
            isNotInProgress = false;
            isCompleted = false;
        }
        // Only a lesson in progress reads getProgress. For example, an IN_PROGRESS lesson with
        // progress 40 sets bits 32 and 16, so the bar gets 40 and the not-completed text is
        // loaded, though the subtitle is then hidden.
        int lessonProgress = (dirtyFlags & 16) != 0 && fahmulQuranLessonModel != null ? fahmulQuranLessonModel.getProgress() : 0;
        String notCompletedText = (dirtyFlags & 32) != 0 ? getRoot().getContext().getString(2132018832) : null;
        // Each text is fetched only when its bit is set, and bits 32 and 64 are never both set in
        // one pass, so at most one of the two resources is loaded.
        String completedText = (dirtyFlags & 64) != 0 ? getRoot().getContext().getString(2132017581) : null;
        long bindDirty = dirtyFlags & 5;
        if (bindDirty != 0) {
            if (isInProgress) {
                // For any other type, progress stays 0, so the bar is reset as it is hidden.
                progress = lessonProgress;
            }
            statusText = isCompleted ? completedText : notCompletedText;
        }
        if (bindDirty != 0) {
            BindingAdapters.setVisibilityFromFlag(this.progressContainer, hasLesson);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.loadingBar.setProgress(progress);
            BindingAdapters.setVisibilityFromFlag(this.loadingBar, isInProgress);
            TextViewBindingAdapter.setText(this.subtitleView, statusText);
            BindingAdapters.setVisibilityFromFlag(this.subtitleView, isNotInProgress);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached after construction and
        // on each full rebind, not on each lesson change.
        if ((dirtyFlags & 4) != 0) {
            this.actionContainer.setOnClickListener(this.actionClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 49 and 98 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (variableId == 49) {
            setLesson((FahmulQuranLessonModel) variable);
        }
        else if (variableId == 98) {
            setQuranModel((TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
