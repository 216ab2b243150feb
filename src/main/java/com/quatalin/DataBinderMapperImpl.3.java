package com.quatalin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.glance.appwidget.protobuf.M_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalin.components.CustomTextView;
import app.databinding.AdapterBinding;
import app.databinding.ContainerRecyclerBinding;
import app.databinding.DashboardItemBinding8;
import app.databinding.FragmentNamazTrackerDateViewBinding;
import app.databinding.FragmentTranslationsListDialogItemBinding;
import app.databinding.FrameListBinding;
import app.databinding.GiftPurchaseSuccessBinding;
import app.databinding.GiftsCloseBinding;
import app.databinding.GiftsRedeemBindingImpl;
import app.databinding.AlriroBookmarksBinding4;
import app.databinding.AlriroControlsBinding;
import app.databinding.AlriroDetailBinding3;
import app.databinding.AlriroDetailBindingImpl;
import app.databinding.AlriroListBinding;
import app.databinding.AlriroTabsBinding2;
import app.databinding.HadithSettingsBinding;
import app.databinding.InspirationsBinding3;
import app.databinding.InspirationsListBindingImpl;
import app.databinding.ItemCardBinding;
import app.databinding.LoadingStateBinding;
import app.databinding.NamazTrackerBinding3;
import app.databinding.OnboardingBinding;
import app.databinding.PdfQuranFilterBinding;
import app.databinding.PdfQuranListBinding;
import app.databinding.PdfQuranSettingsBinding;
import app.databinding.PhoneInputBinding2;
import app.databinding.PlayerBinding4;
import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerTabsBinding;
import app.databinding.PrayerSettingsBinding;
import app.databinding.ProgressListBindingImpl;
import app.databinding.QuranAudioDialogBinding;
import app.databinding.QuranDetailBinding4;
import app.databinding.QuranJumpBinding;
import app.databinding.QuranSearchBinding10;
import app.databinding.QuranSearchBinding9;
import app.databinding.QuranSearchTabsBinding;
import app.databinding.QuranSettingsBinding2;
import app.databinding.QuranSettingsBinding3;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerListBindingImpl2;
import app.databinding.ShareAudioBinding2;
import app.databinding.TafseerItemBinding;
import app.databinding.TafseerItemBinding2;
import app.databinding.TranslationItemBinding3;
import app.databinding.TranslationListBinding;
import app.databinding.TranslationSpinnerBinding;
import app.databinding.WordByWordBinding5;

/**
 * Picks the binding class for an internal layout id. Each id accepts exactly one root tag of the
 * form "layout/<layout name>_0"; a view with any other tag, or with none, is rejected with
 * IllegalArgumentException instead of being bound to the wrong class.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 101 to 150 are handled here. Each case puts the literal on the left of equals, so a
    // null tag is simply unequal and reaches the throw instead of causing a NullPointerException.
    switch (internalId) {
      case 101: {
        // Cases like this one pass only the component and the root view to the constructor, so the
        // tag check is the only thing done here before construction.
        if ("layout/fragment_alriro_collection_0".equals(tag)) {
          return new AlriroBookmarksBinding4(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_alriro_collection is invalid. Received: ");
        // Throwing here keeps a binding of this class from being attached to a view tree built
        // from some other layout.
        throw new IllegalArgumentException(message);
      }
      case 102: {
        if ("layout/fragment_alriro_detail_updated_0".equals(tag)) {
          Object viewsWithIds = AlriroDetailBindingImpl.sViewsWithIds;
          // The count 4 sets the length of the returned array: index 0 is the root, and indexes 1
          // to 3 are the bound children. Each cast below must match the view type at its index, or
          // a ClassCastException is thrown.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AlriroDetailBindingImpl.sViewsWithIds);
          PlayerControlView view1 = (PlayerControlView) bindings[2];
          TabLayout layout = (TabLayout) bindings[3];
          ViewPager2 pager = (ViewPager2) bindings[1];
          // The constructor takes player, tabs, pager, which is array indexes 2, 3, 1 and not
          // index order. Keep the constructor's own order when editing.
          AlriroDetailBindingImpl binding = new AlriroDetailBindingImpl(component, view, view1, layout, pager);
          // -1 marks every binding as dirty so the first pass binds everything
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.playerControlView.setTag(null);
          binding.viewPager.setTag(null);
          // setRootTag ties the binding to the root view. It runs after the root's tag was
          // cleared, so that clear cannot undo it.
          binding.setRootTag(view);
          // Called last, once every view field and tag is in place, so the first binding pass runs
          // against a fully built binding with all flags dirty.
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_alriro_detail_updated is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 103: {
        if ("layout/fragment_alriro_language_selection_0".equals(tag)) {
          // No id list is passed, so both slots come from binding tags only: the root at 0 and the
          // RecyclerView at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          RecyclerView view1 = (RecyclerView) bindings[1];
          AlriroListBinding binding = new AlriroListBinding(component, view, view1);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_alriro_language_selection is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 104: {
        if ("layout/fragment_alriro_list_updated_0".equals(tag)) {
          return new AlriroTabsBinding2(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_alriro_list_updated is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 105: {
        if ("layout/fragment_alriro_player_settings_0".equals(tag)) {
          return new AlriroControlsBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_alriro_player_settings is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 106: {
        if ("layout/fragment_alriro_reference_0".equals(tag)) {
          return new AlriroDetailBinding3(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_alriro_reference is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 107: {
        if ("layout/fragment_alriro_setting_0".equals(tag)) {
          return new HadithSettingsBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_alriro_setting is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 108: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new DashboardItemBinding8(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_home is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 109: {
        if ("layout/fragment_inspiration_single_image_view_0".equals(tag)) {
          Object viewsWithIds = InspirationsBinding3.sViewsWithIds;
          // Five slots: the root LinearLayout at 0 and the image, first frame, ad view and second
          // frame at 1 to 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, InspirationsBinding3.sViewsWithIds);
          FrameLayout layout = (FrameLayout) bindings[2];
          AdView view1 = (AdView) bindings[3];
          FrameLayout layout1 = (FrameLayout) bindings[4];
          ImageView view2 = (ImageView) bindings[1];
          // The constructor takes frame, ad view, frame, image, which is indexes 2, 3, 4, 1.
          InspirationsBinding3 binding = new InspirationsBinding3(component, view, layout, view1, layout1, view2);
          binding.mDirtyFlags = -1L;
          binding.adLayout.setTag(null);
          binding.adView.setTag(null);
          binding.imageView.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_inspiration_single_image_view is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 110: {
        if ("layout/fragment_jump_to_ayat_0".equals(tag)) {
          return new QuranJumpBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_jump_to_ayat is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 111: {
        if ("layout/fragment_language_selection_0".equals(tag)) {
          // With a single slot, index 0 is the root itself: the RecyclerView is both the layout's
          // root and its only bound view.
          RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          InspirationsListBindingImpl binding = new InspirationsListBindingImpl(component, view, view1);
          binding.mDirtyFlags = -1L;
          // The tag cleared here belongs to the root, and it is cleared before setRootTag attaches
          // the binding to that same view.
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_language_selection is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 112: {
        if ("layout/fragment_lesson_a_0".equals(tag)) {
          return new RecyclerFrameBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_lesson_a is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 113: {
        if ("layout/fragment_lesson_b_0".equals(tag)) {
          return new ContainerRecyclerBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_lesson_b is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 114: {
        if ("layout/fragment_lesson_b1_0".equals(tag)) {
          return new FrameListBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_lesson_b1 is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 115: {
        if ("layout/fragment_namaz_dua_0".equals(tag)) {
          return new PlayerBinding4(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_namaz_dua is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 116: {
        if ("layout/fragment_namaz_dua_list_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_namaz_dua_list is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 117: {
        if ("layout/fragment_namaz_tracker_date_view_0".equals(tag)) {
          return new FragmentNamazTrackerDateViewBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_namaz_tracker_date_view is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 118: {
        if ("layout/fragment_namaz_tracker_weekly_view_0".equals(tag)) {
          return new NamazTrackerBinding3(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_namaz_tracker_weekly_view is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 119: {
        if ("layout/fragment_page_qibla_0".equals(tag)) {
          Object viewsWithIds = ItemCardBinding.sViewsWithIds;
          // Six slots are mapped. Every cast below still depends on the view type at its index, so
          // changing any of these views in the layout breaks this case.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemCardBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[4];
          CardView view1 = (CardView) bindings[5];
          FrameLayout layout1 = (FrameLayout) bindings[0];
          CustomTextView view2 = (CustomTextView) bindings[2];
          LinearLayout layout2 = (LinearLayout) bindings[3];
          CustomTextView view3 = (CustomTextView) bindings[1];
          // The constructor takes the card at 5, the root frame at 0 and the text at 2, in that
          // order.
          ItemCardBinding binding = new ItemCardBinding(component, view, view1, layout1, view2);
          binding.mDirtyFlags = -1L;
          // Only the root frame's tag is cleared in this case.
          binding.frameLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_page_qibla is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 120: {
        if ("layout/fragment_pdf_quran_lesson_0".equals(tag)) {
          return new PdfQuranSettingsBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_pdf_quran_lesson is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 121: {
        if ("layout/fragment_pdf_quran_navigation_0".equals(tag)) {
          return new PdfQuranFilterBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_pdf_quran_navigation is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 122: {
        if ("layout/fragment_prayer_calcualtion_method_0".equals(tag)) {
          Object viewsWithIds = RecyclerListBindingImpl.sViewsWithIds;
          // Two slots: the root LinearLayout at 0 and the RecyclerView at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, RecyclerListBindingImpl.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          RecyclerListBindingImpl binding = new RecyclerListBindingImpl(component, view, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_prayer_calcualtion_method is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 123: {
        if ("layout/fragment_prayer_timings_0".equals(tag)) {
          return new PrayerSettingsBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_prayer_timings is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 124: {
        if ("layout/fragment_quran_advance_option_0".equals(tag)) {
          return new QuranSettingsBinding2(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_quran_advance_option is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 125: {
        if ("layout/fragment_quran_audio_0".equals(tag)) {
          return new QuranAudioDialogBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_quran_audio is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 126: {
        if ("layout/fragment_quran_search_0".equals(tag)) {
          return new QuranSearchBinding9(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_quran_search is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 127: {
        if ("layout/fragment_quran_settings_0".equals(tag)) {
          return new QuranSettingsBinding3(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_quran_settings is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 128: {
        if ("layout/fragment_redeem_gift_0".equals(tag)) {
          return new GiftsRedeemBindingImpl(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_redeem_gift is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 129: {
        if ("layout/fragment_root_word_results_0".equals(tag)) {
          Object viewsWithIds = QuranSearchTabsBinding.sViewsWithIds;
          // Three slots: the pager at 1 and the tabs at 2, passed to the constructor in that
          // order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, QuranSearchTabsBinding.sViewsWithIds);
          ViewPager2 pager = (ViewPager2) bindings[1];
          TabLayout layout = (TabLayout) bindings[2];
          QuranSearchTabsBinding binding = new QuranSearchTabsBinding(component, view, pager, layout);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.viewPager.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_root_word_results is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 130: {
        if ("layout/fragment_search_translation_name_list_dialog_0".equals(tag)) {
          return new QuranSearchBinding10(component, view);
        }
        String message = M_2.a(tag,
            "The tag for fragment_search_translation_name_list_dialog is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 131: {
        if ("layout/fragment_search_translation_name_list_dialog_item_0".equals(tag)) {
          return new TranslationItemBinding3(component, view);
        }
        String message = M_2.a(tag,
            "The tag for fragment_search_translation_name_list_dialog_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 132: {
        if ("layout/fragment_share_audio_bottom_sheet_0".equals(tag)) {
          return new ShareAudioBinding2(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_share_audio_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 133: {
        if ("layout/fragment_successfully_gift_send_manage_by_islam360_0".equals(tag)) {
          return new GiftsCloseBinding(component, view);
        }
        String message = M_2.a(tag,
            "The tag for fragment_successfully_gift_send_manage_by_islam360 is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 134: {
        if ("layout/fragment_successfully_gift_send_manage_by_own_0".equals(tag)) {
          return new GiftPurchaseSuccessBinding(component, view);
        }
        String message = M_2.a(tag,
            "The tag for fragment_successfully_gift_send_manage_by_own is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 135: {
        if ("layout/fragment_tafseer_dialog_0".equals(tag)) {
          return new TafseerItemBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_tafseer_dialog is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 136: {
        if ("layout/fragment_tajweed_prefs_botom_sheet_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_tajweed_prefs_botom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 137: {
        if ("layout/fragment_tajweed_rules_0".equals(tag)) {
          Object viewsWithIds = RecyclerListBindingImpl2.sViewsWithIds;
          // Same shape as fragment_prayer_calcualtion_method, but with its own binding class and
          // its own id list.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, RecyclerListBindingImpl2.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          RecyclerListBindingImpl2 binding = new RecyclerListBindingImpl2(component, view, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_tajweed_rules is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 138: {
        if ("layout/fragment_translation_dialog_0".equals(tag)) {
          return new TranslationSpinnerBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_translation_dialog is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 139: {
        if ("layout/fragment_translation_download_0".equals(tag)) {
          return new TranslationListBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_translation_download is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 140: {
        if ("layout/fragment_translation_selection_dialog_0".equals(tag)) {
          // Again a single slot, so index 0 is the root RecyclerView.
          RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          QuranDetailBinding4 binding = new QuranDetailBinding4(component, view, view1);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_translation_selection_dialog is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 141: {
        if ("layout/fragment_translation_selection_dialog_item_0".equals(tag)) {
          return new TafseerItemBinding2(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_translation_selection_dialog_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 142: {
        if ("layout/fragment_translations_list_dialog_0".equals(tag)) {
          // Single slot, as in fragment_translation_selection_dialog: the root RecyclerView is the
          // only bound view.
          RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          AdapterBinding binding = new AdapterBinding(component, view, view1);
          binding.mDirtyFlags = -1L;
          ((RecyclerView) binding.recyclerView).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_translations_list_dialog is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 143: {
        if ("layout/fragment_translations_list_dialog_item_0".equals(tag)) {
          return new FragmentTranslationsListDialogItemBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_translations_list_dialog_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 144: {
        if ("layout/fragment_urdu_mutradif_0".equals(tag)) {
          Object viewsWithIds = PlayerTabsBinding.sViewsWithIds;
          // Nine slots with the root ConstraintLayout at 0. The constructor takes six of them in
          // its own order: indexes 0, 3, 8, 7, 6, 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, PlayerTabsBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
          ImageView view1 = (ImageView) bindings[5];
          ImageView view2 = (ImageView) bindings[3];
          PlayerControlView view3 = (PlayerControlView) bindings[8];
          TabLayout layout2 = (TabLayout) bindings[7];
          CustomTextView view4 = (CustomTextView) bindings[6];
          ViewPager2 pager = (ViewPager2) bindings[1];
          CustomTextView view5 = (CustomTextView) bindings[4];
          PlayerTabsBinding binding = new PlayerTabsBinding(component, view, layout, view2, view3, layout2, view4, pager);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.viewPager.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_urdu_mutradif is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 145: {
        if ("layout/fragment_urdu_mutradif_alphabet_0".equals(tag)) {
          Object viewsWithIds = LoadingStateBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LoadingStateBinding.sViewsWithIds);
          ProgressBar bar = (ProgressBar) bindings[1];
          RecyclerView view1 = (RecyclerView) bindings[2];
          // This constructor takes the root view first and the component third, unlike every other
          // one here. Keep this argument order.
          LoadingStateBinding binding = new LoadingStateBinding(view, bar, component, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_urdu_mutradif_alphabet is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 146: {
        if ("layout/fragment_urdu_mutradif_detail_0".equals(tag)) {
          return new PlayerControlsBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_urdu_mutradif_detail is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 147: {
        if ("layout/fragment_urdu_mutradif_summary_0".equals(tag)) {
          return new PdfQuranListBinding(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_urdu_mutradif_summary is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 148: {
        if ("layout/fragment_urdu_mutradif_word_0".equals(tag)) {
          Object viewsWithIds = ProgressListBindingImpl.sViewsWithIds;
          // Five slots: the root ConstraintLayout at 0, title at 1, progress bar at 2, an inner
          // ConstraintLayout at 3 and the list at 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ProgressListBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          ProgressBar bar = (ProgressBar) bindings[2];
          RecyclerView view1 = (RecyclerView) bindings[4];
          CustomTextView view2 = (CustomTextView) bindings[1];
          // The constructor takes progress bar, list, title, which is indexes 2, 4, 1.
          ProgressListBindingImpl binding = new ProgressListBindingImpl(component, view, bar, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_urdu_mutradif_word is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 149: {
        if ("layout/fragment_whatsapp_number_0".equals(tag)) {
          Object viewsWithIds = PhoneInputBinding2.sViewsWithIds;
          // Five slots for the phone form: input layout at 1, country picker at 2, edit text at 3
          // and text view at 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, PhoneInputBinding2.sViewsWithIds);
          CountryCodePicker picker = (CountryCodePicker) bindings[2];
          TextInputEditText text = (TextInputEditText) bindings[3];
          AppCompatTextView view1 = (AppCompatTextView) bindings[4];
          TextInputLayout layout = (TextInputLayout) bindings[1];
          // The constructor takes them in index order 2, 3, 4, 1, with the input layout last.
          PhoneInputBinding2 binding = new PhoneInputBinding2(component, view, picker, text, view1, layout);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = M_2.a(tag, "The tag for fragment_whatsapp_number is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 150: {
        if ("layout/fragment_word_by_word_0".equals(tag)) {
          return new WordByWordBinding5(component, view);
        }
        String message = M_2.a(tag, "The tag for fragment_word_by_word is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      // An id outside 101 to 150 returns null instead of throwing, so the caller decides what an
      // unknown id means.
      default:
        return null;
    }
  }

}
