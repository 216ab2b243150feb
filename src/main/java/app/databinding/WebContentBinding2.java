/*
 * Binds a PromoViewModel to a card with a countdown text, an image view and a web view. The
 * model's countdown and loading StateFlows are registered under local ids 0 and 1, and
 * onFieldChange marks bits 1 and 2 for them. Replacing the model marks 4 and invalidateAll marks
 * 8. executeBindings writes the countdown as text and passes the loading flag to the web view's
 * visibility and its negation to the image view's. A click on the card records a promo event on
 * the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;

import kotlinx.coroutines.flow.StateFlow;

import app.feature.PromoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBindingKtx;

public final class WebContentBinding2 extends WebContentBinding implements Callbacks.ClickHandler.ClickCallback {

    /**
     * Maps view ids to slots 5 to 8 of the nine-slot array filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to all ones in the constructor, then narrowed to 8 by invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * Click handler with source id 1; onClick ignores the id because the card is its only source.
     */
    public final Callbacks.ClickHandler cardClickListener;
    public final CardView cardView;

    @Override
    public final void setContent(PromoViewModel promoviewmodel)
    {
        super.content = promoviewmodel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // With no model set, the click does nothing.
        PromoViewModel promoviewmodel = content;
        if (promoviewmodel != null)
        {
            promoviewmodel.recordPromoEvent(true);
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PromoViewModel promoviewmodel = content;
        boolean flag = false;
        boolean flag1;
        String s = null;
        // 15 is any of the four bits; mask 13 (countdown, model, invalidation) drives the text and
        // mask 14 (loading, model, invalidation) drives the two visibilities.
        if ((15L & l) != 0L)
        {
            if ((13L & l) != 0L)
            {
                StateFlow stateflow1;
                if (promoviewmodel != null)
                    stateflow1 = promoviewmodel.countdown;
                else
                    stateflow1 = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateflow1);
                Integer integer;
                if (stateflow1 != null)
                    integer = (Integer) stateflow1.getValue();
                else
                    integer = null;
                // A countdown of 5 becomes the text "5", while a missing flow or a null value
                // writes null.
                if (integer != null)
                    s = integer.toString();
                else
                    s = null;
            } else
            {
                s = null;
            }
            if ((14L & l) != 0L)
            {
                StateFlow stateflow;
                if (promoviewmodel != null)
                    stateflow = promoviewmodel.loading;
                else
                    stateflow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateflow);
                // A missing flow or a null value unboxes to false, so flag1 is false and flag
                // true.
                flag1 = ViewDataBinding.safeUnbox(stateflow != null ? (Boolean) stateflow.getValue() : null);
                flag = !flag1;
            } else
            {
                flag1 = false;
            }
        } else
        {
            flag1 = false;
        }
        if ((13L & l) != 0L)
            TextViewBindingAdapter.setText(textView, s);
        // Only a full invalidation attaches the card listener, which never changes.
        if ((l & 8L) != 0L)
            cardView.setOnClickListener(cardClickListener);
        if ((14L & l) != 0L)
        {
            // flag keeps its default false unless mask 14 is set, and it is applied only under
            // that same mask.
            BindingAdapters.setVisibilityFromFlag(imageView, flag);
            BindingAdapters.setVisibilityFromFlag(webView, flag1);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Each StateFlow slot marks its bit only for field id 0; other ids return false and
        // request no rebind.
        switch (localFieldId)
        {
        case 0: {
            StateFlow countdownFlow = (StateFlow)object;
            if (fieldId == 0)
                synchronized (this)
                {
                    mDirtyFlags |= 1L;
                    return true;
                }
            break;
        }
        case 1: {
            StateFlow loadingFlow = (StateFlow)object;
            if (fieldId == 0)
                synchronized (this)
                {
                    mDirtyFlags |= 2L;
                    return true;
                }
            break;
        }
        }
        return false;
    }

    public WebContentBinding2(DataBindingComponent f, View view) {
        this(f, view, ViewDataBinding.mapBindings(f, view, 9, null, sViewsWithIds));
    }

    private WebContentBinding2(DataBindingComponent f, View view, Object[] bindings)
    {

        super(f, view, (TextView)bindings[4], (View)bindings[6], (ImageView)bindings[2], (WebView)bindings[1]);
        ConstraintLayout loadingLayout = (ConstraintLayout)bindings[5];
        ImageView extraImage = (ImageView)bindings[7];
        CustomTextView titleView = (CustomTextView)bindings[8];
        // Overwrites the default 0 with all bits set before invalidateAll narrows it to 8.
        mDirtyFlags = -1L;
        textView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        cardView = (CardView)bindings[3];
        cardView.setTag(null);
        imageView.setTag(null);
        webView.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the first pass, run with bit 8, attaches a non-null
        // listener.
        cardClickListener = new Callbacks.ClickHandler(this, 1);
        invalidateAll();
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quatalin.R.id.clWebLoading, 5);
        sViewsWithIds.put(com.quatalin.R.id.divider, 6);
        sViewsWithIds.put(com.quatalin.R.id.extraImage, 7);
        sViewsWithIds.put(com.quatalin.R.id.titleView, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (variableId == 98) {
            setContent((PromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
