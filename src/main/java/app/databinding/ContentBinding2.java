/*
 * Binds a list screen to a MelsatixViewModel. It shows the model's title LiveData in titleText,
 * shows or hides contentLayout according to whether the seasons LiveData holds a list, and makes a
 * tap on imageView set the progress state to true. setModel and the LiveData change callbacks each
 * set a bit in dirtyFlags, and executeBindings rebinds only what those bits cover. While binding,
 * it registers the current title and seasons LiveData under local fields 0 and 1, which is how
 * later value changes reach onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.R;
import com.quatalin.common.BindingAdapters;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.OneTimeValue;
import app.ui.listeners.ClickListener;
import melsatix.ui.MelsatixViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ContentBinding2 extends MainListBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to binding slots 4 to 10, so mapBindings can place the views that carry
     * no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imageView;
        @Nullable
        public final ClickListener clickHandler;
    /**
     * Bit 0x1 means the title value changed, 0x2 the seasons value changed, 0x4 the model was
     * replaced, and 0x8 a full invalidation.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.content_list_layout, 5);
        sViewsWithIds.put(R.id.headerImageLayout, 6);
        sViewsWithIds.put(R.id.scrollFlagListToolbar, 7);
        sViewsWithIds.put(R.id.scrollList, 8);
        sViewsWithIds.put(R.id.shareLayout, 9);
        sViewsWithIds.put(R.id.seasons_list, 10);
    }

    public ContentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eleven slots, indexes 0 to 10, which reach the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppBarLayout) bindings[4])
                , ((ImageView) bindings[6])
                , ((CoordinatorLayout) bindings[0])
                , ((TextView) bindings[2])
                , ((RecyclerView) bindings[10])
                , ((Toolbar) bindings[7])
                , ((FrameLayout) bindings[8])
                );
        this.dirtyFlags = -1;
        this.list.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Local field 0 is the title LiveData and field 1 is the seasons LiveData, as registered in
     * executeBindings. Any other id is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeModelTitle((MutableLiveData) object, fieldId);
            }
            case 1 : {
                return onChangeModelSeasons((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData ModelTitle, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value, sets bit 0x1 and returns true to mark
        // the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelSeasons(MutableLiveData ModelSeasons, int fieldId) {
        // Same rule as for the title, but it sets bit 0x2 so only the seasons-dependent part is
        // rebound.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new model causes both LiveData objects to be read
     * again and registered again.
     */
    @Override
    public final void setModel(@Nullable MelsatixViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // set the bit for this property
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int id) {
        // Without a model the tap does nothing; otherwise the progress state is set to true.
        MelsatixViewModel model = this.model;
        if (model != null) {
            model.getProgressState().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long DIRTY_FLAGS;
        synchronized (this) {
            DIRTY_FLAGS = this.dirtyFlags;
            dirtyFlags = 0;
        }
        LiveData ModelTitle = null;
        List seasonsValue = null;
        LiveData ModelSeasons = null;
        MelsatixViewModel model = this.model;

        String titleTextAndroidStringVersionText = null;
        boolean seasonsLoaded = false;

        // For example, a seasons update sets only 0x2. Since 0x2 & 0xd is 0, the title is not read
        // again; since 0x2 & 0xe is not 0, the seasons list and the layout visibility are.
        if ((DIRTY_FLAGS & 0xfL) != 0) {
            if ((DIRTY_FLAGS & 0xdL) != 0) {
                if (model != null) {
                    // read Model.title
                    ModelTitle = model.getTitleLiveData();
                }
                // This is called even with null, which clears any earlier registration in slot 0.
                // A missing model therefore stops title changes from reaching this binding.
                updateLiveDataRegistration(0, ModelTitle);


                if (ModelTitle != null) {
                    // read Model.title.getValue()
                    titleTextAndroidStringVersionText = (String) ModelTitle.getValue();
                }
            }
            if ((DIRTY_FLAGS & 0xeL) != 0) {
                if (model != null) {
                    // read Model.seasons
                    ModelSeasons = model.getSeasonsLiveData();
                }
                updateLiveDataRegistration(1, ModelSeasons);


                if (ModelSeasons != null) {
                    // read Model.seasons.getValue()
                    seasonsValue = (List) ModelSeasons.getValue();
                }


                // read Model.seasons.getValue() != null
                seasonsLoaded = seasonsValue != null;
            }
        }
        if ((DIRTY_FLAGS & 0xeL) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.contentLayout, seasonsLoaded);
        }
        if ((DIRTY_FLAGS & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.clickHandler);
        }
        if ((DIRTY_FLAGS & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringVersionText);
        }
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
            // 0x8 lies in every mask executeBindings tests, so a full invalidation rebinds the
            // title, the visibility and the listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 98, the id setModel reports, is accepted; any other id returns false.
        if (variableId == 98) {
            setModel((MelsatixViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
