/*
 * Handles one-time events for two kinds of host activity, choosing the branch from the kind given
 * at construction. Kind 0 treats the host as a QuranSearchActivity and runs a Quran search from
 * unhandled QuranSearchParams. Any other kind treats the host as a DashboardActivity and reacts to
 * an unhandled Action. Payloads are read through getContentIfUnhandled, so each one is acted on at
 * most once even if observed again. The host's real type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.quran.search;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalin.BaseActivity;
import app.data.OneTimeValue;
import app.dashboard.ui3.OpenLocationSettingsListener;
import app.notes.ui.MultiActionClickListener;
import app.databinding.TextPairBinding2;

import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.quran.search.QuranSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEventHandler implements Function1 {
   /**
    * Chooses the branch in invoke: 0 means the search activity, and every other value means the
    * dashboard.
    */
   public final int kind;
   public final BaseActivity host;

   public ActionEventHandler(BaseActivity host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object input) {
      int currentKind = this.kind;
      BaseActivity hostActivity = this.host;
      QuranSearchParams params;
      Intent intent;
      TextPairBinding2 binding;
      ViewDataBinding inflated;
      Action action;
      int actionIndex;
      switch (currentKind) {
         case 0:
            QuranSearchActivity searchActivity = (QuranSearchActivity)hostActivity;
            OneTimeValue searchEvent = (OneTimeValue)input;
            // Returns null once the event has been consumed, which skips the search.
            params = (QuranSearchParams) searchEvent.getContentIfUnhandled();
            if (params != null) {
               // Passes true as the second argument; SearchResultClickListener2 passes false to
               // the same call.
               searchActivity.getSearchViewModel().searchQuran(params, true);
            }

            return Unit.INSTANCE;
         default:
            DashboardActivity dashboardActivity = (DashboardActivity)hostActivity;
            OneTimeValue actionEvent = (OneTimeValue)input;
            // Unlike kind 0, this branch accepts a null event and then takes no action.
            if (actionEvent != null) {
               action = (Action)actionEvent.getContentIfUnhandled();
            } else {
               action = null;
            }

            // Maps the action to a local case number. Null gives -1, the three handled actions
            // give 17, 18 and 19, and any other action gives 0. Both -1 and 0 reach the default
            // case and do nothing.
            actionIndex = action == null ? -1 : action == Action.WARNING_ICON ? 17 : action == Action.SALAT_LAYOUT ? 18 : action == Action.NAVIGATE_TO_PRAYER_SETTINGS ? 19 : 0;
            switch (actionIndex) {
               case 17:
                  // 0 is PackageManager.PERMISSION_GRANTED. With permission granted, a dialog
                  // appears only when location services are off; if they are on, nothing happens.
                  if (ContextCompat.checkSelfPermission(dashboardActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                     if (!dashboardActivity.getViewModel().getLocationHelper().isLocationEnabled()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(dashboardActivity);
                        inflated = DataBindingUtil.inflate(dashboardActivity.getLayoutInflater(), 2131558818, null, false, null);
                        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                        binding = (TextPairBinding2)inflated;
                        View root = binding.getRoot();
                        AlertDialog dialog = builder.setView(root).create();
                        dialog.setContentView(root);
                        Window window = dialog.getWindow();
                        if (window != null) {
                           // ColorDrawable(0) is fully transparent, so only the inflated layout's
                           // own background shows.
                           window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        }

                        dialog.setCancelable(false);
                        // The width is 90% of the screen; for example, a 1080 px screen gives 972
                        // px. The -2 below is WRAP_CONTENT for the height.
                        int width = (int)(dashboardActivity.getResources().getDisplayMetrics().widthPixels * 0.9);
                        window = dialog.getWindow();
                        if (window != null) {
                           window.setLayout(width, -2);
                        }

                        // The listeners are attached after show, on views of the same binding, and
                        // both receive the dialog.
                        dialog.show();
                        binding.firstText.setOnClickListener(new OpenLocationSettingsListener(dialog, dashboardActivity));
                        binding.secondText.setOnClickListener(new MultiActionClickListener(dialog, 1));
                     }
                  } else if (dashboardActivity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                     intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                     intent.setData(Uri.fromParts("package", dashboardActivity.getPackageName(), null));
                     dashboardActivity.startActivity(intent);
                  } else {
                     // Asks for fine and coarse location together. 1000 is the request code that
                     // the activity's permission result callback receives.
                     ActivityCompat.requestPermissions(dashboardActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1000);
                  }
                  break;
               case 18:
                  dashboardActivity.openPrayerTimes("mainScreen");
                  break;
               case 19:
                  dashboardActivity.openPrayerTimes("prayerSettings");
                  break;
               default:
                  break;
            }

            // Both branches return Unit, which matches the Kotlin Function1 contract.
            return Unit.INSTANCE;
      }
   }
}
