/*
 * Resolves the three Umrah campaign layouts to their generated binding classes, either by layout
 * id or by the root tag that data binding writes in the form layout/<name>_0.
 */
package com.quatalin.umrah360;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.R;

import databinding.DialogJoinUmrahBinding;
import databinding.BottomSheetRedeemStreakBinding;
import databinding.DialogStreakClaimBinding;

/** The data-binding mapper of the Umrah campaign's layouts: the join and claim dialogs and the redeem sheet. */
public class UmrahBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null, as does the view-array overload below, since none of
        // these layouts is handled as a multi-root layout.
        if (layoutId == R.layout.dialog_join_umrah) return new DialogJoinUmrahBinding(component, view);
        if (layoutId == R.layout.dialog_streak_claim) return new DialogStreakClaimBinding(component, view);
        if (layoutId == R.layout.bottom_sheet_redeem_streak) return new BottomSheetRedeemStreakBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags are matched exactly; an unknown tag gives 0, which is never a valid resource id.
        if ("layout/dialog_join_umrah_0".equals(tag)) return R.layout.dialog_join_umrah;
        if ("layout/dialog_streak_claim_0".equals(tag)) return R.layout.dialog_streak_claim;
        if ("layout/bottom_sheet_redeem_streak_0".equals(tag)) return R.layout.bottom_sheet_redeem_streak;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable ids are mapped, so every id gives null.
        return null;
    }
}
