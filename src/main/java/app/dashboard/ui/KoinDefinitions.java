package app.dashboard.ui;

import android.content.Context;

import com.quatalin.MainViewModel;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.repository.UrduMutradifRepoImpl;

import app.arabic.words.AyahNameDao;
import app.di3.DatabaseModules;
import app.reels.ReelViewModel;
import app.repository.DashboardRepository;
import app.repository.HeaderStoryRepository;
import app.repository.PrayerRepository;
import app.repository.UserRepository;

/**
 * Unrelated factories share this class. kind picks one, and first and second must have the types
 * that kind casts them to. Any kind of 4 or above builds ReelViewModel.
 */
public final class KoinDefinitions implements Jf.p_2 {
    public final int kind;

    public KoinDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                H.j_2 spanScope = (H.j_2) first;
                // For kind 0, second is the grid item index.
                int intValue = (Integer) second;
                Intrinsics_f(spanScope);
                // The first grid item spans the whole row
                if (intValue == 0) {
                    intValue = 3;
                } else {
                    intValue = 1;
                }
                // With the span always 1 or 3 this never throws. For example, index 0 gives span
                // 3, and index 1 and every later index give span 1.
                if (intValue <= 0) {
                    throw new IllegalArgumentException("The span value should be higher than 0");
                }
                return new H.c_2(intValue);
            case 1:
                Mh.a_2 viewModelScope = (Mh.a_2) first;
                Jh.a_2 viewModelParameters = (Jh.a_2) second;
                Kf.i_2.f(viewModelScope, "$this$viewModel");
                Kf.i_2.f(viewModelParameters, "<unused var>");
                // The parameters are not used. All three repositories are looked up in the scope
                // by class, with null for both of the other arguments.
                return new MainViewModel((DashboardRepository) viewModelScope.a(Kf.l_2.a.b(DashboardRepository.class), null, null), (PrayerRepository) viewModelScope.a(Kf.l_2.a.b(PrayerRepository.class), null, null), (UserRepository) viewModelScope.a(Kf.l_2.a.b(UserRepository.class), null, null));
            case 2:
                Mh.a_2 singleScope = (Mh.a_2) first;
                Jh.a_2 singleParameters = (Jh.a_2) second;
                Kf.i_2.f(singleScope, "$this$single");
                Kf.i_2.f(singleParameters, "it");
                // The database name comes from AlriroEnum.NASAI, and the Context is taken from the
                // same scope.
                return DatabaseModules.buildAlriroDatabase((Context) singleScope.a(Kf.l_2.a.b(Context.class), null, null), AlriroEnum.NASAI.getDbName());
            case 3:
                Mh.a_2 factoryScope = (Mh.a_2) first;
                Jh.a_2 factoryParameters = (Jh.a_2) second;
                Kf.i_2.f(factoryScope, "$this$factory");
                Kf.i_2.f(factoryParameters, "it");
                // A new UrduMutradifRepoImpl is built on every call to this kind, each wrapping
                // the AyahNameDao that the scope returns.
                return new UrduMutradifRepoImpl((AyahNameDao) factoryScope.a(Kf.l_2.a.b(AyahNameDao.class), null, null));
            default:
                Mh.a_2 reelScope = (Mh.a_2) first;
                Jh.a_2 reelParameters = (Jh.a_2) second;
                Kf.i_2.f(reelScope, "$this$viewModel");
                Kf.i_2.f(reelParameters, "it");
                return new ReelViewModel((HeaderStoryRepository) reelScope.a(Kf.l_2.a.b(HeaderStoryRepository.class), null, null));
        }
    }

    /**
     * Kept separate so kind 0 checks the span scope under the "$this$items" label.
     */
    private static void Intrinsics_f(H.j_2 spanScope) {
        Kf.i_2.f(spanScope, "$this$items");
    }
}
