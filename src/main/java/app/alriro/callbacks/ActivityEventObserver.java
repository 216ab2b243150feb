/*
 * Routes one-time screen events and plain values to one of six handlers, picked by kind, each
 * casting target to the object it acts on. One branch turns translation events into confirm
 * dialogs or closes the download dialog. Others go to the dashboard when a promo ends, drop a
 * chosen recent search, set a toolbar title, delete a download log row, pass a search flag to the
 * view model, or show a dialog after an ad closes. Each branch returns Unit.INSTANCE, so the class
 * can be passed anywhere a Kotlin one-argument function is expected.
 */
package app.alriro.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Window;

import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.models.AdListener;
import com.quatalin.core.models.OnAdDismissed;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.alriro.AlriroActivity;
import com.quatalin.homeAdDisplay.CustomAdDisplayActivity;
import com.quatalin.prayer.PrayerLocationUiState;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.quran.search.QuranSearchActivity;
import com.quatalin.urduMutradif.UrduMutradifActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.notes.ui.MultiActionClickListener;
import app.data.OneTimeValue;
import app.feature.PromoCompleted;
import app.feature.PromoEvent;
import app.databinding.TextButtonBinding;
import app.databinding.ToolbarWrapperBinding;
import dialogs.FacebookOrAdsClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatDialog;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ActivityEventObserver implements Function1 {
    // Selects which callback body runs for the captured target.
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch chosen by kind, or invoke throws
     * ClassCastException; in case 4 it is the download id string.
     */
    public final Object target;
    public ActivityEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 through 5 have their own cases, and any other kind value falls through to the
        // dashboard branch.
        switch (this.kind) {
            case 0:
                AlriroActivity alriroActivity = (AlriroActivity) this.target;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                int i = AlriroActivity.NO_FLAGS;
                // A null content makes the branch do nothing and return Unit.
                AlriroEvents alriroEvents = (AlriroEvents) oneTimeValue.getContentIfUnhandled();
                if (alriroEvents != null) {
                    switch (alriroEvents) {
                        case ASK_TO_DELETE_ALRIRO_TRANSLATION:
                            // Only the positive button starts the delete, through
                            // DeleteTranslationClickListener; the negative button has no listener
                            // and only closes the dialog.
                            new AlertDialog.Builder(alriroActivity).setTitle("Alert").setMessage(alriroActivity.getString(2132017720)).setPositiveButton(android.R.string.yes, new DeleteTranslationClickListener(alriroActivity)).setNegativeButton(android.R.string.no, null).show();
                            break;
                        case HIDE_DOWNLOADING_DIALOG:
                            // This is the progress dialog that DownloadTranslationClickListener
                            // stores on the activity; it may not exist yet, so it is null-checked.
                            AppCompatDialog downloadDialog = alriroActivity.dialog;
                            if (downloadDialog != null) {
                                downloadDialog.dismiss();
                            }
                            break;
                        case ASK_TO_DOWNLOAD_ALRIRO_TRANSLATION:
                            // The positive button runs DownloadTranslationClickListener, which
                            // opens the progress dialog and starts the download.
                            new AlertDialog.Builder(alriroActivity).setTitle("Alert").setMessage(alriroActivity.getString(2132017781)).setPositiveButton(android.R.string.yes, new DownloadTranslationClickListener(alriroActivity)).setNegativeButton(android.R.string.no, null).show();
                            break;
                        // Other AlriroEvents values are ignored here rather than thrown, unlike
                        // the sealed-type checks elsewhere.
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CustomAdDisplayActivity customAdDisplayActivity = (CustomAdDisplayActivity) this.target;
                OneTimeValue oneTimeValue2 = (OneTimeValue) obj;
                int i2 = CustomAdDisplayActivity.DEFAULT_VALUE;
                PromoEvent promoEvent = (PromoEvent) oneTimeValue2.getContentIfUnhandled();
                if (promoEvent != null) {
                    if (promoEvent.equals(PromoCompleted.INSTANCE)) {
                        // The activity is finished right after the dashboard starts, so Back from
                        // the dashboard does not return to this screen.
                        customAdDisplayActivity.startActivity(new Intent(customAdDisplayActivity, DashboardActivity.class));
                        customAdDisplayActivity.finish();
                    } else {
                        // PromoCompleted is the only PromoEvent handled; any other value throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                PrayerViewModel prayerViewModel = (PrayerViewModel) this.target;
                // The value is a position in the current result list.
                int intValue = ((Integer) obj).intValue();
                // The entry is read before it is removed below; removing first would shift the
                // list, and the wrong entry, or none, would be passed on. An index outside the
                // list throws IndexOutOfBoundsException.
                prayerViewModel.getRepository().setAsrMethod(((PrayerLocationUiState) prayerViewModel.getLocationUiState().getValue()).resultList.get(intValue).getCityId());
                MutableStateFlow mutableStateFlow = prayerViewModel.getLocationUiState();
                // The list is copied, so the new state holds its own list; for example [A, B, C]
                // with position 1 passes B's city id and leaves [A, C].
                ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList((Collection) ((PrayerLocationUiState) mutableStateFlow.getValue()).resultList);
                arrayList.remove(intValue);
                // The state is replaced, not changed in place, and its list type is set to
                // RECENT_SEARCHES.
                mutableStateFlow.setValue(new PrayerLocationUiState(arrayList, PrayerLocationUiState.ListType.RECENT_SEARCHES));
                prayerViewModel.updateSearchVisibility();
                return Unit.INSTANCE;
            case 3:
                UrduMutradifActivity urduMutradifActivity = (UrduMutradifActivity) this.target;
                String str = (String) obj;
                int i3 = UrduMutradifActivity.START_INDEX;
                ToolbarWrapperBinding toolbarWrapperBinding = urduMutradifActivity.binding;
                if (toolbarWrapperBinding != null) {
                    toolbarWrapperBinding.toolbar.titleView.setText(str);
                    return Unit.INSTANCE;
                }
                // A binding that is still null here fails as an uninitialized lateinit property.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                String str2 = (String) this.target;
                // The connection is supplied by the caller; the captured string is the downloadId
                // to delete.
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM tbl_audio_download_log WHERE downloadId = ?");
                try {
                    statement.bindText(1, str2);
                    statement.step();
                    // The statement is closed on success and also in the catch before rethrowing,
                    // so a failed bind or step never leaves it open.
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            case 5:
                QuranSearchActivity quranSearchActivity = (QuranSearchActivity) this.target;
                OneTimeValue oneTimeValue3 = (OneTimeValue) obj;
                Boolean bool = (Boolean) oneTimeValue3.getContentIfUnhandled();
                if (bool != null) {
                    // A null flag leaves the search result as it was.
                    quranSearchActivity.getQuranViewModel().setSearchResult(bool.booleanValue());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                OneTimeValue oneTimeValue4 = (OneTimeValue) obj;
                AdListener adListener = (AdListener) oneTimeValue4.getContentIfUnhandled();
                if (adListener != null) {
                    if (adListener.equals(OnAdDismissed.INSTANCE)) {
                        // When the dialog preference is off, the dismissed-ad event is consumed
                        // and nothing is shown.
                        if (dashboardActivity.getViewModel().preferences.isDialogEnabled()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(dashboardActivity);
                            ViewDataBinding inflated = DataBindingUtil.inflate(dashboardActivity.getLayoutInflater(), 2131558817, null, false, null);
                            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                            TextButtonBinding textButtonBinding = (TextButtonBinding) inflated;
                            AlertDialog create = builder.setView(textButtonBinding.getRoot()).create();
                            create.setContentView(textButtonBinding.getRoot());
                            Window window = create.getWindow();
                            if (window != null) {
                                // Color 0 is fully transparent, so only the inflated layout's own
                                // background is drawn.
                                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                            }
                            // Back and outside taps do not close it, so it stays until a listener
                            // in the layout closes it.
                            create.setCancelable(false);
                            // The dialog is 80% of the screen width; on a 1080-pixel-wide screen
                            // that is 864 pixels, and -2 (WRAP_CONTENT) lets the height follow the
                            // content.
                            int i6 = (int) (dashboardActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
                            Window window2 = create.getWindow();
                            if (window2 != null) {
                                window2.setLayout(i6, -2);
                            }
                            create.show();
                            textButtonBinding.actionButton.setOnClickListener(new FacebookOrAdsClickListener(dashboardActivity, create, 1));
                            textButtonBinding.titleView.setOnClickListener(new MultiActionClickListener(create, 0));
                        }
                        return Unit.INSTANCE;
                    }
                    // OnAdDismissed is the only AdListener handled here; any other value throws.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
