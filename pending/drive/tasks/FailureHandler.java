/*
 * Reacts to a failed Play services task in one of two ways chosen by kind. Kind 0 only logs a
 * failed sign-in. Every other kind calls a() on its target and schedules a PostInitTask on the
 * target's c after a growing delay, storing both the delay and the scheduled handle back on the
 * target.
 */
package drive.tasks;

import android.util.Log;

import app.speech.PostInitTask;
import com.google.android.gms.tasks.OnFailureListener;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;

import java.util.concurrent.TimeUnit;

public final class FailureHandler implements OnFailureListener {
   public final int kind;
   public final Object target;

   public FailureHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFailure(Exception exception) {
      switch(this.kind) {
      case 0:
         GoogleDriveManager driveManager = (GoogleDriveManager)this.target;
         Log.e("GoogleDriveManager", "User signin failed");
         break;
      default:
         u9.f_2 refresher = (u9.f_2)this.target;
         refresher.a();
         // Retry delay starts at 30 seconds and doubles up to 960 seconds.
         long delay;
         // Worked values for the stored e: -1 gives 30, 30 gives 60, 240 gives 480, and 480 gives
         // 960 because 960 is not below 960; once e is 960 it stays at 960.
         if (refresher.e == -1L) {
            delay = 30L;
         } else {
            delay = refresher.e;
            if (delay * (long)2 < (long)960) {
               delay = (long)2 * refresher.e;
            } else {
               delay = 960L;
            }
         }

         refresher.e = delay;
         refresher.d = refresher.c.schedule(new PostInitTask(refresher, 4), refresher.e, TimeUnit.SECONDS);
      }

   }
}
