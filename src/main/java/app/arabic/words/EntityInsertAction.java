/*
 * Runs one entity write on the connection it is given, through an adapter held by the DAO it was
 * built with. The DAO and the entity must be the types the caseId expects, or the casts throw
 * ClassCastException.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.AudioDownloadLog;
import com.quatalin.core.models.LansalorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * caseId picks the entity. Case 0 inserts an AudioDownloadLog through AudioDownloadLogDaoImpl; any
 * other value inserts a LansalorModel through LansalorDaoImpl.
 */
public final class EntityInsertAction implements Function1<SQLiteConnection, Unit> {
    public final int caseId;
    public final Object this$0;
    public final Object $entity;

    public EntityInsertAction(int caseId, Object dao, Object entity) {
        this.caseId = caseId;
        this.this$0 = dao;
        this.$entity = entity;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        switch (this.caseId) {
            case 0: {
                AudioDownloadLogDaoImpl dao = (AudioDownloadLogDaoImpl) this.this$0;
                AudioDownloadLog log = (AudioDownloadLog) this.$entity;
                // The adapter is held by the AudioDownloadLogDaoImpl, so that DAO must have it
                // ready before this runs.
                dao.__insertAdapterOfAudioDownloadLog.insert(connection, log);
                return Unit.INSTANCE;
            }
            default: {
                LansalorDaoImpl dao = (LansalorDaoImpl) this.this$0;
                LansalorModel lansalor = (LansalorModel) this.$entity;
                // This case writes through the DAO's updateAdapter by calling handle, not through
                // an insert adapter. Exceptions propagate without being wrapped.
                dao.updateAdapter.handle(connection, lansalor);
                return Unit.INSTANCE;
            }
        }
    }
}
