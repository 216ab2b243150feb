package dashboard.state;

import androidx.lifecycle.ViewModel;

import com.quatalin.core.common.enums.BannerAdType;
import com.quatalin.core.manager.queryUpdate.SyncStatus;
import com.quatalin.dashboard.DashboardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardStateListener implements Function1 {
   public final int kind;
   public final ViewModel target;

   public DashboardStateListener(ViewModel target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         SyncStatusViewModel syncViewModel = (SyncStatusViewModel)this.target;
         SyncStatus status = (SyncStatus)value;
         syncViewModel.mutableStatus.postValue(status);
         return Unit.INSTANCE;
      default:
         DashboardViewModel dashboardViewModel = (DashboardViewModel)this.target;
         return ((Boolean)value).booleanValue() ? BannerAdType.NONE : dashboardViewModel.adsRepository.getBannerAdType();
      }
   }
}
