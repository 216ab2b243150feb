/*
 * LiveData observer that reacts in one of two ways chosen by type. Type 0 reads a one-time
 * SplashActions event for an ayat detail fragment: it shows a new progress dialog when the
 * database update starts and dismisses it when the update completes. Any other type gets a list
 * for the Arabic resemblance bottom sheet, shows its size in the toolbar title and hands the list
 * to the sheet's adapter.
 */
package app.quran.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.OneTimeValue;
import app.databinding.RecyclerBinding2;
import quran.list.QuranAdapter;

import com.quatalin.R;
import com.quatalin.core.common.enums.SplashActions;
import com.quatalin.quran.AyatDetailFragment;
import com.quatalin.quran.arabicResemblance.ArabicResemblanceBottomSheet;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer {
    public final Fragment fragment;
    public final int type;

    public ProgressObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                AyatDetailFragment ayatDetailFragment = (AyatDetailFragment) this.fragment;
                SplashActions splashActions = (SplashActions) ((OneTimeValue) value).getContentIfUnhandled();
                // A null content ends the call, and any action other than the two below is
                // ignored.
                if (splashActions == null) {
                    return;
                }
                if (splashActions == SplashActions.UPDATE_COMPLETE) {
                    // Only the dialog last stored in progressDialog is dismissed; if none was ever
                    // made, completion does nothing.
                    Dialog dialog = ayatDetailFragment.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } else if (splashActions == SplashActions.START_UPDATE_DATABASE_ANIMATION) {
                    Context activity = ayatDetailFragment.getActivity();
                    // Without an attached activity no dialog is made, so a later UPDATE_COMPLETE
                    // finds whatever the field already held, possibly null.
                    if (activity != null) {
                        ProgressDialog progressDialog = new ProgressDialog(activity);
                        // The new dialog replaces any earlier one in the field before it is shown,
                        // and the earlier dialog is not dismissed here.
                        ayatDetailFragment.progressDialog = progressDialog;
                        progressDialog.setMessage(activity.getString(R.string.item_updating_please_wait));
                        Dialog createdDialog = ayatDetailFragment.progressDialog;
                        if (createdDialog != null) {
                            createdDialog.create();
                        }
                        Dialog shownDialog = ayatDetailFragment.progressDialog;
                        if (shownDialog != null) {
                            shownDialog.show();
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                ArabicResemblanceBottomSheet arabicResemblanceBottomSheet = (ArabicResemblanceBottomSheet) this.fragment;
                List list = (List) value;
                Intrinsics.checkNotNull(list);
                int size = list.size();
                RecyclerBinding2 recyclerBinding = arabicResemblanceBottomSheet.binding;
                // The title is set before the adapter is checked, so if the binding exists but the
                // adapter does not, the new count is already shown when the exception is thrown.
                if (recyclerBinding != null) {
                    // The size is filled into the words string; a list of 12 items gives that
                    // string with 12 in it.
                    recyclerBinding.toolbar.titleView.setText(arabicResemblanceBottomSheet.getString(R.string.words, Integer.valueOf(size)));
                    QuranAdapter quranAdapter = arabicResemblanceBottomSheet.adapter;
                    if (quranAdapter != null) {
                        // The list is stored as is, not copied, before the adapter is refreshed.
                        quranAdapter.items = list;
                        quranAdapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("arabicResemblanceAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
