/*
 * Connects the dashboard layout (drawer, toolbar, included header strip, ad frame, bottom
 * navigation, date header and lists) to a DashboardViewModel and a DashboardActivity. Each setter
 * stores a variable, ORs its bit into mDirtyFlags and calls requestRebind. executeBindings later
 * takes and clears those bits, re-registers observers on the view model's observable members and
 * writes only the views whose bits are set. Observer callbacks reach onFieldChange, which turns a
 * local field id into a dirty bit, so view-model changes follow the same path. The three click
 * handlers end in onClick, which posts events to view-model LiveData, and the included header
 * binding shares invalidation, lifecycle and execution with this one.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.MovableImageButton;
import com.quatalin.core.common.enums.AdType;
import com.quatalin.core.common.enums.BannerAdType;
import com.quatalin.core.common.enums.DashboardEvents;
import com.quatalin.core.models.DashboardAdModel;
import com.quatalin.core.models.HeaderStripListener;
import com.quatalin.core.models.SubheaderDateModel;
import com.quatalin.core.models.TopBarStripData;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.dashboard.DashboardViewModel;
import com.squareup.picasso.Picasso;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.ads.AdViewHelper;
import app.analytics2.ContentRouter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.compose.ComposeJava;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.notes.ui.NoteActionClickListener;
import app.notes.ui.ClickDispatchListener;
import app.repository.AiFabRepository;
import app.prayer.PrimaryColor;
import app.dashboard.ui3.NoneState;
import app.dashboard.ui3.SubheaderDate;
import app.dashboard.ui3.NavigateAction;
import app.dashboard.ui3.WhatsAppAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Implementing the click callback lets each Callbacks.ClickHandler built with this binding and an
 * id end up in onClick with that id.
 */
public final class DashboardFragmentBinding extends DashboardActivityBinding implements Callbacks.ClickHandler.ClickCallback {
  /**
   * The table has 28 slots, the same count later passed to mapBindings, so every view index the
   * constructor reads (0 to 27) has a place.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(28);

  public static final SparseIntArray VIEW_IDS;

  static {
    // The included header layout sits inside the view at slot 1, and its binding lands in slot 15,
    // which the constructor casts to HeaderStripBinding.
    INCLUDES.setIncludes(1, new String[]{"layout_auth_indication"}, new int[]{15}, new int[]{2131559359});
    // Maps the ids of views without binding expressions to slots 16 to 27, so mapBindings can
    // still hand those views to the constructor.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362373, 16);
    VIEW_IDS.put(2131363021, 17);
    VIEW_IDS.put(2131362034, 18);
    VIEW_IDS.put(2131363500, 19);
    VIEW_IDS.put(2131363502, 20);
    VIEW_IDS.put(2131362696, 21);
    VIEW_IDS.put(2131362409, 22);
    VIEW_IDS.put(2131363249, 23);
    VIEW_IDS.put(2131362979, 24);
    VIEW_IDS.put(2131362989, 25);
    VIEW_IDS.put(2131362361, 26);
    VIEW_IDS.put(2131363089, 27);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8000.
   * Bits 0x1 to 0x100 follow observed members (local field ids 0 to 8, bit 1 << id). The other
   * bits are 0x400 for the activity, 0x800 for the header listener, 0x1000 for the title, 0x2000
   * for the nav item, 0x4000 for the view model and 0x8000 for a full invalidate.
   */
  public long mDirtyFlags = -1L;
  // views
  public final MovableImageButton movableButton;
  public final CustomTextView versionText;
  public final LinearLayout dateLayout;
  public final MaterialCardView prayerCard;
  public final TextView dateText;
  // click handlers, identified by the id passed to onViewClick
  public final Callbacks.ClickHandler navigateClickHandler;
  public final Callbacks.ClickHandler aiClickHandler;
  public final Callbacks.ClickHandler searchClickHandler;

  public DashboardFragmentBinding(DataBindingComponent dataBindingComponent,
      @NonNull final View root) {
    // mapBindings walks the inflated tree and returns a 28-entry array in which each tagged,
    // included or id-mapped view sits at its slot index.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 28, INCLUDES, VIEW_IDS));
  }

  private DashboardFragmentBinding(DataBindingComponent dataBindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // Slot 0 is the root DrawerLayout. The superclass receives the views it declares, and this
    // class keeps the movable button, version text, date layout, prayer card and date text itself.
    super(dataBindingComponent, root, (FrameLayout) bindings[2], (HeaderStripBinding) bindings[15],
        (AdView) bindings[3], (BottomNavigationView) bindings[12], (ComposeView) bindings[26],
        (FrameLayout) bindings[16], (ComposeView) bindings[22], (DrawerLayout) bindings[0],
        (CardView) bindings[10], (ImageView) bindings[21], (ImageView) bindings[9],
        (RecyclerView) bindings[13], (NavigationView) bindings[25], (NestedScrollView) bindings[17],
        (FrameLayout) bindings[27], (Toolbar) bindings[19], (CustomTextView) bindings[5],
        (CustomTextView) bindings[6]);
    // mapBindings has already consumed these tags, so clearing them leaves the bound views
    // untagged.
    this.contentFrame.setTag(null);
    ViewDataBinding containedBinding = this.headerBinding;
    if (containedBinding != null) {
        // Registering the included header as a contained binding links its rebind requests to this
        // binding.
        setContainedBinding(containedBinding);
    }
    this.adView.setTag(null);
    this.bottomNav.setTag(null);
    this.drawerLayout.setTag(null);
    this.cardView.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.movableButton = (MovableImageButton) bindings[11];
    this.movableButton.setTag(null);
    this.versionText = (CustomTextView) bindings[14];
    this.versionText.setTag(null);
    this.dateLayout = (LinearLayout) bindings[4];
    this.dateLayout.setTag(null);
    this.prayerCard = (MaterialCardView) bindings[7];
    this.prayerCard.setTag(null);
    this.dateText = (TextView) bindings[8];
    this.dateText.setTag(null);
    this.searchButton.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Stores this binding on the root view so the data binding library can find it from the view.
    setRootTag(root);
    // listeners
    this.navigateClickHandler = new Callbacks.ClickHandler(this, 2);
    this.aiClickHandler = new Callbacks.ClickHandler(this, 3);
    this.searchClickHandler = new Callbacks.ClickHandler(this, 1);
    // Marks everything dirty, so the first executeBindings writes every view and attaches the
    // click listeners.
    invalidateAll();
  }

  @Override
  public final void setActivity(Activity activity) {
    this.boundActivity = (DashboardActivity) activity;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void setCurrentTitle() {
    this.currentTitle = "Version: 21.1.2 ";
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void setNavItem(AdViewHelper navItem) {
    this.navItem = navItem;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public final void setHeaderStripListener(HeaderStripListener clickListener) {
    this.activity = (DashboardActivity) clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public final void setViewModel(DashboardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(98);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int id) {
    if (id != 1) {
        if (id != 2) {
            if (id == 3) {
                DashboardViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ContentRouter analytics = viewModel.getRouter();
                    MutableLiveData isAiDisplay = viewModel.getUiActionLive();
                    AiFabRepository aiFabRepository = viewModel.aiFabRepository;
                    String actionType = aiFabRepository.getAiFabConfig().getActionType();
                    // For action type "whatsapp_ai", the click is logged as click_ai360 with
                    // source home_screen before a WhatsAppAction carrying the FAB text is posted.
                    if (Intrinsics.areEqual(actionType, "whatsapp_ai")) {
                        analytics.handleEvent(new AnalyticsModel(MapsKt.mapOf(new Pair<>("source", "home_screen")),
                                "click_ai360"));
                        String actionValue = aiFabRepository.getAiFabText();
                        isAiDisplay.setValue(new OneTimeValue<>(new WhatsAppAction(actionValue)));
                        return;
                    }
                    // For "aalim360", NoneState is posted first and the same analytics event is
                    // logged afterwards. Any other action type, including null, does nothing.
                    if (Intrinsics.areEqual(actionType, "aalim360")) {
                        isAiDisplay.setValue(new OneTimeValue<>(NoneState.INSTANCE));
                        analytics.handleEvent(new AnalyticsModel(MapsKt.mapOf(new Pair<>("source", "home_screen")),
                                "click_ai360"));
                        return;
                    }
                }
            }
        } else {
            DashboardViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getUiActionLive().setValue(new OneTimeValue<>(NavigateAction.INSTANCE));
                return;
            }
        }
    } else {
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getDashboardEvent().setValue(new OneTimeValue<>(DashboardEvents.NAV_TO_SEARCH));
        }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes and clears the dirty bits in one locked step, so a setter or observer firing while
    // views are written sets fresh bits and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The variables are read into locals once, so every write in this pass uses the same values.
    DashboardActivity boundActivity = this.boundActivity;
    DashboardActivity activity = this.activity;
    String currentTitle = this.currentTitle;
    AdViewHelper navItem = this.navItem;
    DashboardViewModel viewModel = this.viewModel;
    // the banner ad depends on the ad type, the ad event, the activity, the nav item and the view model
    boolean adDirty = (dirtyFlags & 0xe442L) != 0L;
    boolean viewModelIsOpenMoveableIconGet;
    LiveData viewModelAdEvent;
    BannerAdType viewModelAdTypeGetValue;
    int viewModelIconColorGet;
    boolean viewModelTopBarVisibilityStripGetShowTopBarVisibility;
    TopBarStripData viewModelTopBarVisibilityStripGetValue;
    String viewModelSubheaderDateLiveValueGeorgianCalender;
    SubheaderDate viewModelDateLiveValue;
    boolean viewModelSubheaderDateLiveValue1;
    String viewModelSubheaderDateLiveValueIslamicDateIslamicMonthAndYear;
    LiveData viewModelAdType;
    boolean viewModelIsPrayerVisibleGet;

    // 0xe5df covers every bit that needs a view-model value: members 0x1 to 0x100 except the
    // header bit 0x20, plus the activity, nav item, view model and invalidate bits. Values whose
    // own mask is clear keep a default, but each view write below uses the same mask as its read,
    // so a default is never written. Example: after only setNavItem the flags are 0x2000. That
    // enters this block and the ad branch but no member mask, so only the banner area is rebuilt.
    if ((dirtyFlags & 0xe5dfL) != 0L) {
        if ((dirtyFlags & 0xc001L) != 0L) {
            ObservableBoolean viewModelIsOpenMoveableIcon;
            if (viewModel != null) {
                viewModelIsOpenMoveableIcon = viewModel.isOpenMoveableIcon;
            } else {
                viewModelIsOpenMoveableIcon = null;
            }
            // Registering under local field id 0 makes a later change call onFieldChange(0, ...),
            // which sets bit 0x1. Passing null drops the previous registration, which happens when
            // there is no view model.
            updateRegistration(0, viewModelIsOpenMoveableIcon);
            if (viewModelIsOpenMoveableIcon != null) {
                viewModelIsOpenMoveableIconGet = viewModelIsOpenMoveableIcon.get();
            } else {
                viewModelIsOpenMoveableIconGet = false;
            }
        } else {
            viewModelIsOpenMoveableIconGet = false;
        }
        if (adDirty) {
            if (viewModel != null) {
                viewModelAdType = viewModel.adType;
                viewModelAdEvent = viewModel.getAdModelEvent();
            } else {
                viewModelAdEvent = null;
                viewModelAdType = null;
            }
            // Both ad LiveData objects are registered whenever the ad area is dirty, even when
            // only the nav item or activity changed, so they stay observed.
            updateLiveDataRegistration(1, viewModelAdType);
            updateLiveDataRegistration(6, viewModelAdEvent);
            // The ad type is unwrapped only for bit 0x2 or the view-model bits. It drives adView
            // visibility further down, while the ad frame reads the LiveData directly.
            viewModelAdTypeGetValue = (dirtyFlags & 0xc002L) != 0L && viewModelAdType != null
                    ? (BannerAdType) viewModelAdType.getValue() : null;
            if ((dirtyFlags & 0xc040L) != 0L && viewModelAdEvent != null) {
                OneTimeValue viewModelAdEventGetValue = (OneTimeValue) viewModelAdEvent.getValue();
            }
        } else {
            viewModelAdTypeGetValue = null;
            viewModelAdEvent = null;
            viewModelAdType = null;
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            LiveData viewModelTopBarVisibilityStrip;
            if (viewModel != null) {
                viewModelTopBarVisibilityStrip = viewModel.getTopBarStripData();
            } else {
                viewModelTopBarVisibilityStrip = null;
            }
            updateLiveDataRegistration(2, viewModelTopBarVisibilityStrip);
            if (viewModelTopBarVisibilityStrip != null) {
                viewModelTopBarVisibilityStripGetValue = (TopBarStripData) viewModelTopBarVisibilityStrip.getValue();
            } else {
                viewModelTopBarVisibilityStripGetValue = null;
            }
            // Without strip data, the top bar flag falls back to false, and the drawer then gets
            // the theme background.
            if (viewModelTopBarVisibilityStripGetValue != null) {
                viewModelTopBarVisibilityStripGetShowTopBarVisibility = viewModelTopBarVisibilityStripGetValue.getShowTopBarVisibility();
            } else {
                viewModelTopBarVisibilityStripGetShowTopBarVisibility = false;
            }
        } else {
            viewModelTopBarVisibilityStripGetValue = null;
            viewModelTopBarVisibilityStripGetShowTopBarVisibility = false;
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            LiveData viewModelSubheaderDateLive;
            if (viewModel != null) {
                // The value of getMenuLive() later becomes the RecyclerView adapter, so it is kept
                // without further unwrapping.
                viewModelSubheaderDateLive = viewModel.getMenuLive();
            } else {
                viewModelSubheaderDateLive = null;
            }
            updateLiveDataRegistration(3, viewModelSubheaderDateLive);
            if (viewModelSubheaderDateLive != null) {
                viewModelDateLiveValue = (SubheaderDate) viewModelSubheaderDateLive.getValue();
            } else {
                viewModelDateLiveValue = null;
            }
        } else {
            viewModelDateLiveValue = null;
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            ObservableBoolean viewModelIsPrayerVisible;
            if (viewModel != null) {
                viewModelIsPrayerVisible = viewModel.isPrayerVisible;
            } else {
                viewModelIsPrayerVisible = null;
            }
            updateRegistration(4, viewModelIsPrayerVisible);
            if (viewModelIsPrayerVisible != null) {
                viewModelIsPrayerVisibleGet = viewModelIsPrayerVisible.get();
            } else {
                viewModelIsPrayerVisibleGet = false;
            }
        } else {
            viewModelIsPrayerVisibleGet = false;
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            ObservableField viewModelIconColor;
            if (viewModel != null) {
                viewModelIconColor = viewModel.iconColor;
            } else {
                viewModelIconColor = null;
            }
            updateRegistration(7, viewModelIconColor);
            // safeUnbox turns a missing view model or a null colour into 0.
            viewModelIconColorGet = ViewDataBinding.safeUnbox(
                    viewModelIconColor != null ? (Integer) viewModelIconColor.get() : null);
        } else {
            viewModelIconColorGet = 0;
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            LiveData viewModelDateLiveValue1;
            if (viewModel != null) {
                viewModelDateLiveValue1 = viewModel.getSubheaderDate();
            } else {
                viewModelDateLiveValue1 = null;
            }
            updateLiveDataRegistration(8, viewModelDateLiveValue1);
            SubheaderDateModel viewModelSubheaderDateLiveValue;
            if (viewModelDateLiveValue1 != null) {
                viewModelSubheaderDateLiveValue = (SubheaderDateModel) viewModelDateLiveValue1.getValue();
            } else {
                viewModelSubheaderDateLiveValue = null;
            }
            String islamicDate;
            String islamicMonthAndYear;
            if (viewModelSubheaderDateLiveValue != null) {
                islamicDate = viewModelSubheaderDateLiveValue.getIslamicDate();
                islamicMonthAndYear = viewModelSubheaderDateLiveValue.getIslamicMonthAndYear();
                viewModelSubheaderDateLiveValueGeorgianCalender = viewModelSubheaderDateLiveValue.getGeorgianCalender();
            } else {
                islamicMonthAndYear = null;
                islamicDate = null;
                viewModelSubheaderDateLiveValueGeorgianCalender = null;
            }
            // The date layout's flag is simply whether a SubheaderDateModel is present.
            viewModelSubheaderDateLiveValue1 = viewModelSubheaderDateLiveValue != null;
            // Joins the Islamic date and month-year with one space; "A" and "B" give "A B". If the
            // model is null, both parts read as null and the text becomes "null null".
            viewModelSubheaderDateLiveValueIslamicDateIslamicMonthAndYear = Intrinsics.stringPlus(islamicDate + " ", islamicMonthAndYear);
        } else {
            viewModelSubheaderDateLiveValueIslamicDateIslamicMonthAndYear = null;
            viewModelSubheaderDateLiveValueGeorgianCalender = null;
            viewModelSubheaderDateLiveValue1 = false;
        }
    } else {
        // No view-model value is dirty here, so every derived value takes its default, and the
        // masks below skip all of their writes.
        viewModelIconColorGet = 0;
        viewModelIsPrayerVisibleGet = false;
        viewModelTopBarVisibilityStripGetValue = null;
        viewModelAdTypeGetValue = null;
        viewModelSubheaderDateLiveValueIslamicDateIslamicMonthAndYear = null;
        viewModelSubheaderDateLiveValueGeorgianCalender = null;
        viewModelSubheaderDateLiveValue1 = false;
        viewModelIsOpenMoveableIconGet = false;
        viewModelAdEvent = null;
        viewModelAdType = null;
        viewModelDateLiveValue = null;
        viewModelTopBarVisibilityStripGetShowTopBarVisibility = false;
    }
    if (adDirty) {
        FrameLayout layout = this.contentFrame;
        // These checks make the ad type LiveData, the ad event LiveData and the activity non-null
        // preconditions whenever the ad mask is dirty, including the first pass after
        // invalidateAll.
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(viewModelAdType, "adType");
        Intrinsics.checkNotNullParameter(viewModelAdEvent, "adModel");
        Intrinsics.checkNotNullParameter(boundActivity, "activity");
        // Without a nav item, the ad frame is left untouched.
        if (navItem != null) {
            OneTimeValue adEventValue = (OneTimeValue) viewModelAdEvent.getValue();
            // The size comes from the frame's current width and the activity, and it is used only
            // to size the house-ad image.
            AdSize size = AdViewHelper.adSizeFor(layout.getWidth(), boundActivity);
            // With no ad event yet, the adaptive banner is set up from the current banner ad type.
            // An event whose model reports AdType.GOOGLE takes the same path.
            if (adEventValue == null) {
                BindingAdapters.setupDashboardAdaptiveBanner(layout, navItem, boundActivity, (BannerAdType) viewModelAdType.getValue());
            } else {
                OneTimeValue currentAdEvent = (OneTimeValue) viewModelAdEvent.getValue();
                if (currentAdEvent != null) {
                    DashboardAdModel adModel = (DashboardAdModel) currentAdEvent.content;
                    if (adModel != null) {
                        if (adModel.getBannerAd().getAdType() == AdType.GOOGLE) {
                            BindingAdapters.setupDashboardAdaptiveBanner(layout, navItem, boundActivity, (BannerAdType) viewModelAdType.getValue());
                        } else {
                            // house ad: show the banner image and open its link on click
                            layout.removeAllViews();
                            AppCompatImageView adImage = new AppCompatImageView(layout.getContext());
                            try {
                                layout.addView(adImage);
                                // Picasso loads the image asynchronously and resizes it to the ad
                                // size in pixels, and the click listener receives the ad URL and
                                // the frame. Any exception here is printed, and the frame keeps
                                // whatever was already added.
                                Picasso.get().load(adModel.getBannerAd().getAdImage())
                                        .resize(size.getWidthInPixels(layout.getContext()),
                                        size.getHeightInPixels(layout.getContext())).into(adImage);
                                String adUrl = adModel.getBannerAd().getAdUrl();
                                adImage.setOnClickListener(new NoteActionClickListener(adUrl, layout, 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
    // 0x8800 is the listener bit plus a full invalidate.
    if ((dirtyFlags & 0x8800L) != 0L) {
        this.headerBinding.setListener(activity);
    }
    // The drawer background follows the strip data: the primary colour when the top bar is shown,
    // and otherwise the colour resolved from a theme attribute. References are followed, so
    // value.data holds the final colour.
    if ((dirtyFlags & 0xc004L) != 0L) {
        this.headerBinding.setStripData(viewModelTopBarVisibilityStripGetValue);
        View view = this.drawerLayout;
        Intrinsics.checkNotNullParameter(view, "view");
        if (viewModelTopBarVisibilityStripGetShowTopBarVisibility) {
            view.setBackgroundColor(ComposeJava.toArgb(PrimaryColor.primary));
        } else {
            TypedValue value = new TypedValue();
            view.getContext().getTheme().resolveAttribute(2130970271, value, true);
            view.setBackgroundColor(value.data);
        }
    }
    // Only BannerAdType.BANNER shows the AdView and issues an AdRequest; every other value,
    // including null, hides it with GONE. Each time bit 0x2 fires while the type is BANNER,
    // another request is made.
    if ((dirtyFlags & 0xc002L) != 0L) {
        AdView view = this.adView;
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (viewModelAdTypeGetValue == BannerAdType.BANNER) {
            view.setVisibility(View.VISIBLE);
            view.loadAd(new AdRequest.Builder().build());
        } else {
            view.setVisibility(View.GONE);
        }
    }
    if ((dirtyFlags & 0xc001L) != 0L) {
        BindingAdapters.setGoneWithBoolean(this.bottomNav, viewModelIsOpenMoveableIconGet);
    }
    // Listeners are set only on a full invalidate, since the three handlers are final. The card
    // gets id 2, the movable button id 3 and the prayer card id 1.
    if ((dirtyFlags & 0x8000L) != 0L) {
        this.cardView.setOnClickListener(navigateClickHandler);
        this.movableButton.setOnClickListener(aiClickHandler);
        this.prayerCard.setOnClickListener(searchClickHandler);
    }
    if ((dirtyFlags & 0x9000L) != 0L) {
        TextViewBindingAdapter.setText(this.versionText, currentTitle);
    }
    // The date header follows the model's presence, and it shows the joined Islamic date as title
    // and the getGeorgianCalender() text as subtitle.
    if ((dirtyFlags & 0xc100L) != 0L) {
        BindingAdapters.setGoneWithBoolean(this.dateLayout, viewModelSubheaderDateLiveValue1);
        TextViewBindingAdapter.setText(this.titleText, viewModelSubheaderDateLiveValueIslamicDateIslamicMonthAndYear);
        TextViewBindingAdapter.setText(this.subtitleText, viewModelSubheaderDateLiveValueGeorgianCalender);
    }
    if ((dirtyFlags & 0xc080L) != 0L) {
        BindingAdapters.setVHIcon(this.dateText, viewModelIconColorGet);
    }
    // The adapter sets visibility and the explicit branch then sets it again from the same flag,
    // so the branch decides. When visible, the button also gets a ClickDispatchListener for the
    // view model with id 1. The check requires a non-null view model whenever this mask is dirty.
    if ((dirtyFlags & 0xc010L) != 0L) {
        BindingAdapters.setGoneWithBoolean(this.searchButton, viewModelIsPrayerVisibleGet);
        ImageView view = this.searchButton;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (viewModelIsPrayerVisibleGet) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new ClickDispatchListener(viewModel, 1));
        } else {
            view.setVisibility(View.GONE);
        }
    }
    if ((dirtyFlags & 0xc008L) != 0L) {
        // A null value detaches the adapter.
        this.recyclerView.setAdapter(viewModelDateLiveValue);
    }
    // The included header runs its own pending bindings after this binding's writes, including the
    // strip data and listener just passed to it.
    executeBindingsOn(headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8000L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        ObservableBoolean isOpenMoveableIcon = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
          }
        }
        break;
      }
      case 1: {
        LiveData adType = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
          }
        }
        break;
      }
      case 2: {
        MutableLiveData topBarVisibilityStrip = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
          }
        }
        break;
      }
      case 3: {
        LiveData dateLive = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
            return true;
          }
        }
        break;
      }
      case 4: {
        ObservableBoolean isPrayerVisible = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
            return true;
          }
        }
        break;
      }
      // Bit 0x20 belongs to the included header and appears in none of the masks in
      // executeBindings. The header's own work runs through executeBindingsOn.
      case 5: {
        HeaderStripBinding header = (HeaderStripBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
            return true;
          }
        }
        break;
      }
      case 6: {
        MutableLiveData adEvent = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
            return true;
          }
        }
        break;
      }
      case 7: {
        ObservableField iconColor = (ObservableField) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
            return true;
          }
        }
        break;
      }
      case 8: {
        MutableLiveData dateLiveValue = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x100L;
            return true;
          }
        }
        break;
      }
      default:
        break;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (variableId == 3) {
      setActivity((Activity) variable);
    } else if (variableId == 8) {
      setCurrentTitle();
    } else if (variableId == 12) {
      setNavItem((AdViewHelper) variable);
    } else if (variableId == 41) {
      setHeaderStripListener((HeaderStripListener) variable);
    } else if (variableId == 98) {
      setViewModel((DashboardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
