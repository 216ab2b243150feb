/*
 * Room DAO for the HeaderStory table. insertAll and deleteAll run suspending write transactions.
 * observeAll returns a Flow that re-queries when the HeaderStory table changes. Story media is
 * stored as a single text column produced by the StoryConvertor field, which the insert adapter
 * reads through the enclosing instance.
 */
package app.arabic.words;

import androidx.room.coroutines.FlowUtil;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;

import androidx.room.EntityInsertAdapter;
import app.alriro.callbacks.HeaderStoryDeleteTask;
import kotlin.coroutines.Continuation;
import app.quran.ui.HeaderStoryQuery;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import com.quatalin.core.models.HeaderStory;
import com.quatalin.core.models.StoryConvertor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HeaderStoryDaoImpl implements HeaderStoryDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter insertAdapter;
    /**
     * One converter shared by the adapter for every insert.
     */
    public final StoryConvertor storyConverter = new StoryConvertor();

    public HeaderStoryDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.insertAdapter = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object obj) {
                HeaderStory entity = (HeaderStory) obj;
                // id, type and primaryImageUrl are bound directly, so they are expected to be
                // non-null.
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getType());
                if (entity.getMinAndroidVersion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getMinAndroidVersion());
                }
                statement.bindText(4, entity.getPrimaryImageUrl());
                if (entity.getSecondaryImageUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getSecondaryImageUrl());
                }
                // The media list is serialised to one string. A null result is stored as SQL NULL.
                String fromMediaList = HeaderStoryDaoImpl.this.storyConverter.fromMediaList(entity.getMedia());
                if (fromMediaList == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, fromMediaList);
                }
            }

            @Override
            public String createQuery() {
                // Ids are bound as given, without nullif. OR REPLACE overwrites a story whose key
                // already exists.
                return "INSERT OR REPLACE INTO `HeaderStory` (`id`,`type`,`minAndroidVersion`,`primaryImageUrl`,`secondaryImageUrl`,`media`) VALUES (?,?,?,?,?,?)";
            }
        };
    }

    @Override // app.arabic.words.HeaderStoryDao
    public Object insertAll(HeaderStory[] headerStoryArr, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new HeaderStoryInsertTransaction(this, headerStoryArr), continuation);
        // Returns the suspension marker unchanged while the transaction is still pending;
        // otherwise it returns Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.arabic.words.HeaderStoryDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new HeaderStoryDeleteTask(1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.arabic.words.HeaderStoryDao
    public Flow observeAll() {
        // HeaderStoryQuery receives this DAO along with the selector 1.
        return FlowUtil.createFlow(this.__db, false, new String[]{"HeaderStory"}, new HeaderStoryQuery(this, 1));
    }
}
