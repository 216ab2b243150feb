/*
 * Turns the root view of an inflated layout into the data-binding object that belongs to that
 * layout. getDataBinder looks the layout resource id up in layoutIds and gets a dense index from 1
 * to 310. It splits the index into blocks of fifty and hands each block to one static factory; the
 * last two blocks are switched inline. Every factory compares the root view's tag with one
 * expected string before building anything, and the static table, filled once by the class
 * initialiser, is the only shared state. getLayoutId maps a tag back to a resource id, and
 * collectDependencies lists the further mappers.
 */
package com.quatalin;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalin.common.NonScrollExpandableListView;
import com.quatalin.common.TouchImageView;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomEditText;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

import app.databinding.AdBannerBinding;
import app.databinding.AdapterBinding;
import app.databinding.AllahNameBindingImpl;
import app.databinding.AllahNameItemBinding;
import app.databinding.AlriroBookmarkBinding3;
import app.databinding.AlriroBookmarkFragmentBinding;
import app.databinding.AlriroBookmarksBinding2;
import app.databinding.AlriroBookmarksBinding4;
import app.databinding.AlriroControlsBinding;
import app.databinding.AlriroDetailBinding3;
import app.databinding.AlriroDetailBindingImpl;
import app.databinding.AlriroDetailItemBinding;
import app.databinding.AlriroItemBinding3;
import app.databinding.AlriroItemBinding5;
import app.databinding.AlriroItemBinding;
import app.databinding.AlriroListBinding3;
import app.databinding.AlriroListBinding;
import app.databinding.AlriroPlayerBinding;
import app.databinding.AlriroSearchBinding;
import app.databinding.AlriroSelectItemBinding;
import app.databinding.AlriroTabsBinding2;
import app.databinding.AlriroTranslationBinding;
import app.databinding.ToolbarBinding;
import app.databinding.AppBarCoordinatorBindingImpl;
import app.databinding.ArabicAyatBinding;
import app.databinding.AuthenticationBinding;
import app.databinding.AyatDalriBexBinding;
import app.databinding.AzanItemBinding;
import app.databinding.BadgeBinding;
import app.databinding.BookmarkEditBinding;
import app.databinding.BookmarkItemBinding;
import app.databinding.BookmarksScreenBinding;
import app.databinding.CardGridBinding;
import app.databinding.CardLayoutBindingImpl;
import app.databinding.CardTextBindingImpl;
import app.databinding.CircleAvatarBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.CollectionItemBinding2;
import app.databinding.CollectionItemBinding3;
import app.databinding.CollectionItemBinding;
import app.databinding.ConstrainedItemBinding;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContainerRecyclerBinding;
import app.databinding.ContentBinding2;
import app.databinding.ContentBinding;
import app.databinding.ContentCardBinding;
import app.databinding.ContentSectionBinding;
import app.databinding.ContentToolbarBindingImpl;
import app.databinding.ContentWithToolbarBinding;
import app.databinding.CounterTextBinding;
import app.databinding.DalriBexBinding2;
import app.databinding.DashboardAdBinding2;
import app.databinding.DashboardCardBinding4;
import app.databinding.DashboardCardsBindingImpl;
import app.databinding.DashboardFragmentBinding;
import app.databinding.DashboardGiftBinding;
import app.databinding.DashboardItemBinding3;
import app.databinding.DashboardItemBinding4;
import app.databinding.DashboardItemBinding6;
import app.databinding.DashboardItemBinding8;
import app.databinding.DoAndDoNotBinding;
import app.databinding.DoAndDoNotFragmentBinding;
import app.databinding.DonationCardBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.FahmulQuranTestItemBinding;
import app.databinding.FaqItemBinding;
import app.databinding.FaqsBindingImpl;
import app.databinding.FooterBinding;
import app.databinding.FragmentNamazTrackerDateViewBinding;
import app.databinding.FragmentTranslationsListDialogItemBinding;
import app.databinding.FrameListBinding;
import app.databinding.FrameToolbarBinding;
import app.databinding.GiftListItemBinding;
import app.databinding.GiftPurchaseSuccessBinding;
import app.databinding.GiftRedeemedItemBinding;
import app.databinding.GiftsBinding2;
import app.databinding.GiftsCloseBinding;
import app.databinding.GiftsDistributionBinding;
import app.databinding.GiftsRedeemBindingImpl;
import app.databinding.GreetingsCardBinding;
import app.databinding.HadithSettingsBinding;
import app.databinding.HeaderStripBindingImpl;
import app.databinding.ImageCardBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageTextBinding;
import app.databinding.InspirationItemBindingImpl2;
import app.databinding.InspirationItemBindingImpl;
import app.databinding.InspirationLanguageBindingImpl;
import app.databinding.InspirationsBinding3;
import app.databinding.InspirationsListBindingImpl;
import app.databinding.ItemAlriroColorPickerBinding;
import app.databinding.ItemCalendarDayBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemDownloadBinding;
import app.databinding.KitabItemBinding2;
import app.databinding.LanguageSelectorBinding;
import app.databinding.LastSeenBinding;
import app.databinding.LessonBHeaderBinding2;
import app.databinding.LessonBItemBinding;
import app.databinding.LessonBinding2;
import app.databinding.LessonHeaderBinding2;
import app.databinding.LessonHeaderBinding3;
import app.databinding.LessonItemBindingImpl2;
import app.databinding.LessonItemBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.ListOfGiftsBinding2;
import app.databinding.ListOnlyBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LoadingStateBinding;
import app.databinding.LocalNotificationBinding;
import app.databinding.NamazAdhanItemBinding;
import app.databinding.NamazDuaItemBinding;
import app.databinding.NamazItemBinding2;
import app.databinding.NamazTrackerBinding3;
import app.databinding.NoteQuranItemBinding;
import app.databinding.NotesCategoryItemBinding;
import app.databinding.NumberPickerBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OverVoiceInstructionBindingImpl;
import app.databinding.PairBinding;
import app.databinding.PdfPlayerBinding2;
import app.databinding.PdfPlayerBinding;
import app.databinding.PdfQuranFilterBinding;
import app.databinding.PdfQuranListBinding;
import app.databinding.PdfQuranSettingsBinding;
import app.databinding.PhoneInputBinding2;
import app.databinding.PhotoItemBinding;
import app.databinding.PickerBinding;
import app.databinding.PickerOptionsBinding;
import app.databinding.PlayerBinding4;
import app.databinding.PlayerControlsBinding3;
import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerTabsBinding;
import app.databinding.PrayerSettingsBinding;
import app.databinding.PrayerBindingImpl;
import app.databinding.ProgressListBindingImpl;
import app.databinding.QariItemBinding2;
import app.databinding.QariItemBindingImpl;
import app.databinding.QuestionBinding;
import app.databinding.QuranAudioDialogBinding;
import app.databinding.QuranAyahItemBinding;
import app.databinding.QuranBookmarksBinding2;
import app.databinding.QuranBookmarksBinding;
import app.databinding.QuranDetailBinding4;
import app.databinding.QuranDetailBindingImpl2;
import app.databinding.QuranHeaderBinding;
import app.databinding.QuranItemBinding2;
import app.databinding.QuranItemBinding5;
import app.databinding.QuranJumpBinding;
import app.databinding.QuranMenuBinding;
import app.databinding.QuranSearchBinding10;
import app.databinding.SearchAppBarBindingSubclassQuranSearchBinding11;
import app.databinding.QuranSearchBinding2;
import app.databinding.QuranSearchBinding4;
import app.databinding.QuranSearchBinding6;
import app.databinding.QuranSearchBinding9;
import app.databinding.QuranSearchTabsBinding;
import app.databinding.QuranSettingsBinding2;
import app.databinding.QuranSettingsBinding3;
import app.databinding.QuranTranslationBinding;
import app.databinding.QuranTranslationItemBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.ReadingQuranBinding2;
import app.databinding.ReadingQuranBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerListBindingImpl2;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.ResultsListBinding;
import app.databinding.SearchFeatureItemBinding;
import app.databinding.SearchItemBinding;
import app.databinding.SearchLanguageBindingImpl;
import app.databinding.SearchResultBinding;
import app.databinding.SearchSurahParaItemBinding;
import app.databinding.SearchTypeItemBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SettingsSwitchBindingImpl;
import app.databinding.SevenItemBindingImpl;
import app.databinding.ShareAudioBinding2;
import app.databinding.ShareAudioItemBinding2;
import app.databinding.SimpleFrameBinding2;
import app.databinding.SimpleFrameBinding;
import app.databinding.SingleButtonBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.SingleTextBinding4;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBinding7;
import app.databinding.SingleTextFrameBinding;
import app.databinding.SingleViewBindingImpl;
import app.databinding.SpannableTextBinding;
import app.databinding.SubjectDetailBinding;
import app.databinding.SubjectTitleBinding;
import app.databinding.SurahAndParahBinding2;
import app.databinding.SurahAndParahItemBinding2;
import app.databinding.SurahNameBinding;
import app.databinding.SurahParahItemBinding;
import app.databinding.SwipeAyatBinding2;
import app.databinding.TafseerDownloadItemBinding;
import app.databinding.TafseerItemBinding2;
import app.databinding.TafseerItemBinding3;
import app.databinding.TafseerItemBinding;
import app.databinding.TajweedBinding;
import app.databinding.TajweedRuleBinding;
import app.databinding.Test1ContentBinding;
import app.databinding.TextBindingImpl;
import app.databinding.TextCallbackBinding;
import app.databinding.TextFrameBinding;
import app.databinding.TextPairBinding;
import app.databinding.TextToolbarBindingImpl;
import app.databinding.TitleBinding3;
import app.databinding.TitleTextBinding2;
import app.databinding.ToolbarAppBarBinding;
import app.databinding.ToolbarAppBarBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarContainerBinding3;
import app.databinding.ToolbarContainerBinding4;
import app.databinding.ToolbarContainerBinding5;
import app.databinding.ToolbarContainerBinding6;
import app.databinding.ToolbarContainerBinding7;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.ToolbarHostBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarPageBinding;
import app.databinding.ToolbarRecyclerBindingImpl;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarSwitchBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.TranslationItemBinding3;
import app.databinding.TranslationItemBinding5;
import app.databinding.TranslationItemBinding;
import app.databinding.TranslationListBinding;
import app.databinding.TranslationListItemBinding;
import app.databinding.TranslationSpinnerBinding;
import app.databinding.UnderstandQuranHeaderBinding;
import app.databinding.UrduAlphabetItemBinding;
import app.databinding.ViewAsmaulhusnaActivityBinding;
import app.databinding.WebContentBinding2;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding;
import app.databinding.WordByWordBinding3;
import app.databinding.WordByWordBinding5;
import app.databinding.WordByWordBindingImpl;
import app.databinding.WordByWordSettingsBinding;
import app.databinding.WordByWordItemBinding2;
import app.databinding.WordByWordItemBindingImpl;
import app.databinding.WordCardBinding;
import app.databinding.WordDetailBinding2;
import app.databinding.WordDetailBinding;

/**
 * Data-binding mapper for this package. Its only shown state is the static table below, filled
 * once when the class is initialised and never changed afterwards in this file.
 *
 * Maps layout indices to binding objects. Every branch first checks the root view's tag, so a view
 * inflated from one layout is never bound with another layout's binding class. A branch then
 * either leaves all view lookup to the binding's constructor, or builds the binding here from the
 * array returned by mapBindings.
 *
 * Picks the binding class for an internal layout id. Each id accepts exactly one root tag of the
 * form "layout/<layout name>_0"; a view with any other tag, or with none, is rejected with
 * IllegalArgumentException instead of being bound to the wrong class.
 *
 * Maps data-binding layout ids 151 to 200 to their binding classes. Each case checks the view's
 * tag against one layout name, then either builds the binding inline from the views ViewDataBinding.mapBindings returns
 * or hands the view to a binding constructor.
 *
 * Maps layout ids to their generated binding classes for this module. Bindings for layouts from
 * other modules come from the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Maps each layout resource id to the index used to pick its generated binding.
  public static final SparseIntArray layoutIds = new SparseIntArray(305);

  static {
    // Keys are layout resource ids and values are the indices the factory switches use. The
    // indices run from 1 upward with no gaps even where the keys skip: the second key maps to 2,
    // and the next key, two higher, maps to 3. No value is 0, so getDataBinder can treat the 0
    // that SparseIntArray.get returns for a missing key as not found. Changing an index here means
    // changing the matching case label in the factory that owns its block.
    layoutIds.put(2131558428, 1);
    layoutIds.put(2131558429, 2);
    layoutIds.put(2131558431, 3);
    layoutIds.put(2131558433, 4);
    layoutIds.put(2131558434, 5);
    layoutIds.put(2131558435, 6);
    layoutIds.put(2131558437, 7);
    layoutIds.put(2131558438, 8);
    layoutIds.put(2131558439, 9);
    layoutIds.put(2131558440, 10);
    layoutIds.put(2131558441, 11);
    layoutIds.put(2131558442, 12);
    layoutIds.put(2131558443, 13);
    layoutIds.put(2131558444, 14);
    layoutIds.put(2131558445, 15);
    layoutIds.put(2131558446, 16);
    layoutIds.put(2131558447, 17);
    layoutIds.put(2131558448, 18);
    layoutIds.put(2131558450, 19);
    layoutIds.put(2131558452, 20);
    layoutIds.put(2131558453, 21);
    layoutIds.put(2131558454, 22);
    layoutIds.put(2131558455, 23);
    layoutIds.put(2131558457, 24);
    layoutIds.put(2131558458, 25);
    layoutIds.put(2131558459, 26);
    layoutIds.put(2131558460, 27);
    layoutIds.put(2131558461, 28);
    layoutIds.put(2131558463, 29);
    layoutIds.put(2131558464, 30);
    layoutIds.put(2131558465, 31);
    layoutIds.put(2131558466, 32);
    layoutIds.put(2131558467, 33);
    layoutIds.put(2131558468, 34);
    layoutIds.put(2131558469, 35);
    layoutIds.put(2131558470, 36);
    layoutIds.put(2131558471, 37);
    layoutIds.put(2131558472, 38);
    layoutIds.put(2131558473, 39);
    layoutIds.put(2131558474, 40);
    layoutIds.put(2131558476, 41);
    layoutIds.put(2131558477, 42);
    layoutIds.put(2131558478, 43);
    layoutIds.put(2131558479, 44);
    layoutIds.put(2131558480, 45);
    layoutIds.put(2131558482, 46);
    layoutIds.put(2131558483, 47);
    layoutIds.put(2131558484, 48);
    layoutIds.put(2131558486, 49);
    layoutIds.put(2131558692, 50);
    layoutIds.put(2131558696, 51);
    layoutIds.put(2131558792, 52);
    layoutIds.put(2131558794, 53);
    layoutIds.put(2131558812, 54);
    layoutIds.put(2131558813, 55);
    layoutIds.put(2131558814, 56);
    layoutIds.put(2131558815, 57);
    layoutIds.put(2131558816, 58);
    layoutIds.put(2131558817, 59);
    layoutIds.put(2131558818, 60);
    layoutIds.put(2131558819, 61);
    layoutIds.put(2131558820, 62);
    layoutIds.put(2131558821, 63);
    layoutIds.put(2131558822, 64);
    layoutIds.put(2131558823, 65);
    layoutIds.put(2131558824, 66);
    layoutIds.put(2131558825, 67);
    layoutIds.put(2131558826, 68);
    layoutIds.put(2131558827, 69);
    layoutIds.put(2131558832, 70);
    layoutIds.put(2131558844, 71);
    layoutIds.put(2131558845, 72);
    layoutIds.put(2131558846, 73);
    layoutIds.put(2131558847, 74);
    layoutIds.put(2131558848, 75);
    layoutIds.put(2131558849, 76);
    layoutIds.put(2131558850, 77);
    layoutIds.put(2131558851, 78);
    layoutIds.put(2131558852, 79);
    layoutIds.put(2131558853, 80);
    layoutIds.put(2131558854, 81);
    layoutIds.put(2131558855, 82);
    layoutIds.put(2131558856, 83);
    layoutIds.put(2131558857, 84);
    layoutIds.put(2131558858, 85);
    layoutIds.put(2131558859, 86);
    layoutIds.put(2131558860, 87);
    layoutIds.put(2131558861, 88);
    layoutIds.put(2131558862, 89);
    layoutIds.put(2131558863, 90);
    layoutIds.put(2131558864, 91);
    layoutIds.put(2131558865, 92);
    layoutIds.put(2131558866, 93);
    layoutIds.put(2131558867, 94);
    layoutIds.put(2131558868, 95);
    layoutIds.put(2131558870, 96);
    layoutIds.put(2131558871, 97);
    layoutIds.put(2131558872, 98);
    layoutIds.put(2131558873, 99);
    layoutIds.put(2131558874, 100);
    layoutIds.put(2131558875, 101);
    layoutIds.put(2131558876, 102);
    layoutIds.put(2131558877, 103);
    layoutIds.put(2131558878, 104);
    layoutIds.put(2131558879, 105);
    layoutIds.put(2131558880, 106);
    layoutIds.put(2131558881, 107);
    layoutIds.put(2131558882, 108);
    layoutIds.put(2131558883, 109);
    layoutIds.put(2131558885, 110);
    layoutIds.put(2131558886, 111);
    layoutIds.put(2131558887, 112);
    layoutIds.put(2131558888, 113);
    layoutIds.put(2131558889, 114);
    layoutIds.put(2131558891, 115);
    layoutIds.put(2131558892, 116);
    layoutIds.put(2131558893, 117);
    layoutIds.put(2131558894, 118);
    layoutIds.put(2131558895, 119);
    layoutIds.put(2131558896, 120);
    layoutIds.put(2131558897, 121);
    layoutIds.put(2131558898, 122);
    layoutIds.put(2131558899, 123);
    layoutIds.put(2131558900, 124);
    layoutIds.put(2131558901, 125);
    layoutIds.put(2131558903, 126);
    layoutIds.put(2131558904, 127);
    layoutIds.put(2131558905, 128);
    layoutIds.put(2131558906, 129);
    layoutIds.put(2131558907, 130);
    layoutIds.put(2131558908, 131);
    layoutIds.put(2131558909, 132);
    layoutIds.put(2131558910, 133);
    layoutIds.put(2131558911, 134);
    layoutIds.put(2131558912, 135);
    layoutIds.put(2131558913, 136);
    layoutIds.put(2131558914, 137);
    layoutIds.put(2131558915, 138);
    layoutIds.put(2131558916, 139);
    layoutIds.put(2131558917, 140);
    layoutIds.put(2131558918, 141);
    layoutIds.put(2131558919, 142);
    layoutIds.put(2131558920, 143);
    layoutIds.put(2131558921, 144);
    layoutIds.put(2131558922, 145);
    layoutIds.put(2131558923, 146);
    layoutIds.put(2131558924, 147);
    layoutIds.put(2131558925, 148);
    layoutIds.put(2131558926, 149);
    layoutIds.put(2131558927, 150);
    layoutIds.put(2131558928, 151);
    layoutIds.put(2131558929, 152);
    layoutIds.put(2131559251, 153);
    layoutIds.put(2131559258, 154);
    layoutIds.put(2131559259, 155);
    layoutIds.put(2131559262, 156);
    layoutIds.put(2131559263, 157);
    layoutIds.put(2131559264, 158);
    layoutIds.put(2131559265, 159);
    layoutIds.put(2131559266, 160);
    layoutIds.put(2131559267, 161);
    layoutIds.put(2131559268, 162);
    layoutIds.put(2131559269, 163);
    layoutIds.put(2131559270, 164);
    layoutIds.put(2131559271, 165);
    layoutIds.put(2131559272, 166);
    layoutIds.put(2131559273, 167);
    layoutIds.put(2131559274, 168);
    layoutIds.put(2131559275, 169);
    layoutIds.put(2131559277, 170);
    layoutIds.put(2131559278, 171);
    layoutIds.put(2131559279, 172);
    layoutIds.put(2131559280, 173);
    layoutIds.put(2131559282, 174);
    layoutIds.put(2131559283, 175);
    layoutIds.put(2131559284, 176);
    layoutIds.put(2131559285, 177);
    layoutIds.put(2131559286, 178);
    layoutIds.put(2131559287, 179);
    layoutIds.put(2131559288, 180);
    layoutIds.put(2131559289, 181);
    layoutIds.put(2131559290, 182);
    layoutIds.put(2131559291, 183);
    layoutIds.put(2131559292, 184);
    layoutIds.put(2131559293, 185);
    layoutIds.put(2131559294, 186);
    layoutIds.put(2131559295, 187);
    layoutIds.put(2131559296, 188);
    layoutIds.put(2131559297, 189);
    layoutIds.put(2131559298, 190);
    layoutIds.put(2131559299, 191);
    layoutIds.put(2131559300, 192);
    layoutIds.put(2131559301, 193);
    layoutIds.put(2131559303, 194);
    layoutIds.put(2131559304, 195);
    layoutIds.put(2131559305, 196);
    layoutIds.put(2131559306, 197);
    layoutIds.put(2131559307, 198);
    layoutIds.put(2131559308, 199);
    layoutIds.put(2131559309, 200);
    layoutIds.put(2131559310, 201);
    layoutIds.put(2131559311, 202);
    layoutIds.put(2131559312, 203);
    layoutIds.put(2131559313, 204);
    layoutIds.put(2131559314, 205);
    layoutIds.put(2131559315, 206);
    layoutIds.put(2131559316, 207);
    layoutIds.put(2131559317, 208);
    layoutIds.put(2131559318, 209);
    layoutIds.put(2131559319, 210);
    layoutIds.put(2131559320, 211);
    layoutIds.put(2131559321, 212);
    layoutIds.put(2131559322, 213);
    layoutIds.put(2131559323, 214);
    layoutIds.put(2131559324, 215);
    layoutIds.put(2131559325, 216);
    layoutIds.put(2131559326, 217);
    layoutIds.put(2131559327, 218);
    layoutIds.put(2131559328, 219);
    layoutIds.put(2131559329, 220);
    layoutIds.put(2131559330, 221);
    layoutIds.put(2131559331, 222);
    layoutIds.put(2131559332, 223);
    layoutIds.put(2131559333, 224);
    layoutIds.put(2131559334, 225);
    layoutIds.put(2131559335, 226);
    layoutIds.put(2131559336, 227);
    layoutIds.put(2131559337, 228);
    layoutIds.put(2131559338, 229);
    layoutIds.put(2131559340, 230);
    layoutIds.put(2131559341, 231);
    layoutIds.put(2131559342, 232);
    layoutIds.put(2131559343, 233);
    layoutIds.put(2131559344, 234);
    layoutIds.put(2131559345, 235);
    layoutIds.put(2131559346, 236);
    layoutIds.put(2131559347, 237);
    layoutIds.put(2131559348, 238);
    layoutIds.put(2131559349, 239);
    layoutIds.put(2131559350, 240);
    layoutIds.put(2131559351, 241);
    layoutIds.put(2131559352, 242);
    layoutIds.put(2131559353, 243);
    layoutIds.put(2131559355, 244);
    layoutIds.put(2131559356, 245);
    layoutIds.put(2131559359, 246);
    layoutIds.put(2131559360, 247);
    layoutIds.put(2131559362, 248);
    layoutIds.put(2131559365, 249);
    layoutIds.put(2131559366, 250);
    layoutIds.put(2131559371, 251);
    layoutIds.put(2131559374, 252);
    layoutIds.put(2131559375, 253);
    layoutIds.put(2131559456, 254);
    layoutIds.put(2131559458, 255);
    layoutIds.put(2131559459, 256);
    layoutIds.put(2131559475, 257);
    layoutIds.put(2131559479, 258);
    layoutIds.put(2131559498, 259);
    layoutIds.put(2131559499, 260);
    layoutIds.put(2131559589, 261);
    layoutIds.put(2131559590, 262);
    layoutIds.put(2131559591, 263);
    layoutIds.put(2131559996, 264);
    layoutIds.put(2131559997, 265);
    layoutIds.put(2131559998, 266);
    layoutIds.put(2131559999, 267);
    layoutIds.put(2131560003, 268);
    layoutIds.put(2131560004, 269);
    layoutIds.put(2131560035, 270);
    layoutIds.put(2131560039, 271);
    layoutIds.put(2131560041, 272);
    layoutIds.put(2131560042, 273);
    layoutIds.put(2131560043, 274);
    layoutIds.put(2131560044, 275);
    layoutIds.put(2131560045, 276);
    layoutIds.put(2131560046, 277);
    layoutIds.put(2131560047, 278);
    layoutIds.put(2131560048, 279);
    layoutIds.put(2131560049, 280);
    layoutIds.put(2131560083, 281);
    layoutIds.put(2131560084, 282);
    layoutIds.put(2131560085, 283);
    layoutIds.put(2131560086, 284);
    layoutIds.put(2131560087, 285);
    layoutIds.put(2131560088, 286);
    layoutIds.put(2131560089, 287);
    layoutIds.put(2131560093, 288);
    layoutIds.put(2131560094, 289);
    layoutIds.put(2131560097, 290);
    layoutIds.put(2131560105, 291);
    layoutIds.put(2131560111, 292);
    layoutIds.put(2131560112, 293);
    layoutIds.put(2131560114, 294);
    layoutIds.put(2131560115, 295);
    layoutIds.put(2131560116, 296);
    layoutIds.put(2131560117, 297);
    layoutIds.put(2131560118, 298);
    layoutIds.put(2131560119, 299);
    layoutIds.put(2131560120, 300);
    layoutIds.put(2131560121, 301);
    layoutIds.put(2131560122, 302);
    layoutIds.put(2131560123, 303);
    layoutIds.put(2131560125, 304);
    layoutIds.put(2131560132, 305);
    // These five entries use named resource constants and take indices 306 to 310, which
    // getDataBinder sends to its second inline block. They push the table past the 305 slots it
    // was created with. SparseIntArray grows on demand, so the initial size only avoids early
    // reallocation. If a named constant equalled one of the numeric keys above, this later put
    // would replace the earlier mapping, because put overwrites an existing key.
    layoutIds.put(R.layout.arabic_resemblance_bottom_sheet, 306);
    layoutIds.put(R.layout.prayer, 307);
    layoutIds.put(R.layout.activity_dallerex, 308);
    layoutIds.put(R.layout.activity_language_selection, 309);
    layoutIds.put(R.layout.activity_youtube_player, 310);
  }

   /**
    * Single-view lookup. It returns a binding only when layoutId is listed in layoutIds and its
    * index reaches a branch; otherwise it ends at the final return null. A listed layout whose
    * root has no tag, or the wrong tag, throws instead of returning null, so a null result always
    * means the layout was not recognised, never that it was recognised and rejected.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a key it does not hold. An id from another module, or any
      // unknown int, therefore gives 0, skips the whole if block and returns null without reading
      // the view's tag.
      int localId = layoutIds.get(layoutId);
      if(localId > 0) {
         // The tag is read only after the id is known. A view from an unlisted layout is never
         // inspected here and can never make this method throw.
         Object tag = view.getTag();
         // A listed layout whose root has no tag fails with RuntimeException. The factories throw
         // IllegalArgumentException for a tag that is present but names another layout, so the
         // exception type tells the two cases apart.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Layouts are handled in blocks of 50 indices
         switch((localId - 1) / 50) {
         // Subtracting 1 first keeps each block of fifty whole. Index 50 gives 49 / 50 = 0 and
         // stays in block 0, while index 51 gives 50 / 50 = 1. Index 251 gives 5 and index 310
         // gives 309 / 50 = 6, the two blocks handled inline below. Any block above 6 falls to the
         // default and returns null.
         case 0:
            return createBindingForFirstLayouts(component, view, localId, tag);
         case 1:
            // Block 1 covers indices 51 to 100. getLayout has cases only up to 94, so an index
            // from 95 to 100 comes back as null from this call and that null is returned
            // unchanged.
            return getLayout(component, view, localId, tag);
         case 2:
            // Block 2, indices 101 to 150. Whatever internalGetViewDataBinding0 returns or throws
            // passes straight through.
            return internalGetViewDataBinding0(component, view, localId, tag);
         case 3:
            // Block 3, indices 151 to 200. createBinding matches them against the named constants
            // declared just before it, so those constants must keep the same values as the table
            // entries.
            return createBinding(component, view, localId, tag);
         case 4:
            // Block 4, indices 201 to 250, matched in createBinding201To250 against the second set
            // of named constants.
            return createBinding201To250(component, view, localId, tag);
         case 5:
            // Indices 251 to 300 are switched here instead of in a separate method. Each case
            // either returns a binding or throws, so the break after this inner switch is reached
            // only for an index with no case, and control then falls to return null.
            switch(localId) {
            // Index 251. As in every branch, the binding is built only after the tag comparison
            // succeeds, so a root from a different layout never reaches mapBindings or any
            // constructor.
            case 251:
               if("layout/layout_toolbar_0".equals(tag)) {
                  // The count 3 sizes the returned array to indices 0 to 2. Each cast below
                  // requires the object in that slot to be of the named type or a subtype, and any
                  // other type throws ClassCastException before a binding exists.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, ContainerBinding.VIEWS_WITH_IDS);
                  ImageView icon = (ImageView)bindings[2];
                  Toolbar toolbar = (Toolbar)bindings[0];
                  CustomTextView title = (CustomTextView)bindings[1];
                  // The constructor receives the component, the root view and the Toolbar read
                  // from slot 0, in that order.
                  ContainerBinding binding = new ContainerBinding(component, view, toolbar);
                  // Assigning -1 to the long turns on all 64 bits. It comes after construction and
                  // before invalidateAll, the order every inline branch in this file keeps.
                  binding.dirtyFlags = -1L;
                  ((Toolbar)toolbar).setTag(null);
                  // tags the root view with its binding
                  view.setTag(2131362410, binding);
                  // Rebinding is requested as the last step, after the tags have been changed and
                  // the root carries the binding, so nothing that runs later finds a half-prepared
                  // binding.
                  binding.invalidateAll();
                  return binding;
               }

               // Reached only when the tag is non-null but not the expected string, since
               // getDataBinder has already rejected a null tag. The message is built by string
               // concatenation, so a tag that is not a String appears through its toString.
               throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            case 252:
               if("layout/layout_where_left_off_0".equals(tag)) {
                  // The constructor receives only the component and the root view, so finding the
                  // child views is left to ReadingQuranBinding itself; this branch guarantees only
                  // that the root's tag names layout_where_left_off.
                  return new ReadingQuranBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for layout_where_left_off is invalid. Received: " + tag);
            case 253:
               if("layout/layout_word_by_word_option_0".equals(tag)) {
                  // layout_word_by_word_option builds WordByWordBinding3. This case is the only
                  // place that ties that layout to that class, so renaming the layout means
                  // changing both the tag string and the exception text here.
                  return new WordByWordBinding3(component, view);
               }

               throw new IllegalArgumentException("The tag for layout_word_by_word_option is invalid. Received: " + tag);
            case 254:
               if("layout/namaz_fragment_0".equals(tag)) {
                  // Layout names and binding class names do not follow each other: namaz_fragment
                  // builds ResultsListBinding. When tracing which layout a binding serves, go by
                  // the tag string in the case, not by the class name.
                  return new ResultsListBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for namaz_fragment is invalid. Received: " + tag);
            case 255:
               if("layout/nav_header_main_0".equals(tag)) {
                  return new ImageCardBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
            case 256:
               if("layout/normal_textview_0".equals(tag)) {
                  // Neither an included-layouts table nor an id table is passed, unlike case 261
                  // below, which passes ListItemBinding.sViewsWithIds. The count 2 gives slots 0
                  // and 1.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
                  // Slot 1 must hold a CustomTextView and is the one view the constructor takes.
                  // Slot 0 is reached through the array, cast to CardView, only where its tag is
                  // cleared.
                  CustomTextView textView = (CustomTextView)bindings[1];
                  TextBindingImpl binding = new TextBindingImpl(component, view, textView);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.text.setTag(null);
                  // setRootTag here and view.setTag with a fixed numeric key in case 251 both
                  // attach the binding to the root. Each branch uses one of the two forms before
                  // invalidateAll and before returning.
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for normal_textview is invalid. Received: " + tag);
            case 257:
               if("layout/number_selection_fragment_0".equals(tag)) {
                  return new PickerBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for number_selection_fragment is invalid. Received: " + tag);
            case 258:
               if("layout/pdf_quran_fragment_0".equals(tag)) {
                  // pdf_quran_fragment builds PdfPlayerBinding. The similarly named
                  // activity_dallerex_pdf in block 0 builds PdfPlayerBinding2 inline, so the two
                  // classes are reached from different layouts and must not be swapped.
                  return new PdfPlayerBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for pdf_quran_fragment is invalid. Received: " + tag);
            case 259:
               if("layout/quran_activity_0".equals(tag)) {
                  return new QuranHeaderBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for quran_activity is invalid. Received: " + tag);
            case 260:
               if("layout/quran_fragment_0".equals(tag)) {
                  return new ReadingQuranBinding2(component, view);
               }

               throw new IllegalArgumentException("The tag for quran_fragment is invalid. Received: " + tag);
            case 261:
               if("layout/reference_edit_text_0".equals(tag)) {
                  // Six slots are requested, and the children in slots 1 to 5 are cast from the
                  // dropdown layout in 1 to the actions layout in 5. ListItemBinding.sViewsWithIds
                  // is the id table for this layout, and the LinearLayout root sits in slot 0.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, ListItemBinding.sViewsWithIds);
                  CustomEditText editText = (CustomEditText)bindings[4];
                  TextInputLayout editTextLayout = (TextInputLayout)bindings[3];
                  LinearLayout actionsLayout = (LinearLayout)bindings[5];
                  AutoCompleteTextView dropdown = (AutoCompleteTextView)bindings[2];
                  TextInputLayout dropdownLayout = (TextInputLayout)bindings[1];
                  // This constructor takes an int after the root view, here 0, and none of the
                  // cast views.
                  ListItemBinding binding = new ListItemBinding(component, view, 0);
                  binding.dirtyFlags = -1L;
                  ((LinearLayout)bindings[0]).setTag(null);
                  // The root is tagged with the binding only after the slot-0 tag has been
                  // cleared. The two calls touch the same root view in different ways: the first
                  // removes its plain tag, the second attaches the binding.
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for reference_edit_text is invalid. Received: " + tag);
            case 262:
               if("layout/remove_bookmark_bottom_sheet_content_0".equals(tag)) {
                  // Removing and adding bookmarks use different bindings. This remove sheet builds
                  // QuranBookmarksBinding2, while add_bookmark_bottom_sheet_content in block 0
                  // builds QuranBookmarksBinding.
                  return new QuranBookmarksBinding2(component, view);
               }

               throw new IllegalArgumentException("The tag for remove_bookmark_bottom_sheet_content is invalid. Received: " + tag);
            case 263:
               if("layout/remove_alriro_bookmark_bottom_sheet_content_0".equals(tag)) {
                  // The alriro remove sheet pairs with AlriroBookmarkBinding3. Its add
                  // counterpart, case 45, returns AlriroBookmarksBinding2, and the update sheet,
                  // case 298, returns AlriroBookmarkFragmentBinding.
                  return new AlriroBookmarkBinding3(component, view);
               }

               throw new IllegalArgumentException("The tag for remove_alriro_bookmark_bottom_sheet_content is invalid. Received: " + tag);
            case 264:
               if("layout/row_awoqaf_0".equals(tag)) {
                  // Two slots with the SingleTextBinding4 id table: slot 0 is the card root and
                  // slot 1 the text view handed to the constructor.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, SingleTextBinding4.sViewsWithIds);
                  CustomTextView textView = (CustomTextView)bindings[1];
                  SingleTextBinding4 binding = new SingleTextBinding4(component, view, textView);
                  // This class's dirty-flag field is named mDirtyFlags while others use
                  // dirtyFlags. The name has to match each class, so a branch copied for a new
                  // binding needs this line checked.
                  binding.mDirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_awoqaf is invalid. Received: " + tag);
            case 265:
               if("layout/row_ayat_reference_list_0".equals(tag)) {
                  // Four slots: title in 1, subtitle in 2 and an ImageView in 3, with the
                  // LinearLayout root in 0.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, CounterTextBinding.sViewsWithIds);
                  CustomTextView subtitle = (CustomTextView)bindings[2];
                  ImageView icon = (ImageView)bindings[3];
                  CustomTextView title = (CustomTextView)bindings[1];
                  // The constructor takes subtitle before title, the reverse of the slot order.
                  // Swapping the two arguments would still compile, because both are
                  // CustomTextView, and would put each text in the other's place.
                  CounterTextBinding binding = new CounterTextBinding(component, view, subtitle, title);
                  binding.dirtyFlags = -1L;
                  // Each view passed to the constructor, and the root, has its tag set to null
                  // after construction and before the root is tagged.
                  subtitle.setTag(null);
                  ((LinearLayout)bindings[0]).setTag(null);
                  title.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_ayat_reference_list is invalid. Received: " + tag);
            case 266:
               if("layout/row_bookmarks_0".equals(tag)) {
                  return new BookmarkItemBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for row_bookmarks is invalid. Received: " + tag);
            case 267:
               if("layout/row_by_para_detail_0".equals(tag)) {
                  return new QuranItemBinding5(component, view);
               }

               throw new IllegalArgumentException("The tag for row_by_para_detail is invalid. Received: " + tag);
            case 268:
               if("layout/row_checkable_alriro_list_0".equals(tag)) {
                  return new AlriroItemBinding5(component, view);
               }

               throw new IllegalArgumentException("The tag for row_checkable_alriro_list is invalid. Received: " + tag);
            case 269:
               if("layout/row_checkable_list_0".equals(tag)) {
                  return new CollectionItemBinding2(component, view);
               }

               throw new IllegalArgumentException("The tag for row_checkable_list is invalid. Received: " + tag);
            case 270:
               if("layout/row_collection_0".equals(tag)) {
                  return new CollectionItemBinding3(component, view);
               }

               throw new IllegalArgumentException("The tag for row_collection is invalid. Received: " + tag);
            case 271:
               if("layout/row_english_0".equals(tag)) {
                  // Three slots without any lookup table. Title comes from slot 1 and subtitle
                  // from slot 2, which here matches the constructor order.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
                  CustomTextView title = (CustomTextView)bindings[1];
                  CustomTextView subtitle = (CustomTextView)bindings[2];
                  SubjectTitleBinding binding = new SubjectTitleBinding(component, view, title, subtitle);
                  binding.mDirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  // Tags are cleared through the binding's titleText and subtitleText fields.
                  // These lines would throw NullPointerException if the constructor left either
                  // field null.
                  binding.titleText.setTag(null);
                  binding.subtitleText.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_english is invalid. Received: " + tag);
            case 272:
               if("layout/row_fahmul_quran_ayat_0".equals(tag)) {
                  return new SwipeAyatBinding2(component, view);
               }

               throw new IllegalArgumentException("The tag for row_fahmul_quran_ayat is invalid. Received: " + tag);
            case 273:
               if("layout/row_fahmul_quran_lesson_list_0".equals(tag)) {
                  return new LessonItemBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for row_fahmul_quran_lesson_list is invalid. Received: " + tag);
            case 274:
               if("layout/row_fahmul_quran_test_0".equals(tag)) {
                  // Slot 0 is the card root and slot 1 the title. Here the card is also passed to
                  // the constructor, second in its argument list.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
                  CustomTextView title = (CustomTextView)bindings[1];
                  CardView card = (CardView)bindings[0];
                  // FahmulQuranTestItemBinding puts the root view first and the component third,
                  // unlike the component-first order of most bindings here; both view arguments
                  // share few types with the others, so a wrong order tends to fail at compile
                  // time.
                  FahmulQuranTestItemBinding binding = new FahmulQuranTestItemBinding(view, card, component, title);
                  binding.mDirtyFlags = -1L;
                  binding.card.setTag(null);
                  title.setTag(null);
                  // The binding is attached with view.setTag under the fixed numeric key used
                  // throughout this file instead of through setRootTag.
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_fahmul_quran_test is invalid. Received: " + tag);
            case 275:
               if("layout/row_alriro_bookmarks_0".equals(tag)) {
                  return new AlriroTranslationBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for row_alriro_bookmarks is invalid. Received: " + tag);
            case 276:
               if("layout/row_alriro_collection_0".equals(tag)) {
                  return new CollectionItemBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for row_alriro_collection is invalid. Received: " + tag);
            case 277:
               if("layout/row_header_translations_download_0".equals(tag)) {
                  return new BadgeBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for row_header_translations_download is invalid. Received: " + tag);
            case 278:
               if("layout/row_makharjiz_0".equals(tag)) {
                  // Two slots, no tables: the card root in slot 0 and the text view in slot 1 that
                  // the constructor takes.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
                  CustomTextView textView = (CustomTextView)bindings[1];
                  SpannableTextBinding binding = new SpannableTextBinding(component, view, textView);
                  binding.mDirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.textView.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_makharjiz is invalid. Received: " + tag);
            case 279:
               if("layout/row_nav_item_0".equals(tag)) {
                  return new DashboardItemBinding3(component, view);
               }

               throw new IllegalArgumentException("The tag for row_nav_item is invalid. Received: " + tag);
            case 280:
               if("layout/row_notification_sounds_0".equals(tag)) {
                  // Five slots: an ImageView in 1, the title in 2, another ImageView in 3 and a
                  // third in 4, under a LinearLayout root in 0.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, null);
                  ImageView leadingIcon = (ImageView)bindings[1];
                  ImageView trailingIcon = (ImageView)bindings[4];
                  ImageView middleIcon = (ImageView)bindings[3];
                  CustomTextView title = (CustomTextView)bindings[2];
                  // The call passes slots 1, 4 and 3 and then slot 2. It follows the constructor's
                  // own order rather than the slot order, so adding a view means checking that
                  // order, not appending by slot.
                  NamazAdhanItemBinding binding = new NamazAdhanItemBinding(component, view, leadingIcon, trailingIcon, middleIcon, title);
                  binding.mDirtyFlags = -1L;
                  // All four children and the root have their tags cleared after construction, the
                  // title through the binding's field.
                  leadingIcon.setTag(null);
                  ((LinearLayout)bindings[0]).setTag(null);
                  trailingIcon.setTag(null);
                  middleIcon.setTag(null);
                  binding.titleText.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_notification_sounds is invalid. Received: " + tag);
            case 281:
               if("layout/row_over_voice_command_0".equals(tag)) {
                  // With a count of 1, slot 0 is the root itself. The root of
                  // row_over_voice_command therefore has to be a CustomTextView, and a wrapping
                  // layout around the text would fail this cast.
                  CustomTextView textView = (CustomTextView)MapperAccess.mapBindings(component, view, 1, null, null)[0];
                  TitleTextBinding2 binding = new TitleTextBinding2(component, view, textView);
                  binding.dirtyFlags = -1L;
                  binding.textView.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_over_voice_command is invalid. Received: " + tag);
            case 282:
               if("layout/row_over_voice_instruction_0".equals(tag)) {
                  return new OverVoiceInstructionBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for row_over_voice_instruction is invalid. Received: " + tag);
            case 283:
               if("layout/row_prayer_calculation_method_0".equals(tag)) {
                  // Four slots with the PickerOptionsBinding id table: a RadioButton in 1, title
                  // in 2 and description in 3 under a LinearLayout root.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, PickerOptionsBinding.VIEWS_WITH_IDS);
                  CustomTextView description = (CustomTextView)bindings[3];
                  RadioButton radioButton = (RadioButton)bindings[1];
                  CustomTextView title = (CustomTextView)bindings[2];
                  // The constructor order is description, radio button, title: slots 3, 1 and 2.
                  PickerOptionsBinding binding = new PickerOptionsBinding(component, view, description, radioButton, title);
                  binding.dirtyFlags = -1L;
                  ((LinearLayout)bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_prayer_calculation_method is invalid. Received: " + tag);
            case 284:
               if("layout/row_dallerex_0".equals(tag)) {
                  // Two slots with SimpleFrameBinding2's id table: slot 0 is the FrameLayout root
                  // and slot 1 must be an ImageView.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, SimpleFrameBinding2.sViewsWithIds);
                  FrameLayout frame = (FrameLayout)bindings[0];
                  ImageView image = (ImageView)bindings[1];
                  // The frame from slot 0 is the only view argument. Its tag is cleared below
                  // through the binding's container field.
                  SimpleFrameBinding2 binding = new SimpleFrameBinding2(component, view, frame);
                  binding.mDirtyFlags = -1L;
                  binding.container.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_dallerex is invalid. Received: " + tag);
            case 285:
               if("layout/row_saqab_0".equals(tag)) {
                  // Three slots with the ToolbarTitleBinding id table. Slot 1 must be an
                  // AppCompatImageView, slot 2 a CustomTextView and slot 0 a CardView.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, ToolbarTitleBinding.sViewsWithIds);
                  AppCompatImageView image = (AppCompatImageView)bindings[1];
                  CustomTextView title = (CustomTextView)bindings[2];
                  // The title from slot 2 is the one view passed in. The card root in slot 0 is
                  // reached through the array to clear its tag.
                  ToolbarTitleBinding binding = new ToolbarTitleBinding(component, view, title);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_saqab is invalid. Received: " + tag);
            case 286:
               if("layout/row_share_greeting_0".equals(tag)) {
                  return new PhotoItemBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for row_share_greeting is invalid. Received: " + tag);
            case 287:
               if("layout/row_share_greeting_bg_0".equals(tag)) {
                  return new ImageFrameBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for row_share_greeting_bg is invalid. Received: " + tag);
            case 288:
               if("layout/row_translations_download_0".equals(tag)) {
                  return new TafseerDownloadItemBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for row_translations_download is invalid. Received: " + tag);
            case 289:
               if("layout/row_urdu_0".equals(tag)) {
                  // Three slots: title in 1 and subtitle in 2. The constructor, like the one in
                  // case 265, takes subtitle first.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
                  CustomTextView subtitle = (CustomTextView)bindings[2];
                  CustomTextView title = (CustomTextView)bindings[1];
                  SubjectDetailBinding binding = new SubjectDetailBinding(component, view, subtitle, title);
                  binding.mDirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  subtitle.setTag(null);
                  binding.titleText.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for row_urdu is invalid. Received: " + tag);
            case 290:
               if("layout/season_selection_fragment_0".equals(tag)) {
                  return new NumberPickerBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for season_selection_fragment is invalid. Received: " + tag);
            case 291:
               if("layout/social_network_dialog_0".equals(tag)) {
                  // Seven slots with the ContentSectionBinding id table: title in 1, icon in 2 and
                  // four link texts in 3 to 6 under a card root.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, ContentSectionBinding.sViewsWithIds);
                  ImageView icon = (ImageView)bindings[2];
                  CustomTextView title = (CustomTextView)bindings[1];
                  CustomTextView firstLink = (CustomTextView)bindings[3];
                  CustomTextView secondLink = (CustomTextView)bindings[4];
                  CustomTextView thirdLink = (CustomTextView)bindings[5];
                  CustomTextView fourthLink = (CustomTextView)bindings[6];
                  // The constructor takes the icon and the four links in slot order 2 to 6.
                  ContentSectionBinding binding = new ContentSectionBinding(component, view, icon, firstLink, secondLink, thirdLink, fourthLink);
                  binding.dirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for social_network_dialog is invalid. Received: " + tag);
            case 292:
               if("layout/tafseer_drop_down_item_0".equals(tag)) {
                  // Seven slots with ContentBinding.viewIdMap. The views in slots 1 to 6 must
                  // match the casts below, from the content LinearLayout in 1 to the
                  // ConstraintLayout in 6, and the root in slot 0 is a ConstraintLayout as well.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, ContentBinding.viewIdMap);
                  AppCompatImageView checkIcon = (AppCompatImageView)bindings[5];
                  ConstraintLayout itemLayout = (ConstraintLayout)bindings[6];
                  AppCompatImageView arrowIcon = (AppCompatImageView)bindings[4];
                  CircleImageView avatar = (CircleImageView)bindings[2];
                  LinearLayout contentLayout = (LinearLayout)bindings[1];
                  TextView nameText = (TextView)bindings[3];
                  // As in case 261, the constructor is given an int, 0, after the root view.
                  ContentBinding binding = new ContentBinding(component, view, 0);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for tafseer_drop_down_item is invalid. Received: " + tag);
            case 293:
               if("layout/tajweed_rules_bottom_sheet_0".equals(tag)) {
                  return new TajweedBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for tajweed_rules_bottom_sheet is invalid. Received: " + tag);
            case 294:
               if("layout/toolbar_0".equals(tag)) {
                  // Four slots with the ToolbarBindingImpl id table: toolbar in 1, title in 2 and
                  // icon in 3, under a ConstraintLayout root.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, ToolbarBindingImpl.sViewsWithIds);
                  Toolbar toolbar = (Toolbar)bindings[1];
                  ImageView icon = (ImageView)bindings[3];
                  CustomTextView title = (CustomTextView)bindings[2];
                  // Arguments go toolbar, icon, title, that is slots 1, 3 and 2.
                  ToolbarBindingImpl binding = new ToolbarBindingImpl(component, view, toolbar, icon, title);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout)bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            case 295:
               if("layout/understand_quran_header_0".equals(tag)) {
                  return new UnderstandQuranHeaderBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for understand_quran_header is invalid. Received: " + tag);
            case 296:
               if("layout/understand_quran_item_0".equals(tag)) {
                  return new ImageTextBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for understand_quran_item is invalid. Received: " + tag);
            case 297:
               if("layout/update_collection_bottom_sheet_content_0".equals(tag)) {
                  return new BookmarkEditBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for update_collection_bottom_sheet_content is invalid. Received: " + tag);
            case 298:
               if("layout/update_collection_alriro_bottom_sheet_content_0".equals(tag)) {
                  return new AlriroBookmarkFragmentBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for update_collection_alriro_bottom_sheet_content is invalid. Received: " + tag);
            case 299:
               if("layout/urdu_textview_0".equals(tag)) {
                  Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
                  CustomTextView textView = (CustomTextView)bindings[1];
                  SingleTextBinding7 binding = new SingleTextBinding7(component, view, textView);
                  binding.mDirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  binding.textView.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for urdu_textview is invalid. Received: " + tag);
            case 300:
               if("layout/view_about_us_activity_0".equals(tag)) {
                  // Three slots with both tables from TextToolbarBindingImpl. Slot 1 holds an
                  // included layout's binding, so it is cast to ToolbarBinding rather than to a
                  // View.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 3, TextToolbarBindingImpl.INCLUDE_TOOLBAR_LAYOUT, TextToolbarBindingImpl.VIEW_ID_MAP);
                  CustomTextView text = (CustomTextView)bindings[2];
                  ToolbarBinding toolbar = (ToolbarBinding)bindings[1];
                  LinearLayout layout = (LinearLayout)bindings[0];
                  TextToolbarBindingImpl binding = new TextToolbarBindingImpl(component, view, text, toolbar, layout);
                  binding.mDirtyFlags = -1L;
                  // The included binding is read back from the new binding's field after
                  // construction, so the object linked below is the one the binding itself holds.
                  ViewDataBinding included = binding.toolbarBinding;
                  // A null check guards setContainingBinding. When the field is null the link is
                  // skipped and the rest of the set-up still runs.
                  if(included != null) {
                     MapperAccess.setContainingBinding(included, binding);
                  }

                  // The tag is cleared on the slot-0 layout, which is also the constructor's last
                  // argument.
                  layout.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for view_about_us_activity is invalid. Received: " + tag);
            default:
               break;
            }
            // Reached only if the inner switch has no case for the index. It leaves the outer
            // switch and reaches return null.
            break;
         case 6:
            // Block 6 spans indices 301 to 350, but the table stops at 310, so cases 301 to 310
            // cover every index that can arrive here.
            switch(localId) {
            case 301:
               if("layout/view_asmaulhusna_activity_0".equals(tag)) {
                  // Five slots with both ViewAsmaulhusnaActivityBinding tables. The included
                  // toolbar binding is in slot 3, between the recycler in 2 and the frame in 4.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 5, ViewAsmaulhusnaActivityBinding.sIncludes, ViewAsmaulhusnaActivityBinding.sViewsWithIds);
                  LinearLayout rootLayout = (LinearLayout)bindings[0];
                  FrameLayout frame = (FrameLayout)bindings[4];
                  RecyclerView recyclerView = (RecyclerView)bindings[2];
                  ToolbarBinding toolbar = (ToolbarBinding)bindings[3];
                  // Arguments are root layout, frame, recycler and toolbar binding, matching slots
                  // 0, 4, 2 and 3.
                  ViewAsmaulhusnaActivityBinding binding = new ViewAsmaulhusnaActivityBinding(component, view, rootLayout, frame, recyclerView, toolbar);
                  binding.mDirtyFlags = -1L;
                  binding.container.setTag(null);
                  ((LinearLayout)bindings[1]).setTag(null);
                  binding.recyclerView.setTag(null);
                  // As in case 300, the link is made only when the binding's toolbar field is
                  // non-null, and here it comes before the root is tagged.
                  ViewDataBinding included = binding.toolbarBinding;
                  if(included != null) {
                     MapperAccess.setContainingBinding(included, binding);
                  }

                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for view_asmaulhusna_activity is invalid. Received: " + tag);
            case 302:
               if("layout/view_certificates_activity_0".equals(tag)) {
                  // Three slots: LinearLayout root in 0, included toolbar binding in 1, ViewPager
                  // in 2.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 3, ToolbarContentBinding.INCLUDES, ToolbarContentBinding.VIEWS_WITH_IDS);
                  ToolbarBinding toolbar = (ToolbarBinding)bindings[1];
                  LinearLayout layout = (LinearLayout)bindings[0];
                  ViewPager pager = (ViewPager)bindings[2];
                  // ToolbarContentBinding takes the root view first, then the layout, the
                  // component and the toolbar binding.
                  ToolbarContentBinding binding = new ToolbarContentBinding(view, layout, component, toolbar);
                  binding.dirtyFlags = -1L;
                  // Here the link is made before the container tag is cleared; in case 301 the
                  // tags are cleared first. Both orders finish before the root is tagged.
                  ViewDataBinding included = binding.toolbar;
                  if(included != null) {
                     MapperAccess.setContainingBinding(included, binding);
                  }

                  binding.container.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for view_certificates_activity is invalid. Received: " + tag);
            case 303:
               if("layout/view_haj_activity_0".equals(tag)) {
                  // Eight slots: content layout in 2, title and subtitle in 3 and 4, the included
                  // toolbar binding in 5, tabs in 6 and a ViewPager in 7.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 8, LanguageSelectorBinding.sIncludes, LanguageSelectorBinding.sViewsWithIds);
                  LinearLayout contentLayout = (LinearLayout)bindings[2];
                  ToolbarBinding toolbar = (ToolbarBinding)bindings[5];
                  LinearLayout rootLayout = (LinearLayout)bindings[0];
                  ViewPager pager = (ViewPager)bindings[7];
                  SlidingTabLayout tabs = (SlidingTabLayout)bindings[6];
                  CustomTextView subtitle = (CustomTextView)bindings[4];
                  CustomTextView title = (CustomTextView)bindings[3];
                  // Five values reach the constructor: content layout, toolbar binding, root
                  // layout, subtitle and title, from slots 2, 5, 0, 4 and 3. The subtitle again
                  // comes before the title.
                  LanguageSelectorBinding binding = new LanguageSelectorBinding(component, view, contentLayout, toolbar, rootLayout, subtitle, title);
                  binding.mDirtyFlags = -1L;
                  contentLayout.setTag(null);
                  ViewDataBinding included = binding.toolbar;
                  if(included != null) {
                     MapperAccess.setContainingBinding(included, binding);
                  }

                  rootLayout.setTag(null);
                  ((LinearLayout)bindings[1]).setTag(null);
                  binding.subtitleText.setTag(null);
                  binding.titleText.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for view_haj_activity is invalid. Received: " + tag);
            case 304:
               if("layout/view_shahadat_activity_0".equals(tag)) {
                  // Eight slots and no included-layouts table, so the toolbar in slot 1 is a plain
                  // Toolbar view here, not an included binding.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 8, null, ContentToolbarBindingImpl.sViewsWithIds);
                  ImageView icon = (ImageView)bindings[3];
                  LinearLayout rootLayout = (LinearLayout)bindings[0];
                  Toolbar toolbar = (Toolbar)bindings[1];
                  CustomTextView title = (CustomTextView)bindings[2];
                  CustomTextView firstLine = (CustomTextView)bindings[4];
                  CustomTextView secondLine = (CustomTextView)bindings[5];
                  CustomTextView thirdLine = (CustomTextView)bindings[6];
                  CustomTextView fourthLine = (CustomTextView)bindings[7];
                  // The four line texts from slots 4 to 7 are passed in order after the toolbar.
                  ContentToolbarBindingImpl binding = new ContentToolbarBindingImpl(component, view, rootLayout, toolbar, firstLine, secondLine, thirdLine, fourthLine);
                  binding.mDirtyFlags = -1L;
                  // Of the mapped views, only the container's tag is cleared, through the
                  // binding's field.
                  binding.container.setTag(null);
                  view.setTag(2131362410, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for view_shahadat_activity is invalid. Received: " + tag);
            case 305:
               if("layout/word_by_word_fragment_0".equals(tag)) {
                  return new WordByWordSettingsBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for word_by_word_fragment is invalid. Received: " + tag);
            case 306:
               if("layout/arabic_resemblance_bottom_sheet_0".equals(tag)) {
                  // Slot 0 root, 1 the included toolbar, 2 the list (found by its id).
                  Object[] bindings = MapperAccess.mapBindings(component, view, 3, ToolbarRecyclerBinding.INCLUDES, ToolbarRecyclerBinding.VIEWS_WITH_IDS);
                  // The constructor is called with the casts inline: slot 2 as the RecyclerView
                  // and slot 1 as the included ToolbarBinding.
                  ToolbarRecyclerBinding binding = new ToolbarRecyclerBinding(component, view, (RecyclerView)bindings[2], (ToolbarBinding)bindings[1]);
                  ((View)bindings[0]).setTag(null);
                  MapperAccess.setContainingBinding(binding.toolbar, binding);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for arabic_resemblance_bottom_sheet is invalid. Received: " + tag);
            case 307:
               if("layout/prayer_0".equals(tag)) {
                  // PrayerBindingImpl does its own view lookup. prayer is one of the five layouts
                  // added by name at the end of the table.
                  return new PrayerBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for prayer is invalid. Received: " + tag);
            case 308:
               if("layout/activity_dallerex_0".equals(tag)) {
                  // This binding is named by its full path in the databinding package, which is
                  // not app.databinding and is not imported.
                  return new databinding.ActivityQaidaBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_dallerex is invalid. Received: " + tag);
            case 309:
               if("layout/activity_language_selection_0".equals(tag)) {
                  // Like case 308, this class comes from the databinding package and is written
                  // with its full path.
                  return new databinding.ActivityLanguageSelectionBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
            case 310:
               if("layout/activity_youtube_player_0".equals(tag)) {
                  return new databinding.ActivityYoutubePlayerBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
            default:
               break;
            }
            break;
         default:
            break;
         }
      }

      // Reached for an unlisted layout id and for any index whose block or case has no branch.
      // Every matched case returns or throws before this point.
      return null;
   }

   /**
    * Multi-view entry point, for layouts whose inflation gives several root views. It never builds
    * a binding: it only enforces the tag rule on the first view and then returns null.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The conditions are checked left to right, so an empty array returns null before views[0]
      // is read, and an unlisted layout returns null without reading any tag. Example: a two-view
      // array for a listed layout whose first view is tagged also returns null.
      if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }

   /** Maps a root tag "layout/<name>_0" to the id of that layout, for the layouts this mapper binds. */
   @Override
   public int getLayoutId(String tag) {
      // Only strings shaped like layout/<name>_0 are looked up. Null, another prefix or another
      // suffix returns 0 without reflection. Since the prefix and the suffix cannot overlap, any
      // string that passes is at least nine characters long.
      if(tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
         return 0;
      }
      try {
         // Characters 0 to 6 are layout/ and the last two are _0, so the substring is the bare
         // name: layout/toolbar_0 gives toolbar. getField finds the public field of that name on
         // R.layout, and getInt(null) reads it as a static int.
         int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
         // The id is returned only if this mapper's table lists it. A layout that exists in
         // R.layout but has no binding here still gives 0.
         return layoutIds.get(id) > 0 ? id : 0;
      } catch(ReflectiveOperationException e) {
         // A name with no matching field ends here with 0 rather than an exception, as does any
         // other reflective failure.
         return 0;
      }
   }

   /** The names of this app's binding ids are not kept; the library's mapper names _all. */
   @Override
   public String convertBrIdToString(int id) {
      return null;
   }

    /**
     * Creates the binding for the layouts with indices 1 to 50 after checking the root view's tag;
     * returns null for any other index.
     */
    public static ViewDataBinding createBindingForFirstLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case compares the tag first and throws on a mismatch, so the code after the if runs
        // only for the right layout. Cases written with braces build the binding here from the
        // mapped views; the others hand the root to a constructor.
        switch (localizedLayoutId) {
            case 1:
                // The expected string is on the left of equals. A null tag, possible when this
                // public method is called directly, therefore reaches the exception with Received:
                // null rather than causing NullPointerException.
                if (!"layout/activity_add_notes_0".equals(tag)) {
                    String s = "The tag for activity_add_notes is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                // activity_add_notes builds ToolbarFragmentBinding. This case is the only link
                // between that layout and that class.
                return new ToolbarFragmentBinding(component, view);
            case 2:
                if (!"layout/activity_ai_webview_0".equals(tag)) {
                    String s = "The tag for activity_ai_webview is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new WebViewBinding(component, view);
            case 3:
                if (!"layout/activity_authentication_0".equals(tag)) {
                    String s = "The tag for activity_authentication is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new AuthenticationBinding(component, view);
            case 4: {
                if (!"layout/activity_ayat_recitation_0".equals(tag)) {
                    String s = "The tag for activity_ayat_recitation is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = PlayerControlsBinding3.sIncludes;
                // Twelve slots with both PlayerControlsBinding3 tables. The included toolbar
                // binding is in slot 2, the root layout in 0 and the PlayerControlView in 11.
                Object[] bindings = MapperAccess.mapBindings(component, view, 12, PlayerControlsBinding3.sIncludes, PlayerControlsBinding3.sViewsWithIds);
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
                // Arguments follow the constructor's order, not the slots: slot 1 first, then 7,
                // 9, 8, 6, 0, 11, 2, 4, 5 and 3.
                PlayerControlsBinding3 binding = new PlayerControlsBinding3(component, view, layout, button, button1, button2,
                        button3, layout1, view1, toolbarBinding, view2, view3, view4);
                binding.mDirtyFlags = -1L;
                // Two layout tags are cleared through fields of the new binding, so this step has
                // to follow the constructor call.
                binding.controlsLayout.setTag(null);
                binding.progressLayout.setTag(null);
                // The link to the included binding is made after the tag steps and before the root
                // is tagged.
                ViewDataBinding containedBinding = binding.toolbar;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 5:
                if (!"layout/activity_back_up_and_restore_0".equals(tag)) {
                    String s = "The tag for activity_back_up_and_restore is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new SettingsSwitchBindingImpl(component, view);
            case 6:
                if (!"layout/activity_bookmark_0".equals(tag)) {
                    String s = "The tag for activity_bookmark is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new ToolbarContainerBinding5(component, view);
            case 7: {
                if (!"layout/activity_compass_0".equals(tag)) {
                    String s = "The tag for activity_compass is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarSwitchBinding.sIncludes;
                // Six slots with both ToolbarSwitchBinding tables: root layout in 0, two images in
                // 1 and 2, the included toolbar in 3 and two TextViews in 4 and 5.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, ToolbarSwitchBinding.sIncludes, ToolbarSwitchBinding.sViewsWithIds);
                TextView view1 = (TextView) bindings[4];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[3];
                ImageView view2 = (ImageView) bindings[1];
                LinearLayout layout = (LinearLayout) bindings[0];
                ImageView view3 = (ImageView) bindings[2];
                TextView view4 = (TextView) bindings[5];
                // Arguments are toolbar binding, first image, root layout and second image, from
                // slots 3, 1, 0 and 2.
                ToolbarSwitchBinding binding = new ToolbarSwitchBinding(component, view, toolbarBinding, view2, layout, view3);
                binding.dirtyFlags = -1L;
                // The included binding is read from the field named include. The field name
                // differs from class to class, so each branch reads the field of its own binding.
                ViewDataBinding containedBinding = binding.include;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                binding.icon.setTag(null);
                layout.setTag(null);
                binding.icon2.setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 8:
                if (!"layout/activity_dashboard_0".equals(tag)) {
                    String s = "The tag for activity_dashboard is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new DashboardFragmentBinding(component, view);
            case 9:
                if (!"layout/activity_do_and_do_not_actvity_0".equals(tag)) {
                    String s = "The tag for activity_do_and_do_not_actvity is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new DoAndDoNotFragmentBinding(component, view);
            case 10: {
                if (!"layout/activity_fahm_quran_0".equals(tag)) {
                    String s = "The tag for activity_fahm_quran is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = CollapsingToolbarBinding.viewIdMap;
                // Twelve slots with CollapsingToolbarBinding.viewIdMap and no included layouts.
                // The CoordinatorLayout root is in slot 0 and the Toolbar in 7.
                Object[] bindings = MapperAccess.mapBindings(component, view, 12, null, CollapsingToolbarBinding.viewIdMap);
                AppBarLayout layout = (AppBarLayout) bindings[4];
                CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) bindings[5];
                FrameLayout layout2 = (FrameLayout) bindings[11];
                ImageView view1 = (ImageView) bindings[6];
                ImageView view2 = (ImageView) bindings[10];
                CoordinatorLayout layout3 = (CoordinatorLayout) bindings[0];
                Toolbar toolbar = (Toolbar) bindings[7];
                FrameLayout layout4 = (FrameLayout) bindings[8];
                CustomTextView view3 = (CustomTextView) bindings[9];
                // Arguments follow slots 4, 11, 6, 0, 7, 8 and 9.
                CollapsingToolbarBinding binding = new CollapsingToolbarBinding(component, view, layout, layout2, view1, layout3,
                        toolbar, layout4, view3);
                binding.dirtyFlags = -1L;
                // contentFrame is cleared through the binding and slot 1 through the array. Slot 1
                // must be a LinearLayout for that cast to succeed.
                binding.contentFrame.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                // The optional ad views are only type-checked.
                Object adView = bindings[2];
                if (adView != null) {
                    AdView view4 = (AdView) (View) adView;
                }
                Object adContainer = bindings[3];
                if (adContainer != null) {
                    FrameLayout layout5 = (FrameLayout) (View) adContainer;
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 11: {
                if (!"layout/activity_fahm_quran_details_0".equals(tag)) {
                    String s = "The tag for activity_fahm_quran_details is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarContainerBinding7.INCLUDES;
                // Six slots with ToolbarContainerBinding7's INCLUDES and VIEW_INDEXES. Slot 4
                // holds the included toolbar binding and slot 5 the frame.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, ToolbarContainerBinding7.INCLUDES, ToolbarContainerBinding7.VIEW_INDEXES);
                FrameLayout layout = (FrameLayout) bindings[5];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[4];
                // This constructor starts with the root view, then the frame and the layout, then
                // the component and the toolbar binding.
                ToolbarContainerBinding7 binding = new ToolbarContainerBinding7(view, layout, layout1, component, toolbarBinding);
                binding.mDirtyFlags = -1L;
                // The slot-0 layout, also the constructor's layout argument, has its tag cleared
                // through the local.
                layout1.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                Object adView = bindings[2];
                if (adView != null) {
                    AdView view1 = (AdView) (View) adView;
                }
                Object adContainer = bindings[3];
                if (adContainer != null) {
                    FrameLayout layout2 = (FrameLayout) (View) adContainer;
                }
                // Unlike case 4, the link to the included toolbar comes after the ad slots are
                // read, though still before the root is tagged.
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 12: {
                if (!"layout/activity_fahmul_quran_test_0".equals(tag)) {
                    String s = "The tag for activity_fahmul_quran_test is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = FrameToolbarBinding.INCLUDE_TOOLBAR_LAYOUT;
                // Three slots: LinearLayout root in 0, included toolbar binding in 1, frame in 2.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, FrameToolbarBinding.INCLUDE_TOOLBAR_LAYOUT, FrameToolbarBinding.VIEW_ID_MAP);
                FrameLayout layout = (FrameLayout) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FrameToolbarBinding binding = new FrameToolbarBinding(view, layout, layout1, component, toolbarBinding);
                binding.mDirtyFlags = -1L;
                // In this class the included binding is read from the field named content.
                ViewDataBinding containedBinding = binding.content;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                binding.container.setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 13:
                if (!"layout/activity_faq_0".equals(tag)) {
                    String s = "The tag for activity_faq is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new FaqsBindingImpl(component, view);
            case 14:
                if (!"layout/activity_gifts_0".equals(tag)) {
                    String s = "The tag for activity_gifts is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new GiftsBinding2(component, view);
            case 15: {
                if (!"layout/activity_alriro_0".equals(tag)) {
                    String s = "The tag for activity_alriro is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarPageBinding.sIncludes;
                // Three slots: root in 0, included toolbar in 1, FragmentContainerView in 2.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, ToolbarPageBinding.sIncludes, ToolbarPageBinding.sViewsWithIds);
                FragmentContainerView view1 = (FragmentContainerView) bindings[2];
                LinearLayout layout = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                // The constructor takes the root view, the slot-0 layout, the component and the
                // toolbar binding.
                ToolbarPageBinding binding = new ToolbarPageBinding(view, layout, component, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbar;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 16: {
                if (!"layout/activity_alriro_bookmark_0".equals(tag)) {
                    String s = "The tag for activity_alriro_bookmark is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = BookmarksScreenBinding.sIncludes;
                // Five slots: root layout in 0, an AppBarLayout in 1, a RelativeLayout in 2, the
                // included toolbar in 3 and a FragmentContainerView in 4.
                Object[] bindings = MapperAccess.mapBindings(component, view, 5, BookmarksScreenBinding.sIncludes, BookmarksScreenBinding.sViewsWithIds);
                RelativeLayout layout = (RelativeLayout) bindings[2];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[4];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[3];
                // Arguments are the RelativeLayout, root layout and toolbar binding, from slots 2,
                // 0 and 3.
                BookmarksScreenBinding binding = new BookmarksScreenBinding(component, view, layout, layout1, toolbarBinding);
                binding.dirtyFlags = -1L;
                // Three tags are cleared: the root and content layouts through the binding's
                // fields, and the AppBarLayout in slot 1 through the array.
                binding.rootLayout.setTag(null);
                binding.contentLayout.setTag(null);
                ((AppBarLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbar;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 17:
                if (!"layout/activity_home_ad_display_0".equals(tag)) {
                    String s = "The tag for activity_home_ad_display is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new WebContentBinding2(component, view);
            case 18:
                if (!"layout/activity_list_of_gifts_0".equals(tag)) {
                    String s = "The tag for activity_list_of_gifts is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new ListOfGiftsBinding2(component, view);
            case 19: {
                if (!"layout/activity_namaz_0".equals(tag)) {
                    String s = "The tag for activity_namaz is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarHostBinding.includedLayouts;
                // Same three-slot shape as the activity_alriro branch, with the
                // FragmentContainerView at 2 and the toolbar at 1.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, ToolbarHostBinding.includedLayouts, ToolbarHostBinding.viewIdMap);
                LinearLayout layout = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                // ToolbarHostBinding takes root view, layout, component and toolbar binding, the
                // same order as ToolbarPageBinding in case 15.
                ToolbarHostBinding binding = new ToolbarHostBinding(view, layout, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                // The included binding is read from contentBinding, the field name this class
                // uses.
                ViewDataBinding containedBinding = binding.contentBinding;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 20: {
                if (!"layout/activity_namaz_tracker_settings_0".equals(tag)) {
                    String s = "The tag for activity_namaz_tracker_settings is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarContainerBinding3.sIncludes;
                // Three slots: LinearLayout root in 0, included toolbar in 1, frame in 2, with
                // ToolbarContainerBinding3's tables.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, ToolbarContainerBinding3.sIncludes, ToolbarContainerBinding3.sViewsWithIds);
                FrameLayout layout = (FrameLayout) bindings[2];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                ToolbarContainerBinding3 binding = new ToolbarContainerBinding3(view, layout, layout1, component, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 21: {
                if (!"layout/activity_notification_0".equals(tag)) {
                    String s = "The tag for activity_notification is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = ListScreenBinding.sViewsWithIds;
                // Ten slots with ListScreenBinding.sViewsWithIds and no included layouts. The
                // recycler is in slot 1 and the Toolbar view in slot 5.
                Object[] bindings = MapperAccess.mapBindings(component, view, 10, null, ListScreenBinding.sViewsWithIds);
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
                // Arguments follow slots 2, 4, 0, 9, 1, 5 and 6.
                ListScreenBinding binding = new ListScreenBinding(component, view, layout, view1, layout2, view3, view4, toolbar,
                        layout3);
                binding.dirtyFlags = -1L;
                // Only the toolbar and frame tags are cleared, both through fields of the new
                // binding.
                binding.toolbar.setTag(null);
                binding.frame.setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 22: {
                if (!"layout/activity_notification_settings_0".equals(tag)) {
                    String s = "The tag for activity_notification_settings is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarRecyclerBindingImpl.sIncludes;
                // Four slots with ToolbarRecyclerBindingImpl's include table and no id table: root
                // in 0, a LinearLayout in 1, the recycler in 2 and the included toolbar in 3.
                Object[] bindings = MapperAccess.mapBindings(component, view, 4, ToolbarRecyclerBindingImpl.sIncludes, null);
                LinearLayout layout = (LinearLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[3];
                // The constructor takes root view, layout, component, recycler and toolbar
                // binding, in that order.
                ToolbarRecyclerBindingImpl binding = new ToolbarRecyclerBindingImpl(view, layout, component, view1, toolbarBinding);
                binding.dirtyFlags = -1L;
                layout.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                binding.recyclerView.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 23: {
                if (!"layout/activity_on_boarding_0".equals(tag)) {
                    String s = "The tag for activity_on_boarding is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                // With a count of 1 the only slot is the root, so activity_on_boarding must have a
                // FrameLayout root for this cast.
                FrameLayout layout = (FrameLayout) MapperAccess.mapBindings(component, view, 1, null, null)[0];
                SimpleFrameBinding binding = new SimpleFrameBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 24: {
                if (!"layout/activity_pdf_quran_0".equals(tag)) {
                    String s = "The tag for activity_pdf_quran is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarIncludeBinding.sIncludes;
                // Four slots: root in 0, AppBarLayout in 1, included toolbar in 2,
                // FragmentContainerView in 3.
                Object[] bindings = MapperAccess.mapBindings(component, view, 4, ToolbarIncludeBinding.sIncludes, ToolbarIncludeBinding.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[3];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                // Arguments are AppBarLayout, root layout and toolbar binding, from slots 1, 0 and
                // 2.
                ToolbarIncludeBinding binding = new ToolbarIncludeBinding(component, view, layout, layout1, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.appBarLayout.setTag(null);
                layout1.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 25: {
                if (!"layout/activity_prayer_0".equals(tag)) {
                    String s = "The tag for activity_prayer is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarAppBarBinding.sIncludes;
                // Same four-slot layout as case 24, here with ToolbarAppBarBinding's tables.
                Object[] bindings = MapperAccess.mapBindings(component, view, 4, ToolbarAppBarBinding.sIncludes, ToolbarAppBarBinding.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[3];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                // The constructor takes the same arguments in the same order as
                // ToolbarIncludeBinding's in case 24.
                ToolbarAppBarBinding binding = new ToolbarAppBarBinding(component, view, layout, layout1, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.appBarLayout.setTag(null);
                binding.container.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 26: {
                if (!"layout/activity_dallerex_pdf_0".equals(tag)) {
                    String s = "The tag for activity_dallerex_pdf is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = PdfPlayerBinding2.INCLUDES;
                // Six slots with PdfPlayerBinding2's INCLUDES and VIEW_ID_INDEX. Slot 3 must be a
                // PDFView and slot 5 a PlayerControlView.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, PdfPlayerBinding2.INCLUDES, PdfPlayerBinding2.VIEW_ID_INDEX);
                LinearLayout layout = (LinearLayout) bindings[0];
                PDFView view1 = (PDFView) bindings[3];
                LinearLayout layout1 = (LinearLayout) bindings[4];
                PlayerControlView view2 = (PlayerControlView) bindings[5];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                // Arguments follow slots 0, 3, 4, 5 and 2. Slot 1 is reached below through the
                // array only to clear its tag.
                PdfPlayerBinding2 binding = new PdfPlayerBinding2(component, view, layout, view1, layout1, view2, toolbarBinding);
                binding.mDirtyFlags = -1L;
                layout.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 27: {
                if (!"layout/activity_dallerex_sabaq_0".equals(tag)) {
                    String s = "The tag for activity_dallerex_sabaq is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ContentWithToolbarBinding.sIncludes;
                // Three slots: root in 0, included toolbar in 1, RecyclerView in 2.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, ContentWithToolbarBinding.sIncludes, ContentWithToolbarBinding.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                RecyclerView view1 = (RecyclerView) bindings[2];
                // The argument order here is root view, layout, component, recycler, toolbar
                // binding.
                ContentWithToolbarBinding binding = new ContentWithToolbarBinding(view, layout, component, view1, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.mContainer.setTag(null);
                // This class names its fields with an m prefix, so the included binding is read
                // from mToolbar.
                ViewDataBinding containedBinding = binding.mToolbar;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 28: {
                if (!"layout/activity_quran_search_0".equals(tag)) {
                    String s = "The tag for activity_quran_search is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = SearchAppBarBindingSubclassQuranSearchBinding11.sIncludes;
                // Five slots with both tables of SearchAppBarBindingSubclassQuranSearchBinding11:
                // root 0, AppBarLayout 1, ProgressBar 2, included toolbar 3, container 4.
                Object[] bindings = MapperAccess.mapBindings(component, view, 5, SearchAppBarBindingSubclassQuranSearchBinding11.sIncludes, SearchAppBarBindingSubclassQuranSearchBinding11.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[4];
                ProgressBar bar = (ProgressBar) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[3];
                // Arguments are AppBarLayout, root, ProgressBar and toolbar binding, from slots 1,
                // 0, 2 and 3.
                SearchAppBarBindingSubclassQuranSearchBinding11 binding = new SearchAppBarBindingSubclassQuranSearchBinding11(component, view, layout, layout1, bar, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.appBar.setTag(null);
                binding.container.setTag(null);
                binding.progressBar.setTag(null);
                // The value linked as the included child is taken from the field named
                // recyclerAdapter.
                ViewDataBinding containedBinding = binding.recyclerAdapter;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 29: {
                if (!"layout/activity_referral_link_0".equals(tag)) {
                    String s = "The tag for activity_referral_link is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = ConstrainedItemBinding.sViewsWithIds;
                // Two slots with ConstrainedItemBinding's id table: the ConstraintLayout root in 0
                // and a FragmentContainerView in 1.
                Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, ConstrainedItemBinding.sViewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[1];
                ConstrainedItemBinding binding = new ConstrainedItemBinding(component, view, layout);
                binding.mDirtyFlags = -1L;
                // The root's tag is cleared through getRoot, the root view the binding was built
                // with, and setRootTag then attaches the binding to the same root.
                binding.getRoot().setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 30: {
                if (!"layout/activity_restore_backup_0".equals(tag)) {
                    String s = "The tag for activity_restore_backup is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = PairBinding.sViewsWithIds;
                // Three slots with PairBinding.sViewsWithIds: a CustomTextView in 1 and a plain
                // TextView in 2 under a LinearLayout root.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, PairBinding.sViewsWithIds);
                CustomTextView view1 = (CustomTextView) bindings[1];
                TextView view2 = (TextView) bindings[2];
                // As in case 261, the constructor is given an int, 0, after the root view.
                PairBinding binding = new PairBinding(component, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 31: {
                if (!"layout/activity_routing_0".equals(tag)) {
                    String s = "The tag for activity_routing is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = CardGridBinding.sViewsWithIds;
                // Nine slots with CardGridBinding.sViewsWithIds. The FrameLayout root is in slot 0
                // and a ProgressBar in 7.
                Object[] bindings = MapperAccess.mapBindings(component, view, 9, null, CardGridBinding.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[2];
                CardView view1 = (CardView) bindings[4];
                AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                FrameLayout layout1 = (FrameLayout) bindings[0];
                FrameLayout layout2 = (FrameLayout) bindings[5];
                AppCompatTextView view3 = (AppCompatTextView) bindings[3];
                ProgressBar bar = (ProgressBar) bindings[7];
                AppCompatTextView view4 = (AppCompatTextView) bindings[8];
                CardView view5 = (CardView) bindings[6];
                // Arguments follow slots 2, 4, 1, 0, 5, 3 and 6.
                CardGridBinding binding = new CardGridBinding(component, view, layout, view1, view2, layout1, layout2, view3,
                        view5);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 32:
                if (!"layout/activity_melsatix_0".equals(tag)) {
                    String s = "The tag for activity_melsatix is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new ContentBinding2(component, view);
            case 33: {
                if (!"layout/activity_settings_0".equals(tag)) {
                    String s = "The tag for activity_settings is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarContainerBinding6.includedLayouts;
                // Three slots: root 0, included toolbar 1, FragmentContainerView 2, with
                // ToolbarContainerBinding6's tables.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, ToolbarContainerBinding6.includedLayouts, ToolbarContainerBinding6.viewIdMap);
                LinearLayout layout = (LinearLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
                ToolbarContainerBinding6 binding = new ToolbarContainerBinding6(view, layout, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                layout.setTag(null);
                ViewDataBinding containedBinding = binding.include;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 34: {
                if (!"layout/activity_sharing_0".equals(tag)) {
                    String s = "The tag for activity_sharing is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = SettingsFragmentBinding.INCLUDES;
                // Twenty-eight slots, the most of any branch, with both SettingsFragmentBinding
                // tables. The included toolbar binding is in slot 1, and every other slot holds a
                // view.
                Object[] bindings = MapperAccess.mapBindings(component, view, 28, SettingsFragmentBinding.INCLUDES, SettingsFragmentBinding.VIEW_IDS);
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
                // The constructor takes twenty-one arguments after the root view. The locals are
                // named by type rather than role, so match arguments to slots by the casts above:
                // the Switch comes from slot 10 and the SeekBars from 11, 20 and 23.
                SettingsFragmentBinding binding = new SettingsFragmentBinding(component, view, layout, view1, layout1, view2, view3,
                        layout2, layout3, toolbarBinding, group, group1, view4, bar, s, view5, view6, bar1, bar2, view7, view8,
                        view9, view10);
                binding.mDirtyFlags = -1L;
                layout.setTag(null);
                ViewDataBinding containedBinding = binding.toolbarBinding;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 35: {
                if (!"layout/activity_surah_and_parah_0".equals(tag)) {
                    String s = "The tag for activity_surah_and_parah is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = SurahAndParahBinding2.sViewsWithIds;
                // Sixteen slots with SurahAndParahBinding2.sViewsWithIds: ComposeViews in 5 and
                // 14, Toolbars in 8 and 11, a ViewPager2 in 4 and a TabLayout in 15.
                Object[] bindings = MapperAccess.mapBindings(component, view, 16, null, SurahAndParahBinding2.sViewsWithIds);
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
                // Arguments follow slots 6, 7, 5, 1, 0, 14, 11, 12, 3, 15, 8, 9, 2 and 4.
                SurahAndParahBinding2 binding = new SurahAndParahBinding2(component, view, layout, layout1, view1, view2, layout2,
                        view4, toolbar, layout3, view5, layout4, toolbar1, layout5, view7, pager);
                binding.mDirtyFlags = -1L;
                // Six tags are cleared, all through fields of the new binding.
                binding.appBar.setTag(null);
                binding.backgroundImage.setTag(null);
                binding.contentLayout.setTag(null);
                binding.titleText.setTag(null);
                binding.subtitleText.setTag(null);
                binding.viewPager.setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 36: {
                if (!"layout/activity_lansalor1_0".equals(tag)) {
                    String s = "The tag for activity_lansalor1 is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = ConstraintLayoutBinding.viewIdMap;
                // Two slots with ConstraintLayoutBinding.viewIdMap, the same layout as case 29.
                Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, ConstraintLayoutBinding.viewIdMap);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                FragmentContainerView view1 = (FragmentContainerView) bindings[1];
                ConstraintLayoutBinding binding = new ConstraintLayoutBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 37: {
                if (!"layout/activity_test1_0".equals(tag)) {
                    String s = "The tag for activity_test1 is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarLayoutBinding.INCLUDES;
                // Seven slots with ToolbarLayoutBinding's tables: frame root 0, a LinearLayout 1,
                // frame 2, ad slots 3 and 4, included toolbar 5, recycler 6.
                Object[] bindings = MapperAccess.mapBindings(component, view, 7, ToolbarLayoutBinding.INCLUDES, ToolbarLayoutBinding.VIEW_INDEXES);
                FrameLayout layout = (FrameLayout) bindings[2];
                FrameLayout layout1 = (FrameLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[6];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[5];
                // Arguments are frame, root frame, recycler and toolbar binding, from slots 2, 0,
                // 6 and 5.
                ToolbarLayoutBinding binding = new ToolbarLayoutBinding(component, view, layout, layout1, view1, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.frameLayout.setTag(null);
                layout1.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                Object adView = bindings[3];
                if (adView != null) {
                    AdView view2 = (AdView) (View) adView;
                }
                Object adContainer = bindings[4];
                if (adContainer != null) {
                    FrameLayout layout2 = (FrameLayout) (View) adContainer;
                }
                // The included binding comes from the field named toolbarLayout.
                ViewDataBinding containedBinding = binding.toolbarLayout;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 38: {
                if (!"layout/activity_test2_0".equals(tag)) {
                    String s = "The tag for activity_test2 is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = RecyclerToolbarBinding.INCLUDE_TOOLBAR_LAYOUT;
                // Same seven-slot layout as case 37, using RecyclerToolbarBinding's tables.
                Object[] bindings = MapperAccess.mapBindings(component, view, 7, RecyclerToolbarBinding.INCLUDE_TOOLBAR_LAYOUT, RecyclerToolbarBinding.VIEW_ID_MAP);
                FrameLayout layout = (FrameLayout) bindings[2];
                FrameLayout layout1 = (FrameLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[6];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[5];
                // The constructor matches case 37's order. The two branches differ in class,
                // tables, tag-clearing order and the field read for the included binding.
                RecyclerToolbarBinding binding = new RecyclerToolbarBinding(component, view, layout, layout1, view1, toolbarBinding);
                binding.mDirtyFlags = -1L;
                layout1.setTag(null);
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
                ViewDataBinding containedBinding = binding.content;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 39: {
                if (!"layout/activity_understand_quran_0".equals(tag)) {
                    String s = "The tag for activity_understand_quran is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = ToolbarAppBarBindingImpl.sViewsWithIds;
                // Thirteen slots and no included layouts. The CoordinatorLayout root is in 0, a
                // NonScrollExpandableListView in 12 and the Toolbar view in 8.
                Object[] bindings = MapperAccess.mapBindings(component, view, 13, null, ToolbarAppBarBindingImpl.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[4];
                CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) bindings[5];
                NonScrollExpandableListView view1 = (NonScrollExpandableListView) bindings[12];
                ImageView view2 = (ImageView) bindings[6];
                ImageView view3 = (ImageView) bindings[11];
                ImageView view4 = (ImageView) bindings[7];
                Toolbar toolbar = (Toolbar) bindings[8];
                FrameLayout layout2 = (FrameLayout) bindings[9];
                CustomTextView view5 = (CustomTextView) bindings[10];
                // Arguments follow slots 4, 12, 6, 7, 8 and 9.
                ToolbarAppBarBindingImpl binding = new ToolbarAppBarBindingImpl(component, view, layout, view1, view2, view4,
                        toolbar, layout2);
                binding.mDirtyFlags = -1L;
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
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 40: {
                if (!"layout/activity_understand_quran_detail_0".equals(tag)) {
                    String s = "The tag for activity_understand_quran_detail is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = GiftsDistributionBinding.INCLUDES;
                // Six slots with GiftsDistributionBinding's tables, in the same positions as case
                // 11: included toolbar in 4, frame in 5.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, GiftsDistributionBinding.INCLUDES, GiftsDistributionBinding.VIEWS_WITH_IDS);
                FrameLayout layout = (FrameLayout) bindings[5];
                LinearLayout layout1 = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[4];
                // The constructor order also matches case 11: root view, frame, layout, component,
                // toolbar binding.
                GiftsDistributionBinding binding = new GiftsDistributionBinding(view, layout, layout1, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                layout1.setTag(null);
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
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 41: {
                if (!"layout/activity_urdu_mutradif_0".equals(tag)) {
                    String s = "The tag for activity_urdu_mutradif is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarListBinding.sIncludes;
                // Four slots: root 0, a LinearLayout 1, included toolbar 2, FragmentContainerView
                // 3.
                Object[] bindings = MapperAccess.mapBindings(component, view, 4, ToolbarListBinding.sIncludes, ToolbarListBinding.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                FragmentContainerView view1 = (FragmentContainerView) bindings[3];
                ToolbarListBinding binding = new ToolbarListBinding(view, layout, component, toolbarBinding);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbar;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 42: {
                if (!"layout/activity_web_view_0".equals(tag)) {
                    String s = "The tag for activity_web_view is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = WebPageBinding.sIncludes;
                // Five slots with both WebPageBinding tables: root 0, a ConstraintLayout 1,
                // included toolbar 2, WebView 3, ProgressBar 4.
                Object[] bindings = MapperAccess.mapBindings(component, view, 5, WebPageBinding.sIncludes, WebPageBinding.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[0];
                ProgressBar bar = (ProgressBar) bindings[4];
                WebView view1 = (WebView) bindings[3];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                // Arguments follow slots 0, 4, 3 and 2.
                WebPageBinding binding = new WebPageBinding(component, view, layout, bar, view1, toolbarBinding);
                binding.mDirtyFlags = -1L;
                layout.setTag(null);
                ((ConstraintLayout) bindings[1]).setTag(null);
                ViewDataBinding containedBinding = binding.toolbar;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 43: {
                if (!"layout/activity_word_by_word_0".equals(tag)) {
                    String s = "The tag for activity_word_by_word is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object includes = ToolbarContainerBinding4.INCLUDES;
                // Four slots with ToolbarContainerBinding4's tables, laid out like case 41.
                Object[] bindings = MapperAccess.mapBindings(component, view, 4, ToolbarContainerBinding4.INCLUDES, ToolbarContainerBinding4.VIEWS_WITH_IDS);
                LinearLayout layout = (LinearLayout) bindings[0];
                ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[2];
                FragmentContainerView view1 = (FragmentContainerView) bindings[3];
                ToolbarContainerBinding4 binding = new ToolbarContainerBinding4(view, layout, component, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                // The included binding is taken from the field named viewModel and linked like the
                // toolbar fields of other branches.
                ViewDataBinding containedBinding = binding.viewModel;
                if (containedBinding != null) {
                    MapperAccess.setContainingBinding(containedBinding, binding);
                }
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 44:
                if (!"layout/add_bookmark_bottom_sheet_content_0".equals(tag)) {
                    String s = "The tag for add_bookmark_bottom_sheet_content is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new QuranBookmarksBinding(component, view);
            case 45:
                if (!"layout/add_alriro_bookmark_bottom_sheet_content_0".equals(tag)) {
                    String s = "The tag for add_alriro_bookmark_bottom_sheet_content is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new AlriroBookmarksBinding2(component, view);
            case 46:
                if (!"layout/application_rating_fragment_0".equals(tag)) {
                    String s = "The tag for application_rating_fragment is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new RatingDialogBinding(component, view);
            case 47:
                if (!"layout/arabic_word_fragment_0".equals(tag)) {
                    String s = "The tag for arabic_word_fragment is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                return new WordDetailBinding(component, view);
            case 48: {
                if (!"layout/auto_scroll_drop_down_0".equals(tag)) {
                    String s = "The tag for auto_scroll_drop_down is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = CardTextBindingImpl.sViewsWithIds;
                // Two slots with CardTextBindingImpl's id table: the card root in 0 and the text
                // in 1.
                Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, CardTextBindingImpl.sViewsWithIds);
                CardView view1 = (CardView) bindings[0];
                CustomTextView view2 = (CustomTextView) bindings[1];
                // The root view comes first here, then the card, the component and the text.
                CardTextBindingImpl binding = new CardTextBindingImpl(view, view1, component, view2);
                binding.dirtyFlags = -1L;
                binding.card.setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 49: {
                if (!"layout/ayat_detail_root_word_dialog_0".equals(tag)) {
                    String s = "The tag for ayat_detail_root_word_dialog is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = QuranDetailBindingImpl2.VIEWS_WITH_IDS;
                // Three slots with QuranDetailBindingImpl2.VIEWS_WITH_IDS: two TextViews in 1 and
                // 2 under a LinearLayout root.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, QuranDetailBindingImpl2.VIEWS_WITH_IDS);
                TextView view1 = (TextView) bindings[1];
                TextView view2 = (TextView) bindings[2];
                QuranDetailBindingImpl2 binding = new QuranDetailBindingImpl2(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                ((LinearLayout) bindings[0]).setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 50: {
                if (!"layout/calendar_day_legend_0".equals(tag)) {
                    String s = "The tag for calendar_day_legend is invalid. Received: " + tag;
                    throw new IllegalArgumentException(s);
                }
                Object viewIds = SevenItemBindingImpl.sViewsWithIds;
                // Eight slots with SevenItemBindingImpl's id table: the root in 0 and seven
                // TextViews in 1 to 7.
                Object[] bindings = MapperAccess.mapBindings(component, view, 8, null, SevenItemBindingImpl.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[0];
                TextView view1 = (TextView) bindings[1];
                TextView view2 = (TextView) bindings[2];
                TextView view3 = (TextView) bindings[3];
                TextView view4 = (TextView) bindings[4];
                TextView view5 = (TextView) bindings[5];
                TextView view6 = (TextView) bindings[6];
                TextView view7 = (TextView) bindings[7];
                // The constructor receives only the slot-0 layout besides the component and root
                // view.
                SevenItemBindingImpl binding = new SevenItemBindingImpl(component, view, layout);
                binding.mDirtyFlags = -1L;
                binding.getRoot().setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            // An index outside 1 to 50 returns null instead of throwing, and getDataBinder returns
            // that null to its caller.
            default:
                return null;
        }
    }

    /**
     * Creates the binding for the layouts with indices 51 to 100 after checking the root view's tag;
     * returns null for any other index.
     */
    public static ViewDataBinding getLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Cases here run from 51 to 94. Every inline branch attaches the binding with view.setTag
        // under the fixed key rather than setRootTag, and no inline branch here clears any child's
        // tag.
        switch (localizedLayoutId) {
            case 51:
                // As in block 0, a failed comparison throws before any construction.
                if (!"layout/abstract_fahmul_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for abstract_fahmul_list is invalid. Received: " + tag);
                }
                // In this method class names carry their app.databinding package instead of being
                // imported.
                return new app.databinding.FahmulListBinding(component, view);
            case 52: {
                if (!"layout/action_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for action_row is invalid. Received: " + tag);
                }
                // Seven slots with ContentHeaderBinding's id table. The constructor receives slots
                // 1 to 4, cast inline as an ImageView, an AppCompatTextView, a Button and a
                // CustomTextView.
                Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, app.databinding.ContentHeaderBinding.sViewsWithIds);
                app.databinding.ContentHeaderBinding binding = new app.databinding.ContentHeaderBinding(component, view, (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.widget.Button) bindings[3], (com.quatalin.components.CustomTextView) bindings[4]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 53:
                if (!"layout/activity_add_note_new_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_note_new is invalid. Received: " + tag);
                }
                return new app.databinding.AddNotesBinding(component, view);
            case 54: {
                if (!"layout/dialog_exit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                }
                // The constructor takes a FrameLayout and two Buttons from slots 1, 2 and 3 of the
                // seven mapped.
                Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, app.databinding.DashboardBinding3.sViewsWithIds);
                app.databinding.DashboardBinding3 binding = new app.databinding.DashboardBinding3(component, view, (android.widget.FrameLayout) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 55:
                if (!"layout/alriro_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for alriro is invalid. Received: " + tag);
                }
                return new app.databinding.AlriroLastSeenBindingImpl(component, view);
            case 56: {
                if (!"layout/alriro_bookmarks_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for alriro_bookmarks_list is invalid. Received: " + tag);
                }
                // Four slots. Slots 1, 2 and 3 must be a CustomTextView, a TabLayout and a
                // RecyclerView for the inline casts.
                Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, app.databinding.AlriroBookmarkBindingImpl.sViewsWithIds);
                app.databinding.AlriroBookmarkBindingImpl binding = new app.databinding.AlriroBookmarkBindingImpl(component, view, (com.quatalin.components.CustomTextView) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 57:
                if (!"layout/dialog_image_action_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_image_action is invalid. Received: " + tag);
                }
                return new app.databinding.ButtonRowBinding(component, view);
            case 58: {
                if (!"layout/progress_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for progress_item is invalid. Received: " + tag);
                }
                // Six slots. Slots 1 to 5 are cast inline as a TextView, an AppCompatImageView, a
                // ProgressBar and two TextViews.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, app.databinding.ProgressItemStateBinding.sViewsWithIds);
                app.databinding.ProgressItemStateBinding binding = new app.databinding.ProgressItemStateBinding(component, view, (android.widget.TextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.ProgressBar) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
                binding.dirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 59: {
                if (!"layout/dialog_text_button_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_text_button is invalid. Received: " + tag);
                }
                // Six slots with TextButtonBindingImpl's id table. Slot 1 must be a CustomTextView
                // and slot 2 a Button.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, app.databinding.TextButtonBindingImpl.sViewsWithIds);
                app.databinding.TextButtonBindingImpl binding = new app.databinding.TextButtonBindingImpl(component, view, (com.quatalin.components.CustomTextView) bindings[1], (android.widget.Button) bindings[2]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 60: {
                if (!"layout/dialog_text_pair_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_text_pair is invalid. Received: " + tag);
                }
                // Five slots with TextViewsBinding.viewIdMap. Two CustomTextViews from slots 1 and
                // 2 go to the constructor.
                Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, app.databinding.TextViewsBinding.viewIdMap);
                app.databinding.TextViewsBinding binding = new app.databinding.TextViewsBinding(component, view, (com.quatalin.components.CustomTextView) bindings[1], (com.quatalin.components.CustomTextView) bindings[2]);
                binding.dirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 61:
                if (!"layout/dialog_permission_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                // DialogPermissionBinding comes from the databinding package, not app.databinding.
                return new databinding.DialogPermissionBinding(component, view);
            case 62:
                if (!"layout/dialog_login_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
                return new app.databinding.LoginFragmentBinding(component, view);
            case 63:
                if (!"layout/bookmarks_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bookmarks is invalid. Received: " + tag);
                }
                return new app.databinding.BookmarksBinding(component, view);
            case 64: {
                if (!"layout/dialog_text_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_text_view is invalid. Received: " + tag);
                }
                // Three slots with TextViewBinding's id table: CustomTextViews in 1 and 2.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, app.databinding.TextViewBinding.sViewsWithIds);
                app.databinding.TextViewBinding binding = new app.databinding.TextViewBinding(component, view, (com.quatalin.components.CustomTextView) bindings[1], (com.quatalin.components.CustomTextView) bindings[2]);
                binding.dirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 65: {
                if (!"layout/button_pair_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_pair is invalid. Received: " + tag);
                }
                // Six slots. Slots 1 and 2 must be AppCompatButtons.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, app.databinding.ButtonPairBinding.sViewsWithIds);
                app.databinding.ButtonPairBinding binding = new app.databinding.ButtonPairBinding(component, view, (androidx.appcompat.widget.AppCompatButton) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[2]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 66: {
                if (!"layout/dialog_two_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_two_text is invalid. Received: " + tag);
                }
                // Three slots with TwoTextLayoutBinding.VIEWS_WITH_IDS: CustomTextViews in 1 and
                // 2.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, app.databinding.TwoTextLayoutBinding.VIEWS_WITH_IDS);
                app.databinding.TwoTextLayoutBinding binding = new app.databinding.TwoTextLayoutBinding(component, view, (com.quatalin.components.CustomTextView) bindings[1], (com.quatalin.components.CustomTextView) bindings[2]);
                binding.dirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 67: {
                if (!"layout/abstract_source_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for abstract_source is invalid. Received: " + tag);
                }
                // Six slots. Slots 1 to 5 are cast inline as text, Button, ImageView and two
                // texts, in the constructor's order.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, app.databinding.SourceIconBinding.sViewsWithIds);
                app.databinding.SourceIconBinding binding = new app.databinding.SourceIconBinding(component, view, (com.quatalin.components.CustomTextView) bindings[1], (android.widget.Button) bindings[2], (android.widget.ImageView) bindings[3], (com.quatalin.components.CustomTextView) bindings[4], (com.quatalin.components.CustomTextView) bindings[5]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 68: {
                if (!"layout/dialog_image_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_image_buttons is invalid. Received: " + tag);
                }
                // Seven slots: an AppCompatImageView in 1 and two AppCompatButtons in 2 and 3.
                Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, app.databinding.ImageButtonsBindingImpl.sViewsWithIds);
                app.databinding.ImageButtonsBindingImpl binding = new app.databinding.ImageButtonsBindingImpl(component, view, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[3]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 69:
                if (!"layout/donation_popup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for donation_popup is invalid. Received: " + tag);
                }
                return new app.databinding.DonationPopupContentBinding(component, view);
            case 70:
                if (!"layout/category_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for category_edit is invalid. Received: " + tag);
                }
                return new app.databinding.AddCategoryBinding(component, view);
            case 71: {
                if (!"layout/count_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for count_text is invalid. Received: " + tag);
                }
                // Three slots with CountTextBinding's id table: CustomTextViews in 1 and 2.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, app.databinding.CountTextBinding.sViewsWithIds);
                app.databinding.CountTextBinding binding = new app.databinding.CountTextBinding(component, view, (com.quatalin.components.CustomTextView) bindings[1], (com.quatalin.components.CustomTextView) bindings[2]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 72: {
                if (!"layout/dashboard_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard is invalid. Received: " + tag);
                }
                // Three slots and no tables. Slots 1 and 2 must both be RecyclerViews.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
                app.databinding.DashboardBinding6 binding = new app.databinding.DashboardBinding6(component, view, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
                binding.dirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 73: {
                if (!"layout/dashboard_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_item is invalid. Received: " + tag);
                }
                // Two slots and no tables. Slot 1 must be a RecyclerView.
                Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
                app.databinding.DashboardItemBinding9 binding = new app.databinding.DashboardItemBinding9(component, view, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
                binding.dirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 74: {
                if (!"layout/dashboard_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_list is invalid. Received: " + tag);
                }
                Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
                // Same two-slot layout as case 73, for DashboardListBindingImpl.
                app.databinding.DashboardListBindingImpl binding = new app.databinding.DashboardListBindingImpl(component, view, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 75:
                if (!"layout/quran_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for quran_item is invalid. Received: " + tag);
                }
                return new app.databinding.QuranDetailItemBinding(component, view);
            case 76:
                if (!"layout/dashboard_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_section is invalid. Received: " + tag);
                }
                return new app.databinding.DashboardBinding8(component, view);
            case 77: {
                if (!"layout/four_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for four_text is invalid. Received: " + tag);
                }
                // Five slots. Four CustomTextViews from 1 to 4 are passed in slot order.
                Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, app.databinding.FourTextBinding3.sViewsWithIds);
                app.databinding.FourTextBinding3 binding = new app.databinding.FourTextBinding3(component, view, (com.quatalin.components.CustomTextView) bindings[1], (com.quatalin.components.CustomTextView) bindings[2], (com.quatalin.components.CustomTextView) bindings[3], (com.quatalin.components.CustomTextView) bindings[4]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 78:
                if (!"layout/gift_type_selection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for gift_type_selection is invalid. Received: " + tag);
                }
                return new app.databinding.GiftDistributionBinding(component, view);
            case 79:
                if (!"layout/line_quran_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for line_quran is invalid. Received: " + tag);
                }
                // The root itself is cast to RecyclerView and passed as the third argument, so
                // line_quran must have a RecyclerView at its root. No mapBindings call is made.
                return new app.databinding.LineQuranListBinding(component, view, (androidx.recyclerview.widget.RecyclerView) view);
            case 80: {
                if (!"layout/line_quran_player_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for line_quran_player is invalid. Received: " + tag);
                }
                // Six slots. Slot 1 is not cast to a widget class but passed as a View to
                // ItemControlsBinding.bind, and the constructor receives bind's result.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, app.databinding.LineQuranBindingImpl.sViewsWithIds);
                // The remaining arguments are a LinearLayout, a PlayerControlView, a ProgressBar
                // and a RecyclerView from slots 2 to 5.
                app.databinding.LineQuranBindingImpl binding = new app.databinding.LineQuranBindingImpl(component, view, app.databinding.ItemControlsBinding.bind((View) bindings[1]), (android.widget.LinearLayout) bindings[2], (com.google.android.exoplayer2.ui.PlayerControlView) bindings[3], (android.widget.ProgressBar) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 81:
                if (!"layout/media_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for media_item is invalid. Received: " + tag);
                }
                return new app.databinding.FahmulQuranAyatFragmentBinding(component, view);
            case 82: {
                if (!"layout/notes_display_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for notes_display is invalid. Received: " + tag);
                }
                // Three slots with NotesDisplayBinding.VIEW_INDEXES: ProgressBar in 1 and
                // RecyclerView in 2.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, app.databinding.NotesDisplayBinding.VIEW_INDEXES);
                // This constructor takes the root view first and the component third, between the
                // ProgressBar and the RecyclerView.
                app.databinding.NotesDisplayBinding binding = new app.databinding.NotesDisplayBinding(view, (android.widget.ProgressBar) bindings[1], component, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 83:
                if (!"layout/player_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for player is invalid. Received: " + tag);
                }
                return new app.databinding.PlayerBinding(component, view);
            case 84:
                if (!"layout/quran_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for quran_detail is invalid. Received: " + tag);
                }
                return new app.databinding.QuranDetailBindingImpl(component, view);
            case 85:
                if (!"layout/quran_lesson_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for quran_lesson is invalid. Received: " + tag);
                }
                return new app.databinding.LessonItemBinding(component, view);
            case 86: {
                if (!"layout/quran_verse_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for quran_verse is invalid. Received: " + tag);
                }
                // Six slots: an AppCompatImageView, an AppCompatButton and a CustomTextView from
                // slots 1 to 3.
                Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, app.databinding.QuranVerseBindingImpl.sViewsWithIds);
                app.databinding.QuranVerseBindingImpl binding = new app.databinding.QuranVerseBindingImpl(component, view, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[2], (com.quatalin.components.CustomTextView) bindings[3]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 87:
                if (!"layout/recycler_text_base_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for recycler_text_base is invalid. Received: " + tag);
                }
                return new app.databinding.RecyclerTextBinding2(component, view);
            case 88: {
                if (!"layout/remove_notes_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for remove_notes_dialog is invalid. Received: " + tag);
                }
                // Three slots with RemoveNotesDialogBinding's id table: CustomTextViews in 1 and
                // 2.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, app.databinding.RemoveNotesDialogBinding.sViewsWithIds);
                app.databinding.RemoveNotesDialogBinding binding = new app.databinding.RemoveNotesDialogBinding(component, view, (com.quatalin.components.CustomTextView) bindings[1], (com.quatalin.components.CustomTextView) bindings[2]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 89: {
                if (!"layout/search_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for search_list is invalid. Received: " + tag);
                }
                // Three slots: slot 1 a RecyclerView, slot 2 an AppCompat SearchView.
                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, app.databinding.SearchListBinding2.sViewsWithIds);
                app.databinding.SearchListBinding2 binding = new app.databinding.SearchListBinding2(component, view, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.appcompat.widget.SearchView) bindings[2]);
                binding.mDirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 90:
                if (!"layout/text_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for text_list is invalid. Received: " + tag);
                }
                return new app.databinding.SurahListBinding(component, view);
            case 91: {
                if (!"layout/title_only_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for title_only is invalid. Received: " + tag);
                }
                // Two slots: slot 1 a CustomTextView.
                Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, app.databinding.TitleBinding2.sViewsWithIds);
                app.databinding.TitleBinding2 binding = new app.databinding.TitleBinding2(component, view, (com.quatalin.components.CustomTextView) bindings[1]);
                binding.dirtyFlags = -1L;
                // Tags the root with its binding, as setRootTag does.
                view.setTag(2131362410, binding);
                binding.invalidateAll();
                return binding;
            }
            case 92:
                if (!"layout/view_pager_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_pager is invalid. Received: " + tag);
                }
                return new app.databinding.ViewPagerBinding2(component, view);
            case 93:
                if (!"layout/word_detail_panel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for word_detail_panel is invalid. Received: " + tag);
                }
                return new app.databinding.DalriBexDetailBindingImpl(component, view);
            case 94:
                if (!"layout/faq_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for faq_list is invalid. Received: " + tag);
                }
                return new app.databinding.FaqListBindingImpl(component, view);
            // Indices 95 to 100, and any other index without a case, return null here.
            default:
                return null;
        }
    }


  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases 101 to 150. Each case sits in its own braces and puts the match test first, so the
    // success path returns from inside the if and the exception lines run only on a mismatch.
    switch (internalId) {
      case 101: {
        if ("layout/fragment_alriro_collection_0".equals(tag)) {
          return new AlriroBookmarksBinding4(component, view);
        }
        // The message is built into a local before the throw and includes the received tag, so the
        // mismatching value appears in the exception.
        String message = "The tag for fragment_alriro_collection is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 102: {
        if ("layout/fragment_alriro_detail_updated_0".equals(tag)) {
          Object viewsWithIds = AlriroDetailBindingImpl.sViewsWithIds;
          // Four slots with AlriroDetailBindingImpl's id table: ViewPager2 in 1, PlayerControlView
          // in 2, TabLayout in 3.
          Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, AlriroDetailBindingImpl.sViewsWithIds);
          PlayerControlView view1 = (PlayerControlView) bindings[2];
          TabLayout layout = (TabLayout) bindings[3];
          ViewPager2 pager = (ViewPager2) bindings[1];
          // Arguments follow slots 2, 3 and 1.
          AlriroDetailBindingImpl binding = new AlriroDetailBindingImpl(component, view, view1, layout, pager);
          // -1 marks every binding as dirty so the first pass binds everything
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.playerView.setTag(null);
          binding.pager.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_alriro_detail_updated is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 103: {
        if ("layout/fragment_alriro_language_selection_0".equals(tag)) {
          // Two slots and no tables: a RecyclerView in 1 and a CoordinatorLayout root in 0.
          Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
          RecyclerView view1 = (RecyclerView) bindings[1];
          AlriroListBinding binding = new AlriroListBinding(component, view, view1);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_alriro_language_selection is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 104: {
        if ("layout/fragment_alriro_list_updated_0".equals(tag)) {
          return new AlriroTabsBinding2(component, view);
        }
        String message = "The tag for fragment_alriro_list_updated is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 105: {
        if ("layout/fragment_alriro_player_settings_0".equals(tag)) {
          return new AlriroControlsBinding(component, view);
        }
        String message = "The tag for fragment_alriro_player_settings is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 106: {
        if ("layout/fragment_alriro_reference_0".equals(tag)) {
          return new AlriroDetailBinding3(component, view);
        }
        String message = "The tag for fragment_alriro_reference is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 107: {
        if ("layout/fragment_alriro_setting_0".equals(tag)) {
          return new HadithSettingsBinding(component, view);
        }
        String message = "The tag for fragment_alriro_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 108: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new DashboardItemBinding8(component, view);
        }
        String message = "The tag for fragment_home is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 109: {
        if ("layout/fragment_inspiration_single_image_view_0".equals(tag)) {
          Object viewsWithIds = InspirationsBinding3.viewIdMap;
          // Five slots with InspirationsBinding3.viewIdMap: ImageView 1, FrameLayout 2, AdView 3,
          // FrameLayout 4.
          Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, InspirationsBinding3.viewIdMap);
          FrameLayout layout = (FrameLayout) bindings[2];
          AdView view1 = (AdView) bindings[3];
          FrameLayout layout1 = (FrameLayout) bindings[4];
          ImageView view2 = (ImageView) bindings[1];
          // Arguments follow slots 2, 3, 4 and 1.
          InspirationsBinding3 binding = new InspirationsBinding3(component, view, layout, view1, layout1, view2);
          binding.dirtyFlags = -1L;
          binding.adContainer.setTag(null);
          binding.adView.setTag(null);
          binding.imageView.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_inspiration_single_image_view is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 110: {
        if ("layout/fragment_jump_to_ayat_0".equals(tag)) {
          return new QuranJumpBinding(component, view);
        }
        String message = "The tag for fragment_jump_to_ayat is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 111: {
        if ("layout/fragment_language_selection_0".equals(tag)) {
          // The single slot is the root, cast to RecyclerView.
          RecyclerView view1 = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
          InspirationsListBindingImpl binding = new InspirationsListBindingImpl(component, view, view1);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_language_selection is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 112: {
        if ("layout/fragment_lesson_a_0".equals(tag)) {
          return new RecyclerFrameBinding(component, view);
        }
        String message = "The tag for fragment_lesson_a is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 113: {
        if ("layout/fragment_lesson_b_0".equals(tag)) {
          return new ContainerRecyclerBinding(component, view);
        }
        String message = "The tag for fragment_lesson_b is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 114: {
        if ("layout/fragment_lesson_b1_0".equals(tag)) {
          return new FrameListBinding(component, view);
        }
        String message = "The tag for fragment_lesson_b1 is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 115: {
        if ("layout/fragment_namaz_dua_0".equals(tag)) {
          return new PlayerBinding4(component, view);
        }
        String message = "The tag for fragment_namaz_dua is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 116: {
        if ("layout/fragment_namaz_dua_list_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        String message = "The tag for fragment_namaz_dua_list is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 117: {
        if ("layout/fragment_namaz_tracker_date_view_0".equals(tag)) {
          return new FragmentNamazTrackerDateViewBinding(component, view);
        }
        String message = "The tag for fragment_namaz_tracker_date_view is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 118: {
        if ("layout/fragment_namaz_tracker_weekly_view_0".equals(tag)) {
          return new NamazTrackerBinding3(component, view);
        }
        String message = "The tag for fragment_namaz_tracker_weekly_view is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 119: {
        if ("layout/fragment_page_qibla_0".equals(tag)) {
          Object viewsWithIds = ItemCardBinding.sViewsWithIds;
          // Six slots with ItemCardBinding's id table: the FrameLayout root in 0 and a CardView in
          // 5.
          Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, ItemCardBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[4];
          CardView view1 = (CardView) bindings[5];
          FrameLayout layout1 = (FrameLayout) bindings[0];
          CustomTextView view2 = (CustomTextView) bindings[2];
          LinearLayout layout2 = (LinearLayout) bindings[3];
          CustomTextView view3 = (CustomTextView) bindings[1];
          // Arguments are the CardView, the root frame and a CustomTextView, from slots 5, 0 and
          // 2.
          ItemCardBinding binding = new ItemCardBinding(component, view, view1, layout1, view2);
          binding.dirtyFlags = -1L;
          binding.frame.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_page_qibla is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 120: {
        if ("layout/fragment_pdf_quran_lesson_0".equals(tag)) {
          return new PdfQuranSettingsBinding(component, view);
        }
        String message = "The tag for fragment_pdf_quran_lesson is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 121: {
        if ("layout/fragment_pdf_quran_navigation_0".equals(tag)) {
          return new PdfQuranFilterBinding(component, view);
        }
        String message = "The tag for fragment_pdf_quran_navigation is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 122: {
        if ("layout/fragment_prayer_calcualtion_method_0".equals(tag)) {
          Object viewsWithIds = RecyclerListBindingImpl.sViewsWithIds;
          // Two slots with RecyclerListBindingImpl's id table: the RecyclerView in 1 under a
          // LinearLayout root.
          Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, RecyclerListBindingImpl.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          RecyclerListBindingImpl binding = new RecyclerListBindingImpl(component, view, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_prayer_calcualtion_method is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 123: {
        if ("layout/fragment_prayer_timings_0".equals(tag)) {
          return new PrayerSettingsBinding(component, view);
        }
        String message = "The tag for fragment_prayer_timings is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 124: {
        if ("layout/fragment_quran_advance_option_0".equals(tag)) {
          return new QuranSettingsBinding2(component, view);
        }
        String message = "The tag for fragment_quran_advance_option is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 125: {
        if ("layout/fragment_quran_audio_0".equals(tag)) {
          return new QuranAudioDialogBinding(component, view);
        }
        String message = "The tag for fragment_quran_audio is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 126: {
        if ("layout/fragment_quran_search_0".equals(tag)) {
          return new QuranSearchBinding9(component, view);
        }
        String message = "The tag for fragment_quran_search is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 127: {
        if ("layout/fragment_quran_settings_0".equals(tag)) {
          return new QuranSettingsBinding3(component, view);
        }
        String message = "The tag for fragment_quran_settings is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 128: {
        if ("layout/fragment_redeem_gift_0".equals(tag)) {
          return new GiftsRedeemBindingImpl(component, view);
        }
        String message = "The tag for fragment_redeem_gift is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 129: {
        if ("layout/fragment_root_word_results_0".equals(tag)) {
          Object viewsWithIds = QuranSearchTabsBinding.sViewsWithIds;
          // Three slots: ViewPager2 in 1 and TabLayout in 2.
          Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, QuranSearchTabsBinding.sViewsWithIds);
          ViewPager2 pager = (ViewPager2) bindings[1];
          TabLayout layout = (TabLayout) bindings[2];
          QuranSearchTabsBinding binding = new QuranSearchTabsBinding(component, view, pager, layout);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.viewPager.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_root_word_results is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 130: {
        if ("layout/fragment_search_translation_name_list_dialog_0".equals(tag)) {
          return new QuranSearchBinding10(component, view);
        }
        // The message is split over two lines only for width and reads the same as the one-line
        // messages.
        String message = "The tag for fragment_search_translation_name_list_dialog is invalid. Received: "
            + tag;
        throw new IllegalArgumentException(message);
      }
      case 131: {
        if ("layout/fragment_search_translation_name_list_dialog_item_0".equals(tag)) {
          return new TranslationItemBinding3(component, view);
        }
        String message = "The tag for fragment_search_translation_name_list_dialog_item is invalid. Received: "
            + tag;
        throw new IllegalArgumentException(message);
      }
      case 132: {
        if ("layout/fragment_share_audio_bottom_sheet_0".equals(tag)) {
          return new ShareAudioBinding2(component, view);
        }
        String message = "The tag for fragment_share_audio_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 133: {
        if ("layout/fragment_successfully_gift_send_manage_by_islam360_0".equals(tag)) {
          return new GiftsCloseBinding(component, view);
        }
        String message = "The tag for fragment_successfully_gift_send_manage_by_islam360 is invalid. Received: "
            + tag;
        throw new IllegalArgumentException(message);
      }
      case 134: {
        if ("layout/fragment_successfully_gift_send_manage_by_own_0".equals(tag)) {
          return new GiftPurchaseSuccessBinding(component, view);
        }
        String message = "The tag for fragment_successfully_gift_send_manage_by_own is invalid. Received: "
            + tag;
        throw new IllegalArgumentException(message);
      }
      case 135: {
        if ("layout/fragment_tafseer_dialog_0".equals(tag)) {
          return new TafseerItemBinding(component, view);
        }
        String message = "The tag for fragment_tafseer_dialog is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 136: {
        if ("layout/fragment_tajweed_prefs_botom_sheet_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        String message = "The tag for fragment_tajweed_prefs_botom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 137: {
        if ("layout/fragment_tajweed_rules_0".equals(tag)) {
          Object viewsWithIds = RecyclerListBindingImpl2.sViewsWithIds;
          // Same layout as case 122, but with RecyclerListBindingImpl2 and its own id table.
          Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, RecyclerListBindingImpl2.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          RecyclerListBindingImpl2 binding = new RecyclerListBindingImpl2(component, view, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_tajweed_rules is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 138: {
        if ("layout/fragment_translation_dialog_0".equals(tag)) {
          return new TranslationSpinnerBinding(component, view);
        }
        String message = "The tag for fragment_translation_dialog is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 139: {
        if ("layout/fragment_translation_download_0".equals(tag)) {
          return new TranslationListBinding(component, view);
        }
        String message = "The tag for fragment_translation_download is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 140: {
        if ("layout/fragment_translation_selection_dialog_0".equals(tag)) {
          // The root is the only slot and must be a RecyclerView.
          RecyclerView view1 = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
          QuranDetailBinding4 binding = new QuranDetailBinding4(component, view, view1);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_translation_selection_dialog is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 141: {
        if ("layout/fragment_translation_selection_dialog_item_0".equals(tag)) {
          return new TafseerItemBinding2(component, view);
        }
        String message = "The tag for fragment_translation_selection_dialog_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 142: {
        if ("layout/fragment_translations_list_dialog_0".equals(tag)) {
          // Same single-slot RecyclerView root as case 140.
          RecyclerView view1 = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
          AdapterBinding binding = new AdapterBinding(component, view, view1);
          binding.dirtyFlags = -1L;
          ((RecyclerView) binding.container).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_translations_list_dialog is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 143: {
        if ("layout/fragment_translations_list_dialog_item_0".equals(tag)) {
          return new FragmentTranslationsListDialogItemBinding(component, view);
        }
        String message = "The tag for fragment_translations_list_dialog_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 144: {
        if ("layout/fragment_urdu_mutradif_0".equals(tag)) {
          Object viewsWithIds = PlayerTabsBinding.sViewsWithIds;
          // Nine slots with PlayerTabsBinding's id table: a ViewPager2 in 1, ImageViews in 3 and
          // 5, a TabLayout in 7 and a PlayerControlView in 8.
          Object[] bindings = MapperAccess.mapBindings(component, view, 9, null, PlayerTabsBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
          ImageView view1 = (ImageView) bindings[5];
          ImageView view2 = (ImageView) bindings[3];
          PlayerControlView view3 = (PlayerControlView) bindings[8];
          TabLayout layout2 = (TabLayout) bindings[7];
          CustomTextView view4 = (CustomTextView) bindings[6];
          ViewPager2 pager = (ViewPager2) bindings[1];
          CustomTextView view5 = (CustomTextView) bindings[4];
          // Arguments follow slots 0, 3, 8, 7, 6 and 1.
          PlayerTabsBinding binding = new PlayerTabsBinding(component, view, layout, view2, view3, layout2, view4, pager);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.pager.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_urdu_mutradif is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 145: {
        if ("layout/fragment_urdu_mutradif_alphabet_0".equals(tag)) {
          Object viewsWithIds = LoadingStateBinding.sViewsWithIds;
          // Three slots: ProgressBar in 1, RecyclerView in 2.
          Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, LoadingStateBinding.sViewsWithIds);
          ProgressBar bar = (ProgressBar) bindings[1];
          RecyclerView view1 = (RecyclerView) bindings[2];
          // Root view first and component third, as in case 82.
          LoadingStateBinding binding = new LoadingStateBinding(view, bar, component, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.loadingBar.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_urdu_mutradif_alphabet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 146: {
        if ("layout/fragment_urdu_mutradif_detail_0".equals(tag)) {
          return new PlayerControlsBinding(component, view);
        }
        String message = "The tag for fragment_urdu_mutradif_detail is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 147: {
        if ("layout/fragment_urdu_mutradif_summary_0".equals(tag)) {
          return new PdfQuranListBinding(component, view);
        }
        String message = "The tag for fragment_urdu_mutradif_summary is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 148: {
        if ("layout/fragment_urdu_mutradif_word_0".equals(tag)) {
          Object viewsWithIds = ProgressListBindingImpl.sViewsWithIds;
          // Five slots: a CustomTextView in 1, ProgressBar in 2, a ConstraintLayout in 3 and
          // RecyclerView in 4.
          Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, ProgressListBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          ProgressBar bar = (ProgressBar) bindings[2];
          RecyclerView view1 = (RecyclerView) bindings[4];
          CustomTextView view2 = (CustomTextView) bindings[1];
          // Arguments follow slots 2, 4 and 1.
          ProgressListBindingImpl binding = new ProgressListBindingImpl(component, view, bar, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.textView.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_urdu_mutradif_word is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 149: {
        if ("layout/fragment_whatsapp_number_0".equals(tag)) {
          Object viewsWithIds = PhoneInputBinding2.viewIndexes;
          // Five slots with PhoneInputBinding2.viewIndexes: TextInputLayout 1, CountryCodePicker
          // 2, TextInputEditText 3, AppCompatTextView 4.
          Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, PhoneInputBinding2.viewIndexes);
          CountryCodePicker picker = (CountryCodePicker) bindings[2];
          TextInputEditText text = (TextInputEditText) bindings[3];
          AppCompatTextView view1 = (AppCompatTextView) bindings[4];
          TextInputLayout layout = (TextInputLayout) bindings[1];
          // Arguments follow slots 2, 3, 4 and 1.
          PhoneInputBinding2 binding = new PhoneInputBinding2(component, view, picker, text, view1, layout);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = "The tag for fragment_whatsapp_number is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case 150: {
        if ("layout/fragment_word_by_word_0".equals(tag)) {
          return new WordByWordBinding5(component, view);
        }
        String message = "The tag for fragment_word_by_word is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      // Any index without a case in this block returns null.
      default:
        return null;
    }
  }

    /**
     * Named indices for the block handled by createBinding, 151 to 200. Each value has to equal
     * the index layoutIds assigns to that layout, because createBinding matches on these
     * constants. Some names differ from the tag they are tested against:
     * LAYOUT_HADEESBOTTOMSHEETLAYOUT is checked against alriro_bottom_sheet_layout.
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
     * Static entry point. layoutId picks the case, and tag must match that case's layout name
     * exactly. An id with no case returns null, while a known id with any other tag throws
     * IllegalArgumentException. The inline branches follow one order: read views from ViewDataBinding.mapBindings,
     * construct, set dirtyFlags, clear tags, call A, then q.
     */
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // The switch has no default. An index with no case leaves the switch and reaches return
        // null at the end.
        switch(layoutId) {
        case  LAYOUT_FRAGMENTWORDBYWORDTRANSLATORSLISTDIALOG: {
          if ("layout/fragment_word_by_word_translator_list_dialog_0".equals(tag)) {
            // The one slot is the root, so the root of this list dialog must be a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
            WordByWordBindingImpl binding = new WordByWordBindingImpl(component, view, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.list.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_word_by_word_translator_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDBYWORDTRANSLATORSLISTITEM: {
          if ("layout/fragment_word_by_word_translator_list_item_0".equals(tag)) {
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
            // Only this branch passes a non-null included-layouts table to ViewDataBinding.mapBindings. Slot 2 of the
            // result is cast to ToolbarBinding, a binding type rather than a View, which is
            // why it is later held as an ViewDataBinding.
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, AppBarCoordinatorBindingImpl.sIncludes, AppBarCoordinatorBindingImpl.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[3];
            ToolbarBinding appBarContent = (ToolbarBinding) bindings[2];
            // Arguments are the AppBarLayout, the CoordinatorLayout root and the included toolbar
            // binding, from slots 1, 0 and 2.
            AppBarCoordinatorBindingImpl binding = new AppBarCoordinatorBindingImpl(component, view, appBarLayout, coordinatorLayout, appBarContent);
            binding.mDirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            binding.coordinatorLayout.setTag(null);
            // link the included layout's binding back to this one
            ViewDataBinding included = binding.toolbarBinding;
            if (included != null) {
              MapperAccess.setContainingBinding(included, binding);
            }
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for inspirations_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPIRATIONSLISTFRAGMENT: {
          if ("layout/inspirations_list_fragment_0".equals(tag)) {
            // Five slots with AdBannerBinding's id table: LinearLayout root 0, RecyclerView 1,
            // FrameLayout 2, AdView 3, FrameLayout 4.
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, AdBannerBinding.sViewsWithIds);
            FrameLayout adContainer = (FrameLayout) bindings[2];
            AdView adView = (AdView) bindings[3];
            FrameLayout bottomFrame = (FrameLayout) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            // All five mapped views reach the constructor, in the order of slots 2, 3, 4, 1 and 0.
            AdBannerBinding binding = new AdBannerBinding(component, view, adContainer, adView, bottomFrame, recyclerView, rootLayout);
            binding.mDirtyFlags = -1L;
            // Four tags are cleared after construction, one through the local and three through
            // the binding's fields.
            adContainer.setTag(null);
            binding.adView.setTag(null);
            binding.recyclerView.setTag(null);
            binding.contentLayout.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for inspirations_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ISSUESSPINNERITEM: {
          if ("layout/issues_spinner_item_0".equals(tag)) {
            // The root is the single slot and must be a TextView.
            TextView textView = (TextView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
            SingleTextBinding3 binding = new SingleTextBinding3(component, view, textView);
            binding.dirtyFlags = -1L;
            binding.mTextView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // The root must be a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
            RecyclerItemBinding binding = new RecyclerItemBinding(component, view, recyclerView);
            binding.dirtyFlags = -1L;
            binding.itemRecyclerView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // Two slots: card root in 0, title in 1.
            Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
            CardView cardView = (CardView) bindings[0];
            CustomTextView titleText = (CustomTextView) bindings[1];
            // The root view comes first, then the card, the component and the title.
            TitleBinding3 binding = new TitleBinding3(view, cardView, component, titleText);
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.textView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // Five slots: card root 0, CustomTextView 1, TextViews 2, 3 and 4.
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, null);
            TextView labelText = (TextView) bindings[3];
            CustomTextView arabicText = (CustomTextView) bindings[1];
            CardView cardView = (CardView) bindings[0];
            TextView titleText = (TextView) bindings[2];
            TextView subtitleText = (TextView) bindings[4];
            // Arguments follow slots 3, 1, 0, 2 and 4.
            ArabicAyatBinding binding = new ArabicAyatBinding(component, view, labelText, arabicText, cardView, titleText, subtitleText);
            binding.mDirtyFlags = -1L;
            labelText.setTag(null);
            binding.arabicView.setTag(null);
            binding.cardView.setTag(null);
            titleText.setTag(null);
            subtitleText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // Every inline branch passes ViewDataBinding.mapBindings a count one above the highest slot it reads. Here
            // the count is 8 and slots 0 to 7 are cast.
            Object[] bindings = MapperAccess.mapBindings(component, view, 8, null, ItemCalendarDayBinding.sViewsWithIds);
            // the remaining views are only type-checked here
            ImageView imageView4 = (ImageView) bindings[4];
            CustomTextView dayText = (CustomTextView) bindings[7];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView6 = (ImageView) bindings[6];
            FrameLayout rootFrame = (FrameLayout) bindings[0];
            ImageView imageView5 = (ImageView) bindings[5];
            CardView dayCard = (CardView) bindings[1];
            ImageView imageView3 = (ImageView) bindings[3];
            // The constructor receives just the root frame from slot 0.
            ItemCalendarDayBinding binding = new ItemCalendarDayBinding(component, view, rootFrame);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // The root must be a Button.
            Button button = (Button) MapperAccess.mapBindings(component, view, 1, null, null)[0];
            SingleButtonBinding2 binding = new SingleButtonBinding2(component, view, button);
            binding.dirtyFlags = -1L;
            binding.actionButton.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // Six slots: title 1, TemplateView 2, description 3, ImageView 4, label 5, card root
            // 0.
            Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, DashboardAdBinding2.viewIdMap);
            CustomTextView labelText = (CustomTextView) bindings[5];
            CardView cardView = (CardView) bindings[0];
            ImageView iconView = (ImageView) bindings[4];
            TemplateView templateView = (TemplateView) bindings[2];
            CustomTextView titleText = (CustomTextView) bindings[1];
            CustomTextView descriptionText = (CustomTextView) bindings[3];
            // Arguments follow slots 5, 0, 4, 2, 1 and 3.
            DashboardAdBinding2 binding = new DashboardAdBinding2(component, view, labelText, cardView, iconView, templateView, titleText, descriptionText);
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.adTemplate.setTag(null);
            titleText.setTag(null);
            descriptionText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // Two slots with SingleViewBindingImpl's id table: an ImageView in 1 under a card
            // root.
            Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, SingleViewBindingImpl.sViewsWithIds);
            ImageView attachmentImage = (ImageView) bindings[1];
            // As in case 261, the constructor takes an int, 0, after the root view.
            SingleViewBindingImpl binding = new SingleViewBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_feedback_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIFTEENLINEDATA: {
          if ("layout/item_fifteen_line_data_0".equals(tag)) {
            // The root must be a CustomTextView.
            CustomTextView textView = (CustomTextView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
            SingleTextFrameBinding binding = new SingleTextFrameBinding(component, view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // Five slots and no tables: TextViews in 1 and 2, AppCompatImageViews in 3 and 4, and
            // a ConstraintLayout root in 0.
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, null);
            AppCompatImageView trailingIcon = (AppCompatImageView) bindings[4];
            AppCompatImageView leadingIcon = (AppCompatImageView) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            // Arguments follow slots 4, 3, 0, 2 and 1.
            TranslationItemBinding binding = new TranslationItemBinding(component, view, trailingIcon, leadingIcon, rootLayout, subtitleText, titleText);
            binding.dirtyFlags = -1L;
            trailingIcon.setTag(null);
            leadingIcon.setTag(null);
            binding.rootLayout.setTag(null);
            subtitleText.setTag(null);
            binding.titleText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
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
            // Two slots: header text in 1 under a LinearLayout root.
            Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
            CustomTextView headerText = (CustomTextView) bindings[1];
            LessonHeaderBinding2 binding = new LessonHeaderBinding2(component, view, headerText);
            binding.dirtyFlags = -1L;
            binding.titleView.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_header_understand_quran is invalid. Received: " + tag);
        }
      }
      return null;
    }

  /**
   * Named indices for createBinding201To250. LAYOUT_ITEMSEERAT is matched against the tag
   * item_melsatix and LAYOUT_ITEMEHADEESLIST against itme_alriro_list, so trace layouts by the tag
   * strings, not the constant names.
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
      // Same pattern as createBinding, with the component parameter named mapperComponent. There
      // is no default case, so an unmatched index reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMHEADERUNDERSTANDQURANLESSONB: {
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
            // Three slots and no tables: two CustomTextViews in 1 and 2 under a card root.
            Object[] bindings = MapperAccess.mapBindings(mapperComponent, view, 3, null, null);
            CustomTextView firstText = (CustomTextView) bindings[1];
            CustomTextView secondText = (CustomTextView) bindings[2];
            LessonItemBindingImpl2 binding = new LessonItemBindingImpl2(mapperComponent, view, firstText, secondText);
            binding.mDirtyFlags = -1L;
            firstText.setTag(null);
            ((CardView) bindings[0]).setTag(null);
            secondText.setTag(null);
            MapperAccess.setRootTag(binding, view);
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
            // Seven slots with NamazItemBinding2.viewsWithIds: texts in 1 and 2, check boxes in 3
            // and 6, FrameLayout 4, ImageView 5, card root 0.
            Object[] bindings = MapperAccess.mapBindings(mapperComponent, view, 7, null, NamazItemBinding2.viewsWithIds);
            CustomTextView firstText = (CustomTextView) bindings[2];
            AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[3];
            CardView card = (CardView) bindings[0];
            CustomTextView secondText = (CustomTextView) bindings[1];
            AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) bindings[6];
            ImageView image = (ImageView) bindings[5];
            FrameLayout frame = (FrameLayout) bindings[4];
            // Arguments follow slots 2, 3, 0, 1, 6, 5 and 4.
            NamazItemBinding2 binding = new NamazItemBinding2(mapperComponent, view, firstText, checkBox, card, secondText, secondCheckBox, image, frame);
            binding.dirtyFlags = -1L;
            firstText.setTag(null);
            binding.checkBox.setTag(null);
            binding.cardView.setTag(null);
            secondText.setTag(null);
            MapperAccess.setRootTag(binding, view);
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
            // The root must be a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) MapperAccess.mapBindings(mapperComponent, view, 1, null, null)[0];
            ListOnlyBinding binding = new ListOnlyBinding(mapperComponent, view, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            MapperAccess.setRootTag(binding, view);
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
            // Five slots and no tables: four CustomTextViews in 1 to 4 under a LinearLayout root.
            Object[] bindings = MapperAccess.mapBindings(mapperComponent, view, 5, null, null);
            LinearLayout container = (LinearLayout) bindings[0];
            CustomTextView firstText = (CustomTextView) bindings[1];
            CustomTextView secondText = (CustomTextView) bindings[3];
            CustomTextView thirdText = (CustomTextView) bindings[2];
            CustomTextView fourthText = (CustomTextView) bindings[4];
            // The text arguments come from slots 1, 3, 2 and 4, so the second text argument is
            // slot 3 and the third is slot 2.
            AyatDalriBexBinding binding = new AyatDalriBexBinding(mapperComponent, view, container, firstText, secondText, thirdText, fourthText);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            MapperAccess.setRootTag(binding, view);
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
            // Three slots: root container in 0 and texts in 1 and 2.
            Object[] bindings = MapperAccess.mapBindings(mapperComponent, view, 3, null, null);
            LinearLayout container = (LinearLayout) bindings[0];
            CustomTextView firstText = (CustomTextView) bindings[1];
            CustomTextView secondText = (CustomTextView) bindings[2];
            // The root view comes first, then the container, the component and the two texts.
            DalriBexBinding2 binding = new DalriBexBinding2(view, container, mapperComponent, firstText, secondText);
            binding.mDirtyFlags = -1L;
            binding.wordContainer.setTag(null);
            firstText.setTag(null);
            secondText.setTag(null);
            MapperAccess.setRootTag(binding, view);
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
            Object viewIds = ContentCardBinding.sViewsWithIds;
            // Three slots with ContentCardBinding's id table: a CustomTextView in 1 and a plain
            // TextView in 2.
            Object[] bindings = MapperAccess.mapBindings(mapperComponent, view, 3, null, ContentCardBinding.sViewsWithIds);
            CustomTextView firstText = (CustomTextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            ContentCardBinding binding = new ContentCardBinding(mapperComponent, view, firstText, secondText);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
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
            Object viewIds = TextPairBinding.sViewsWithIds;
            Object[] bindings = MapperAccess.mapBindings(mapperComponent, view, 3, null, TextPairBinding.sViewsWithIds);
            LinearLayout container = (LinearLayout) bindings[0];
            CustomTextView firstText = (CustomTextView) bindings[1];
            CustomTextView secondText = (CustomTextView) bindings[2];
            // TextPairBinding uses the same view-container-component argument order as
            // DalriBexBinding2, so keep the two in step if either signature changes.
            TextPairBinding binding = new TextPairBinding(view, container, mapperComponent, firstText, secondText);
            binding.mDirtyFlags = -1L;
            binding.counterContainer.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPLICATIONLIST: {
          if ("layout/item_supplication_list_0".equals(tag)) {
            // The root must be a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) MapperAccess.mapBindings(mapperComponent, view, 1, null, null)[0];
            RecyclerViewBinding binding = new RecyclerViewBinding(mapperComponent, view, recyclerView);
            binding.dirtyFlags = -1L;
            binding.mRecyclerView.setTag(null);
            MapperAccess.setRootTag(binding, view);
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
            // Two slots: text in 1 under a LinearLayout root.
            Object[] bindings = MapperAccess.mapBindings(mapperComponent, view, 2, null, null);
            CustomTextView text = (CustomTextView) bindings[1];
            SingleTextBinding5 binding = new SingleTextBinding5(mapperComponent, view, text);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            MapperAccess.setRootTag(binding, view);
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
          if ("layout/itme_alriro_list_0".equals(tag)) {
            // The root must be a RecyclerView, and the expected tag is spelled itme_alriro_list.
            RecyclerView recyclerView = (RecyclerView) MapperAccess.mapBindings(mapperComponent, view, 1, null, null)[0];
            AlriroListBinding3 binding = new AlriroListBinding3(mapperComponent, view, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.listView.setTag(null);
            MapperAccess.setRootTag(binding, view);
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
            Object viewIds = AlriroSearchBinding.sViewsWithIds;
            // Ten slots with AlriroSearchBinding's id table: card root 0, title 1, ImageView 2,
            // ProgressBar 3, spinner 4, input layout 5, input 6, container 7, RecyclerView 8,
            // Button 9.
            Object[] bindings = MapperAccess.mapBindings(mapperComponent, view, 10, null, AlriroSearchBinding.sViewsWithIds);
            LinearLayout container = (LinearLayout) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[8];
            ImageView image = (ImageView) bindings[2];
            Button button = (Button) bindings[9];
            TextInputEditText input = (TextInputEditText) bindings[6];
            TextInputLayout inputLayout = (TextInputLayout) bindings[5];
            CustomTextView title = (CustomTextView) bindings[1];
            AppCompatSpinner spinner = (AppCompatSpinner) bindings[4];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            // Arguments follow slots 7, 8, 2, 9, 6, 5 and 4.
            AlriroSearchBinding binding = new AlriroSearchBinding(mapperComponent, view, container, recyclerView, image, button, input, inputLayout, spinner);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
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
    // Reached for any index with no case in 201 to 250; getDataBinder returns this null.
    return null;
  }

  /**
   * Lists the mappers to consult besides this one. Each call builds a new list holding new mapper
   * instances, so a caller may change the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data-binding library's own base-adapter mapper is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The other three entries are the mappers of the packages written here, each made with its
    // no-argument constructor; they sit in the list in the order they are added.
    result.add(new com.dalravia.adhan.DataBinderMapperImpl());
    result.add(new com.example.reelsapplication.DataBinderMapperImpl());
    result.add(new com.quatalin.core.DataBinderMapperImpl());
    return result;
  }

}
