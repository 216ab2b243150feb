package com.quatalin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.components.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import app.databinding.GiftRedeemedItemBinding;
import app.databinding.HeaderStripBindingImpl;
import app.databinding.QuranTranslationItemBinding;
import app.databinding.QuranMenuBinding;
import app.databinding.AyatDalriBexBinding;
import app.databinding.AlriroSearchBinding;
import app.databinding.SearchResultBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.DalriBexBinding2;
import app.databinding.AlriroItemBinding3;
import app.databinding.WordByWordItemBinding2;
import app.databinding.QuranSearchBinding6;
import app.databinding.AlriroSelectItemBinding;
import app.databinding.ContentCardBinding;
import app.databinding.SearchLanguageBindingImpl;
import app.databinding.EpisodeItemBinding;
import app.databinding.ShareAudioItemBinding2;
import app.databinding.DashboardItemBinding6;
import app.databinding.TextPairBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.SurahParahItemBinding;
import app.databinding.SurahAndParahItemBinding2;
import app.databinding.TajweedRuleBinding;
import app.databinding.Test1ContentBinding;
import app.databinding.QuestionBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.WordDetailBinding2;
import app.databinding.TranslationItemBinding5;
import app.databinding.LastSeenBinding;
import app.databinding.UrduAlphabetItemBinding;
import app.databinding.AlriroListBinding3;
import app.databinding.LessonBHeaderBinding2;
import app.databinding.LessonHeaderBinding3;
import app.databinding.InspirationItemBindingImpl;
import app.databinding.InspirationLanguageBindingImpl;
import app.databinding.QuranItemBinding2;
import app.databinding.LessonItemBindingImpl2;
import app.databinding.LessonBItemBinding;
import app.databinding.LessonBinding2;
import app.databinding.TranslationListItemBinding;
import app.databinding.QuranTranslationBinding;
import app.databinding.LocalNotificationBinding;
import app.databinding.GiftListItemBinding;
import app.databinding.NamazItemBinding2;
import app.databinding.NamazDuaItemBinding;
import app.databinding.QariItemBindingImpl;
import app.databinding.QariItemBinding2;
import app.databinding.CircleAvatarBinding;
import app.databinding.ListOnlyBinding;
import app.databinding.SearchItemBinding;

/**
 * Maps layout ids to their generated binding classes for this module. Bindings for layouts from
 * other modules come from the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 305 is only the starting capacity. SparseIntArray grows past it if more keys are added, so the
   * number does not cap how many layouts can be registered.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(305);

  /**
   * The local layout ids from here down run from 201 to 250 with no gaps. Each one must stay
   * unique and inside that range, because createBinding201To250 switches on them and returns null
   * for anything else.
   */
  private static final int LAYOUT_ITEMHEADERUNDERSTANDQURANLESSONB = 201;

  private static final int LAYOUT_ITEMHEADERUNDERSTANDQURANLESSONB1 = 202;

  private static final int LAYOUT_ITEMINSPIRATION = 203;

  private static final int LAYOUT_ITEMLANGUAGE = 204;

  private static final int LAYOUT_ITEMLAYOUTBISMILLAH = 205;

  private static final int LAYOUT_ITEMLESSONB1UNDERSTANDQURAN = 206;

  private static final int LAYOUT_ITEMLESSONBUNDERSTANDQURAN = 207;

  private static final int LAYOUT_ITEMLESSONUNDERSTANDQURAN = 208;

  private static final int LAYOUT_ITEMLISTOFTRANSLATIONS = 209;

  private static final int LAYOUT_ITEMLISTOFTRANSLATIONSNOTDOWNLOADED = 210;

  private static final int LAYOUT_ITEMLOCALNOTIFICATION = 211;

  private static final int LAYOUT_ITEMMYGIFTS = 212;

  private static final int LAYOUT_ITEMNAMAZDATEVIEW = 213;

  private static final int LAYOUT_ITEMNAMAZROZAVIEW = 214;

  private static final int LAYOUT_ITEMQARI = 215;

  private static final int LAYOUT_ITEMQARIFORLIST = 216;

  private static final int LAYOUT_ITEMQARISPINNER = 217;

  private static final int LAYOUT_ITEMQURANSEARCHRESULTSLIST = 218;

  private static final int LAYOUT_ITEMRECENTSEARCHES = 219;

  private static final int LAYOUT_ITEMREDEEMEDUSERINFO = 220;

  private static final int LAYOUT_ITEMREFERENCE = 221;

  private static final int LAYOUT_ITEMROOTRESULT = 222;

  private static final int LAYOUT_ITEMROOTWORDEXPLANATION = 223;

  private static final int LAYOUT_ITEMROOTWORDS = 224;

  private static final int LAYOUT_ITEMROOTWORDSFORWORDBYWORD = 225;

  private static final int LAYOUT_ITEMROOTWORDSLIST = 226;

  private static final int LAYOUT_ITEMSEARCHINHADEESTEXT = 227;

  private static final int LAYOUT_ITEMSEARCHINTEXT = 228;

  private static final int LAYOUT_ITEMSEARCHROUNDTABS = 229;

  private static final int LAYOUT_ITEMSEERAT = 230;

  private static final int LAYOUT_ITEMSHAREAUDIO = 231;

  private static final int LAYOUT_ITEMSUBMENUDASHBOARD = 232;

  private static final int LAYOUT_ITEMSUGGESTION = 233;

  private static final int LAYOUT_ITEMSUPPLICATIONLIST = 234;

  private static final int LAYOUT_ITEMSURAHLISTHSPINNER = 235;

  private static final int LAYOUT_ITEMSURAHPARAHRECYCLER = 236;

  private static final int LAYOUT_ITEMTAJWEEDRULES = 237;

  private static final int LAYOUT_ITEMTEST1 = 238;

  private static final int LAYOUT_ITEMTEST2 = 239;

  private static final int LAYOUT_ITEMTRIGRAM = 240;

  private static final int LAYOUT_ITEMURDUMUTRADIFDETAIL = 241;

  private static final int LAYOUT_ITEMURDUMUTRADIFSUMMARY = 242;

  private static final int LAYOUT_ITEMVIEWPAGERSURAHPARAH = 243;

  private static final int LAYOUT_ITEMWORD = 244;

  private static final int LAYOUT_ITEMEHADEESLIST = 245;

  private static final int LAYOUT_LAYOUTAUTHINDICATION = 246;

  private static final int LAYOUT_LAYOUTAYATOPTION = 247;

  private static final int LAYOUT_LAYOUTDIALOGFEEDBACK = 248;

  private static final int LAYOUT_LAYOUTHADEESSHAREBOTTOMSHEET = 249;

  private static final int LAYOUT_LAYOUTHADITHOPTION = 250;

  // Creates the binding for the local layout ids 201 to 250 after checking the view's tag.
  public static ViewDataBinding createBinding201To250(DataBindingComponent mapperComponent, View view,
      int localizedLayoutId, Object tag) {
      // Each case handles one local id. A matching tag yields a new binding, and a mismatched tag
      // throws. An id outside 201 to 250 matches no case and falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMHEADERUNDERSTANDQURANLESSONB: {
          // A tag is "layout/" plus the layout name plus "_0". Calling equals on the literal means
          // a null tag gives false and reaches the IllegalArgumentException, rather than throwing
          // a NullPointerException.
          if ("layout/item_header_understand_quran_lesson_b_0".equals(tag)) {
            return new LessonHeaderBinding3(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_understand_quran_lesson_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERUNDERSTANDQURANLESSONB1: {
          if ("layout/item_header_understand_quran_lesson_b1_0".equals(tag)) {
            return new LessonBHeaderBinding2(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_understand_quran_lesson_b1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPIRATION: {
          if ("layout/item_inspiration_0".equals(tag)) {
            return new InspirationItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new InspirationLanguageBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTBISMILLAH: {
          if ("layout/item_layout_bismillah_0".equals(tag)) {
            return new QuranItemBinding2(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_bismillah is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONB1UNDERSTANDQURAN: {
          if ("layout/item_lesson_b1_understand_quran_0".equals(tag)) {
            // The array has one entry per bound view: 3 here. Slot 0 is the root CardView, and
            // slots 1 and 2 are the two text views. Each cast must match the view type in the
            // layout, or a ClassCastException is thrown while the binding is created.
            Object[] bindings = ViewDataBinding.mapBindings(mapperComponent, view, 3, null, null);
            CustomTextView firstText = (CustomTextView) bindings[1];
            CustomTextView secondText = (CustomTextView) bindings[2];
            LessonItemBindingImpl2 binding = new LessonItemBindingImpl2(mapperComponent, view, firstText, secondText);
            // Setting the dirty mask to -1L turns on every bit. Every bound expression then counts
            // as changed, so the first pass writes all values instead of skipping ones that look
            // unchanged.
            binding.dirtyFlags = -1L;
            // mapBindings finds these views through their binding tags. Once the views are held in
            // fields, those tags are reset to null so they don't stay on the views.
            binding.firstText.setTag(null);
            ((CardView) bindings[0]).setTag(null);
            binding.secondText.setTag(null);
            // Attaching the binding to the root view lets later lookups on the same view return
            // this binding instead of making a second one. This happens before invalidateAll so
            // any rebind it schedules finds a fully set-up binding.
            binding.setRootTag(view);
            // Schedules the first evaluation of all bound expressions. Without it the views keep
            // their inflated defaults until some variable is set.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_lesson_b1_understand_quran is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONBUNDERSTANDQURAN: {
          if ("layout/item_lesson_b_understand_quran_0".equals(tag)) {
            return new LessonBItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_b_understand_quran is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONUNDERSTANDQURAN: {
          if ("layout/item_lesson_understand_quran_0".equals(tag)) {
            return new LessonBinding2(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_understand_quran is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOFTRANSLATIONS: {
          if ("layout/item_list_of_translations_0".equals(tag)) {
            return new TranslationListItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_of_translations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOFTRANSLATIONSNOTDOWNLOADED: {
          if ("layout/item_list_of_translations_not_downloaded_0".equals(tag)) {
            // The last id in this block. A new layout added at 251 needs a case in whichever
            // method covers that range, not in createBinding201To250.
            return new QuranTranslationBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_of_translations_not_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALNOTIFICATION: {
          if ("layout/item_local_notification_0".equals(tag)) {
            return new LocalNotificationBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_local_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGIFTS: {
          if ("layout/item_my_gifts_0".equals(tag)) {
            return new GiftListItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAMAZDATEVIEW: {
          if ("layout/item_namaz_date_view_0".equals(tag)) {
            Object viewIds = NamazItemBinding2.viewsWithIds;
            // Seven slots are mapped. viewsWithIds lets mapBindings also fill slots for views it
            // finds by id rather than by binding tag. The slot order below is 2, 3, 0, 1, 6, 5, 4,
            // which follows the layout, not the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(mapperComponent, view, 7, null, NamazItemBinding2.viewsWithIds);
            CustomTextView firstText = (CustomTextView) bindings[2];
            AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[3];
            CardView card = (CardView) bindings[0];
            CustomTextView secondText = (CustomTextView) bindings[1];
            AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) bindings[6];
            ImageView image = (ImageView) bindings[5];
            FrameLayout frame = (FrameLayout) bindings[4];
            NamazItemBinding2 binding = new NamazItemBinding2(mapperComponent, view, firstText, checkBox, card, secondText, secondCheckBox, image, frame);
            binding.dirtyFlags = -1L;
            // Tags are reset only on the first four views. The checkbox, image and frame in slots
            // 6, 5 and 4 keep whatever tag they were inflated with.
            binding.firstText.setTag(null);
            binding.checkBox.setTag(null);
            binding.card.setTag(null);
            binding.secondText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_namaz_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAMAZROZAVIEW: {
          if ("layout/item_namaz_roza_view_0".equals(tag)) {
            return new NamazDuaItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_namaz_roza_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQARI: {
          if ("layout/item_qari_0".equals(tag)) {
            return new QariItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qari is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQARIFORLIST: {
          if ("layout/item_qari_for_list_0".equals(tag)) {
            return new QariItemBinding2(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qari_for_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQARISPINNER: {
          if ("layout/item_qari_spinner_0".equals(tag)) {
            return new CircleAvatarBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qari_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQURANSEARCHRESULTSLIST: {
          if ("layout/item_quran_search_results_list_0".equals(tag)) {
            // Only one view is mapped, so the array has length 1 and slot 0 is the root
            // RecyclerView itself.
            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(mapperComponent, view, 1, null, null)[0];
            ListOnlyBinding binding = new ListOnlyBinding(mapperComponent, view, recyclerView);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_quran_search_results_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCHES: {
          if ("layout/item_recent_searches_0".equals(tag)) {
            return new SearchItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_searches is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDEEMEDUSERINFO: {
          if ("layout/item_redeemed_user_info_0".equals(tag)) {
            return new GiftRedeemedItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_redeemed_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFERENCE: {
          if ("layout/item_reference_0".equals(tag)) {
            return new QuranTranslationItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTRESULT: {
          if ("layout/item_root_result_0".equals(tag)) {
            // The binding slots here are not in field order. secondText takes slot 3 and thirdText
            // takes slot 2. Slots are fixed by the layout's binding tags, not by the constructor
            // parameters, so swapping them binds the wrong view to each field.
            Object[] bindings = ViewDataBinding.mapBindings(mapperComponent, view, 5, null, null);
            LinearLayout container = (LinearLayout) bindings[0];
            CustomTextView firstText = (CustomTextView) bindings[1];
            CustomTextView secondText = (CustomTextView) bindings[3];
            CustomTextView thirdText = (CustomTextView) bindings[2];
            CustomTextView fourthText = (CustomTextView) bindings[4];
            AyatDalriBexBinding binding = new AyatDalriBexBinding(mapperComponent, view, container, firstText, secondText, thirdText, fourthText);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_root_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTWORDEXPLANATION: {
          if ("layout/item_root_word_explanation_0".equals(tag)) {
            return new SearchResultBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_root_word_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTWORDS: {
          if ("layout/item_root_words_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(mapperComponent, view, 3, null, null);
            LinearLayout container = (LinearLayout) bindings[0];
            CustomTextView firstText = (CustomTextView) bindings[1];
            CustomTextView secondText = (CustomTextView) bindings[2];
            // This constructor takes the root view first, then the container, then the component,
            // unlike most bindings here. Passing arguments in the usual component-first order will
            // not compile, or will mis-assign views if types happen to match.
            DalriBexBinding2 binding = new DalriBexBinding2(view, container, mapperComponent, firstText, secondText);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_root_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTWORDSFORWORDBYWORD: {
          if ("layout/item_root_words_for_word_by_word_0".equals(tag)) {
            return new WordByWordItemBinding2(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_root_words_for_word_by_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTWORDSLIST: {
          if ("layout/item_root_words_list_0".equals(tag)) {
            return new QuranSearchBinding6(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_root_words_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINHADEESTEXT: {
          if ("layout/item_search_in_alriro_text_0".equals(tag)) {
            return new AlriroSelectItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_in_alriro_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINTEXT: {
          if ("layout/item_search_in_text_0".equals(tag)) {
            Object viewIds = ContentCardBinding.viewsWithIds;
            // Three slots are mapped with id-based lookups from viewsWithIds. Slot 0 is the root
            // LinearLayout, whose tag alone is reset here. The two text views in slots 1 and 2
            // keep their tags.
            Object[] bindings = ViewDataBinding.mapBindings(mapperComponent, view, 3, null, ContentCardBinding.viewsWithIds);
            CustomTextView firstText = (CustomTextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            ContentCardBinding binding = new ContentCardBinding(mapperComponent, view, firstText, secondText);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_in_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHROUNDTABS: {
          if ("layout/item_search_round_tabs_0".equals(tag)) {
            return new SearchLanguageBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_round_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEERAT: {
          if ("layout/item_melsatix_0".equals(tag)) {
            return new EpisodeItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_melsatix is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREAUDIO: {
          if ("layout/item_share_audio_0".equals(tag)) {
            return new ShareAudioItemBinding2(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_share_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBMENUDASHBOARD: {
          if ("layout/item_sub_menu_dashboard_0".equals(tag)) {
            return new DashboardItemBinding6(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_menu_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            Object viewIds = TextPairBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(mapperComponent, view, 3, null, TextPairBinding.viewsWithIds);
            LinearLayout container = (LinearLayout) bindings[0];
            CustomTextView firstText = (CustomTextView) bindings[1];
            CustomTextView secondText = (CustomTextView) bindings[2];
            // TextPairBinding uses the same view-container-component argument order as
            // DalriBexBinding2, so keep the two in step if either signature changes.
            TextPairBinding binding = new TextPairBinding(view, container, mapperComponent, firstText, secondText);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPLICATIONLIST: {
          if ("layout/item_supplication_list_0".equals(tag)) {
            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(mapperComponent, view, 1, null, null)[0];
            RecyclerViewBinding binding = new RecyclerViewBinding(mapperComponent, view, recyclerView);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_supplication_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURAHLISTHSPINNER: {
          if ("layout/item_surah_listh_spinner_0".equals(tag)) {
            return new SurahParahItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_surah_listh_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURAHPARAHRECYCLER: {
          if ("layout/item_surah_parah_recycler_0".equals(tag)) {
            return new SurahAndParahItemBinding2(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_surah_parah_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAJWEEDRULES: {
          if ("layout/item_tajweed_rules_0".equals(tag)) {
            return new TajweedRuleBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tajweed_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST1: {
          if ("layout/item_test_1_0".equals(tag)) {
            return new Test1ContentBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST2: {
          if ("layout/item_test_2_0".equals(tag)) {
            return new QuestionBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIGRAM: {
          if ("layout/item_trigram_0".equals(tag)) {
            // Two slots are mapped: the root LinearLayout in slot 0 and the single text view in
            // slot 1. Both tags are reset before the root tag is set.
            Object[] bindings = ViewDataBinding.mapBindings(mapperComponent, view, 2, null, null);
            CustomTextView text = (CustomTextView) bindings[1];
            SingleTextBinding5 binding = new SingleTextBinding5(mapperComponent, view, text);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.text.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_trigram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURDUMUTRADIFDETAIL: {
          if ("layout/item_urdu_mutradif_detail_0".equals(tag)) {
            return new WordDetailBinding2(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_urdu_mutradif_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURDUMUTRADIFSUMMARY: {
          if ("layout/item_urdu_mutradif_summary_0".equals(tag)) {
            return new TranslationItemBinding5(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_urdu_mutradif_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERSURAHPARAH: {
          if ("layout/item_viewpager_surah_parah_0".equals(tag)) {
            return new LastSeenBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager_surah_parah is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORD: {
          if ("layout/item_word_0".equals(tag)) {
            return new UrduAlphabetItemBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEHADEESLIST: {
          // The tag literal must match the layout resource name exactly, character for character.
          // Renaming either side without the other makes every inflation of this layout throw
          // below.
          if ("layout/itme_alriro_list_0".equals(tag)) {
            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(mapperComponent, view, 1, null, null)[0];
            AlriroListBinding3 binding = new AlriroListBinding3(mapperComponent, view, recyclerView);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for itme_alriro_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHINDICATION: {
          if ("layout/layout_auth_indication_0".equals(tag)) {
            return new HeaderStripBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth_indication is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAYATOPTION: {
          if ("layout/layout_ayat_option_0".equals(tag)) {
            return new QuranMenuBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ayat_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGFEEDBACK: {
          if ("layout/layout_dialog_feedback_0".equals(tag)) {
            Object viewIds = AlriroSearchBinding.viewsWithIds;
            // Ten slots are mapped. All of slots 1 to 9 are cast below, so every one must match
            // its view type even where the result is not passed on to the binding.
            Object[] bindings = ViewDataBinding.mapBindings(mapperComponent, view, 10, null, AlriroSearchBinding.viewsWithIds);
            LinearLayout container = (LinearLayout) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[8];
            ImageView image = (ImageView) bindings[2];
            Button button = (Button) bindings[9];
            TextInputEditText input = (TextInputEditText) bindings[6];
            TextInputLayout inputLayout = (TextInputLayout) bindings[5];
            CustomTextView title = (CustomTextView) bindings[1];
            AppCompatSpinner spinner = (AppCompatSpinner) bindings[4];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            AlriroSearchBinding binding = new AlriroSearchBinding(mapperComponent, view, container, recyclerView, image, button, input, inputLayout, spinner);
            binding.dirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHADEESSHAREBOTTOMSHEET: {
          if ("layout/layout_alriro_share_bottom_sheet_0".equals(tag)) {
            return new RadioOptionBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_alriro_share_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHADITHOPTION: {
          if ("layout/layout_hadith_option_0".equals(tag)) {
            return new AlriroItemBinding3(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_hadith_option is invalid. Received: " + tag);
        }
      }
    // A null result means the id is not in this method's range. It is never returned for a known
    // id with a bad tag, which throws instead.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below, so the list never resizes. Each
    // dependency is asked to resolve layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper is listed first. The list order is the order in which the mappers
    // are consulted.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalravia.adhan.DataBinderMapperImpl());
    result.add(new com.example.reelsapplication.DataBinderMapperImpl());
    result.add(new com.quatalin.core.DataBinderMapperImpl());
    return result;
  }
}
