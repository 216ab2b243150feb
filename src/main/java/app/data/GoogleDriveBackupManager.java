/*
 * Backs up user preferences to Google Drive as a single JSON file. signIn starts Google sign-in
 * with Drive file access, and handleSignInResult passes a successful result to the Drive manager's
 * handlers. backupIfDue compares the stored last backup date with today and calls uploadBackup
 * when no date is stored or today is later. uploadBackup serializes the model and, for premium
 * users with a Drive service, lists Drive files and hands the JSON to a lookup handler.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;
import com.quatalin.core.models.SyncModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import app.error.DateUtils;
import drive.tasks.DriveExecutor;
import drive.tasks.FileListFetcher;
import drive.tasks.FileLookupHandler;
import drive.tasks.SignInHandler;
import listeners.DriveFailureListener;
import listeners.FunctionSuccessListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoogleDriveBackupManager {

    public final PreferencesManager prefs;
    public final GoogleDriveManager driveStorage;
    public final CoroutineDispatcher ioDispatcher;
    public final String backupFileName;

    public GoogleDriveBackupManager(PreferencesManager prefs, GoogleDriveManager driveStorage) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.prefs = prefs;
        this.driveStorage = driveStorage;
        this.ioDispatcher = ioDispatcher;
        // Every upload passes this one file name to the lookup handler.
        this.backupFileName = "userPreference.json";
    }

    public final void signIn(Activity activity) {
        GoogleDriveManager driveManager = this.driveStorage;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestScopes(new Scope("https://www.googleapis.com/auth/drive.file")).build();
        Intrinsics.checkNotNullExpressionValue(options, "build(...)");
        Context context = driveManager.context;
        GoogleSignInClient client = GoogleSignIn.getClient(context, options);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
        // Only start the sign-in flow when no account is signed in yet
        if (GoogleSignIn.getLastSignedInAccount(context) == null) {
            // The result comes back through the activity's onActivityResult with request code
            // 10099, a code that handleSignInResult accepts.
            activity.startActivityForResult(client.getSignInIntent(), 10099);
        }
    }

    public final boolean isSignedIn(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    public final void handleSignInResult(int requestCode, int resultCode, Intent data, Function0<Unit> callback) {
        GoogleDriveManager driveManager = this.driveStorage;
        // Any other request code, a result other than -1 (Activity.RESULT_OK), or null data is
        // ignored, and in that case callback never runs.
        if ((requestCode == 1001 || requestCode == 10099) && resultCode == -1 && data != null) {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener((new SignInHandler(driveManager, callback))::invoke)
                    .addOnFailureListener(new DriveFailureListener(driveManager));
        }
    }

    public final void backupIfDue(SyncModel newModel, boolean isPremium) {
        try {
            Intrinsics.checkNotNullParameter(newModel, "data");
            String lastBackupDateStr = prefs.getString(AppConstants.LAST_BACKUP_DATE_KEY);
            boolean shouldUpload = false;

            if (lastBackupDateStr == null || lastBackupDateStr.length() == 0) {
                shouldUpload = true;
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                // Both strings are parsed with the same dd-MM-yyyy pattern. DateUtils.dateFormat
                // output and the stored value must both fit it, or parse throws ParseException,
                // which the catch rethrows.
                String today = DateUtils.dateFormat.format((Long.valueOf((new Date()).getTime())));
                Intrinsics.checkNotNullExpressionValue(today, "format(...)");
                Date todayDate = (sdf).parse(today);
                Date lastBackupDate = (sdf).parse(lastBackupDateStr);
                // after is strict, so a stored date equal to today skips the upload.
                if (todayDate != null && lastBackupDate != null && todayDate.after(lastBackupDate)) {
                    shouldUpload = true;
                }
            }

            if (shouldUpload == true) {
                uploadBackup(newModel, isPremium);
            }

        } catch (Throwable t) {
            // Rethrows the original throwable as it is, checked ones included, without wrapping
            // it.
            throw sneakyThrow(t);
        }
    }

    public final void uploadBackup(SyncModel model, boolean isPremium) {
        // For non-premium callers the date check in backupIfDue can still pass, but nothing is
        // uploaded.
        if (isPremium == false) return;

        String jsonData = new Gson().toJson(model);
        Intrinsics.checkNotNullExpressionValue(jsonData, "toJson(...)");
        GoogleDriveManager driveManager = this.driveStorage;
        String fileName = this.backupFileName;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        DriveExecutor driveExecutor = driveManager.driveService;
        // Without a Drive service the backup is skipped and no error is raised.
        if (driveExecutor != null) {
            // The listing runs on the Drive executor's own executor, and its result goes to
            // FileLookupHandler along with the file name and the JSON.
            Task task = Tasks.call(driveExecutor.executor, new FileListFetcher(driveExecutor));
            if (task != null) {
                FileLookupHandler lookupHandler = new FileLookupHandler(driveManager, fileName, jsonData);
                Task successTask = task.addOnSuccessListener(new FunctionSuccessListener(lookupHandler));
                if (successTask != null) {
                    // addOnSuccessListener returns the same task, so this listener catches
                    // failures of the listing call, not of the work in the lookup handler.
                    successTask.addOnFailureListener(new DriveFailureListener(driveManager));
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(t); it never
        // returns normally.
        throw (T) thrown;
    }
}
