/*
 * Binds one reciter row. setQari and setLineViewModel each store their value, set their own dirty
 * bit and request a rebind. executeBindings uses the bits to decide what to refresh: name and
 * image when the reciter changes, the selected icon when either side changes, and the click
 * listener only on a full rebind. A click reads both current fields and hands the reciter to the
 * line view model, which ties the row's state to whatever the repository reports as the selected
 * reciter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QariItemBindingImpl extends QariItemBinding implements app.ui.listeners.ClickListener.ClickHandler {


    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView qariImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectedIcon;
    /**
     * Created once in the constructor and attached to the root on full rebinds, so it always calls
     * back into this instance.
     */
    public final app.ui.listeners.ClickListener itemClickListener;

    // 0x2: qari changed, 0x4: lineViewModel changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public QariItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots with no includes and no id map: 0 is the root layout, 1 the
        // image, 2 the name and 3 the selected icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private QariItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qariImageView = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.qariImageView.setTag(null);
        this.selectedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.selectedIcon.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // The listener reports source id 1. This row has one clickable view, so onItemClick does
        // not check the id.
        this.itemClickListener = new app.ui.listeners.ClickListener(this, 1);
        // Sets the full-rebind bit 0x8 so the first pass attaches the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 is routed to the reciter and id 98 to the line view model; any other id returns
        // false.
        if (66 == variableId) {
            setQari((com.quatalin.core.models.QariModel) variable);
        }
        else if (98 == variableId) {
            setLineViewModel((com.quatalin.quran.LineQuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQari(@Nullable com.quatalin.core.models.QariModel qari) {
        this.qari = qari;
        synchronized(this) {
            // 0x2 alone passes masks 0xe and 0xa but not 0x8. So the name, image and selected icon
            // refresh, while the click listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setLineViewModel(@Nullable com.quatalin.quran.LineQuranViewModel lineViewModel) {
        this.lineViewModel = lineViewModel;
        synchronized(this) {
            // 0x4 alone passes only mask 0xe, so a new view model refreshes just the selected
            // icon; the name and image stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatalin.core.models.QariModel qari = this.qari;
        com.quatalin.quran.LineQuranViewModel lineViewModel = this.lineViewModel;
        java.lang.String qariName = null;
        boolean selected = false;
        java.lang.String qariImage = null;
        int qariId = 0;
        int selectedQariId = 0;
        boolean isSelectedQari = false;

        // 0xe is 0x2 | 0x4 | 0x8, so a change to either model or a full rebind recomputes whether
        // this row is the selected reciter.
        if ((dirtyFlags & 0xeL) != 0) {

                if (qari != null) {
                    // read qari.id
                    qariId = qari.getId();
                }


                // The chain from line view model to repository to selected reciter stops at the
                // first null, and selectedQariId then stays 0.
                if (lineViewModel != null) {
                    // read lineViewModel.repository
                    app.repository.QuranReadingRepository lineViewModelRepository = lineViewModel.getQuranRepository();

                    if (lineViewModelRepository != null) {
                        // read lineViewModel.repository.selectedQari
                        com.quatalin.core.models.QariModel lineViewModelQari = lineViewModelRepository.getSelectedQari();


                        if (lineViewModelQari != null) {
                            // read lineViewModel.repository.selectedQari.id
                            selectedQariId = lineViewModelQari.getId();
                        }
                    }
                }


                // read qari.id == lineViewModel.repository.selectedQari.id
                isSelectedQari = (qariId) == (selectedQariId);


                selected = (isSelectedQari) ? (true) : (false);
        }
        // 0xa is 0x2 | 0x8, so the name and image are re-read only when the reciter changes or on
        // a full rebind. A null reciter leaves both null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (qari != null) {
                    // read qari.name
                    qariName = qari.getName();
                    // read qari.image
                    qariImage = qari.getImage();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind because it never changes after
            // construction.
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null reciter, a null image URL and a null name are both passed through to the
            // adapters.
            com.quatalin.common.BindingAdapters.loadRemoteImage(this.qariImageView, qariImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, qariName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.selectedIcon, selected);
        }
    }

    /**
     * Reads the fields at click time rather than at bind time, so a click after a setter call uses
     * the newest values. With no line view model the click does nothing, and a null reciter is
     * passed through as is.
     */
    @Override
    public final void onItemClick(android.view.View view, int sourceId) {
        com.quatalin.core.models.QariModel qari = this.qari;
        com.quatalin.quran.LineQuranViewModel lineViewModel = this.lineViewModel;
        if (lineViewModel != null) {


            lineViewModel.setQari(qari);
        }
    }
}
