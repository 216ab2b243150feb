package com.quatalin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.glance.appwidget.protobuf.M_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.components.CustomEditText;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding.LessonItemBindingImpl;
import app.databinding.ViewAsmaulhusnaActivityBinding;
import app.databinding.FahmulQuranTestItemBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.AlriroTranslationBinding;
import app.databinding.LanguageSelectorBinding;
import app.databinding.CollectionItemBinding;
import app.databinding.ContentToolbarBindingImpl;
import app.databinding.BadgeBinding;
import app.databinding.ContainerBinding;
import app.databinding.WordByWordFragmentBinding;
import app.databinding.SpannableTextBinding;
import app.databinding.ReadingQuranBinding;
import app.databinding.DashboardItemBinding3;
import app.databinding.WordByWordBinding3;
import app.databinding.NamazAdhanItemBinding;
import app.databinding.ResultsListBinding;
import app.databinding.ImageCardBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.TextBindingImpl;
import app.databinding.OverVoiceInstructionBindingImpl;
import app.databinding.PickerBinding;
import app.databinding.PickerOptionsBinding;
import app.databinding.PdfPlayerBinding;
import app.databinding.SimpleFrameBinding2;
import app.databinding.QuranHeaderBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.ReadingQuranBinding2;
import app.databinding.ImageFrameBinding;
import app.databinding.ListItemBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.QuranBookmarksBinding2;
import app.databinding.TafseerDownloadItemBinding;
import app.databinding.AlriroBookmarkBinding3;
import app.databinding.SubjectDetailBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.NumberPickerBinding;
import app.databinding.CounterTextBinding;
import app.databinding.ContentSectionBinding;
import app.databinding.ContentBinding;
import app.databinding.BookmarkItemBinding;
import app.databinding.TajweedBinding;
import app.databinding.QuranItemBinding5;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.AlriroItemBinding5;
import app.databinding.UnderstandQuranHeaderBinding;
import app.databinding.ImageTextBinding;
import app.databinding.CollectionItemBinding2;
import app.databinding.BookmarkEditBinding;
import app.databinding.CollectionItemBinding3;
import app.databinding.AlriroBookmarkFragmentBinding;
import app.databinding.SubjectTitleBinding;
import app.databinding.SingleTextBinding7;
import app.databinding.SwipeAyatBinding2;
import app.databinding.TextToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to this mapper's 1-based internal layout indices
   public static final SparseIntArray layoutIds = new SparseIntArray(305);

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localId = layoutIds.get(layoutId);
      if(localId > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Layouts are handled in blocks of 50 indices
         switch((localId - 1) / 50) {
         case 0:
            return createBindingForLayout(component, view, localId, tag);
         case 1:
            return getLayout(component, view, localId, tag);
         case 2:
            return createLayoutBinding(component, view, localId, tag);
         case 3:
            return createBinding(component, view, localId, tag);
         case 4:
            return createLayoutBinding2(component, view, localId, tag);
         case 5:
            switch(localId) {
            case 251:
               if("layout/layout_toolbar_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ContainerBinding.sViewsWithIds);
                  ImageView icon = (ImageView)bindings[2];
                  Toolbar toolbar = (Toolbar)bindings[0];
                  CustomTextView title = (CustomTextView)bindings[1];
                  ContainerBinding binding = new ContainerBinding(component, view, toolbar);
                  binding.dirtyFlags = -1L;
                  ((Toolbar)binding.toolbar).setTag(null);
                  // tags the root view with its binding
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for layout_toolbar is invalid. Received: "));
            case 252:
               if("layout/layout_where_left_off_0".equals(tag)) {
                  return new ReadingQuranBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for layout_where_left_off is invalid. Received: "));
            case 253:
               if("layout/layout_word_by_word_option_0".equals(tag)) {
                  return new WordByWordBinding3(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for layout_word_by_word_option is invalid. Received: "));
            case 254:
               if("layout/namaz_fragment_0".equals(tag)) {
                  return new ResultsListBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for namaz_fragment is invalid. Received: "));
            case 255:
               if("layout/nav_header_main_0".equals(tag)) {
                  return new ImageCardBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for nav_header_main is invalid. Received: "));
            case 256:
               if("layout/normal_textview_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  CustomTextView textView = (CustomTextView)bindings[1];
                  TextBindingImpl binding = new TextBindingImpl(component, view, textView);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.textView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for normal_textview is invalid. Received: "));
            case 257:
               if("layout/number_selection_fragment_0".equals(tag)) {
                  return new PickerBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for number_selection_fragment is invalid. Received: "));
            case 258:
               if("layout/pdf_quran_fragment_0".equals(tag)) {
                  return new PdfPlayerBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for pdf_quran_fragment is invalid. Received: "));
            case 259:
               if("layout/quran_activity_0".equals(tag)) {
                  return new QuranHeaderBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for quran_activity is invalid. Received: "));
            case 260:
               if("layout/quran_fragment_0".equals(tag)) {
                  return new ReadingQuranBinding2(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for quran_fragment is invalid. Received: "));
            case 261:
               if("layout/reference_edit_text_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ListItemBinding.sViewsWithIds);
                  CustomEditText editText = (CustomEditText)bindings[4];
                  TextInputLayout editTextLayout = (TextInputLayout)bindings[3];
                  LinearLayout actionsLayout = (LinearLayout)bindings[5];
                  AutoCompleteTextView dropdown = (AutoCompleteTextView)bindings[2];
                  TextInputLayout dropdownLayout = (TextInputLayout)bindings[1];
                  ListItemBinding binding = new ListItemBinding(component, view, 0);
                  binding.dirtyFlags = -1L;
                  ((LinearLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for reference_edit_text is invalid. Received: "));
            case 262:
               if("layout/remove_bookmark_bottom_sheet_content_0".equals(tag)) {
                  return new QuranBookmarksBinding2(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for remove_bookmark_bottom_sheet_content is invalid. Received: "));
            case 263:
               if("layout/remove_alriro_bookmark_bottom_sheet_content_0".equals(tag)) {
                  return new AlriroBookmarkBinding3(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for remove_alriro_bookmark_bottom_sheet_content is invalid. Received: "));
            case 264:
               if("layout/row_awoqaf_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SingleTextBinding4.sViewsWithIds);
                  CustomTextView textView = (CustomTextView)bindings[1];
                  SingleTextBinding4 binding = new SingleTextBinding4(component, view, textView);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_awoqaf is invalid. Received: "));
            case 265:
               if("layout/row_ayat_reference_list_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, CounterTextBinding.sViewsWithIds);
                  CustomTextView subtitle = (CustomTextView)bindings[2];
                  ImageView icon = (ImageView)bindings[3];
                  CustomTextView title = (CustomTextView)bindings[1];
                  CounterTextBinding binding = new CounterTextBinding(component, view, subtitle, title);
                  binding.dirtyFlags = -1L;
                  binding.subtitleText.setTag(null);
                  ((LinearLayout)bindings[0]).setTag(null);
                  binding.titleText.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_ayat_reference_list is invalid. Received: "));
            case 266:
               if("layout/row_bookmarks_0".equals(tag)) {
                  return new BookmarkItemBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_bookmarks is invalid. Received: "));
            case 267:
               if("layout/row_by_para_detail_0".equals(tag)) {
                  return new QuranItemBinding5(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_by_para_detail is invalid. Received: "));
            case 268:
               if("layout/row_checkable_alriro_list_0".equals(tag)) {
                  return new AlriroItemBinding5(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_checkable_alriro_list is invalid. Received: "));
            case 269:
               if("layout/row_checkable_list_0".equals(tag)) {
                  return new CollectionItemBinding2(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_checkable_list is invalid. Received: "));
            case 270:
               if("layout/row_collection_0".equals(tag)) {
                  return new CollectionItemBinding3(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_collection is invalid. Received: "));
            case 271:
               if("layout/row_english_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                  CustomTextView title = (CustomTextView)bindings[1];
                  CustomTextView subtitle = (CustomTextView)bindings[2];
                  SubjectTitleBinding binding = new SubjectTitleBinding(component, view, title, subtitle);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.titleText.setTag(null);
                  binding.subtitleText.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_english is invalid. Received: "));
            case 272:
               if("layout/row_fahmul_quran_ayat_0".equals(tag)) {
                  return new SwipeAyatBinding2(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_fahmul_quran_ayat is invalid. Received: "));
            case 273:
               if("layout/row_fahmul_quran_lesson_list_0".equals(tag)) {
                  return new LessonItemBindingImpl(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_fahmul_quran_lesson_list is invalid. Received: "));
            case 274:
               if("layout/row_fahmul_quran_test_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  CustomTextView title = (CustomTextView)bindings[1];
                  CardView card = (CardView)bindings[0];
                  FahmulQuranTestItemBinding binding = new FahmulQuranTestItemBinding(view, card, component, title);
                  binding.dirtyFlags = -1L;
                  binding.card.setTag(null);
                  binding.titleText.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_fahmul_quran_test is invalid. Received: "));
            case 275:
               if("layout/row_alriro_bookmarks_0".equals(tag)) {
                  return new AlriroTranslationBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_alriro_bookmarks is invalid. Received: "));
            case 276:
               if("layout/row_alriro_collection_0".equals(tag)) {
                  return new CollectionItemBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_alriro_collection is invalid. Received: "));
            case 277:
               if("layout/row_header_translations_download_0".equals(tag)) {
                  return new BadgeBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_header_translations_download is invalid. Received: "));
            case 278:
               if("layout/row_makharjiz_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  CustomTextView textView = (CustomTextView)bindings[1];
                  SpannableTextBinding binding = new SpannableTextBinding(component, view, textView);
                  binding.mDirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.textView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_makharjiz is invalid. Received: "));
            case 279:
               if("layout/row_nav_item_0".equals(tag)) {
                  return new DashboardItemBinding3(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_nav_item is invalid. Received: "));
            case 280:
               if("layout/row_notification_sounds_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
                  ImageView leadingIcon = (ImageView)bindings[1];
                  ImageView trailingIcon = (ImageView)bindings[4];
                  ImageView middleIcon = (ImageView)bindings[3];
                  CustomTextView title = (CustomTextView)bindings[2];
                  NamazAdhanItemBinding binding = new NamazAdhanItemBinding(component, view, leadingIcon, trailingIcon, middleIcon, title);
                  binding.dirtyFlags = -1L;
                  binding.leadingIcon.setTag(null);
                  ((LinearLayout)bindings[0]).setTag(null);
                  binding.trailingIcon.setTag(null);
                  binding.middleIcon.setTag(null);
                  binding.titleText.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_notification_sounds is invalid. Received: "));
            case 281:
               if("layout/row_over_voice_command_0".equals(tag)) {
                  CustomTextView textView = (CustomTextView)ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                  TitleTextBinding2 binding = new TitleTextBinding2(component, view, textView);
                  binding.dirtyFlags = -1L;
                  binding.textView.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_over_voice_command is invalid. Received: "));
            case 282:
               if("layout/row_over_voice_instruction_0".equals(tag)) {
                  return new OverVoiceInstructionBindingImpl(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_over_voice_instruction is invalid. Received: "));
            case 283:
               if("layout/row_prayer_calculation_method_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, PickerOptionsBinding.sViewsWithIds);
                  CustomTextView description = (CustomTextView)bindings[3];
                  RadioButton radioButton = (RadioButton)bindings[1];
                  CustomTextView title = (CustomTextView)bindings[2];
                  PickerOptionsBinding binding = new PickerOptionsBinding(component, view, description, radioButton, title);
                  binding.dirtyFlags = -1L;
                  ((LinearLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_prayer_calculation_method is invalid. Received: "));
            case 284:
               if("layout/row_dallerex_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SimpleFrameBinding2.sViewsWithIds);
                  FrameLayout frame = (FrameLayout)bindings[0];
                  ImageView image = (ImageView)bindings[1];
                  SimpleFrameBinding2 binding = new SimpleFrameBinding2(component, view, frame);
                  binding.dirtyFlags = -1L;
                  binding.frame.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_dallerex is invalid. Received: "));
            case 285:
               if("layout/row_saqab_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ToolbarTitleBinding.sViewsWithIds);
                  AppCompatImageView image = (AppCompatImageView)bindings[1];
                  CustomTextView title = (CustomTextView)bindings[2];
                  ToolbarTitleBinding binding = new ToolbarTitleBinding(component, view, title);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_saqab is invalid. Received: "));
            case 286:
               if("layout/row_share_greeting_0".equals(tag)) {
                  return new PhotoItemBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_share_greeting is invalid. Received: "));
            case 287:
               if("layout/row_share_greeting_bg_0".equals(tag)) {
                  return new ImageFrameBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_share_greeting_bg is invalid. Received: "));
            case 288:
               if("layout/row_translations_download_0".equals(tag)) {
                  return new TafseerDownloadItemBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_translations_download is invalid. Received: "));
            case 289:
               if("layout/row_urdu_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                  CustomTextView subtitle = (CustomTextView)bindings[2];
                  CustomTextView title = (CustomTextView)bindings[1];
                  SubjectDetailBinding binding = new SubjectDetailBinding(component, view, subtitle, title);
                  binding.mDirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.subtitleText.setTag(null);
                  binding.titleText.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for row_urdu is invalid. Received: "));
            case 290:
               if("layout/season_selection_fragment_0".equals(tag)) {
                  return new NumberPickerBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for season_selection_fragment is invalid. Received: "));
            case 291:
               if("layout/social_network_dialog_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ContentSectionBinding.sViewsWithIds);
                  ImageView icon = (ImageView)bindings[2];
                  CustomTextView title = (CustomTextView)bindings[1];
                  CustomTextView firstLink = (CustomTextView)bindings[3];
                  CustomTextView secondLink = (CustomTextView)bindings[4];
                  CustomTextView thirdLink = (CustomTextView)bindings[5];
                  CustomTextView fourthLink = (CustomTextView)bindings[6];
                  ContentSectionBinding binding = new ContentSectionBinding(component, view, icon, firstLink, secondLink, thirdLink, fourthLink);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for social_network_dialog is invalid. Received: "));
            case 292:
               if("layout/tafseer_drop_down_item_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ContentBinding.viewIdMap);
                  AppCompatImageView checkIcon = (AppCompatImageView)bindings[5];
                  ConstraintLayout itemLayout = (ConstraintLayout)bindings[6];
                  AppCompatImageView arrowIcon = (AppCompatImageView)bindings[4];
                  CircleImageView avatar = (CircleImageView)bindings[2];
                  LinearLayout contentLayout = (LinearLayout)bindings[1];
                  TextView nameText = (TextView)bindings[3];
                  ContentBinding binding = new ContentBinding(component, view, 0);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for tafseer_drop_down_item is invalid. Received: "));
            case 293:
               if("layout/tajweed_rules_bottom_sheet_0".equals(tag)) {
                  return new TajweedBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for tajweed_rules_bottom_sheet is invalid. Received: "));
            case 294:
               if("layout/toolbar_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ToolbarBindingImpl.sViewsWithIds);
                  Toolbar toolbar = (Toolbar)bindings[1];
                  ImageView icon = (ImageView)bindings[3];
                  CustomTextView title = (CustomTextView)bindings[2];
                  ToolbarBindingImpl binding = new ToolbarBindingImpl(component, view, toolbar, icon, title);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for toolbar is invalid. Received: "));
            case 295:
               if("layout/understand_quran_header_0".equals(tag)) {
                  return new UnderstandQuranHeaderBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for understand_quran_header is invalid. Received: "));
            case 296:
               if("layout/understand_quran_item_0".equals(tag)) {
                  return new ImageTextBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for understand_quran_item is invalid. Received: "));
            case 297:
               if("layout/update_collection_bottom_sheet_content_0".equals(tag)) {
                  return new BookmarkEditBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for update_collection_bottom_sheet_content is invalid. Received: "));
            case 298:
               if("layout/update_collection_alriro_bottom_sheet_content_0".equals(tag)) {
                  return new AlriroBookmarkFragmentBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for update_collection_alriro_bottom_sheet_content is invalid. Received: "));
            case 299:
               if("layout/urdu_textview_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  CustomTextView textView = (CustomTextView)bindings[1];
                  SingleTextBinding7 binding = new SingleTextBinding7(component, view, textView);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.textView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for urdu_textview is invalid. Received: "));
            case 300:
               if("layout/view_about_us_activity_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, TextToolbarBindingImpl.sIncludes, TextToolbarBindingImpl.sViewsWithIds);
                  CustomTextView text = (CustomTextView)bindings[2];
                  ToolbarBinding toolbar = (ToolbarBinding)bindings[1];
                  LinearLayout layout = (LinearLayout)bindings[0];
                  TextToolbarBindingImpl binding = new TextToolbarBindingImpl(component, view, text, toolbar, layout);
                  binding.dirtyFlags = -1L;
                  ViewDataBinding included = binding.toolbar;
                  if(included != null) {
                     included.mContainingBinding = binding;
                  }

                  binding.rootLayout.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for view_about_us_activity is invalid. Received: "));
            default:
               break;
            }
            break;
         case 6:
            switch(localId) {
            case 301:
               if("layout/view_asmaulhusna_activity_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ViewAsmaulhusnaActivityBinding.sIncludes, ViewAsmaulhusnaActivityBinding.sViewsWithIds);
                  LinearLayout rootLayout = (LinearLayout)bindings[0];
                  FrameLayout frame = (FrameLayout)bindings[4];
                  RecyclerView recyclerView = (RecyclerView)bindings[2];
                  ToolbarBinding toolbar = (ToolbarBinding)bindings[3];
                  ViewAsmaulhusnaActivityBinding binding = new ViewAsmaulhusnaActivityBinding(component, view, rootLayout, frame, recyclerView, toolbar);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  ((LinearLayout)bindings[1]).setTag(null);
                  binding.recyclerView.setTag(null);
                  ViewDataBinding included = binding.toolbar;
                  if(included != null) {
                     included.mContainingBinding = binding;
                  }

                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for view_asmaulhusna_activity is invalid. Received: "));
            case 302:
               if("layout/view_certificates_activity_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ToolbarContentBinding.INCLUDES, ToolbarContentBinding.VIEWS_WITH_IDS);
                  ToolbarBinding toolbar = (ToolbarBinding)bindings[1];
                  LinearLayout layout = (LinearLayout)bindings[0];
                  ViewPager pager = (ViewPager)bindings[2];
                  ToolbarContentBinding binding = new ToolbarContentBinding(view, layout, component, toolbar);
                  binding.dirtyFlags = -1L;
                  ViewDataBinding included = binding.toolbar;
                  if(included != null) {
                     included.mContainingBinding = binding;
                  }

                  binding.rootLayout.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for view_certificates_activity is invalid. Received: "));
            case 303:
               if("layout/view_haj_activity_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, LanguageSelectorBinding.includedLayouts, LanguageSelectorBinding.viewIdMap);
                  LinearLayout contentLayout = (LinearLayout)bindings[2];
                  ToolbarBinding toolbar = (ToolbarBinding)bindings[5];
                  LinearLayout rootLayout = (LinearLayout)bindings[0];
                  ViewPager pager = (ViewPager)bindings[7];
                  SlidingTabLayout tabs = (SlidingTabLayout)bindings[6];
                  CustomTextView subtitle = (CustomTextView)bindings[4];
                  CustomTextView title = (CustomTextView)bindings[3];
                  LanguageSelectorBinding binding = new LanguageSelectorBinding(component, view, contentLayout, toolbar, rootLayout, subtitle, title);
                  binding.dirtyFlags = -1L;
                  binding.contentLayout.setTag(null);
                  ViewDataBinding included = binding.toolbar;
                  if(included != null) {
                     included.mContainingBinding = binding;
                  }

                  binding.rootLayout.setTag(null);
                  ((LinearLayout)bindings[1]).setTag(null);
                  binding.subtitleText.setTag(null);
                  binding.titleText.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for view_haj_activity is invalid. Received: "));
            case 304:
               if("layout/view_shahadat_activity_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ContentToolbarBindingImpl.viewIdToIndex);
                  ImageView icon = (ImageView)bindings[3];
                  LinearLayout rootLayout = (LinearLayout)bindings[0];
                  Toolbar toolbar = (Toolbar)bindings[1];
                  CustomTextView title = (CustomTextView)bindings[2];
                  CustomTextView firstLine = (CustomTextView)bindings[4];
                  CustomTextView secondLine = (CustomTextView)bindings[5];
                  CustomTextView thirdLine = (CustomTextView)bindings[6];
                  CustomTextView fourthLine = (CustomTextView)bindings[7];
                  ContentToolbarBindingImpl binding = new ContentToolbarBindingImpl(component, view, rootLayout, toolbar, firstLine, secondLine, thirdLine, fourthLine);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for view_shahadat_activity is invalid. Received: "));
            case 305:
               if("layout/word_by_word_fragment_0".equals(tag)) {
                  return new WordByWordFragmentBinding(component, view);
               }

               throw new IllegalArgumentException(M_2.a(tag, "The tag for word_by_word_fragment is invalid. Received: "));
            default:
               break;
            }
            break;
         default:
            break;
         }
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }
}
