/*
 * Lazy provider whose int selects the result: with type 0 the target must be a PrayerActivity, and
 * the launching intent's "source" extra is passed to Yg.m_2.j together with "prayerSettings" and
 * true; any other type expects an AppDatabase_Impl target and returns a new SwipeAyatDaoImpl over
 * it.
 */
package app.prayer.ui;

import android.app.Activity;
import android.os.BaseBundle;

import app.arabic.words.SwipeAyatDaoImpl;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.prayer.PrayerActivity;

public final class PrayerSettingsOrDaoProvider implements Jf.a_2 {
    public final int type;
    public final Object target;

    public PrayerSettingsOrDaoProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                Activity activity = (PrayerActivity) obj;
                int i2 = PrayerActivity.DEFAULT_FLAG2;
                // An intent without extras passes null instead of failing.
                BaseBundle extras = activity.getIntent().getExtras();
                return Yg.m_2.j(extras != null ? extras.getString("source") : null, "prayerSettings", true);
            default:
                AppDatabase_Impl database = (AppDatabase_Impl) obj;
                return new SwipeAyatDaoImpl(database);
        }
    }
}
