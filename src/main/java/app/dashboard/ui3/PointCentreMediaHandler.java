/*
 * Callback that receives a PointCentreInfo and sets the binding's first button to an
 * ExploreNowClickListener. That listener carries the activity, the dialog and a one-item media
 * list holding a "video" entry built from the info's video URL.
 */
package app.dashboard.ui3;

import android.app.AlertDialog;

import com.quatalin.core.models.Media;
import com.quatalin.core.models.PointCentreInfo;
import com.quatalin.dashboard.DashboardActivity;

import java.util.ArrayList;

import app.databinding.ImageButtonsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PointCentreMediaHandler implements Function1 {

    public final ImageButtonsBinding binding;
    public final DashboardActivity activity;
    public final AlertDialog dialog;

    public PointCentreMediaHandler(ImageButtonsBinding imageButtonsBinding, DashboardActivity dashboardActivity, AlertDialog alertDialog) {
        this.binding = imageButtonsBinding;
        this.activity = dashboardActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke(Object value) {
        Media[] medias = new Media[1];
        // The value must be a PointCentreInfo; a null value fails at getVideoUrl below.
        PointCentreInfo pointCentreInfo = (PointCentreInfo) value;
        medias[0] = new Media("video", pointCentreInfo.getVideoUrl());
        ArrayList mediaList = CollectionsKt.arrayListOf(medias);
        // setOnClickListener replaces any earlier listener, so the button uses the list from the
        // most recent call.
        this.binding.firstButton.setOnClickListener(new ExploreNowClickListener(this.activity, this.dialog, mediaList));
        return Unit.INSTANCE;
    }
}
