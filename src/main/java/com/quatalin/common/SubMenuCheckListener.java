/*
 * Maps a checked radio button to a dashboard submenu. The checked id is always stored as the icon
 * resource id, and five known ids also select a SubMenuType.
 */
package com.quatalin.common;

import android.widget.RadioGroup;

import com.quatalin.core.common.enums.SubMenuType;
import com.quatalin.dashboard.DashboardViewModel;

public final class SubMenuCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final DashboardViewModel viewModel;

    public SubMenuCheckListener(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        DashboardViewModel dashboardViewModel = this.viewModel;
        // This is written before the id is matched, so an unknown id still updates the icon field
        // while the submenu item stays as it was.
        dashboardViewModel.getIconResId().set(checkedId);
        if (checkedId == 2131362069) {
            dashboardViewModel.setSubMenuItem(SubMenuType.AYAT);
        }
        else if (checkedId == 2131362663) {
            dashboardViewModel.setSubMenuItem(SubMenuType.ALRIRO);
        }
        else if (checkedId == 2131362495) {
            dashboardViewModel.setSubMenuItem(SubMenuType.EVENT);
        }
        else if (checkedId == 2131363665) {
            dashboardViewModel.setSubMenuItem(SubMenuType.WORD);
        }
        else if (checkedId == 2131362465) {
            dashboardViewModel.setSubMenuItem(SubMenuType.DUA);
        }
    }
}
