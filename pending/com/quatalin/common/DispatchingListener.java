package com.quatalin.common;

import app.alarm.AlarmScheduler;
import app.alarm.ListMapper;

import android.os.Build;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.dashboard.DashboardActivity;

import consumers.FunctionConsumer;

import app.data.AnalyticsModel;

import debug.AlarmLog;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.Pair;

import app.repository.PrayerRepository;
import kotlin.collections.MapsKt;
import androidx.activity.result.ActivityResultCallback;

/**
 * One class serves three listener roles. Each method casts target to its own type, so a wrong
 * target throws ClassCastException.
 */
public final class DispatchingListener implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, FeatureManager.a_2, ActivityResultCallback {

    public final Object target;

    public DispatchingListener(Object obj) {
        this.target = obj;
    }

    // Result of the notification permission request.
    @Override
    public void onActivityResult(Object obj) {
        DashboardActivity dashboardActivity = (DashboardActivity) this.target;
        // A null result would fail when it is unboxed.
        boolean granted = (Boolean) obj;
        int stability = DashboardActivity.STABILITY;
        dashboardActivity.getViewModel().notificationSettings.setEnabled(granted);
        if (granted) {
            // The exact alarm check only runs on API 31 and above.
            if (Build.VERSION.SDK_INT >= 31) {
                dashboardActivity.checkExactAlarmPermission();
            }
            dashboardActivity.getAnalytics().logEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("source", "onboarding"), new Pair<>("action", "allow")), "allow_notification"));
            dashboardActivity.getViewModel().notificationSettings.refresh();
            PrayerRepository.PrayerRepositoryDefaults.getTodayPrayers(dashboardActivity.getViewModel().prayerRepository);
            return;
        }
        dashboardActivity.getAnalytics().logEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("source", "onboarding"), new Pair<>("action", "dont_allow")), "allow_notification"));
        // A denial requires the alarm scheduler to exist already, then subscribes to the stored
        // alarms with a ListMapper consumer.
        AlarmScheduler alarmScheduler = AlarmScheduler.instance;
        if (alarmScheduler == null) {
            throw new IllegalStateException("AlarmScheduler instance is null. Please init it first");
        }
        if (AlarmLog.logger != null) {
            Log.e(String.valueOf(3), "cancelAllAlarmTasks()");
        }
        Ve.q_2 alarms = alarmScheduler.alarmStorage.loadAlarms();
        ListMapper listMapper = new ListMapper(0);
        FunctionConsumer consumer = new FunctionConsumer(listMapper);
        cf.a_2.i_2 onError = cf.a_2.e;
        alarms.a(new ConsumerSingleObserver<>(consumer, onError));
    }

    @Override
    public void b(boolean enabled) {
        String fileName = (String) this.target;
        int unused = FacebookException.a;
        if (enabled) {
            // Any failure while reading the report is ignored. The report is written only when
            // both b and c are set.
            try {
                A5.a_2 report = new A5.a_2(fileName);
                if ((report.b != null && report.c != null ? 1 : 0) != 0) {
                    Fa.o_2.p(report.a, report.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ViewPager2 viewPager = (ViewPager2) this.target;
        // Only positions 0 to 2 get a title; any other tab is left untitled.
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
