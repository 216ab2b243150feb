/*
 * Adapts two fragment callbacks to one Kotlin Function1, with the branch fixed by the kind given
 * at construction. The kind-0 branch takes a QariModel. It records that qari as the adapter's
 * selection, rebinds the list and turns the pager to that qari. Other kinds take a OneTimeValue
 * and share its text once. Each branch casts the target and the argument to the types it expects,
 * so a mismatched pair throws ClassCastException. Each call returns Unit.INSTANCE.
 */
package app.quran.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.OneTimeValue;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.QariModel;
import com.quatalin.quran.QariSelectionFragment;
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 applies a qari choice in QariSelectionFragment; any other kind shares text from
 * DalriBexDetailFragment.
 */
public final class ActionHandler implements Function1 {
    public final Fragment target;
    public final int kind;

    public ActionHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Fragment target = this.target;
        switch (i) {
            case 0:
              QariSelectionFragment qariFragment = (QariSelectionFragment) target;
              QariModel newSelectedQari = (QariModel) obj;

              // The adapter is a late-initialised property of the fragment; if it has not been set
              // yet, this throws UninitializedPropertyAccessException instead of going on with
              // null.
              QariSelectAdapter qariSelectAdapter = qariFragment.adapter;
              if (qariSelectAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
              }

              qariSelectAdapter.selectedId = newSelectedQari.getId();
              // notifyDataSetChanged rebinds every row, because each row reads the adapter-wide
              // selectedId and holds no selection state of its own.
              qariSelectAdapter.notifyDataSetChanged();

              // Pager pages are one less than qari ids, so qari id 3 selects page 2.
              qariFragment.getBinding().pager.setCurrentItem(newSelectedQari.getId() - 1);
              return Unit.INSTANCE;
            default:
              DalriBexDetailFragment detailFragment = (DalriBexDetailFragment) target;
              OneTimeValue token = (OneTimeValue) obj;

              // getContentIfUnhandled yields the text only on its first read; a redelivered token
              // gives null and nothing is shared.
              String text = (String) token.getContentIfUnhandled();
              if (text != null) {
                  Context requireContext = detailFragment.requireContext();
                  Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                  AppUtilsKt.shareText(requireContext, text);
              }
              return Unit.INSTANCE;
        }
    }
}
