/*
 * Creates two storage objects for Koin by classId. The first is the Room UserPreferenceDatabase
 * kept in the file user-preference.db; the second is the default Firestore instance. The database
 * branch registers a create/open callback and a chain of schema migrations before building.
 * Several other definitions in these files resolve this database and read their DAOs from it.
 */
package app.di3;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StorageDefinition implements Function2 {
    /**
     * 0 builds the database; every other int returns Firestore.
     */
    public final int classId;

    public StorageDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Unlike buildAlriroDatabase, there is no destructive fallback. If no
                    // migration path leads from the stored version to the current one, Room throws
                    // instead of wiping data.
                    RoomDatabase.Builder builder = Room.databaseBuilder((Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                            UserPreferenceDatabase.class, "user-preference.db");
                    // The callback's hooks run when Room creates or opens the database file.
                    UserPreferenceDatabase.Callback callback = UserPreferenceDatabase.Callback.INSTANCE;
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    builder.addCallback(callback);
                    // When upgrading to version 9 or later, Room picks from the current version
                    // the step that reaches the highest version not past the target. A database at
                    // 7 therefore moves by 7 to 9 and skips 7 to 8 and 8 to 9, while a database at
                    // 8 still uses 8 to 9, and 9 to 10 follows.
                    builder.addMigrations(UserPreferenceDatabase.Companion.getMIGRATION_1_2(), UserPreferenceDatabase.Companion.getMIGRATION_2_3(), UserPreferenceDatabase.Companion.getMIGRATION_3_4(),
                            UserPreferenceDatabase.Companion.getMIGRATION_4_5(), UserPreferenceDatabase.Companion.getMIGRATION_5_6(), UserPreferenceDatabase.Companion.getMIGRATION_6_7(),
                            UserPreferenceDatabase.Companion.getMIGRATION_7_8(), UserPreferenceDatabase.Companion.getMIGRATION_7_9(), UserPreferenceDatabase.Companion.getMIGRATION_8_9(),
                            UserPreferenceDatabase.Companion.getMIGRATION_9_10());
                    // The cast is needed because the raw builder returns the database type as
                    // Object.
                    return (UserPreferenceDatabase) builder.build();
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Reuses the cached default Firestore instance or creates and caches it
                    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                    return firestore;
                }
        }
    }
}
