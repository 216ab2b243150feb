/*
 * Abstract binding for a detail screen with four text views, a media player control, a paged view
 * and a tab strip, exposing a detail view model as its only bindable variable. Subclasses
 * implement setViewModel and may use the two observer slots reserved by the base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class QuranDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView descriptionView;

    @NonNull
    public final CustomTextView headerView;

    @NonNull
    public final CustomTextView nameView;

    @NonNull
    public final CustomTextView subtitleView;

    @NonNull
    public final PlayerControlView playerControl;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    @Bindable
    public QuranDetailViewModel viewModel;

    public QuranDetailBinding(DataBindingComponent bindingComponent, View root, CustomTextView headerView, CustomTextView nameView, CustomTextView descriptionView, CustomTextView subtitleView, PlayerControlView playerControl, ViewPager2 pager, TabLayout tabs) {
        // A local field count of 2 reserves observer slots 0 and 1 for a subclass's
        // updateRegistration calls.
        super(bindingComponent, root, 2);
        this.headerView = headerView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.playerControl = playerControl;
        this.pager = pager;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable QuranDetailViewModel viewModel);
}
