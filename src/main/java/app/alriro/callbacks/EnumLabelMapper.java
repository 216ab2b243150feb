/*
 * Function1 with three unrelated mappings chosen by id. It forwards a download progress value to a
 * static reporter on the list view model, applies a list of pin models to the supplication view
 * model, or turns an AlriroEnum into its display label through a text field's context. The return
 * type differs by branch: the reporter's result, Unit, or a String.
 */
package app.alriro.callbacks;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.ibadaat.namaz.SupplicationFragment;

import app.namaz.ui.SupplicationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The id sets the types. 0 takes AlriroViewModel and Integer, 1 takes SupplicationFragment and
 * List, and anything else takes TextInputLayout and AlriroEnum.
 */
public final class EnumLabelMapper implements Function1 {
    public final int id;
    public final Object target;

    public EnumLabelMapper(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:

                AlriroViewModel alriroViewModel = (AlriroViewModel) this.target;
                Integer progress = (Integer) obj;

                // The view model is passed to the static method together with the progress, and
                // the Integer is not null-checked here.
                return AlriroViewModel.reportDownloadProgress(alriroViewModel, progress);

            case 1:

                SupplicationFragment supplicationFragment = (SupplicationFragment) this.target;
                List models = (List) obj;
                SupplicationViewModel viewModel = supplicationFragment.getViewModel();
                // A null list throws NullPointerException here, before applyPins is reached.
                Intrinsics.checkNotNull(models);
                viewModel.applyPins(models);
                return Unit.INSTANCE;

            default:

                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                AlriroEnum alriroEnum = (AlriroEnum) obj;

                // A null enum throws before any resource lookup.
                Intrinsics.checkNotNullParameter(alriroEnum, "it");

                // The label is resolved from the enum's resource id through the text field's
                // context, so it follows that context's configuration.
                String string = textInputLayout.getContext().getString(alriroEnum.getNameResourceId());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                return string;

        }
    }
}
