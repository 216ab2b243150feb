/*
 * One Function1 type with two behaviours picked by kind. Kind 0 handles a location result for
 * OnBoardingActivity just as LocationResultCallback does and returns Unit. Any other kind treats
 * target as a category name and obj as a SQLiteConnection, and returns the id of the NotesCategory
 * row with that name. Any throwable from either branch leaves invoke as it was thrown.
 */
package app.onboarding.location;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;
import android.os.Looper;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.quatalin.onboarding.OnBoardingActivity;

import kotlin.Unit;

public final class TaskDispatcher implements Function1 {

    public final int kind;

    /**
     * The OnBoardingActivity for kind 0, the category name String otherwise.
     */
    public final Object target;

    public TaskDispatcher(Object obj, int i) {

        this.kind = i;

        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        try {
            switch (this.kind) {
                case 0:
                    OnBoardingActivity activity = (OnBoardingActivity) this.target;
                    Location location = (Location) obj;
                    int i = OnBoardingActivity.defaultCount;
                    if (location != null) {
                        location.getLatitude();
                        location.getLongitude();
                        activity.saveLocationAndContinue(location);
                        break;
                    } else {
                        // Without a looper on this thread, or with a null request, callback or
                        // client, the null location is dropped silently.
                        Looper looper = Looper.myLooper();
                        LocationRequest locationRequest = activity.locationRequest;
                        if (locationRequest != null) {
                            LocationCallback locationCallback = activity.locationCallback;
                            if (locationCallback != null && looper != null) {
                                FusedLocationProviderClient fusedLocationProviderClient = activity.locationClient;
                                if (fusedLocationProviderClient != null) {
                                    fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, looper);
                                    break;
                                }
                            }
                        }
                    }
                    break;

                default:
                    String str = (String) this.target;
                    SQLiteConnection connection = (SQLiteConnection) obj;

                    // Fails fast if the connection is null, before any statement is prepared.
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT id FROM NotesCategory WHERE name = ?");

                    try {
                        statement.bindText(1, str);
                        // 0 is returned when no row has that name. Step is called once, so with
                        // duplicate names only the first row returned counts.
                        int id = 0;
                        if (statement.step()) {
                            id = (int) statement.getLong(0);
                        }

                        return id;
                    } finally {
                        // Closes the statement on every path, including a bind or step that
                        // throws.
                        statement.close();
                    }
            }

            return Unit.INSTANCE;

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked exception pass out of invoke without being wrapped; the
     * return type only lets the call site use throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t; // generics erased
    }
}
