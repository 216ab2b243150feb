package com.quatalin.common;

import com.appyvet.materialrangebar.RangeBar;
import com.quatalin.alriro.AlriroViewModel;

public final class RangeBarListener implements RangeBar.d_2 {

    public final AlriroViewModel viewModel;

    public RangeBarListener(AlriroViewModel alriroViewModel) {
        this.viewModel = alriroViewModel;
    }

    @Override
    public final void D(RangeBar rangeBar, String leftPinValue, String rightPinValue) {
        AlriroViewModel alriroViewModel = this.viewModel;
        // Pin text must parse as an integer, or parseInt throws NumberFormatException.
        alriroViewModel.getFromValue().k(Integer.parseInt(leftPinValue));
        alriroViewModel.getToValue().k(Integer.parseInt(rightPinValue));
    }

    /**
     * The update flag stays true from T until U.
     */
    @Override
    public final void T(RangeBar rangeBar) {
        this.viewModel.setShouldUpdateToAndFromValue(true);
    }

    @Override
    public final void U(RangeBar rangeBar) {
        this.viewModel.setShouldUpdateToAndFromValue(false);
    }
}
