/*
 * Builds the home screen: a start-side navigation drawer, a tool bar with a drawer icon, a bottom
 * radio bar that switches a pager of five pages, and a banner ad. onCreate wires the views and
 * pager and subscribes to push topics, and setActionListeners then attaches listeners to the views
 * that onCreate created, so it depends on that order. Drawer clicks close the drawer and open
 * another screen after a delay. The ad is shown only while the saved "DONATION_DONE" flag is
 * unset, and hasAlreadySupportedIslam360 can later set that flag and hide the ad.
 */
package com.quatalin.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quatalin.R;
import com.quatalin.activity.AboutUsActivity;
import com.quatalin.activity.CertificateActivity;
import com.quatalin.activity.DonationActivity;
import com.quatalin.activity.HomeActivity;
import com.quatalin.activity.SettingsActivity;
import com.quatalin.adapterDelegate.NavigationAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.donation.UpgradeContract;
import com.quatalin.donation.UpgradePresenter;
import com.quatalin.donation.inappUtils.Inventory;
import com.quatalin.entity.ListItemEntity;
import com.quatalin.util.NonSwipeableViewPager;
import com.quatalin.viewPagerAdapter.HomeViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityView extends BaseView implements UpgradeContract.View {
    private DrawerLayout drawer;
    private BaseRecyclerAdapter navigationAdapter;
    Toolbar toolbar;
    RecyclerView navigationList;
    HomeViewPagerAdapter viewPagerAdapter;
    NonSwipeableViewPager viewPager;
    RadioGroup bottomBar;
    private NavigationView navigationView;
    private AlertDialog recurrentDialog;
    /**
     * Set only by showAds or by the supported branch of hasAlreadySupportedIslam360; it stays null
     * if neither has run.
     */
    private AdView mAdView;

    public HomeActivityView(Controller controller) {
        super(controller);
    }

    /**
     * Shows the screen title centred in the tool bar and makes the drawer icon visible, with a
     * click on it opening the drawer.
     */
    @Override
    protected void onToolBarSetup(Toolbar toolBar) {
        super.onToolBarSetup(toolBar);
        toolbar = toolBar;
        // Hides the default up arrow, because the custom icon in the tool bar opens the drawer
        // instead.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView toolbarTextView = (CustomTextView) toolBar.findViewById(R.id.toolbarText);
        toolbarTextView.setGravity(Gravity.CENTER);
        toolbarTextView.setText(R.string.home);
        ((ImageView) toolBar.findViewById(R.id.icon)).setImageResource(R.drawable.ic_drawer);
        ((ImageView) toolBar.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
        ((ImageView) toolBar.findViewById(R.id.icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });
        // Registers this tool bar as the activity's action bar once its title and icon are
        // configured.
        getBaseActivity().setSupportActionBar(toolBar);
    }

    /**
     * Saves the hard-coded version string under "APP_VERSION" when no value is stored yet or the
     * stored one differs, ignoring case; a matching value leaves storage untouched.
     */
    private void showWhatsNewIfAny() {
        if (Utilities.getSaveString(getBaseActivity(), "APP_VERSION") == null || !Utilities.getSaveString(getBaseActivity(), "APP_VERSION").equalsIgnoreCase("3.2.1")) {
            Utilities.saveString(getBaseActivity(), "APP_VERSION", "3.2.1");
        }
    }

    /**
     * initView must run before setupPager, because the pager view that setupPager configures is
     * looked up in initView.
     */
    @Override
    protected void onCreate() {
        initView();
        setupPager();

        // A failed token fetch or topic subscription is reported to crash reporting, and a failure
        // of that report is swallowed, so push setup can never stop the screen from opening.
        try {
            FirebaseInstanceId.getInstance().getToken();
            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.push_subscribe_db));
            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.push_subscribe_notification));
        } catch (Exception e) {
            try {
                FirebaseCrash.report(e);
            } catch (Exception e1) {

            }
        }
    }

    /**
     * Binds the drawer list to the six items from getNavList, and the item positions there are the
     * ones the drawer click switch in setActionListeners expects.
     */
    private void initView() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationList = (RecyclerView) navigationView.findViewById(R.id.nav_items);
        navigationList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        navigationAdapter = new BaseRecyclerAdapter<>(getNavList());
        navigationAdapter.addAdapterDelegates(new NavigationAdapterDelegate(getBaseActivity()));
        navigationList.setAdapter(navigationAdapter);
        viewPager = (NonSwipeableViewPager) findViewById(R.id.viewPager);
        bottomBar = (RadioGroup) findViewById(R.id.bottom_bar);
        // The flag is read once at creation, so a later change made by hasAlreadySupportedIslam360
        // affects the banner only through that method's own hiding.
        if (!Utilities.getSavedBoolean(getBaseActivity(), "DONATION_DONE")) {
            showAds();
        }
    }

    /**
     * Makes the banner ad view visible and loads a default ad request into it.
     */
    private void showAds() {
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.setVisibility(View.VISIBLE);
        AdRequest request = new AdRequest.Builder()
                .build();
        mAdView.loadAd(request);
    }


    /**
     * The order is significant: indices 0 to 5 are about, support, certificates, share, like and
     * settings, matching cases 0 to 5 of the drawer click listener.
     */
    private List<ListItemEntity> getNavList() {
        List<ListItemEntity> navList = new ArrayList<>();
        navList.add(new ListItemEntity(getString(R.string.about_us), R.drawable.ic_about));
        navList.add(new ListItemEntity(getString(R.string.support_islam_360), R.drawable.ic_support));
        navList.add(new ListItemEntity(getString(R.string.certificates), R.drawable.ic_certificate));
        navList.add(new ListItemEntity(getString(R.string.action_share), R.drawable.ic_share_nav));
        navList.add(new ListItemEntity(getString(R.string.action_like), R.drawable.ic_facebook));
        navList.add(new ListItemEntity(getString(R.string.setting), R.drawable.ic_setting));
        return navList;
    }


    /**
     * The pager adapter is given the activity's fragment manager, so the pages are hosted as
     * fragments of the activity.
     */
    private void setupPager() {
        viewPagerAdapter = new HomeViewPagerAdapter(getBaseActivity().getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // Starts on page 2 without animation, the same page the dashboard button selects, so the
        // initial "home" title set in onToolBarSetup matches it.
        viewPager.setCurrentItem(2, false);
        viewPager.setOffscreenPageLimit(0);
    }


    /**
     * Both listeners use views built in initView, so this must run after onCreate.
     */
    @Override
    protected void setActionListeners() {
        //bottom navigation click listener
        bottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                // The app name remains the title if the checked id matches none of the five cases.
                String text = getBaseActivity().getString(R.string.app_name);
                switch (radioButtonId) {
                    // Button ids map to pager pages as follows: quran to 0, hadiths to 1,
                    // dashboard to 2, ibadaat to 3, more to 4.
                    case R.id.dashboard:
                        text = getBaseActivity().getString(R.string.home);
                        viewPager.setCurrentItem(2, false);
                        break;
                    case R.id.ibadaat:
                        text = getBaseActivity().getString(R.string.ibadaat);
                        viewPager.setCurrentItem(3, false);
                        break;
                    case R.id.quran:
                        text = getBaseActivity().getString(R.string.quran);
                        viewPager.setCurrentItem(0, false);
                        break;
                    case R.id.more:
                        text = getBaseActivity().getString(R.string.more);
                        viewPager.setCurrentItem(4, false);
                        break;
                    case R.id.hadiths:
                        text = getBaseActivity().getString(R.string.hadiths);
                        viewPager.setCurrentItem(1, false);
                        break;

                }
                // The tool bar saved in onToolBarSetup is reused here to set the title for the
                // selected page.
                CustomTextView toolbarTextView = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
                toolbarTextView.setGravity(Gravity.CENTER);
                toolbarTextView.setText(text);
            }
        });

        //left navigation click listener
        navigationAdapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(final View view, Object objectData, int position) {
                //for navigation drawer
                drawer.closeDrawer(Gravity.START);
                // Stays null for share and for any position outside 0 to 5, in which case no
                // screen is opened later.
                Intent selectedIntent;
                switch (position) {
                    case 0:
                        selectedIntent = new Intent(getBaseActivity(), AboutUsActivity.class);
                        break;
                    case 1:
                        selectedIntent = new Intent(getBaseActivity(), DonationActivity.class);
                        break;
                    case 2:
                        selectedIntent = new Intent(getBaseActivity(), CertificateActivity.class);
                        break;
                    case 3:
                        // Sharing runs right away through Utilities, so this case leaves no intent
                        // to launch.
                        selectedIntent = null;
                        Utilities.share(getBaseActivity(), "https://play.google.com/store/apps/details?id=com.quatalin");
                        break;
                    case 4:
                        // open the page in the Facebook app if installed, otherwise in the browser
                        try {
                            // getPackageInfo throws when the named app is not installed, so the
                            // catch falls back to the web address of the same page.
                            getBaseActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            selectedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/1692839907643413"));
                        } catch (Exception e) {
                            selectedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/1692839907643413"));
                        }
                        break;
                    case 5:
                        selectedIntent = new Intent(getBaseActivity(), SettingsActivity.class);
                        break;
                    default:
                        selectedIntent = null;

                }

                // Copied into a final local so the anonymous Runnable below can capture it.
                final Intent intent = selectedIntent;
                Handler h = new Handler();
                // The Handler is created on the thread running this listener, and the launch is
                // posted 400 ms after closeDrawer has been called; a null intent launches nothing.
                h.postDelayed(new Runnable() {
                                  @Override
                                  public void run() {
                                      if (intent != null) {
                                          ((HomeActivity) getBaseActivity()).changeActivity(intent, false);
                                      }
                                  }
                              }
                        , 400);


            }
        });


    }

    /**
     * Returns true only when it closed a drawer that was open, and false when the drawer was
     * already closed.
     */
    public boolean hideDrawer() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            return true;
        }
        return false;
    }

    public void openDrawer() {
        drawer.openDrawer(Gravity.START);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_home_activity;
    }

    @Override
    public void updateUI(Inventory inventory) {

    }

    @Override
    public void onPurchaseSuccess(UpgradePresenter.Products products) {

    }

    @Override
    public void onPurchaseFail(String errorMessage) {

    }

    @Override
    public void onMobileSubscriptionSuccess() {

    }

    @Override
    public void onMobileSubscriptionFail(String errorMessage) {

    }

    @Override
    public void onMobileSubscriptionSuccess(String transitionId) {

    }

    @Override
    public void onUnSubscribeSuccess() {

    }

    @Override
    public void onCodeVerificationSuccess(String code, String email, String mobileNumber) {

    }

    @Override
    public void onCodeVerificationFail(String errorMessage) {

    }

    @Override
    public void onUnSubscribeFail(String errorMessage) {

    }

    @Override
    public void updateUI() {

    }

    /**
     * If the user has supported, or a saved "subscription" flag is set, this stores DONATION_DONE
     * as true and hides the ad view. Otherwise the flag is cleared only while Utilities.connection
     * reports a connection, so the flag is left unchanged when that check fails.
     */
    @Override
    public void hasAlreadySupportedIslam360(boolean hasSupported) {
        try {
            if (hasSupported || Utilities.getSavedBoolean(getBaseActivity(), "subscription")) {
                Utilities.saveBoolean(getBaseActivity(), "DONATION_DONE", true);
                mAdView = (AdView) findViewById(R.id.adView);
                mAdView.setVisibility(View.GONE);
            } else {
                if (Utilities.connection(getBaseActivity()))
                    Utilities.saveBoolean(getBaseActivity(), "DONATION_DONE", false);
            }
            // Reached on both branches, so the saved version string is checked after every support
            // check; any exception in this block is only printed.
            showWhatsNewIfAny();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
