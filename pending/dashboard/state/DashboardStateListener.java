/*
 * Maps one incoming value to a result in one of two ways chosen by kind. Kind 0 feeds a SyncStatus
 * into a SyncStatusViewModel's mutableStatus. Every other kind turns a Boolean into the banner
 * type for a DashboardViewModel.
 */
package dashboard.state;

import androidx.lifecycle.ViewModel;

import com.quatalin.core.common.enums.BannerAdType;
import com.quatalin.core.manager.queryUpdate.SyncStatus;
import com.quatalin.dashboard.DashboardViewModel;

public final class DashboardStateListener implements Jf.l_2 {
   public final int kind;
   public final ViewModel target;

   public DashboardStateListener(ViewModel target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      // kind and target must agree, since each branch casts target; any kind other than 0, such as
      // 1 or 5, takes the default branch.
      switch(this.kind) {
      case 0:
         SyncStatusViewModel syncViewModel = (SyncStatusViewModel)this.target;
         SyncStatus status = (SyncStatus)value;
         syncViewModel.mutableStatus.i(status);
         return wf.g_2.a;
      default:
         DashboardViewModel dashboardViewModel = (DashboardViewModel)this.target;
         // true yields BannerAdType.NONE without asking the repository; false returns whatever
         // adsRepository.getBannerAdType() reports.
         return ((Boolean)value).booleanValue() ? BannerAdType.NONE : dashboardViewModel.adsRepository.getBannerAdType();
      }
   }
}
