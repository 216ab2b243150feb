/*
 * Feeds range bar changes into an AlriroViewModel. Each change writes both pin values to the from
 * and to fields, and the start and end of a touch toggle the model's update flag.
 */
package com.quatalin.common;

import com.appyvet.materialrangebar.RangeBar;
import com.quatalin.alriro.AlriroViewModel;

public final class RangeBarListener implements RangeBar.OnRangeBarChangeListener {

    public final AlriroViewModel viewModel;

    public RangeBarListener(AlriroViewModel alriroViewModel) {
        this.viewModel = alriroViewModel;
    }

    @Override
    public final void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
        AlriroViewModel alriroViewModel = this.viewModel;
        // Pin values are parsed as integers, so a non-numeric pin label throws
        // NumberFormatException. Both fields are written on every change, whatever the flag says.
        alriroViewModel.getFromValue().set(Integer.parseInt(leftPinValue));
        alriroViewModel.getToValue().set(Integer.parseInt(rightPinValue));
    }

    /**
     * The update flag stays true from onTouchEnded until onTouchStarted.
     */
    @Override
    public final void onTouchEnded(RangeBar rangeBar) {
        this.viewModel.setShouldUpdateToAndFromValue(true);
    }

    @Override
    public final void onTouchStarted(RangeBar rangeBar) {
        this.viewModel.setShouldUpdateToAndFromValue(false);
    }
}
