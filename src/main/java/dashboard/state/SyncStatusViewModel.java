/*
 * Holds the sync manager, a ContentRouter and the current sync status for the dashboard;
 * DashboardStateListener with kind 0 pushes each SyncStatus it receives into mutableStatus.
 */
package dashboard.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics2.ContentRouter;
import com.quatalin.core.manager.queryUpdate.DatabaseQueryManager;
import com.quatalin.core.manager.queryUpdate.SyncStatus;

public final class SyncStatusViewModel extends ViewModel {
   public final DatabaseQueryManager syncManager;
   public final ContentRouter bannerSource;
   public final MutableLiveData<SyncStatus> mutableStatus;
   public final MutableLiveData status;

   public SyncStatusViewModel(DatabaseQueryManager syncManager, ContentRouter bannerSource) {
      this.syncManager = syncManager;
      this.bannerSource = bannerSource;
      this.mutableStatus = new MutableLiveData<>();
      // status is the same object as mutableStatus, so observers of status see every value written
      // through mutableStatus.
      this.status = this.mutableStatus;
   }
}
