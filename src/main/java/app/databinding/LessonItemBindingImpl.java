/*
 * Binds one lesson row. A FahmulQuranLessonModel provides the level, name, type, progress and
 * selection. A Boolean completed flag swaps between the checkbox and a container. A
 * SelectionListener receives the row position when the card is clicked. The setters set bits in
 * mDirtyFlags (1 model, 2 listener, 4 completed, 8 position, with 16 for a full invalidation).
 * executeBindings then adds derived bits from 0x20 upward that decide which string resources to
 * load. The checkbox is two-way: user toggles are written back into the model's selected state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.SelectionListener;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DataType;
import com.quatalin.core.models.FahmulQuranLessonModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LessonItemBindingImpl extends FahmulQuranLessonBinding implements Callbacks.ClickHandler.ClickCallback {

    private final Callbacks.ClickHandler mCallback3;
    /**
     * Inverse listener for the checkbox's checked state. Each user toggle writes the new value
     * into the current model; if there is no model, the change is dropped.
     */
    private final InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBox.isChecked();
            FahmulQuranLessonModel lessonModel = LessonItemBindingImpl.this.lessonModel;
            if (lessonModel != null) {
                lessonModel.setSelected(callbackArg_0);
            }
        }
    };

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with R.id.drawer_tab goes into slot 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.drawer_tab, 7);
    }

    private long mDirtyFlags = -1L;
    private final CardView card;
    private final FrameLayout container;

    public LessonItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the card and slot 5 the container; the other five views are passed to the
     * superclass.
     */
    private LessonItemBindingImpl(final DataBindingComponent bindingComponent,
                                  final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[6], (CustomTextView) bindings[2],
                (CustomTextView) bindings[1], (ProgressBar) bindings[4], (CustomTextView) bindings[3]);

        this.checkBox.setTag(null);
        this.titleText.setTag(null);

        this.card = (CardView) bindings[0];
        this.card.setTag(null);

        this.container = (FrameLayout) bindings[5];
        this.container.setTag(null);

        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);

        mCallback3 = new Callbacks.ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is the full-invalidation bit and sits above the four variable bits.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLessonModel(@Nullable FahmulQuranLessonModel model) {
        super.lessonModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLessonProgress(@Nullable SelectionListener listener) {
        super.lessonProgress = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        super.position = position;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setCompleted(@Nullable Boolean completed) {
        super.completed = completed;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setLessonModel((FahmulQuranLessonModel) variable);
        } else if (55 == variableId) {
            setLessonProgress((SelectionListener) variable);
        } else if (64 == variableId) {
            setPosition((Integer) variable);
        } else if (89 == variableId) {
            setCompleted((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void onClick(android.view.View view, int callbackId) {
        // There is only one click handler, so the callback id is ignored. Position and listener
        // are read at click time, which is why their setter bits change no views; a null position
        // is passed to onSelected as is.
        Integer pos = position;
        SelectionListener progress = lessonProgress;
        if (progress != null) {
            progress.onSelected(pos);
        }
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final FahmulQuranLessonModel localLessonModel = lessonModel;
        final Boolean localCompleted = completed;

        String level;
        boolean localLessonIsLessonZero;
        boolean localLessonCompleted;
        String concatenatedLabel;
        boolean lessonSelected;
        boolean localInProgress;
        boolean localNotInProgress;

        // 0x11 combines model bit 1 with full bit 16. All model-derived values, and the derived
        // bits below, are computed only inside this block.
        if ((localDirtyFlags & 0x11L) != 0L) {
            String name;
            DataType type;
            // A null model behaves like a row with no level, name or type that is not selected.
            if (localLessonModel != null) {
                level = localLessonModel.getLevel();
                lessonSelected = localLessonModel.getSelected();
                name = localLessonModel.getName();
                type = localLessonModel.getType();
            } else {
                level = null;
                name = null;
                type = null;
                lessonSelected = false;
            }
            String prefix = getRoot().getContext().getString(2132018459);
            if (level != null) {
                localLessonIsLessonZero = level.equals("0");
            } else {
                localLessonIsLessonZero = false;
            }
            // Derived bit 0x400 means the level is "0" and 0x200 means it is not. These bits only
            // decide which level string is loaded later.
            if ((localDirtyFlags & 0x11L) != 0L) {
                if (localLessonIsLessonZero) {
                    localDirtyFlags |= 0x400L;
                } else {
                    localDirtyFlags |= 0x200L;
                }
            }
            // A null type counts as neither in progress nor completed, so the status text shows
            // and the progress bar hides.
            localNotInProgress = type != DataType.IN_PROGRESS;
            localLessonCompleted = type == DataType.COMPLETED;
            localInProgress = type == DataType.IN_PROGRESS;
            // For example, resource text R and name N give the label "R N". Java string
            // concatenation turns a null name into the word null.
            prefix = Intrinsics.stringPlus(prefix, " ");
            // 0x1000 marks a completed type and 0x800 any other type.
            if ((localDirtyFlags & 0x11L) != 0L) {
                if (localLessonCompleted) {
                    localDirtyFlags |= 0x1000L;
                } else {
                    localDirtyFlags |= 0x800L;
                }
            }
            // 0x40 marks an in-progress type and 0x20 any other type.
            if ((localDirtyFlags & 0x11L) != 0L) {
                if (localInProgress) {
                    localDirtyFlags |= 0x40L;
                } else {
                    localDirtyFlags |= 0x20L;
                }
            }
            concatenatedLabel = Intrinsics.stringPlus(prefix, name);
        } else {
            level = null;
            concatenatedLabel = null;
            lessonSelected = false;
            localInProgress = false;
            localNotInProgress = false;
            localLessonIsLessonZero = false;
            localLessonCompleted = false;
        }

        boolean checkboxChecked = false;
        boolean lessonDataAvailable = false;
        // 0x14 combines completed bit 4 with full bit 16. safeUnbox turns a null completed into
        // false, so null shows the container and hides the checkbox.
        if ((localDirtyFlags & 0x14L) != 0L) {
            checkboxChecked = ViewDataBinding.safeUnbox(localCompleted);
            lessonDataAvailable = !checkboxChecked;
        }

        boolean localLessonIsLessonVariant = false;
        // The level "1" test runs only when the level is not "0" (bit 0x200). 0x100 marks "1", and
        // 0x80 marks any other level, including null.
        if ((localDirtyFlags & (0x200L)) != 0L) {
            if (level != null) {
                localLessonIsLessonVariant = level.equals("1");
            }
            if ((localDirtyFlags & (0x200L)) != 0L) {
                if (localLessonIsLessonVariant) {
                    localDirtyFlags |= 0x100L;
                } else {
                    localDirtyFlags |= 0x80L;
                }
            }
        }

        int progressBarProgress = 0;
        // Progress is read from the model only for in-progress rows; every other type shows 0.
        if ((localDirtyFlags & 0x40L) != 0L) {
            if (localLessonModel != null) {
                progressBarProgress = localLessonModel.getProgress();
            }
        }
        String statusTextResource = null;
        // Each string is loaded only when its derived bit shows it can be displayed, so branches
        // that are not taken cost no resource lookup.
        if ((localDirtyFlags & 0x800L) != 0L) {
            statusTextResource = getRoot().getContext().getString(2132018832);
        }
        String levelTextResource = null;
        if ((localDirtyFlags & 0x400L) != 0L) {
            levelTextResource = getRoot().getContext().getString(2132017392);
        }
        String completedStatus = null;
        if ((localDirtyFlags & 0x1000L) != 0L) {
            completedStatus = getRoot().getContext().getString(2132017581);
        }
        // The status defaults to the not-completed string, and a COMPLETED type replaces it with
        // the completed string.
        if ((localDirtyFlags & 0x11L) != 0L) {
            if (!localInProgress) {
                progressBarProgress = 0;
            }
            if (localLessonCompleted) {
                statusTextResource = completedStatus;
            }
        } else {
            progressBarProgress = 0;
            statusTextResource = null;
        }
        String levelOneText = null;
        if ((localDirtyFlags & 0x100L) != 0L) {
            levelOneText = getRoot().getContext().getString(2132018312);
        }
        String otherLevelText = null;
        if ((localDirtyFlags & 0x80L) != 0L) {
            otherLevelText = getRoot().getContext().getString(2132017230);
        }
        // How the level text is chosen: level "0" uses the string loaded under 0x400, level "1"
        // uses the one under 0x100, and any other value, or null, uses the one under 0x80.
        if ((localDirtyFlags & 0x200L) != 0L) {
            if (!localLessonIsLessonVariant) {
                levelOneText = otherLevelText;
            }
        } else {
            levelOneText = null;
        }
        if ((localDirtyFlags & 0x11L) != 0L) {
            if (!localLessonIsLessonZero) {
                levelTextResource = levelOneText;
            }
        } else {
            levelTextResource = null;
        }
        // For a given completed value, exactly one of the checkbox and the container is visible.
        if ((localDirtyFlags & 0x14L) != 0L) {
            BindingAdapters.setVisibilityFromFlag(checkBox, checkboxChecked);
            BindingAdapters.setVisibilityFromFlag(container, lessonDataAvailable);
        }
        if ((localDirtyFlags & 0x11L) != 0L) {
            // The adapter only changes the checkbox when the value differs, which stops the
            // two-way loop with the inverse listener from repeating.
            CompoundButtonBindingAdapter.setChecked(checkBox, lessonSelected);
            TextViewBindingAdapter.setText(titleText, levelTextResource);
            TextViewBindingAdapter.setText(subtitleText, concatenatedLabel);
            progressBar.setProgress(progressBarProgress);
            BindingAdapters.setVisibilityFromFlag(progressBar, localInProgress);
            TextViewBindingAdapter.setText(statusText, statusTextResource);
            // The progress bar and the status text are never shown together: IN_PROGRESS shows the
            // bar, and any other type shows the text.
            BindingAdapters.setVisibilityFromFlag(statusText, localNotInProgress);
        }
        // The checkbox listener and the card click handler are wired once, on the full
        // invalidation the constructor triggers.
        if ((localDirtyFlags & 0x10L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkBoxandroidCheckedAttrChanged);
            this.card.setOnClickListener(mCallback3);
        }
    }
}
