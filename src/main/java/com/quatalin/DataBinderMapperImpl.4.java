package com.quatalin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.l_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.components.CustomTextView;
import app.databinding.AppBarContentBinding;
import app.databinding.AzanItemBinding;
import app.databinding.AlriroItemBinding;
import app.databinding.ItemCalendarDayBinding;
import app.databinding.ItemAlriroColorPickerBinding;
import app.databinding.KitabItemBinding2;
import app.databinding.AlriroDetailItemBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.TranslationItemBinding;
import app.databinding.QuranSearchBinding2;
import app.databinding.SingleButtonBinding2;
import app.databinding.QuranSearchBinding4;
import app.databinding.DashboardAdBinding2;
import app.databinding.LessonHeaderBinding2;
import app.databinding.DashboardGiftBinding;
import app.databinding.DashboardItemBinding4;
import app.databinding.WordByWordBindingImpl;
import app.databinding.WordByWordItemBindingImpl;
import app.databinding.AlriroPlayerBinding;
import app.databinding.InspirationItemBindingImpl2;
import app.databinding.AppBarCoordinatorBindingImpl;
import app.databinding.AdBannerBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.SearchTypeItemBinding;
import app.databinding.SearchSurahParaItemBinding;
import app.databinding.SearchFeatureItemBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.TextCallbackBinding;
import app.databinding.TitleBinding3;
import app.databinding.CardLayoutBindingImpl;
import app.databinding.TextFrameBinding;
import app.databinding.ArabicAyatBinding;
import app.databinding.QuranAyahItemBinding;
import app.databinding.AllahNameItemBinding;
import app.databinding.ItemDownloadBinding;
import app.databinding.AllahNameBindingImpl;
import app.databinding.GreetingsCardBinding;
import app.databinding.DashboardCardsBindingImpl;
import app.databinding.DonationCardBinding;
import app.databinding.DashboardCardBinding4;
import app.databinding.NotesCategoryItemBinding;
import app.databinding.NoteQuranItemBinding;
import app.databinding.DoAndDoNotBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.WordCardBinding;
import app.databinding.FaqItemBinding;
import app.databinding.SingleViewBindingImpl;
import app.databinding.SingleTextFrameBinding;
import app.databinding.SurahNameBinding;
import app.databinding.FooterBinding;
import app.databinding.TafseerItemBinding3;

/**
 * Maps data-binding layout ids 151 to 200 to their binding classes. Each case checks the view's
 * tag against one layout name, then either builds the binding inline from the views l_2.s returns
 * or hands the view to a binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The ids run 151 to 200 with no gaps. Each is a case label, so two constants sharing a value
     * would not compile.
     */
    private static final int LAYOUT_FRAGMENTWORDBYWORDTRANSLATORSLISTDIALOG = 151;

    private static final int LAYOUT_FRAGMENTWORDBYWORDTRANSLATORSLISTITEM = 152;

    private static final int LAYOUT_HADEESBOTTOMSHEETLAYOUT = 153;

    private static final int LAYOUT_INSPIRATIONSACTIVITY = 154;

    private static final int LAYOUT_INSPIRATIONSLISTFRAGMENT = 155;

    private static final int LAYOUT_ISSUESSPINNERITEM = 156;

    private static final int LAYOUT_ITEMADSEARCHSECTION = 157;

    private static final int LAYOUT_ITEMADSEARCHSURAHJUZ = 158;

    private static final int LAYOUT_ITEMADVANCESEARCHFEATURE = 159;

    private static final int LAYOUT_ITEMADVANCESEARCHFEATURELIST = 160;

    private static final int LAYOUT_ITEMALPHABET = 161;

    private static final int LAYOUT_ITEMARABICALPHABETS = 162;

    private static final int LAYOUT_ITEMARABICDERIVEDDATA = 163;

    private static final int LAYOUT_ITEMARABICDERIVEDHEADER = 164;

    private static final int LAYOUT_ITEMARABICDETAILDATA = 165;

    private static final int LAYOUT_ITEMARABICRESEMBLANCE = 166;

    private static final int LAYOUT_ITEMASMAULHUSNA = 167;

    private static final int LAYOUT_ITEMAZAN = 168;

    private static final int LAYOUT_ITEMCALENDARDAY = 169;

    private static final int LAYOUT_ITEMCHAPTERLIST = 170;

    private static final int LAYOUT_ITEMCOLORPICKER = 171;

    private static final int LAYOUT_ITEMCOLORSELECTOR = 172;

    private static final int LAYOUT_ITEMCOMMONDASHBOARD = 173;

    private static final int LAYOUT_ITEMDASHBOARDAD = 174;

    private static final int LAYOUT_ITEMDASHBOARDGIFT = 175;

    private static final int LAYOUT_ITEMDASHBOARDHAJJ = 176;

    private static final int LAYOUT_ITEMDASHBOARDNAMES = 177;

    private static final int LAYOUT_ITEMDASHBOARDPOST = 178;

    private static final int LAYOUT_ITEMDASHBOARDSHAREGREETINGS = 179;

    private static final int LAYOUT_ITEMDASHBOARDSUBMENU = 180;

    private static final int LAYOUT_ITEMDASHBOARDSUPPORT = 181;

    private static final int LAYOUT_ITEMDASHBOARDUMRAH = 182;

    private static final int LAYOUT_ITEMDISPLAYCATEGORY = 183;

    private static final int LAYOUT_ITEMDISPLAYNOTES = 184;

    private static final int LAYOUT_ITEMDOANDDONT = 185;

    private static final int LAYOUT_ITEMDOWNLOADABLEICONADAPTER = 186;

    private static final int LAYOUT_ITEMDUAVIEW = 187;

    private static final int LAYOUT_ITEMFAQ = 188;

    private static final int LAYOUT_ITEMFEEDBACKATTACHMENTS = 189;

    private static final int LAYOUT_ITEMFIFTEENLINEDATA = 190;

    private static final int LAYOUT_ITEMFIFTEENLINEQURAN = 191;

    private static final int LAYOUT_ITEMFOOTERUNDERSTANDQURAN = 192;

    private static final int LAYOUT_ITEMGRIDTRANSLATIONSDOWNLOAD = 193;

    private static final int LAYOUT_ITEMHADEES = 194;

    private static final int LAYOUT_ITEMHADEESCOLORPICKER = 195;

    private static final int LAYOUT_ITEMHADEESDETAIL = 196;

    private static final int LAYOUT_ITEMHADEESLANGUAGESELECTION = 197;

    private static final int LAYOUT_ITEMHADEESSEARCH = 198;

    private static final int LAYOUT_ITEMHEADERRECENTSEARCHES = 199;

    private static final int LAYOUT_ITEMHEADERUNDERSTANDQURAN = 200;

    /**
     * 305 is only the initial capacity. SparseIntArray grows on put, so the figure limits nothing.
     * The array is public, static and mutable.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(305);

    /**
     * Static entry point. layoutId picks the case, and tag must match that case's layout name
     * exactly. An id with no case returns null, while a known id with any other tag throws
     * IllegalArgumentException. The inline branches follow one order: read views from l_2.s,
     * construct, set dirtyFlags, clear tags, call A, then q.
     */
    public static l_2 createBinding(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Every case ends in either a return or a throw, so no branch falls through into the next
        // case.
        switch(layoutId) {
        case  LAYOUT_FRAGMENTWORDBYWORDTRANSLATORSLISTDIALOG: {
          // The tag must be the exact string ending in _0. Calling equals on the literal means a
          // null tag fails the check and reaches the throw below instead of causing a
          // NullPointerException.
          if ("layout/fragment_word_by_word_translator_list_dialog_0".equals(tag)) {
            RecyclerView recyclerView = (RecyclerView) l_2.s(component, view, 1, null, null)[0];
            WordByWordBindingImpl binding = new WordByWordBindingImpl(component, view, recyclerView);
            // -1L sets all 64 bits of the mask. In every inline branch this happens right after
            // construction and before tags are cleared and A and q run.
            binding.dirtyFlags = -1L;
            // Tags are cleared only on views the binding keeps. Branches that just return a new
            // binding clear no tags here.
            binding.recyclerView.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          // The message includes the received tag, so a layout id paired with another layout's tag
          // shows what was actually found.
          throw new IllegalArgumentException("The tag for fragment_word_by_word_translator_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDBYWORDTRANSLATORSLISTITEM: {
          if ("layout/fragment_word_by_word_translator_list_item_0".equals(tag)) {
            // No views are read from the array in this branch. The whole result is whatever the
            // constructor returns.
            return new WordByWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_by_word_translator_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HADEESBOTTOMSHEETLAYOUT: {
          if ("layout/alriro_bottom_sheet_layout_0".equals(tag)) {
            return new AlriroPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alriro_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPIRATIONSACTIVITY: {
          if ("layout/inspirations_activity_0".equals(tag)) {
            // Only this branch passes a non-null included-layouts table to l_2.s. Slot 2 of the
            // result is cast to AppBarContentBinding, a binding type rather than a View, which is
            // why it is later held as an l_2.
            Object[] bindings = l_2.s(component, view, 4, AppBarCoordinatorBindingImpl.includedLayouts, AppBarCoordinatorBindingImpl.viewIds);
            // Slot 1 is the app bar and slot 0 the coordinator. The constructor takes the app bar
            // first, again not in slot order.
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[3];
            // A null in slot 2 still casts cleanly and leaves appBarContent null, so the linking
            // step below must keep its null check.
            AppBarContentBinding appBarContent = (AppBarContentBinding) bindings[2];
            AppBarCoordinatorBindingImpl binding = new AppBarCoordinatorBindingImpl(component, view, appBarLayout, coordinatorLayout, appBarContent);
            binding.dirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            binding.coordinatorLayout.setTag(null);
            // link the included layout's binding back to this one
            l_2 included = binding.appBarContent;
            if (included != null) {
              included.E = binding;
            }
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for inspirations_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPIRATIONSLISTFRAGMENT: {
          if ("layout/inspirations_list_fragment_0".equals(tag)) {
            // The included-layouts table is null here, and only the view-id table is supplied.
            // Slots 0 to 4 are read, matching the count of 5.
            Object[] bindings = l_2.s(component, view, 5, null, AdBannerBinding.viewIds);
            FrameLayout adContainer = (FrameLayout) bindings[2];
            AdView adView = (AdView) bindings[3];
            FrameLayout bottomFrame = (FrameLayout) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            // The root layout comes from slot 0 but is passed last, and both frames share the
            // FrameLayout type. Match each argument to its constructor parameter, not to slot
            // order.
            AdBannerBinding binding = new AdBannerBinding(component, view, adContainer, adView, bottomFrame, recyclerView, rootLayout);
            binding.dirtyFlags = -1L;
            binding.adContainer.setTag(null);
            binding.adView.setTag(null);
            binding.recyclerView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for inspirations_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ISSUESSPINNERITEM: {
          if ("layout/issues_spinner_item_0".equals(tag)) {
            TextView textView = (TextView) l_2.s(component, view, 1, null, null)[0];
            SingleTextBinding3 binding = new SingleTextBinding3(component, view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for issues_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSEARCHSECTION: {
          if ("layout/item_ad_search_section_0".equals(tag)) {
            return new SearchTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_search_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSEARCHSURAHJUZ: {
          if ("layout/item_ad_search_surah_juz_0".equals(tag)) {
            return new SearchSurahParaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_search_surah_juz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANCESEARCHFEATURE: {
          if ("layout/item_advance_search_feature_0".equals(tag)) {
            return new SearchFeatureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advance_search_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANCESEARCHFEATURELIST: {
          if ("layout/item_advance_search_feature_list_0".equals(tag)) {
            RecyclerView recyclerView = (RecyclerView) l_2.s(component, view, 1, null, null)[0];
            RecyclerItemBinding binding = new RecyclerItemBinding(component, view, recyclerView);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_advance_search_feature_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALPHABET: {
          if ("layout/item_alphabet_0".equals(tag)) {
            return new TextCallbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alphabet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARABICALPHABETS: {
          if ("layout/item_arabic_alphabets_0".equals(tag)) {
            // Count 2 covers the card in slot 0 and the title text in slot 1.
            Object[] bindings = l_2.s(component, view, 2, null, null);
            CardView cardView = (CardView) bindings[0];
            CustomTextView titleText = (CustomTextView) bindings[1];
            // This constructor takes the view first and the component third, unlike the
            // component-first order used everywhere else in this switch.
            TitleBinding3 binding = new TitleBinding3(view, cardView, component, titleText);
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.titleText.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_arabic_alphabets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARABICDERIVEDDATA: {
          if ("layout/item_arabic_derived_data_0".equals(tag)) {
            return new CardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arabic_derived_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARABICDERIVEDHEADER: {
          if ("layout/item_arabic_derived_header_0".equals(tag)) {
            return new TextFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arabic_derived_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARABICDETAILDATA: {
          if ("layout/item_arabic_detail_data_0".equals(tag)) {
            Object[] bindings = l_2.s(component, view, 5, null, null);
            TextView labelText = (TextView) bindings[3];
            CustomTextView arabicText = (CustomTextView) bindings[1];
            CardView cardView = (CardView) bindings[0];
            TextView titleText = (TextView) bindings[2];
            TextView subtitleText = (TextView) bindings[4];
            // Constructor arguments are positional and don't follow slot order: label, arabic,
            // card, title and subtitle come from slots 3, 1, 0, 2 and 4. Three of them are
            // TextView, so swapping two compiles and binds the wrong views.
            ArabicAyatBinding binding = new ArabicAyatBinding(component, view, labelText, arabicText, cardView, titleText, subtitleText);
            binding.dirtyFlags = -1L;
            binding.labelText.setTag(null);
            binding.arabicText.setTag(null);
            binding.cardView.setTag(null);
            binding.titleText.setTag(null);
            binding.subtitleText.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_arabic_detail_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARABICRESEMBLANCE: {
          if ("layout/item_arabic_resemblance_0".equals(tag)) {
            return new QuranAyahItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arabic_resemblance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASMAULHUSNA: {
          if ("layout/item_asmaul_husna_0".equals(tag)) {
            return new AllahNameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asmaul_husna is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAZAN: {
          if ("layout/item_azan_0".equals(tag)) {
            return new AzanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_azan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDAY: {
          if ("layout/item_calendar_day_0".equals(tag)) {
            // Every inline branch passes l_2.s a count one above the highest slot it reads. Here
            // the count is 8 and slots 0 to 7 are cast.
            Object[] bindings = l_2.s(component, view, 8, null, ItemCalendarDayBinding.viewIds);
            // the remaining views are only type-checked here
            ImageView imageView4 = (ImageView) bindings[4];
            CustomTextView dayText = (CustomTextView) bindings[7];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView6 = (ImageView) bindings[6];
            FrameLayout rootFrame = (FrameLayout) bindings[0];
            ImageView imageView5 = (ImageView) bindings[5];
            CardView dayCard = (CardView) bindings[1];
            ImageView imageView3 = (ImageView) bindings[3];
            ItemCalendarDayBinding binding = new ItemCalendarDayBinding(component, view, rootFrame);
            binding.dirtyFlags = -1L;
            binding.rootFrame.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERLIST: {
          if ("layout/item_chapter_list_0".equals(tag)) {
            return new KitabItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORPICKER: {
          if ("layout/item_color_picker_0".equals(tag)) {
            return new ImageOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSELECTOR: {
          if ("layout/item_color_selector_0".equals(tag)) {
            // Single-view layout: the count of 1 yields only slot 0, which must be a Button or the
            // cast throws ClassCastException.
            Button button = (Button) l_2.s(component, view, 1, null, null)[0];
            SingleButtonBinding2 binding = new SingleButtonBinding2(component, view, button);
            binding.dirtyFlags = -1L;
            binding.button.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_color_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONDASHBOARD: {
          if ("layout/item_common_dashboard_0".equals(tag)) {
            return new ItemDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDAD: {
          if ("layout/item_dashboard_ad_0".equals(tag)) {
            // Count 6 covers slots 0 to 5. The view-id table comes from DashboardAdBinding2
            // itself.
            Object[] bindings = l_2.s(component, view, 6, null, DashboardAdBinding2.viewIds);
            CustomTextView labelText = (CustomTextView) bindings[5];
            CardView cardView = (CardView) bindings[0];
            ImageView iconView = (ImageView) bindings[4];
            TemplateView templateView = (TemplateView) bindings[2];
            CustomTextView titleText = (CustomTextView) bindings[1];
            CustomTextView descriptionText = (CustomTextView) bindings[3];
            // Label, title and description are all CustomTextView, from slots 5, 1 and 3. An
            // argument swap among them type-checks, so keep this order in line with the
            // constructor.
            DashboardAdBinding2 binding = new DashboardAdBinding2(component, view, labelText, cardView, iconView, templateView, titleText, descriptionText);
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.templateView.setTag(null);
            binding.titleText.setTag(null);
            binding.descriptionText.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dashboard_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDGIFT: {
          if ("layout/item_dashboard_gift_0".equals(tag)) {
            return new DashboardGiftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDHAJJ: {
          if ("layout/item_dashboard_hajj_0".equals(tag)) {
            return new DashboardItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_hajj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDNAMES: {
          if ("layout/item_dashboard_names_0".equals(tag)) {
            return new AllahNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_names is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDPOST: {
          if ("layout/item_dashboard_post_0".equals(tag)) {
            return new InspirationItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDSHAREGREETINGS: {
          if ("layout/item_dashboard_share_greetings_0".equals(tag)) {
            return new GreetingsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_share_greetings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDSUBMENU: {
          if ("layout/item_dashboard_sub_menu_0".equals(tag)) {
            return new DashboardCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_sub_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDSUPPORT: {
          if ("layout/item_dashboard_support_0".equals(tag)) {
            return new DonationCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDUMRAH: {
          if ("layout/item_dashboard_umrah_0".equals(tag)) {
            return new DashboardCardBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_umrah is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYCATEGORY: {
          if ("layout/item_display_category_0".equals(tag)) {
            return new NotesCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYNOTES: {
          if ("layout/item_display_notes_0".equals(tag)) {
            return new NoteQuranItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOANDDONT: {
          if ("layout/item_do_and_dont_0".equals(tag)) {
            return new DoAndDoNotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_do_and_dont is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADABLEICONADAPTER: {
          if ("layout/item_downloadable_icon_adapter_0".equals(tag)) {
            return new DownloadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloadable_icon_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUAVIEW: {
          if ("layout/item_dua_view_0".equals(tag)) {
            return new WordCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dua_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new FaqItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKATTACHMENTS: {
          if ("layout/item_feedback_attachments_0".equals(tag)) {
            // Count 2 covers the card in slot 0 and the image in slot 1. The view-id table comes
            // from SingleViewBindingImpl.
            Object[] bindings = l_2.s(component, view, 2, null, SingleViewBindingImpl.viewIds);
            ImageView attachmentImage = (ImageView) bindings[1];
            // The root card is not a field of this binding, so its tag is cleared straight from
            // slot 0 of the array.
            SingleViewBindingImpl binding = new SingleViewBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_feedback_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIFTEENLINEDATA: {
          if ("layout/item_fifteen_line_data_0".equals(tag)) {
            // Slot 0 must be a CustomTextView. A plain TextView there would fail this cast even
            // though the binding class name says nothing about the type.
            CustomTextView textView = (CustomTextView) l_2.s(component, view, 1, null, null)[0];
            SingleTextFrameBinding binding = new SingleTextFrameBinding(component, view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_fifteen_line_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIFTEENLINEQURAN: {
          if ("layout/item_fifteen_line_quran_0".equals(tag)) {
            return new SurahNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fifteen_line_quran is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERUNDERSTANDQURAN: {
          if ("layout/item_footer_understand_quran_0".equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_understand_quran is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDTRANSLATIONSDOWNLOAD: {
          if ("layout/item_grid_translations_download_0".equals(tag)) {
            return new TafseerItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_translations_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHADEES: {
          if ("layout/item_alriro_0".equals(tag)) {
            return new AlriroItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alriro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHADEESCOLORPICKER: {
          if ("layout/item_alriro_color_picker_0".equals(tag)) {
            return new ItemAlriroColorPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alriro_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHADEESDETAIL: {
          if ("layout/item_alriro_detail_0".equals(tag)) {
            return new AlriroDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alriro_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHADEESLANGUAGESELECTION: {
          if ("layout/item_alriro_language_selection_0".equals(tag)) {
            // Count 5 covers slots 0 to 4, with the ConstraintLayout root in slot 0.
            Object[] bindings = l_2.s(component, view, 5, null, null);
            AppCompatImageView trailingIcon = (AppCompatImageView) bindings[4];
            AppCompatImageView leadingIcon = (AppCompatImageView) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            // Argument order is slots 4, 3, 0, 2, 1. The two icons share a type, and so do the two
            // texts, so a swap within either pair still compiles but binds the wrong view.
            TranslationItemBinding binding = new TranslationItemBinding(component, view, trailingIcon, leadingIcon, rootLayout, subtitleText, titleText);
            binding.dirtyFlags = -1L;
            binding.trailingIcon.setTag(null);
            binding.leadingIcon.setTag(null);
            binding.rootLayout.setTag(null);
            binding.subtitleText.setTag(null);
            binding.titleText.setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_alriro_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHADEESSEARCH: {
          if ("layout/item_alriro_search_0".equals(tag)) {
            return new QuranSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alriro_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERRECENTSEARCHES: {
          if ("layout/item_header_recent_searches_0".equals(tag)) {
            return new QuranSearchBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_recent_searches is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERUNDERSTANDQURAN: {
          if ("layout/item_header_understand_quran_0".equals(tag)) {
            // Count 2 covers the root layout in slot 0 and the header text in slot 1.
            Object[] bindings = l_2.s(component, view, 2, null, null);
            CustomTextView headerText = (CustomTextView) bindings[1];
            LessonHeaderBinding2 binding = new LessonHeaderBinding2(component, view, headerText);
            binding.dirtyFlags = -1L;
            binding.headerText.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.A(view);
            binding.q();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_header_understand_quran is invalid. Received: " + tag);
        }
      }
      // Any layoutId outside 151 to 200 falls through to here. Callers get null rather than an
      // exception and must check for it.
      return null;
    }
}
