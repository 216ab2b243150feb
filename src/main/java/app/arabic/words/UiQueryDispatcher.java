/*
 * One Function1 that does three unrelated jobs, chosen by kind. Kind 0 searches cities by name
 * prefix on a SQLiteConnection. Kind 1 sets a QuranSearchFragment's search hint from a Pair of
 * string resource ids. Any other kind opens a video from a FaqActivity event. The target and the
 * argument must have the types that kind expects, or the casts throw ClassCastException.
 */
package app.arabic.words;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.CityModel;
import com.quatalin.faqs.FaqActivity;
import com.quatalin.faqs.FaqModel;
import com.quatalin.quran.search.QuranSearchFragment;

import androidx.room.util.SQLiteStatementUtil;
import app.data.AppConstants;
import app.data.OneTimeValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

public final class UiQueryDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public UiQueryDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String cityName = (String) this.target;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // An empty name selects no rows because the CASE yields 0. Otherwise it does a
                // prefix match: "Kar" becomes city LIKE 'Kar%'.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM cities WHERE CASE WHEN ? = '' THEN 0 ELSE city LIKE ? || '%' END");
                try {
                    // The same name fills both ? marks.
                    _stmt.bindText(1, cityName);
                    _stmt.bindText(2, cityName);
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "country");
                    int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndex(_stmt, "lng");
                    int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndex(_stmt, "city");
                    int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndex(_stmt, "lat");
                    int _columnIndexOfIso2 = SQLiteStatementUtil.getColumnIndex(_stmt, "iso2");
                    int _columnIndexOfIso3 = SQLiteStatementUtil.getColumnIndex(_stmt, "iso3");
                    int _columnIndexOfMasjidId = SQLiteStatementUtil.getColumnIndex(_stmt, "masjid_id");
                    int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndex(_stmt, "timezone");
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        _result.add(new CityModel((int) _stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfCountry), _stmt.getDouble(_columnIndexOfLng), _stmt.getText(_columnIndexOfCity), _stmt.getDouble(_columnIndexOfLat), _stmt.getText(_columnIndexOfIso2), _stmt.getText(_columnIndexOfIso3), _stmt.isNull(_columnIndexOfMasjidId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfMasjidId)), _stmt.isNull(_columnIndexOfTimezone) ? null : _stmt.getText(_columnIndexOfTimezone)));
                    }
                    // No match gives an empty list.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                QuranSearchFragment fragment = (QuranSearchFragment) this.target;
                Pair pair = (Pair) obj;
                TextInputLayout textInputLayout = fragment.getBinding().searchInputLayout;
                // The first value in the pair is the format resource, and the second names the
                // string placed into its one placeholder. A format of "Search %s" with "Quran"
                // gives "Search Quran".
                String string = fragment.getString(((Number) pair.getFirst()).intValue());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textInputLayout.setHint(String.format(string, Arrays.copyOf(new Object[]{fragment.getString(((Number) pair.getSecond()).intValue())}, 1)));
                return Unit.INSTANCE;
            }
            default: {
                FaqActivity activity = (FaqActivity) this.target;
                OneTimeValue event = (OneTimeValue) obj;
                int defaultValue = FaqActivity.DEFAULT_VALUE;
                // A null video means there is nothing to open, and the event is ignored.
                FaqModel.Video video = (FaqModel.Video) event.getContentIfUnhandled();
                if (video != null) {
                    // The video id is appended to the watch-URL prefix.
                    AppUtilsKt.openUrl(activity, AppConstants.YOUTUBE_WATCH_URL + video.getVideoId());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
