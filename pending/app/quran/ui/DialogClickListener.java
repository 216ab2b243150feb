/*
 * Click handler shared by two dialogs, chosen by kind. Kind 0 dismisses a BaseQuranFragment's
 * mainMenuDialog. Any other kind closes a SeasonSelectionFragment's dialog and applies the season
 * picked in its seasonPicker. The picked value is logged under the selectedSeason tag and stored
 * as selectedIndex on the MelsatixViewModel. It then indexes both playlist and the season list,
 * whose episodes are passed on through episodesLiveData.
 */
package app.quran.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quatalin.core.models.MelsatixModel;
import com.quatalin.dashboard.melsatix.SeasonSelectionFragment;
import com.quatalin.quran.BaseQuranFragment;

import melsatix.ui.MelsatixViewModel;

import java.util.Collection;
import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public DialogClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The fragment must be a BaseQuranFragment here, or the cast throws
                // ClassCastException; a null menu is simply skipped.
                j.r_2 menu =  ((BaseQuranFragment) fragment).mainMenuDialog;
                if (menu != null) {
                    menu.dismiss();
                }
                break;
            default:
                // Any kind other than 0 lands here, so the fragment must be a
                // SeasonSelectionFragment.
                SeasonSelectionFragment seasonSelectionFragment = (SeasonSelectionFragment) fragment;

                seasonSelectionFragment.getBinding().seasonPicker.clearFocus();
                Dialog dialog = seasonSelectionFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                MelsatixViewModel viewModel = (MelsatixViewModel) seasonSelectionFragment.viewModel.getValue();
                // Get selected season index

                int value = seasonSelectionFragment.getBinding().seasonPicker.getValue();
                String value2 = String.valueOf(value);
                Log.d("selectedSeason", value2);

                // Update episode list based on selected season
                int ind = value;
                // The picker value is used directly as a zero-based index into both playlist and
                // the season list, so it must be valid for both; for example, value 2 selects the
                // third title and the third season's episodes.
                viewModel.selectedIndex = ind;
                ((androidx.lifecycle.C_2) viewModel.titleLiveData).k(viewModel.playlist.get(ind));
                List<MelsatixModel.Season> list = viewModel.seasonsLiveData.d();
                // If seasonsLiveData holds no list yet, episodes are not touched, though
                // selectedIndex and the title were already updated.
                if (list != null) {
                    viewModel.episodesLiveData.k(kotlin.collections.a_2.u0((Collection) list.get(ind).getEpisodes()));
                }
                break;
        }
    }
}
