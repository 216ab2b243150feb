package fd;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AyatAdapter.AyatListViewHolder holder;

    public PositionClickListener(ItemActionHandler itemActionHandler, AyatAdapter.AyatListViewHolder ayatListViewHolder) {
        this.callback = itemActionHandler;
        this.holder = ayatListViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read when the click happens, not stored at bind time, so the value follows
        // the holder's current state.
        this.callback.invoke(Integer.valueOf(this.holder.getBindingAdapterPosition()));
    }
}
