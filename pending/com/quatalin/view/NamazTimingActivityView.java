/*
 * Shows the day's prayer times for the saved location and schedules azan notifications from
 * per-prayer flags. On each resume, initView reads the saved coordinates from NamazDataHolder. If
 * both are non-zero, it gets the time list and passes it to setupData, which picks a background,
 * fills the recycler list and shows sunrise and sunset. getLastLocation is the other entry point:
 * it stores a new fix and place name, saves the holder, and rebuilds the same views. The flags in
 * azanNotificationModel are loaded from saved JSON or built all off. setUpNotificationTiming
 * schedules jobs from them and saves them back, naming each job from namazTimingList, which
 * getDataList fills, so setupData must have run first.
 */
package com.quatalin.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.components.ImageView;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.adapterDelegate.NamazTimingAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.databinding.ActivityNamazTimingBinding;
import com.quatalin.dialogFragment.AlertDialogFragment;
import com.quatalin.entity.AzanNotificationEntity;
import com.quatalin.entity.ModelNamazTimingEntity;
import com.quatalin.entity.SingleNamazTimingEntity;
import com.quatalin.localNotification.JobExecutor;
import com.quatalin.model.AzanNotificaitonModel;
import com.quatalin.repository.NamazDataHolder;
import com.quatalin.ui.activity.NotificationSettingsActivity;
import com.quatalin.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.lanranor.itl.prayertime.PrayerTime;

public class NamazTimingActivityView extends BaseView {
    private NamazDataHolder namazDataHolder;
    private static final String TAG = "NamazTimin";
    private BaseRecyclerAdapter adapter;
    /**
     * Five flags in the order Fajar, Dhuhr, Asr, Maghrib, Isha. Index i lines up with
     * namazTimingList, and with the prayer time list once sunrise is removed.
     */
    private ArrayList<AzanNotificationEntity> azanNotificationModel;
    /**
     * Set in onCreate from the launching intent's "source" extra.
     */
    private String mSource;
    private ModelNamazTimingEntity mNamaModel;
    private ActivityNamazTimingBinding mBinding;
    private Location mLocation;
    /**
     * Rebuilt by getDataList on every setupData call and null before the first one.
     */
    private ArrayList<SingleNamazTimingEntity> namazTimingList;
    private ImageView background;
    private Controller mController;
    public NamazTimingActivityView(Controller controller) {
        super(controller);
        mController = controller;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().setSupportActionBar(mBinding.toolbar.toolbar);
        mBinding.toolbar.toolbarText.setText(R.string.namaz_timing);

        // "onBoarding" in any letter case hides the up button; every other source shows it.
        if (mSource.equalsIgnoreCase("onBoarding"))
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        else
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_namaz_timing;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onCreate() {

        // The flags are saved as JSON under "AZAN_OBJECT". With nothing saved yet, a default list
        // with every prayer off is built instead.
        if (Utilities.getSaveString(getBaseActivity(), "AZAN_OBJECT") == null) {
            setAzanNotificationList();
        } else {
            azanNotificationModel = Utilities.getObjectFromGSON(Utilities.getSaveString(getBaseActivity(), "AZAN_OBJECT"),
                    AzanNotificaitonModel.class).getAzanNotificationModels();
        }
        // Inflates through data binding, so mBinding holds the toolbar, list, labels and
        // background that every later method uses.
        mBinding = DataBindingUtil.setContentView(getBaseActivity(), R.layout.activity_namaz_timing);
        mSource = getBaseActivity().getIntent().getExtras().getString("source");

        LinearLayoutManager manager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getBaseActivity(),
                DividerItemDecoration.VERTICAL);
        // Rows are separated by the app's divider drawable instead of the default one.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.divider));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        ViewCompat.setNestedScrollingEnabled(mBinding.recyclerView, false);
    }

    @Override
    protected void setActionListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so times, background and list are rebuilt each time the screen
        // returns, for example after coming back from notification settings.
        initView();
    }

    private void initView() {
        namazDataHolder = NamazDataHolder.getInstance(getBaseActivity());
        // A latitude or longitude of exactly 0.0 counts as no saved location. Then only the
        // default background is set and no adapter is attached until getLastLocation supplies a
        // fix.
        if (namazDataHolder.getLatitude() != 0.0 && namazDataHolder.getLongitude() != 0.0) {
            List<PrayerTime> prayerTimes = NamazDataHolder.getNamaTimeData(getBaseActivity());
            setupData(prayerTimes);
        } else {
            mBinding.background.setImageResource(R.drawable.prayer_background);
        }
    }

    /**
     * Chooses the background by the slot in which isInSlot reports the current time, testing the
     * pairs in order so the first match wins. With index 1 as sunrise, 3 as Asr, 4 as Maghrib and
     * 5 as Isha: Fajr to sunrise gives the fajr image, sunrise to Asr the default image, Asr to
     * Maghrib the asar image, Maghrib to Isha the isha image. Any other time also falls back to
     * isha. Index 2 is never a boundary.
     */
    private void setupBackground(List<PrayerTime> data) {

        if (DateUtil.isInSlot(data.get(0).get24HourFormat(),
                data.get(1).get24HourFormat())) {
            mBinding.background.setImageResource(R.drawable.fajr);
        } else if (DateUtil.isInSlot(data.get(1).get24HourFormat(),
                data.get(3).get24HourFormat())) {
            mBinding.background.setImageResource(R.drawable.prayer_background);
        } else if (DateUtil.isInSlot(data.get(3).get24HourFormat(),
                data.get(4).get24HourFormat())) {
            mBinding.background.setImageResource(R.drawable.asar);
        } else if (DateUtil.isInSlot(data.get(4).get24HourFormat(),
                data.get(5).get24HourFormat())) {
            mBinding.background.setImageResource(R.drawable.isha);
        } else {
            mBinding.background.setImageResource(R.drawable.isha);
        }
    }

    @Override
    protected void onPostInitialize() {
        super.onPostInitialize();
        // The disclaimer dialog is shown only while the device clock is earlier than this fixed
        // epoch-millisecond cutoff; after it, the dialog never appears.
        long currentTime = System.currentTimeMillis();
        if (currentTime < 1529089200000L) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
                    getString(R.string.prayer_disclaimer), getString(R.string.btn_ok), null);
            alertDialogFragment.show(getBaseActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Needs at least six entries, indices 0 to 5, in the prayer time list. It is called from both
     * initView and getLastLocation.
     */
    private void setupData(List<PrayerTime> dataModels) {
        setupBackground(dataModels);
        // A fresh adapter is made on every call, wrapping the five prayer rows and passing the
        // flag list to the row delegate.
        adapter = new BaseRecyclerAdapter<>(getDataList(dataModels));
        adapter.addAdapterDelegates(new NamazTimingAdapterDelegate(getBaseActivity(), azanNotificationModel));
        mBinding.recyclerView.setAdapter(adapter);
        // Index 1 is shown as sunrise and index 4 as sunset; index 4 is also the Maghrib row in
        // getDataList.
        mBinding.sunriseTime.setText(dataModels.get(1).get12HourFormat());
        mBinding.sunsetTime.setText(dataModels.get(4).get12HourFormat());


        // initView assigns the holder before either caller reaches here, so the city label is
        // shown with the saved place name.
        if (namazDataHolder != null) {
            mBinding.txtCityName.setVisibility(View.VISIBLE);
            mBinding.txtCityName.setText(namazDataHolder.getPlaceName());
        }
        // Any row tap opens notification settings; the tapped data and position are not used.
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object data, int position) {
                Intent intent = new Intent(getBaseActivity(), NotificationSettingsActivity.class);
                getBaseActivity().startActivity(intent);
            }
        });
    }

    /**
     * Default flags: one entry per prayer, all off, in the same order as getDataList so the
     * indices match.
     */
    private void setAzanNotificationList() {

        azanNotificationModel = new ArrayList<>();
        azanNotificationModel.add(new AzanNotificationEntity("Fajar", false));
        azanNotificationModel.add(new AzanNotificationEntity("Dhuhr", false));
        azanNotificationModel.add(new AzanNotificationEntity("Asr", false));
        azanNotificationModel.add(new AzanNotificationEntity("Maghrib", false));
        azanNotificationModel.add(new AzanNotificationEntity("Isha", false));

    }



    public void setUpNotificationTiming() {
        try {
            // milis is the fixed reference for "now". date holds today as "dd MM yyyy" so it can
            // be joined to each prayer's 24-hour time.
            Date dateObj = Calendar.getInstance().getTime();
            long milis = dateObj.getTime();
            SimpleDateFormat format = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
            String date = format.format(dateObj);
            Log.d("Time", "" + milis);
            List<PrayerTime> data = NamazDataHolder.getNamaTimeData(Islam360.getInstance().getApplicationContext());
            // Removing from a copy leaves the list returned by getNamaTimeData unchanged.
            List<PrayerTime> prayerTimes = new ArrayList<>(data);
            // drop sunrise so the indices line up with the five prayers
            prayerTimes.remove(1);
            long triggerTime = 0;
            if (azanNotificationModel != null) {
                for (int i = 0; i < azanNotificationModel.size(); i++) {
                    if (azanNotificationModel.get(i).isNotification()) {
                        // Today's date plus a time such as 13:05 is parsed back with minute
                        // precision. A time not in HH:mm form throws, and the outer catch then
                        // ends the loop, so no later prayer is scheduled.
                        String time = date + " " + prayerTimes.get(i).get24HourFormat();
                        SimpleDateFormat format1 = new SimpleDateFormat("dd MM yyyy HH:mm", Locale.ENGLISH);
                        Date notificationTime = format1.parse(time);

                        // A time still ahead today is delayed by its gap to now. For example, a
                        // 13:05 prayer checked at 12:00 is scheduled 65 minutes (3,900,000 ms)
                        // ahead.
                        if (notificationTime.getTime() > milis) {
                            Log.d("Alarm", namazTimingList.get(i).getName());
                            Log.d("NotificationTime", "" + notificationTime.getTime());
                            triggerTime = notificationTime.getTime() - Calendar.getInstance().getTimeInMillis();
                            Log.d("TiggerTime", "" + triggerTime);
                            JobExecutor.scheduleAzanNotification(namazTimingList.get(i).getName(), triggerTime);
                        } else {
                            // A time already passed today is moved to the same clock time one day
                            // later. At 14:00, a 13:05 prayer is scheduled about 23 h 05 min
                            // ahead.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(notificationTime.getTime());
                            calendar.add(Calendar.DATE, 1);
                            long tommorowTime = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                            JobExecutor.scheduleAzanNotification(namazTimingList.get(i).getName(), tommorowTime);
                        }
                    }
                }
                // Saved under the same key that onCreate reads, but only when the flag list
                // exists.
                Utilities.saveString(getBaseActivity(), "AZAN_OBJECT",
                        Utilities.getJSON(new AzanNotificaitonModel(azanNotificationModel), AzanNotificaitonModel.class));
            }
        } catch (Exception e) {
            // Any failure, including a parse error or a too-short list, is printed and reported to
            // Crashlytics; an error while reporting is swallowed too.
            e.printStackTrace();
            try {
                Crashlytics.logException(e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void getLastLocation(Location location) {
        String placeName = "";
        if (location != null) {
            mLocation = location;
            try {
                new Geocoder(getBaseActivity(), Locale.getDefault());
                namazDataHolder.setLatitude(mLocation.getLatitude());
                namazDataHolder.setLongitude(mLocation.getLongitude());
                namazDataHolder.setAltitude(mLocation.getAltitude());
                try {
                    // Reverse geocoding is tried only when a geocoder backend is present. A
                    // failure is caught here, so the holder is still saved and the list rebuilt
                    // with the earlier place name.
                    if (Geocoder.isPresent()) {
                        Geocoder geocoder1 = new Geocoder(getBaseActivity(), Locale.getDefault());
                        List<Address> address = geocoder1.getFromLocation(
                                mLocation.getLatitude(),
                                mLocation.getLongitude(),
                                1
                        );
                        if (address != null && address.size() > 0) {
                            // The first address's locality becomes the place name, and the device
                            // subscribes to a messaging topic named after that address's country.
                            placeName = address.get(0).getLocality();
                            namazDataHolder.setPlaceName(placeName);
                            FirebaseMessaging.getInstance().subscribeToTopic(address.get(0).getCountryName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The holder is saved before the times are fetched again, since getNamaTimeData is
                // given only the context.
                NamazDataHolder.saveInstance(getBaseActivity(), namazDataHolder);
                List<PrayerTime> data = NamazDataHolder.getNamaTimeData(getBaseActivity());
                setupData(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the six-entry time list to five prayer rows, skipping index 1 (sunrise). The result is
     * kept in namazTimingList, which supplies the job names in setUpNotificationTiming.
     */
    private List<SingleNamazTimingEntity> getDataList(List<PrayerTime> dataModels) {
        namazTimingList = new ArrayList<>();
        namazTimingList.add(new SingleNamazTimingEntity("Fajar", dataModels.get(0).get12HourFormat()));
        namazTimingList.add(new SingleNamazTimingEntity("Dhuhr", dataModels.get(2).get12HourFormat()));
        namazTimingList.add(new SingleNamazTimingEntity("Asr", dataModels.get(3).get12HourFormat()));
        namazTimingList.add(new SingleNamazTimingEntity("Maghrib", dataModels.get(4).get12HourFormat()));
        namazTimingList.add(new SingleNamazTimingEntity("Isha", dataModels.get(5).get12HourFormat()));
        return namazTimingList;
    }
}
