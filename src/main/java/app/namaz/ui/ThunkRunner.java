/*
 * Chooses its behaviour by classId. With 0, the target is a Function0 that is run, and Unit is
 * returned. With any other classId, target is cast to AiFabConfigSource, and the floating config
 * read from its settingsSource is returned.
 */
package app.namaz.ui;

import app.data.repository.AiFabConfigSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkRunner implements Function0 {
    public final int classId;

    public final Object target;

    public ThunkRunner(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        switch (id) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return ((AiFabConfigSource) this.target).settingsSource.getWhatsappFloatingConfig();
        }
    }
}
