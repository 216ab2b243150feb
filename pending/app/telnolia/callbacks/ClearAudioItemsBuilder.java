/*
 * One Function1 whose work is picked by the type code given at construction. Code 0 fills a
 * LazyColumn with one row per AudioFileType. Code 1 publishes a finished reel file for sharing.
 * Any other code inserts a list of rows through a DAO's insert adapter. The target and data fields
 * change type with the code, so the caller must pair them correctly or invoke fails with
 * ClassCastException. Each branch returns Unit.
 */
package app.telnolia.callbacks;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.sqlite.SQLiteConnection;

import app.data.OneTimeValue;
import app.namaz.data.NamazTrackerDao_Impl;

import com.quatalin.core.common.enums.AudioFileType;
import com.quatalin.settings.telnoLia.ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$1;
import com.quatalin.settings.telnoLia.ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$3;
import com.quatalin.settings.telnoLia.ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$4;
import com.quatalin.settings.telnoLia.TelnoLiaViewModel;

import reel.ReelFile;
import app.reels.ReelViewModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearAudioItemsBuilder implements Function1 {
    public final int type;
    public final Object data;
    public final Object target;

    public ClearAudioItemsBuilder(int i, Object target, Object data) {
        this.type = i;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branch is fixed for the life of the object. Every code other than 0 and 1 falls
        // through to the database insert.
        switch (this.type) {
            case 0:

                TelnoLiaViewModel telnoLiaViewModel = (TelnoLiaViewModel) this.target;
                MutableState mutableState = (MutableState) this.data;
                LazyListScope lazyListScope = (LazyListScope) obj;

                // The argument must be the LazyColumn's LazyListScope. A null throws here, before
                // any rows are added.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // values() returns a new array on each call, and its length sets the row count.
                // With four constants, items is told to build 4 rows.
                AudioFileType[] values = AudioFileType.values();

                ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$1 clearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$1 = ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$1.INSTANCE;
                int length = values.length;
                // The same values array goes into both helper objects, so an index passed to
                // either one refers to the same AudioFileType.
                ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$3 clearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$3 = new ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$3(clearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$1, values);
                ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$4 clearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$4 = new ClearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$4(values, telnoLiaViewModel, mutableState);
                // With a null key argument, items are identified by position. Each row's content
                // is wrapped in a ComposableLambdaImpl that holds the array, the view model and
                // the mutable state.
                lazyListScope.items(length, null, clearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$3, new ComposableLambdaImpl(true, -1043393750, clearAudioFilesViewsKt$ClearAudioFilesView$lambda$13$lambda$9$lambda$8$$inlined$items$default$4));

                return Unit.INSTANCE;

            case 1:

                ReelViewModel reelViewModel = (ReelViewModel) this.target;
                String ayahNo = (String) this.data;
                File file = (File) obj;
                // The argument must be the non-null File produced for the reel.
                Intrinsics.checkNotNullParameter(file, "it");
                // Loading is cleared before the share event is set, so observers of the share
                // event already see loading as false.
                reelViewModel.mutableLoading.setValue(Boolean.FALSE);
                // The shared file is paired with the ayah number string captured at construction.
                reelViewModel.mutableShareEvent.setValue(new OneTimeValue<>(new ReelFile(file, ayahNo)));

                return Unit.INSTANCE;

            default:

                NamazTrackerDao_Impl namazTrackerDao_Impl = (NamazTrackerDao_Impl) this.target;
                ArrayList arrayList = (ArrayList) this.data;
                SQLiteConnection connection = (SQLiteConnection) obj;

                // The argument must be a non-null SQLiteConnection. The whole captured list goes
                // to the insert adapter in one call on that connection.
                Intrinsics.checkNotNullParameter(connection, "_connection");

                namazTrackerDao_Impl.namazTrackerInsertAdapter.insert(connection, arrayList);

                return Unit.INSTANCE;

        }
    }
}
