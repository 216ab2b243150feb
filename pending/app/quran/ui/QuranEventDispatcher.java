/*
 * Runs one of two unrelated callbacks, chosen by the action code given at construction, with first
 * and second holding the values captured for that branch. Action 0 treats the argument as a
 * one-time event wrapper and applies player and sheet events to a fifteen-line Quran fragment and
 * its view model. Any other action treats the argument as a database connection and inserts
 * captured bookmark collections through a DAO. Both branches return Unit, so the class fits a
 * Kotlin one-argument function.
 */
package app.quran.ui;

import androidx.sqlite.SQLiteConnection;

import app.arabic.words.AlriroBookMarkDaoImpl;
import app.data.OneTimeValue;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.AlriroBookMarkCollection;
import com.quatalin.quran.FifteenLineQuranFragment;
import com.quatalin.quran.LineQuranViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuranEventDispatcher implements Function1 {
    public final int action;
    public final Object first;
    public final Object second;

    public QuranEventDispatcher(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // The casts of first, second and arg depend on this code. A dispatcher built with action 0
        // must carry a fragment and a view model; one built with any other code must carry a DAO
        // and a bookmark array, or the casts throw ClassCastException.
        switch (action) {
            case 0:
                {
                    FifteenLineQuranFragment fragment = (FifteenLineQuranFragment) this.first;
                    LineQuranViewModel viewModel = (LineQuranViewModel) this.second;
                    OneTimeValue oneTimeValue = (OneTimeValue) arg;
                    // A null wrapper or null content skips all handling, and the method still
                    // returns Unit.
                    if (oneTimeValue != null) {
                        QuranEvents events = (QuranEvents) oneTimeValue.getContentIfUnhandled();
                        if (events != null) {
                            switch (events) {
                                case STOP_PLAYER:
                                    // Stops audio on the fragment and also tells the view model to
                                    // stop playback, so both sides end up stopped.
                                    fragment.stopAudio();
                                    viewModel.stopPlayback();
                                    break;
                                // The new sheet is stored on the fragment before it is shown, so
                                // the close case below can find and dismiss it later.
                                case OPEN_FIFTEEN_LINE_QURAN_NAV_OPTIONS:
                                    (fragment.navOptionsSheet = new NavOptionsSheet()).show(fragment.getChildFragmentManager(), "");
                                    break;
                                case CLOSE_FIFTEEN_LINE_QURAN_NAV_OPTIONS:
                                    {
                                        // Dismisses only a sheet that was opened earlier; if the
                                        // field is still null, nothing happens.
                                        BottomSheetDialogFragment sheet = fragment.navOptionsSheet;
                                        if (sheet != null) {
                                            sheet.dismiss();
                                        }
                                        break;
                                    }
                                case OPEN_QARI_FRAGMENT:
                                    (fragment.qariSheet = new QariSheet()).show(fragment.getChildFragmentManager(), "");
                                    break;
                                case OPEN_MENU:
                                    // Copies the ayat selected in the line view model into the
                                    // shared Quran view model, then hides the player.
                                    fragment.getQuranViewModel().currentAyat.setValue(fragment.getLineQuranViewModel().selectedAyat.value);
                                    fragment.setPlayerVisible(false);
                                    break;
                                case CLOSE_QARI_FRAGMENT:
                                    {
                                        BottomSheetDialogFragment sheet = fragment.qariSheet;
                                        if (sheet != null) {
                                            sheet.dismiss();
                                        }
                                        break;
                                    }
                                case CLOSE_PLAYER:
                                    {
                                        // Stops the fragment's player only if one exists; unlike
                                        // STOP_PLAYER, this leaves the view model untouched.
                                        ExoPlayer player = fragment.player;
                                        if (player != null) {
                                            player.stop();
                                        }
                                        break;
                                    }
                                // Every other event value is ignored.
                                default:
                                    break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AlriroBookMarkDaoImpl dao = (AlriroBookMarkDaoImpl) this.first;
                    AlriroBookMarkCollection[] entities = (AlriroBookMarkCollection[]) this.second;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // A null connection throws here, naming _connection, before any insert is
                    // attempted.
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Inserts every captured collection on this connection through the DAO's
                    // insert adapter, using the array exactly as captured at construction.
                    dao.insertAdapter.insert(connection, entities);
                    return Unit.INSTANCE;
                }
        }
    }
}
