/*
 * Handles a click in one of two ways chosen by the type passed to the constructor, and reads
 * target and data as different types in each branch. Type 0 turns on root words in an ayat detail
 * fragment's view model and then closes an optional dialog. Any other type opens a confirmation
 * dialog for a dashboard item, and its confirm button hands the holder and the item to a
 * select-or-test listener.
 */
package app.quran.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.dashboard.ui3.DashboardAdapter2;
import app.dashboard.ui3.ItemSelectOrTestListener;
import app.dashboard.ui3.NullSafeDismissListener;

import com.quatalin.R;
import com.quatalin.core.models.ItemModel;
import com.quatalin.quran.AyatDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int type;

    public ActionClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Here target must be an AyatDetailFragment and data must be an androidx AlertDialog
            // or null; any other pairing throws ClassCastException.
            case 0:
                AyatDetailFragment ayatDetailFragment = (AyatDetailFragment) this.target;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.data;
                ayatDetailFragment.getViewModel().showRootWords(true);
                // A null dialog is allowed, and the root words are still shown.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                // Here target must be an item view holder and data an ItemModel; the dialog is
                // built with the holder's root view context.
                DashboardAdapter2.ItemViewHolder itemViewHolder = (DashboardAdapter2.ItemViewHolder) this.target;
                ItemModel itemModel = (ItemModel) this.data;
                Context context = itemViewHolder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.you_are_almost_done));
                builder.setMessage(context.getString(R.string.confirm_selected_lesson));
                // Confirm passes type 0 with the holder and the item to ItemSelectOrTestListener,
                // so nothing is selected until the user confirms.
                builder.setPositiveButton(context.getString(R.string.s_confirm), new ItemSelectOrTestListener(0, itemViewHolder, itemModel));
                builder.setNegativeButton(context.getString(R.string.not_now_1), new NullSafeDismissListener());
                builder.create().show();
                return;
        }
    }
}
