/*
 * Holds the inspirations screen's views (a banner container, an AdView in its frame, a
 * RecyclerView and the content layout) plus three variables: the InspirationsViewModel, the
 * hosting Activity and an AdViewHelper listener. It declares zero observed local fields, so
 * changes inside these objects never queue a rebind by themselves. Rebinds follow the setters that
 * the subclass implements.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdViewHelper;

import com.google.android.gms.ads.AdView;
import com.quatalin.inspirations.InspirationsViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InspirationsBindingBase extends ViewDataBinding {
    public InspirationsViewModel viewModel;
    public Activity activity;
    public AdViewHelper listener;
    public final FrameLayout bannerContainer;
    public final AdView adView;
    public final FrameLayout adFrame;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;

    public InspirationsBindingBase(DataBindingComponent bindingComponent, View root,
            FrameLayout bannerContainer, AdView adView, FrameLayout adFrame,
            RecyclerView recyclerView, LinearLayout contentLayout) {
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.adView = adView;
        this.adFrame = adFrame;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    public abstract void setActivity(Activity activity);

    public abstract void setListener(AdViewHelper listener);

    public abstract void setViewModel(InspirationsViewModel viewModel);
}
