/*
 * Abstract binding for the dashboard screen. It holds final references to the screen's views,
 * among them a drawer, a navigation view, bottom navigation, two Compose views, an ad view, a
 * list, a scroll view and the nested header strip binding, all handed in through the constructor.
 * A concrete subclass implements the setters that push the view model, header listener, activity,
 * nav item and title into the layout. The public variable fields below are never assigned in this
 * class.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdViewHelper;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.HeaderStripListener;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    /**
     * The header is an included layout, so it is reached through its own binding object rather
     * than as a plain view.
     */
    @NonNull
    public final HeaderStripBinding headerBinding;
    @NonNull
    public final AdView adView;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ComposeView composeOverlay;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout bottomSheet;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    /**
     * Each of these stays null until a subclass assigns it. boundActivity and activity share the
     * DashboardActivity type but are two separate fields.
     */
    public DashboardViewModel viewModel;
    public String currentTitle;
    public DashboardActivity boundActivity;
    /**
     * This holds the value passed to setNavItem, and its type is AdViewHelper.
     */
    public AdViewHelper navItem;
    public DashboardActivity activity;

    public DashboardActivityBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout contentFrame,
        HeaderStripBinding headerBinding, AdView adView, BottomNavigationView bottomNav, ComposeView composeView,
        FrameLayout fragmentContainer, ComposeView composeOverlay, DrawerLayout drawerLayout, CardView cardView,
        ImageView menuButton, ImageView searchButton, RecyclerView recyclerView, NavigationView navigationView,
        NestedScrollView scrollView, FrameLayout bottomSheet, Toolbar toolbar, CustomTextView titleText,
        CustomTextView subtitleText) {
        // Reserves 9 local observable slots that a subclass can register for change tracking; this
        // class registers none itself.
        super(_bindingComponent, _root, 9);
        this.contentFrame = contentFrame;
        this.headerBinding = headerBinding;
        this.adView = adView;
        this.bottomNav = bottomNav;
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainer;
        this.composeOverlay = composeOverlay;
        this.drawerLayout = drawerLayout;
        this.cardView = cardView;
        this.menuButton = menuButton;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
        this.navigationView = navigationView;
        this.scrollView = scrollView;
        this.bottomSheet = bottomSheet;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    /**
     * No field here stores the header strip listener, so where it ends up is decided by the
     * implementing subclass.
     */
    public abstract void setHeaderStripListener(@Nullable HeaderStripListener headerStripListener);

    /**
     * The parameter is a plain Activity, while both stored activity fields are typed
     * DashboardActivity.
     */
    public abstract void setActivity(@Nullable Activity activity);

    public abstract void setNavItem(@Nullable AdViewHelper navItem);

    /**
     * This is abstract, so each implementation decides which title it shows.
     */
    public abstract void setCurrentTitle();
}
