/*
 * Binds a tabbed FAQ screen. A FaqViewModel, set through setFaqs or through setVariable with id
 * 98, drives a ViewPager2 and a TabLayout. An included toolbar binding is invalidated, checked for
 * pending work and executed together with this one. mDirtyFlags records what changed: bit 0x1 for
 * a toolbar field, 0x2 for the view model and 0x4 for a full invalidation. executeBindings takes a
 * snapshot of the flags and clears them under the object lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.settings.TabConfigurator;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.R;
import com.quatalin.common.FaqPageListener;
import com.quatalin.faqs.FaqViewModel;

// Binding implementation for FaqTabsBinding
public final class FaqsBindingImpl extends FaqTabsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has five slots. The view in slot 1 contains the include tagged
        // toolbar, whose binding goes into slot 3 and is inflated from the given layout resource.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{2131560114});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 4);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1;
    private final ViewPager2 pager;

    public FaqsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FaqsBindingImpl(final DataBindingComponent bindingComponent,
                            final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TabLayout) bindings[4],
                (ToolbarBinding) bindings[3]);

        // Tags were only needed by mapBindings to find these views, so they are cleared once the
        // references are held.
        this.container.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        this.pager = (ViewPager2) bindings[2];
        this.pager.setTag(null);

        // Makes the toolbar a child of this binding so that its rebind requests go through this
        // one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);

        // Marks everything dirty so the first binding pass fills in all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        // The included toolbar is invalidated as well, so a full refresh also reaches its views.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void setFaqs(@Nullable FaqViewModel model) {
        this.faqs = model;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the same id that setFaqs passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable is not handled here.
        if (98 == variableId) {
            setFaqs((FaqViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        // The snapshot is taken and the flags cleared under the lock, so a setter that runs during
        // binding leaves its bit for the next pass instead of having it lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FaqViewModel model = faqs;
        // 0x6 combines the view-model bit 0x2 with the full-invalidation bit 0x4. A toolbar-only
        // change (0x1) skips the pager setup.
        if ((localDirtyFlags & 0x6L) != 0L) {
            ViewPager2 viewPager = pager;
            TabLayout layout = this.tabLayout;
            Intrinsics.checkNotNullParameter(viewPager, "<this>");
            Intrinsics.checkNotNullParameter(layout, "tabs");
            // A null view model fails this check with an exception before any adapter is set.
            Intrinsics.checkNotNullParameter(model, "viewModel");
            viewPager.setAdapter(model.pagerAdapter);
            // The mediator creates a tab for each pager page, TabConfigurator sets up each tab,
            // and attach links the tabs to the pager.
            new TabLayoutMediator(layout, viewPager, new TabConfigurator()).attach();
            viewPager.registerOnPageChangeCallback(new FaqPageListener(model));
        }

        // The toolbar's own bindings run after this binding's views are updated.
        executeBindingsOn(toolbarBinding);
    }
}
