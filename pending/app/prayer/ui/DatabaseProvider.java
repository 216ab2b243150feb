package app.prayer.ui;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;

import app.arabic.words.LansalorDaoImpl;

/**
 * `type` 0 runs `target` as a function. Any other type needs a UserPreferenceDatabase_Impl target
 * and returns a new LansalorDaoImpl over it.
 */
public final class DatabaseProvider implements Jf.a_2 {
    public final int type;
    public final Object target;

    public DatabaseProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Jf.a_2) this.target).invoke();
                return wf.g_2.a;
            default:
                UserPreferenceDatabase_Impl database = (UserPreferenceDatabase_Impl) this.target;
                return new LansalorDaoImpl(database);
        }
    }
}
