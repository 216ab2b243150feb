/*
 * Implements player-control methods whose bodies act on a stored query version, an internal fonts
 * directory and saved prayer location data. The query version is read and written through the
 * preferences manager behind the inherited preferencesLazy. The location copy writes directly to
 * the injected SharedPreferences.
 */
package app.data.repository;

import android.content.SharedPreferences;

import app.data2.PlayerControls;
import app.data.AllahNameData;
import app.data.AppConstants;
import app.data.PreferencesManager;
import app.error.FileUtils;
import app.data.local.DatabaseHelper;
import com.batoulapps.adhan.Coordinates;

import com.google.gson.Gson;
import com.quatalin.core.models.BookmarkModel;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;

public final class AppPreferenceStore extends DatabaseHelper implements PlayerControls {
    public final SharedPreferences sharedPrefs;
    public final FileUtils fileManager;

    public AppPreferenceStore(SharedPreferences sharedPrefs, FileUtils fileManager) {
        this.sharedPrefs = sharedPrefs;
        this.fileManager = fileManager;
    }

    // True when the stored query version differs from the current one
    @Override
    public final boolean isLoaded() {
        // A stored version equal to DATABASE_VERSION makes this method return false. Any other
        // stored value makes it return true.
        boolean isLoaded = AllahNameData.DATABASE_VERSION == ((PreferencesManager) ((Lazy) preferencesLazy).getValue()).getInt(AppConstants.QUERY_VERSION_KEY);
        return !isLoaded;
    }

    @Override
    public final void resetPlayer() {
        String value = "/fonts/";
        // Deletes the internal "/fonts/" directory with all its contents. If the directory does
        // not exist, nothing happens.
        File internalFile = this.fileManager.getInternalFile(value, true);
        if (internalFile.exists()) {
            FileUtils.deleteRecursively(internalFile);
        }
    }

    @Override
    public final void refreshPlayer() {
        // Writes 0 under "local_query_version" through BookmarkModel's shared preference helper,
        // not through preferencesLazy.
        BookmarkModel.Companion.getSharedPreferenceHelper().putInt2(0, "local_query_version");
    }

    @Override
    public final void setPosition(int version) {
        PreferencesManager value = (PreferencesManager) ((Lazy) preferencesLazy).getValue();
        // Stores the given version under QUERY_VERSION_KEY, which is the value isLoaded compares
        // with DATABASE_VERSION.
        value.putInt(version, AppConstants.QUERY_VERSION_KEY);
    }

    // Copies the saved prayer location into the "location" preference
    @Override
    public final void releasePlayer() {
        String string = ((PreferencesManager) ((Lazy) preferencesLazy).getValue()).getString("key_namaz_data");
        // Without saved "key_namaz_data", the method returns without writing anything.
        if (string != null) {
            try {
                Gson gson = new Gson();
                Object obj = gson.fromJson(string, JsonObject.class);
                Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
                JsonObject jsonObject = (JsonObject) obj;
                // If the JSON has no latitude or longitude field, the call throws inside the try.
                // The exception is only printed, and "location" stays unchanged.
                double latitude = jsonObject.get("latitude").getAsDouble();
                double longitude = jsonObject.get("longitude").getAsDouble();
                // A zero on either axis counts as unset, so a pair such as 0.0 and 45.0 is not
                // copied.
                if (latitude != 0.0 && longitude != 0.0) {
                    Coordinates coordinates = new Coordinates(latitude, longitude);
                    this.sharedPrefs.edit().putString("location", gson.toJson(coordinates)).apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
