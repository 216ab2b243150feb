/*
 * One callback class that serves three unrelated roles, depending on the object passed in. As an
 * activity result callback the target is a DashboardActivity, as a FeatureManager callback it is a
 * file name String, and as a tab configuration strategy it is a ViewPager2. Each method casts
 * target to its own type, so an instance may be registered only for the role that matches what it
 * was built with; any other use fails with ClassCastException.
 */
package com.quatalin.common;

import app.alarm.AlarmScheduler;
import app.alarm.storage.AlarmEntity;
import app.alarm.ListMapper;

import android.os.Build;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.dashboard.DashboardActivity;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import app.data.AnalyticsModel;

import debug.DebugConfig;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import java.util.List;

import kotlin.Pair;

import app.repository.PrayerRepository;
import kotlin.collections.MapsKt;
import androidx.activity.result.ActivityResultCallback;

public final class DispatchingListener implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, FeatureManager.Callback, ActivityResultCallback {

    public final Object target;

    public DispatchingListener(Object obj) {
        this.target = obj;
    }

    // Result of the notification permission request.
    @Override
    public void onActivityResult(Object obj) {
        DashboardActivity dashboardActivity = (DashboardActivity) this.target;
        // Unboxing requires the result to be a non-null Boolean.
        boolean granted = (Boolean) obj;
        // The granted flag is stored through setNightMode before either branch runs.
        dashboardActivity.getAppSettings().setNightMode(granted);
        if (granted) {
            // The exact alarm check runs only on API level 31 and above.
            if (Build.VERSION.SDK_INT >= 31) {
                dashboardActivity.checkExactAlarmPermission();
            }
            // Both outcomes log the same event name; only the action value differs.
            dashboardActivity.getAnalytics().handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("source", "onboarding"), new Pair<>("action", "allow")), "allow_notification"));
            dashboardActivity.getAppSettings().clearSettings();
            dashboardActivity.getViewModel().getPrayerRepository().getTodayPrayers();
            return;
        }
        dashboardActivity.getAnalytics().handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("source", "onboarding"), new Pair<>("action", "dont_allow")), "allow_notification"));
        // AlarmScheduler must have been initialized earlier. If it was not, the denial path throws
        // IllegalStateException before any alarms are loaded.
        AlarmScheduler alarmScheduler = AlarmScheduler.instance;
        if (alarmScheduler == null) {
            throw new IllegalStateException("AlarmScheduler instance is null. Please init it first");
        }
        if (DebugConfig.config != null) {
            Log.e(String.valueOf(3), "cancelAllAlarmTasks()");
        }
        Single<List<AlarmEntity>> alarms = alarmScheduler.getAlarmStorage().loadAlarms();
        ListMapper listMapper = new ListMapper(0);
        Consumer<List<AlarmEntity>> consumer = listMapper::invoke;
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // The stored alarms load asynchronously, and the emitted list goes to the invoke method of
        // ListMapper. Errors go to RxJava's missing-error handler.
        alarms.subscribe(new ConsumerSingleObserver<>(consumer, onError));
    }

    @Override
    public void onCompleted(boolean enabled) {
        // In this role, target must be the report file name.
        String fileName = (String) this.target;
        if (enabled) {
            // Any failure while reading the report is ignored. The report is written only when
            // the report is valid.
            try {
                ErrorReportData report = new ErrorReportData(fileName);
                if (report.isValid()) {
                    report.save();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ViewPager2 viewPager = (ViewPager2) this.target;
        // Positions 0, 1 and 2 each get a fixed string title; any other position is left without a
        // title.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    return;
                }
                String string = viewPager.getContext().getString(2132017937);
                tab.setText(string);
                return;
            }
            String string2 = viewPager.getContext().getString(2132018902);
            tab.setText(string2);
            return;
        }
        String string3 = viewPager.getContext().getString(2132019425);
        tab.setText(string3);
    }
}
