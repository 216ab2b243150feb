package com.quatalin;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.glance.appwidget.protobuf.M_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.common.NonScrollExpandableListView;
import com.quatalin.common.TouchImageView;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;
import app.databinding.AuthenticationBinding;
import app.databinding.BookmarksScreenBinding;
import app.databinding.CardGridBinding;
import app.databinding.CardTextBindingImpl;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.ConstrainedItemBinding;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.ContentBinding2;
import app.databinding.ContentWithToolbarBinding;
import app.databinding.DashboardFragmentBinding;
import app.databinding.DoAndDoNotFragmentBinding;
import app.databinding.FaqsBindingImpl;
import app.databinding.FrameToolbarBinding;
import app.databinding.GiftsBinding2;
import app.databinding.GiftsDistributionBinding;
import app.databinding.AlriroBookmarksBinding2;
import app.databinding.ListOfGiftsBinding2;
import app.databinding.ListScreenBinding;
import app.databinding.PairBinding;
import app.databinding.PdfPlayerBinding2;
import app.databinding.PlayerControlsBinding3;
import app.databinding.QuranBookmarksBinding;
import app.databinding.QuranDetailBindingImpl2;
import app.databinding.QuranSearchBinding11;
import app.databinding.RatingDialogBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SettingsSwitchBindingImpl;
import app.databinding.SevenItemBindingImpl;
import app.databinding.SimpleFrameBinding;
import app.databinding.SurahAndParahBinding2;
import app.databinding.ToolbarAppBarBinding;
import app.databinding.ToolbarAppBarBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarContainerBinding3;
import app.databinding.ToolbarContainerBinding4;
import app.databinding.ToolbarContainerBinding5;
import app.databinding.ToolbarContainerBinding6;
import app.databinding.ToolbarContainerBinding7;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.ToolbarHostBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarPageBinding;
import app.databinding.ToolbarRecyclerBindingImpl;
import app.databinding.ToolbarSwitchBinding;
import app.databinding.WebContentBinding2;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding;
import app.databinding.WordDetailBinding;

/**
 * Maps layout indices to binding objects. Every branch first checks the root view's tag, so a view
 * inflated from one layout is never bound with another layout's binding class. A branch then
 * either leaves all view lookup to the binding's constructor, or builds the binding here from the
 * array returned by mapBindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding for the layouts with indices 1 to 50 after checking the root view's tag;
     * returns null for any other index.
     */
    public static ViewDataBinding createBindingForFirstLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Case numbers and tag strings must change together. A view routed to the wrong case fails
        // its tag check instead of being bound with the wrong class.
        switch (localizedLayoutId) {
            case 1:
                // Calling equals on the literal means a null tag cannot cause a
                // NullPointerException; it is simply a mismatch. The "_0" suffix is part of the
                // expected value, so a tag for the same layout name ending in any other number is
                // rejected as well.
                if (!"layout/activity_add_notes_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_add_notes is invalid. Received: ");
                    // A mismatch is thrown rather than mapped to null, because null is the answer
                    // reserved for indices that have no case.
                    throw new IllegalArgumentException(s);
                }
                // This binding finds its own views in its constructor, so the branch only needs
                // the tag check.
                return new ToolbarFragmentBinding(component, view);
            case 2:
                if (!"layout/activity_ai_webview_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_ai_webview is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new WebViewBinding(component, view);
            case 3:
                if (!"layout/activity_authentication_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_authentication is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new AuthenticationBinding(component, view);
            case 4: {
                if (!"layout/activity_ayat_recitation_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_ayat_recitation is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = PlayerControlsBinding3.INCLUDES;
                // mapBindings walks the view tree and returns an array with exactly 12 slots,
                // indexes 0 to 11. Each tagged view, or each view listed in VIEW_IDS, lands at its
                // fixed index, and the slot of any view that is absent stays null. Index 0 is the
                // root and index 2 the included toolbar binding.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, PlayerControlsBinding3.INCLUDES, PlayerControlsBinding3.VIEW_IDS);
                // The casts below depend on those fixed indexes. If the layout changes a view's
                // type, the matching cast throws ClassCastException while the binding is created,
                // not later in use.
                LinearLayout layout = (LinearLayout) bindings[1];
                CustomButton button = (CustomButton) bindings[7];
                ImageButton button1 = (ImageButton) bindings[9];
                ImageButton button2 = (ImageButton) bindings[8];
                CustomButton button3 = (CustomButton) bindings[6];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                LinearLayout layout2 = (LinearLayout) bindings[10];
                PlayerControlView view1 = (PlayerControlView) bindings[11];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                CustomTextView view2 = (CustomTextView) bindings[4];
                CustomTextView view3 = (CustomTextView) bindings[5];
                CustomTextView view4 = (CustomTextView) bindings[3];
                // Arguments follow the constructor's parameter order, not index order. Several
                // share a type, so swapping button1 and button2 (indexes 9 and 8) would compile
                // and still wire the wrong views.
                PlayerControlsBinding3 binding = new PlayerControlsBinding3(component, view, layout, button, button1, button2,
                        button3, layout1, view1, toolbarBinding, view2, view3, view4);
                // -1L has all 64 bits set, so every expression counts as changed on the first
                // executeBindings. A value of 0 would make the first bind skip everything.
                binding.mDirtyFlags = -1L;
                // mapBindings found these views by their tags, so the tags can only be cleared
                // after it returns. Clearing them gives the views a null tag again.
                binding.controlsLayout.setTag(null);
                binding.progressLayout.setTag(null);
                // Linking the included toolbar binding to this one makes its rebind requests go
                // through this binding, so both run in one pass. The null check covers a toolbar
                // slot that mapBindings left empty.
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                // Storing the binding on the root view lets later lookups from that view return
                // this instance. It is done before invalidateAll, so the binding is registered
                // before its first bind is scheduled.
                binding.setRootTag(view);
                // invalidateAll requests the first bind instead of running expressions inline, so
                // the binding is returned fully set up before any expression reads it.
                binding.invalidateAll();
                return binding;
            }
            case 5:
                if (!"layout/activity_back_up_and_restore_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_back_up_and_restore is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new SettingsSwitchBindingImpl(component, view);
            case 6:
                if (!"layout/activity_bookmark_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_bookmark is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ToolbarContainerBinding5(component, view);
            case 7: {
                if (!"layout/activity_compass_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_compass is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarSwitchBinding.sIncludes;
                // Six slots: 0 is the container LinearLayout, 1 and 2 are image views, 3 is the
                // toolbar include, and 4 and 5 are TextViews.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, ToolbarSwitchBinding.sIncludes, ToolbarSwitchBinding.sViewsWithIds);
                // Indexes 4 and 5 are only cast; the constructor receives the toolbar, both image
                // views and the container.
                TextView view1 = (TextView) bindings[4];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[3];
                ImageView view2 = (ImageView) bindings[1];
                LinearLayout layout = (LinearLayout) bindings[0];
                ImageView view3 = (ImageView) bindings[2];
                TextView view4 = (TextView) bindings[5];
                ToolbarSwitchBinding binding = new ToolbarSwitchBinding(component, view, toolbarBinding, view2, layout, view3);
                // This class names its flag field dirtyFlags, while others here use mDirtyFlags.
                // Each branch must set the field its own class declares.
                binding.dirtyFlags = -1L;
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                // Three views had binding tags: the two image views and the container. All are
                // cleared before the root tag is set.
                binding.icon.setTag(null);
                binding.container.setTag(null);
                binding.titleIcon.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 8:
                if (!"layout/activity_dashboard_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_dashboard is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new DashboardFragmentBinding(component, view);
            case 9:
                if (!"layout/activity_do_and_do_not_actvity_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_do_and_do_not_actvity is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new DoAndDoNotFragmentBinding(component, view);
            case 10: {
                if (!"layout/activity_fahm_quran_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_fahm_quran is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = CollapsingToolbarBinding.viewIdMap;
                // No include table is passed, so this layout has no nested binding and no
                // containing link is made. Of the 12 slots, 0 is the CoordinatorLayout root, 1 is
                // a LinearLayout with no field, and 2 and 3 are the optional ad slots.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, CollapsingToolbarBinding.viewIdMap);
                AppBarLayout layout = (AppBarLayout) bindings[4];
                CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) bindings[5];
                FrameLayout layout2 = (FrameLayout) bindings[11];
                ImageView view1 = (ImageView) bindings[6];
                ImageView view2 = (ImageView) bindings[10];
                CoordinatorLayout layout3 = (CoordinatorLayout) bindings[0];
                Toolbar toolbar = (Toolbar) bindings[7];
                FrameLayout layout4 = (FrameLayout) bindings[8];
                CustomTextView view3 = (CustomTextView) bindings[9];
                CollapsingToolbarBinding binding = new CollapsingToolbarBinding(component, view, layout, layout2, view1, layout3,
                        toolbar, layout4, view3);
                binding.dirtyFlags = -1L;
                // The LinearLayout at index 1 has no field in the binding, so its tag is cleared
                // straight from the array.
                binding.contentFrame.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                // The optional ad views are only type-checked.
                Object adView = bindings[2];
                if (adView != null) {
                    // A slot that holds a view of another type throws ClassCastException here. An
                    // empty slot is skipped.
                    AdView view4 = (AdView) (View) adView;
                }
                Object adContainer = bindings[3];
                if (adContainer != null) {
                    FrameLayout layout5 = (FrameLayout) (View) adContainer;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 11: {
                if (!"layout/activity_fahm_quran_details_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_fahm_quran_details is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarContainerBinding7.INCLUDES;
                // Six slots: 0 is the root, 1 an unnamed LinearLayout, 2 and 3 the optional ad
                // slots, 4 the toolbar include and 5 the content FrameLayout.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, ToolbarContainerBinding7.INCLUDES, ToolbarContainerBinding7.VIEW_INDEXES);
                FrameLayout layout = (FrameLayout) bindings[5];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[4];
                // This constructor takes the root view first and the component fourth, unlike most
                // bindings in this method.
                ToolbarContainerBinding7 binding = new ToolbarContainerBinding7(view, layout, layout1, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.contentLayout.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                // The ad slots may be null. When present, each must be of the cast type or the
                // cast throws.
                Object adView = bindings[2];
                if (adView != null) {
                    AdView view1 = (AdView) (View) adView;
                }
                Object adContainer = bindings[3];
                if (adContainer != null) {
                    FrameLayout layout2 = (FrameLayout) (View) adContainer;
                }
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 12: {
                if (!"layout/activity_fahmul_quran_test_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_fahmul_quran_test is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = FrameToolbarBinding.INCLUDE_TOOLBAR_LAYOUT;
                // Three slots: 0 is the root LinearLayout, 1 the toolbar include, 2 the
                // FrameLayout container.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, FrameToolbarBinding.INCLUDE_TOOLBAR_LAYOUT, FrameToolbarBinding.VIEW_ID_MAP);
                FrameLayout layout = (FrameLayout) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FrameToolbarBinding binding = new FrameToolbarBinding(view, layout, layout1, component, toolbarBinding);
                binding.mDirtyFlags = -1L;
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 13:
                if (!"layout/activity_faq_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_faq is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new FaqsBindingImpl(component, view);
            case 14:
                if (!"layout/activity_gifts_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_gifts is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new GiftsBinding2(component, view);
            case 15: {
                if (!"layout/activity_alriro_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_alriro is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarPageBinding.includedLayouts;
                // Three slots. The FragmentContainerView at index 2 is only cast; the constructor
                // receives the root, the component and the toolbar.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ToolbarPageBinding.includedLayouts, ToolbarPageBinding.viewIdMap);
                FragmentContainerView view1 = (FragmentContainerView) bindings[2];
                LinearLayout layout = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                ToolbarPageBinding binding = new ToolbarPageBinding(view, layout, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 16: {
                if (!"layout/activity_alriro_bookmark_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_alriro_bookmark is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = BookmarksScreenBinding.includedLayouts;
                // Five slots: 0 LinearLayout, 1 AppBarLayout, 2 RelativeLayout, 3 toolbar include,
                // 4 FragmentContainerView.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, BookmarksScreenBinding.includedLayouts, BookmarksScreenBinding.viewIds);
                RelativeLayout layout = (RelativeLayout) bindings[2];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[4];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[3];
                BookmarksScreenBinding binding = new BookmarksScreenBinding(component, view, layout, layout1, toolbarBinding);
                binding.dirtyFlags = -1L;
                // Three tagged views are cleared: the two that have fields, and the AppBarLayout
                // at index 1, which is reached through the array.
                binding.rootLayout.setTag(null);
                binding.contentLayout.setTag(null);
                ((AppBarLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 17:
                if (!"layout/activity_home_ad_display_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_home_ad_display is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new WebContentBinding2(component, view);
            case 18:
                if (!"layout/activity_list_of_gifts_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_list_of_gifts is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ListOfGiftsBinding2(component, view);
            case 19: {
                if (!"layout/activity_namaz_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_namaz is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarHostBinding.includedLayouts;
                // Same three-slot shape as the activity_alriro branch, with the
                // FragmentContainerView at 2 and the toolbar at 1.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ToolbarHostBinding.includedLayouts, ToolbarHostBinding.viewIdMap);
                LinearLayout layout = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                ToolbarHostBinding binding = new ToolbarHostBinding(view, layout, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 20: {
                if (!"layout/activity_namaz_tracker_settings_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_namaz_tracker_settings is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarContainerBinding3.INCLUDES;
                // Three slots: root LinearLayout at 0, toolbar include at 1, FrameLayout container
                // at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ToolbarContainerBinding3.INCLUDES, ToolbarContainerBinding3.VIEW_IDS);
                FrameLayout layout = (FrameLayout) bindings[2];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                ToolbarContainerBinding3 binding = new ToolbarContainerBinding3(view, layout, layout1, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 21: {
                if (!"layout/activity_notification_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_notification is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = ListScreenBinding.sViewsWithIds;
                // Ten slots and no include table. ListScreenBinding holds no nested binding, so
                // this branch sets up no containing link.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ListScreenBinding.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[2];
                CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) bindings[3];
                ImageView view1 = (ImageView) bindings[4];
                ImageView view2 = (ImageView) bindings[8];
                LinearLayout layout2 = (LinearLayout) bindings[0];
                CustomTextView view3 = (CustomTextView) bindings[9];
                RecyclerView view4 = (RecyclerView) bindings[1];
                Toolbar toolbar = (Toolbar) bindings[5];
                FrameLayout layout3 = (FrameLayout) bindings[6];
                CustomTextView view5 = (CustomTextView) bindings[7];
                ListScreenBinding binding = new ListScreenBinding(component, view, layout, view1, layout2, view3, view4, toolbar,
                        layout3);
                binding.dirtyFlags = -1L;
                // Only these two views carry tags that need clearing.
                binding.toolbar.setTag(null);
                binding.frame.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 22: {
                if (!"layout/activity_notification_settings_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_notification_settings is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarRecyclerBindingImpl.includedLayouts;
                // Null is passed for the id map, so every view here is found by its tag. Four
                // slots: 0 root, 1 inner LinearLayout, 2 RecyclerView, 3 toolbar include.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ToolbarRecyclerBindingImpl.includedLayouts, null);
                LinearLayout layout = (LinearLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[3];
                ToolbarRecyclerBindingImpl binding = new ToolbarRecyclerBindingImpl(view, layout, component, view1, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                binding.recyclerContainer.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 23: {
                if (!"layout/activity_on_boarding_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_on_boarding is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                // A one-slot array holds only the root FrameLayout. There is no include table and
                // no id map, so index 0 is the only valid index.
                FrameLayout layout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                SimpleFrameBinding binding = new SimpleFrameBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 24: {
                if (!"layout/activity_pdf_quran_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_pdf_quran is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarIncludeBinding.includedLayouts;
                // Four slots: root LinearLayout at 0, AppBarLayout at 1, toolbar include at 2,
                // FragmentContainerView at 3 (cast only).
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ToolbarIncludeBinding.includedLayouts, ToolbarIncludeBinding.viewIdMap);
                AppBarLayout layout = (AppBarLayout) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[3];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                ToolbarIncludeBinding binding = new ToolbarIncludeBinding(component, view, layout, layout1, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.appBar.setTag(null);
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 25: {
                if (!"layout/activity_prayer_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_prayer is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarAppBarBinding.viewIdToIndex;
                // Four slots in the same order as the activity_pdf_quran branch: root, app bar,
                // toolbar include, FragmentContainerView.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ToolbarAppBarBinding.viewIdToIndex, ToolbarAppBarBinding.viewIdToIndex2);
                AppBarLayout layout = (AppBarLayout) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[3];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                ToolbarAppBarBinding binding = new ToolbarAppBarBinding(component, view, layout, layout1, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.appBar.setTag(null);
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 26: {
                if (!"layout/activity_dallerex_pdf_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_dallerex_pdf is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = PdfPlayerBinding2.INCLUDES;
                // Six slots: 0 root, 1 unnamed LinearLayout, 2 toolbar include, 3 PDFView, 4
                // LinearLayout, 5 PlayerControlView.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, PdfPlayerBinding2.INCLUDES, PdfPlayerBinding2.VIEW_ID_INDEX);
                LinearLayout layout = (LinearLayout) bindings[0];
                PDFView view1 = (PDFView) bindings[3];
                LinearLayout layout1 = (LinearLayout) bindings[4];
                PlayerControlView view2 = (PlayerControlView) bindings[5];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                PdfPlayerBinding2 binding = new PdfPlayerBinding2(component, view, layout, view1, layout1, view2, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 27: {
                if (!"layout/activity_dallerex_sabaq_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_dallerex_sabaq is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ContentWithToolbarBinding.INCLUDES;
                // Three slots: root at 0, toolbar include at 1, RecyclerView at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ContentWithToolbarBinding.INCLUDES, ContentWithToolbarBinding.VIEW_IDS);
                LinearLayout layout = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                RecyclerView view1 = (RecyclerView) bindings[2];
                ContentWithToolbarBinding binding = new ContentWithToolbarBinding(view, layout, component, view1, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 28: {
                if (!"layout/activity_quran_search_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_quran_search is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = QuranSearchBinding11.sIncludes;
                // Five slots: root at 0, app bar at 1, progress bar at 2, toolbar include at 3,
                // FragmentContainerView at 4.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, QuranSearchBinding11.sIncludes, QuranSearchBinding11.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[4];
                ProgressBar bar = (ProgressBar) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[3];
                QuranSearchBinding11 binding = new QuranSearchBinding11(component, view, layout, layout1, bar, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.appBar.setTag(null);
                binding.container.setTag(null);
                binding.progressBar.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 29: {
                if (!"layout/activity_referral_link_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_referral_link is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = ConstrainedItemBinding.sViewsWithIds;
                // Two slots: the ConstraintLayout root at 0 and a FragmentContainerView at 1,
                // which is only cast.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ConstrainedItemBinding.sViewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[1];
                ConstrainedItemBinding binding = new ConstrainedItemBinding(component, view, layout);
                binding.mDirtyFlags = -1L;
                binding.root.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 30: {
                if (!"layout/activity_restore_backup_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_restore_backup is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = PairBinding.sViewsWithIds;
                // Three slots. The views at 1 and 2 are cast but not passed to the constructor, so
                // only their types are checked.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, PairBinding.sViewsWithIds);
                CustomTextView view1 = (CustomTextView) bindings[1];
                TextView view2 = (TextView) bindings[2];
                PairBinding binding = new PairBinding(component, view, 0);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 31: {
                if (!"layout/activity_routing_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_routing is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = CardGridBinding.sViewsWithIds;
                // Nine slots, with the FrameLayout root at 0. The ProgressBar at 7 and the text
                // view at 8 are cast but not passed on.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, CardGridBinding.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[2];
                CardView view1 = (CardView) bindings[4];
                AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                FrameLayout layout1 = (FrameLayout) bindings[0];
                FrameLayout layout2 = (FrameLayout) bindings[5];
                AppCompatTextView view3 = (AppCompatTextView) bindings[3];
                ProgressBar bar = (ProgressBar) bindings[7];
                AppCompatTextView view4 = (AppCompatTextView) bindings[8];
                CardView view5 = (CardView) bindings[6];
                CardGridBinding binding = new CardGridBinding(component, view, layout, view1, view2, layout1, layout2, view3,
                        view5);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 32:
                if (!"layout/activity_melsatix_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_melsatix is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ContentBinding2(component, view);
            case 33: {
                if (!"layout/activity_settings_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_settings is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarContainerBinding6.includedLayouts;
                // Three slots: root at 0, toolbar include at 1, FragmentContainerView at 2 (cast
                // only).
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ToolbarContainerBinding6.includedLayouts, ToolbarContainerBinding6.viewIdMap);
                LinearLayout layout = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                ToolbarContainerBinding6 binding = new ToolbarContainerBinding6(view, layout, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 34: {
                if (!"layout/activity_sharing_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_sharing is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = SettingsFragmentBinding.INCLUDES;
                // 28 slots, indexes 0 to 27, with the toolbar include at 1. Many share a type: six
                // RadioButtons at 17, 18, 19, 25, 26 and 27, and SeekBars at 11, 20 and 23. A
                // wrong index among them compiles and may go unnoticed at runtime.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 28, SettingsFragmentBinding.INCLUDES, SettingsFragmentBinding.VIEW_IDS);
                LinearLayout layout = (LinearLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[14];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
                ImageView view2 = (ImageView) bindings[3];
                TouchImageView view3 = (TouchImageView) bindings[9];
                LinearLayout layout2 = (LinearLayout) bindings[22];
                LinearLayout layout3 = (LinearLayout) bindings[15];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                LinearLayout layout4 = (LinearLayout) bindings[5];
                RadioGroup group = (RadioGroup) bindings[24];
                RadioGroup group1 = (RadioGroup) bindings[16];
                AppCompatImageView view4 = (AppCompatImageView) bindings[4];
                SeekBar bar = (SeekBar) bindings[11];
                Switch s = (Switch) bindings[10];
                // These six RadioButtons are cast for their type only; none of them is passed to
                // the constructor.
                RadioButton button = (RadioButton) bindings[18];
                RadioButton button1 = (RadioButton) bindings[17];
                RadioButton button2 = (RadioButton) bindings[26];
                RadioButton button3 = (RadioButton) bindings[27];
                RadioButton button4 = (RadioButton) bindings[25];
                RadioButton button5 = (RadioButton) bindings[19];
                RecyclerView view5 = (RecyclerView) bindings[13];
                RecyclerView view6 = (RecyclerView) bindings[12];
                SeekBar bar1 = (SeekBar) bindings[20];
                SeekBar bar2 = (SeekBar) bindings[23];
                CustomTextView view7 = (CustomTextView) bindings[7];
                CustomTextView view8 = (CustomTextView) bindings[21];
                CustomTextView view9 = (CustomTextView) bindings[6];
                CustomTextView view10 = (CustomTextView) bindings[8];
                // Arguments follow the constructor's parameter order, which differs from index
                // order. For example, index 14 comes second and index 2 third.
                SettingsFragmentBinding binding = new SettingsFragmentBinding(component, view, layout, view1, layout1, view2, view3,
                        layout2, layout3, toolbarBinding, group, group1, view4, bar, s, view5, view6, bar1, bar2, view7, view8,
                        view9, view10);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 35: {
                if (!"layout/activity_surah_and_parah_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_surah_and_parah is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = SurahAndParahBinding2.sViewsWithIds;
                // Sixteen slots and no include table, so no containing link is made. Six of the
                // views are cleared below through their fields.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, SurahAndParahBinding2.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[6];
                CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) bindings[7];
                ComposeView view1 = (ComposeView) bindings[5];
                ImageView view2 = (ImageView) bindings[1];
                ImageView view3 = (ImageView) bindings[10];
                LinearLayout layout2 = (LinearLayout) bindings[0];
                ComposeView view4 = (ComposeView) bindings[14];
                Toolbar toolbar = (Toolbar) bindings[11];
                FrameLayout layout3 = (FrameLayout) bindings[12];
                CustomTextView view5 = (CustomTextView) bindings[3];
                ImageView view6 = (ImageView) bindings[13];
                TabLayout layout4 = (TabLayout) bindings[15];
                Toolbar toolbar1 = (Toolbar) bindings[8];
                FrameLayout layout5 = (FrameLayout) bindings[9];
                CustomTextView view7 = (CustomTextView) bindings[2];
                ViewPager2 pager = (ViewPager2) bindings[4];
                SurahAndParahBinding2 binding = new SurahAndParahBinding2(component, view, layout, layout1, view1, view2, layout2,
                        view4, toolbar, layout3, view5, layout4, toolbar1, layout5, view7, pager);
                binding.dirtyFlags = -1L;
                binding.appBar.setTag(null);
                binding.backgroundImage.setTag(null);
                binding.contentLayout.setTag(null);
                binding.titleText.setTag(null);
                binding.subtitleText.setTag(null);
                binding.viewPager.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 36: {
                if (!"layout/activity_lansalor1_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_lansalor1 is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = ConstraintLayoutBinding.sViewsWithIds;
                // Same two-slot shape as the activity_referral_link branch: ConstraintLayout root
                // at 0 and FragmentContainerView at 1.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ConstraintLayoutBinding.sViewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[1];
                ConstraintLayoutBinding binding = new ConstraintLayoutBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 37: {
                if (!"layout/activity_test1_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_test1 is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarLayoutBinding.INCLUDES;
                // Seven slots: 0 root FrameLayout, 1 LinearLayout with no field, 2 FrameLayout, 3
                // and 4 optional ad slots, 5 toolbar include, 6 RecyclerView.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, ToolbarLayoutBinding.INCLUDES, ToolbarLayoutBinding.VIEW_INDEXES);
                FrameLayout layout = (FrameLayout) bindings[2];
                FrameLayout layout1 = (FrameLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[6];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[5];
                ToolbarLayoutBinding binding = new ToolbarLayoutBinding(component, view, layout, layout1, view1, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.frameLayout.setTag(null);
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                // An empty ad slot is skipped; a present view of another type throws on the cast.
                Object adView = bindings[3];
                if (adView != null) {
                    AdView view2 = (AdView) (View) adView;
                }
                Object adContainer = bindings[4];
                if (adContainer != null) {
                    FrameLayout layout2 = (FrameLayout) (View) adContainer;
                }
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 38: {
                if (!"layout/activity_test2_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_test2 is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = RecyclerToolbarBinding.INCLUDE_TOOLBAR_LAYOUT;
                // The index layout matches the activity_test1 branch, but this class names its
                // flag field mDirtyFlags.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, RecyclerToolbarBinding.INCLUDE_TOOLBAR_LAYOUT, RecyclerToolbarBinding.VIEW_ID_MAP);
                FrameLayout layout = (FrameLayout) bindings[2];
                FrameLayout layout1 = (FrameLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[6];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[5];
                RecyclerToolbarBinding binding = new RecyclerToolbarBinding(component, view, layout, layout1, view1, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.frameLayout.setTag(null);
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                Object adView = bindings[3];
                if (adView != null) {
                    AdView view2 = (AdView) (View) adView;
                }
                Object adContainer = bindings[4];
                if (adContainer != null) {
                    FrameLayout layout2 = (FrameLayout) (View) adContainer;
                }
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 39: {
                if (!"layout/activity_understand_quran_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_understand_quran is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = ToolbarAppBarBindingImpl.sparseIds;
                // Thirteen slots and no include table. The CoordinatorLayout root at 0 and the
                // LinearLayout at 1 have no fields, and 2 and 3 are the optional ad slots.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, ToolbarAppBarBindingImpl.sparseIds);
                AppBarLayout layout = (AppBarLayout) bindings[4];
                CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) bindings[5];
                NonScrollExpandableListView view1 = (NonScrollExpandableListView) bindings[12];
                ImageView view2 = (ImageView) bindings[6];
                ImageView view3 = (ImageView) bindings[11];
                ImageView view4 = (ImageView) bindings[7];
                Toolbar toolbar = (Toolbar) bindings[8];
                FrameLayout layout2 = (FrameLayout) bindings[9];
                CustomTextView view5 = (CustomTextView) bindings[10];
                ToolbarAppBarBindingImpl binding = new ToolbarAppBarBindingImpl(component, view, layout, view1, view2, view4,
                        toolbar, layout2);
                // Both unnamed views at 0 and 1 are cleared through the array after the flags are
                // set.
                binding.dirtyFlags = -1L;
                ((CoordinatorLayout) bindings[0]).setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                Object adView = bindings[2];
                if (adView != null) {
                    AdView view6 = (AdView) (View) adView;
                }
                Object adContainer = bindings[3];
                if (adContainer != null) {
                    FrameLayout layout3 = (FrameLayout) (View) adContainer;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 40: {
                if (!"layout/activity_understand_quran_detail_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_understand_quran_detail is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = GiftsDistributionBinding.INCLUDES;
                // Six slots: root at 0, an unnamed LinearLayout at 1, ad slots at 2 and 3, toolbar
                // include at 4, FrameLayout at 5.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, GiftsDistributionBinding.INCLUDES, GiftsDistributionBinding.VIEWS_WITH_IDS);
                FrameLayout layout = (FrameLayout) bindings[5];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[4];
                GiftsDistributionBinding binding = new GiftsDistributionBinding(view, layout, layout1, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                Object adView = bindings[2];
                if (adView != null) {
                    AdView view1 = (AdView) (View) adView;
                }
                Object adContainer = bindings[3];
                if (adContainer != null) {
                    FrameLayout layout2 = (FrameLayout) (View) adContainer;
                }
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 41: {
                if (!"layout/activity_urdu_mutradif_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_urdu_mutradif is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarListBinding.includedLayouts;
                // Four slots: root at 0, an unnamed LinearLayout at 1 cleared through the array,
                // toolbar include at 2, FragmentContainerView at 3.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ToolbarListBinding.includedLayouts, ToolbarListBinding.viewIdMap);
                LinearLayout layout = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                FragmentContainerView view1 = (FragmentContainerView) bindings[3];
                ToolbarListBinding binding = new ToolbarListBinding(view, layout, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 42: {
                if (!"layout/activity_web_view_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_web_view is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = WebPageBinding.includedLayouts;
                // Five slots: root at 0, a ConstraintLayout with no field at 1, toolbar include at
                // 2, WebView at 3, ProgressBar at 4.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, WebPageBinding.includedLayouts, WebPageBinding.viewIdToIndex);
                LinearLayout layout = (LinearLayout) bindings[0];
                ProgressBar bar = (ProgressBar) bindings[4];
                WebView view1 = (WebView) bindings[3];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                WebPageBinding binding = new WebPageBinding(component, view, layout, bar, view1, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ((ConstraintLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 43: {
                if (!"layout/activity_word_by_word_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for activity_word_by_word is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarContainerBinding4.INCLUDES;
                // Four slots in the same order as the activity_urdu_mutradif branch; index 1 is
                // cleared through the array.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ToolbarContainerBinding4.INCLUDES, ToolbarContainerBinding4.VIEW_IDS);
                LinearLayout layout = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                FragmentContainerView view1 = (FragmentContainerView) bindings[3];
                ToolbarContainerBinding4 binding = new ToolbarContainerBinding4(view, layout, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    containedBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 44:
                if (!"layout/add_bookmark_bottom_sheet_content_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for add_bookmark_bottom_sheet_content is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                // The bottom sheet layouts below do their own lookup in their constructors, so
                // each branch is only a tag check.
                return new QuranBookmarksBinding(component, view);
            case 45:
                if (!"layout/add_alriro_bookmark_bottom_sheet_content_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for add_alriro_bookmark_bottom_sheet_content is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new AlriroBookmarksBinding2(component, view);
            case 46:
                if (!"layout/application_rating_fragment_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for application_rating_fragment is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new RatingDialogBinding(component, view);
            case 47:
                if (!"layout/arabic_word_fragment_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for arabic_word_fragment is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new WordDetailBinding(component, view);
            case 48: {
                if (!"layout/auto_scroll_drop_down_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for auto_scroll_drop_down is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = CardTextBindingImpl.viewIdMap;
                // Two slots: the CardView root at 0 and the text view at 1. The constructor takes
                // the root view first and the component third.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, CardTextBindingImpl.viewIdMap);
                CardView view1 = (CardView) bindings[0];
                CustomTextView view2 = (CustomTextView) bindings[1];
                CardTextBindingImpl binding = new CardTextBindingImpl(view, view1, component, view2);
                binding.dirtyFlags = -1L;
                binding.card.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 49: {
                if (!"layout/ayat_detail_root_word_dialog_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for ayat_detail_root_word_dialog is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = QuranDetailBindingImpl2.sViewsWithIds;
                // Three slots: a LinearLayout at 0, cleared through the array below, and two
                // TextViews at 1 and 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, QuranDetailBindingImpl2.sViewsWithIds);
                TextView view1 = (TextView) bindings[1];
                TextView view2 = (TextView) bindings[2];
                QuranDetailBindingImpl2 binding = new QuranDetailBindingImpl2(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 50: {
                if (!"layout/calendar_day_legend_0".equals(tag)) {
                    String s = M_2.a(tag, "The tag for calendar_day_legend is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = SevenItemBindingImpl.sViewsWithIds;
                // Eight slots: the root LinearLayout at 0 and seven TextViews at 1 to 7. The
                // TextViews are cast only, since the constructor receives just the root.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, SevenItemBindingImpl.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[0];
                TextView view1 = (TextView) bindings[1];
                TextView view2 = (TextView) bindings[2];
                TextView view3 = (TextView) bindings[3];
                TextView view4 = (TextView) bindings[4];
                TextView view5 = (TextView) bindings[5];
                TextView view6 = (TextView) bindings[6];
                TextView view7 = (TextView) bindings[7];
                SevenItemBindingImpl binding = new SevenItemBindingImpl(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // Indices with no case return null rather than throwing, so callers must check the
            // result for null.
            default:
                return null;
        }
    }
}
