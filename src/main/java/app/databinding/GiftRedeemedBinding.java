/*
 * Abstract binding with one variable, a redeemed-gift data item set through setRedeemedData, whose
 * field count and root view come from its caller rather than being fixed here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.GiftListResponse;

public abstract class GiftRedeemedBinding extends ViewDataBinding {
    public GiftListResponse.Data.RedeemedData redeemedData;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public abstract void setRedeemedData(GiftListResponse.Data.RedeemedData redeemedData);

    public GiftRedeemedBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
