/*
 * Abstract data-binding base for the surah and parah screen. The constructor stores fourteen
 * views, from the app bar and collapsing toolbar through two toolbars, two Compose views and the
 * tab strip to the ViewPager2. A subclass binds a SurahAndParahViewModel through setViewModel. The
 * super call reserves three observable slots, so a subclass can register up to three observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

@SuppressWarnings("unchecked")
public abstract class SurahAndParahBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Header Compose host; bottomComposeView is a separate host lower in the layout.
     */
    public final ComposeView headerComposeView;
    public final ImageView backgroundImage;
    /**
     * Not final, unlike every view field, so it can be replaced after construction.
     */
    public SurahAndParahViewModel mViewModel;
    public final LinearLayout contentLayout;
    public final ComposeView bottomComposeView;
    public final Toolbar toolbar;
    public final FrameLayout toolbarContainer;
    public final CustomTextView titleText;
    public final TabLayout tabLayout;
    public final Toolbar secondaryToolbar;
    public final FrameLayout tabContainer;
    public final CustomTextView subtitleText;
    public final ViewPager2 viewPager;

    public SurahAndParahBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar,
            ComposeView headerComposeView,
            ImageView backgroundImage,
            LinearLayout contentLayout,
            ComposeView bottomComposeView,
            Toolbar toolbar,
            FrameLayout toolbarContainer,
            CustomTextView titleText,
            TabLayout tabLayout,
            Toolbar secondaryToolbar,
            FrameLayout tabContainer,
            CustomTextView subtitleText,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerComposeView = headerComposeView;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.bottomComposeView = bottomComposeView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.secondaryToolbar = secondaryToolbar;
        this.tabContainer = tabContainer;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(SurahAndParahViewModel viewModel);
}
