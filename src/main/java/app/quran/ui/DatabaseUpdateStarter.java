/*
 * Callback that, given a string, starts the DatabaseUpdate service to update the database for one
 * translation or tafseer. It first cancels the view model's current notification. It then places a
 * new TranslationDownloadTask in DatabaseUpdate's static downloadTask field. Finally it sends the
 * string and the translation's database column name to the service as intent extras.
 */
package app.quran.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.TranslationDownloadTask;
import com.quatalin.translationDownload.DatabaseUpdate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseUpdateStarter implements Function1 {
    public final QuranViewModel viewModel;
    public final Context context;
    public final TranslationAndTafseer tafseer;
    public final boolean isUpdate;

    public DatabaseUpdateStarter(QuranViewModel quranViewModel, Context context, TranslationAndTafseer translationAndTafseer, boolean isUpdate) {
        this.viewModel = quranViewModel;
        this.context = context;
        this.tafseer = translationAndTafseer;
        this.isUpdate = isUpdate;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        // A null string throws here, before any notification is cancelled or any service is
        // started.
        Intrinsics.checkNotNullParameter(str, "it");
        QuranViewModel quranViewModel = this.viewModel;
        NotificationManager notificationManager = quranViewModel.notificationManager;
        // With no notification manager the cancel is skipped, but the update still starts.
        if (notificationManager != null) {
            notificationManager.cancel(quranViewModel.notificationId);
        }
        TranslationAndTafseer translationAndTafseer = this.tafseer;
        // The column name comes from the translation itself, so the service is told which column
        // to update.
        String dbColumnName = translationAndTafseer.getDbColumnName();
        // The task is stored in DatabaseUpdate.downloadTask before startService is called, so it is already
        // in place when the start request is sent. isUpdate is passed through unchanged.
        DatabaseUpdate.downloadTask = new TranslationDownloadTask(this.viewModel, translationAndTafseer, this.isUpdate);
        Context context = this.context;
        Intent intent = new Intent(context, DatabaseUpdate.class);
        intent.setAction("com.quatalin.translationDownload.action.update.database");
        intent.putExtra("com.quatalin.translationDownload.extra.PARAM1", str);
        intent.putExtra("com.quatalin.translationDownload.extra.PARAM2", dbColumnName);
        // Returns Unit so the class can serve as a Kotlin one-argument function.
        context.startService(intent);
        return Unit.INSTANCE;
    }
}
