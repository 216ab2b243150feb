/*
 * Lists AyatInfoWithArabic rows in a RecyclerView with data binding: onCreateViewHolder inflates
 * an AyahItemBinding and stores it on a new AyatListViewHolder, and onBindViewHolder puts the item
 * at that position into the binding and wires a root click that passes the holder's position to
 * the ItemActionHandler. Callers fill the items list directly, and the adapter keeps only that
 * list and the listener.
 */
package fd;

import app.format.LayoutInflaterUtils;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AyahItemBinding;
import com.quatalin.core.models.AyatInfoWithArabic;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class AyatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ItemActionHandler listener;
    /**
     * Raw list whose entries are cast to AyatInfoWithArabic on bind; its size is the item count.
     */
    public final ArrayList items = new ArrayList();

    public static final class AyatListViewHolder extends RecyclerView.ViewHolder {
        public AyahItemBinding binding;

        public AyatListViewHolder(View view) {
            super(view);
        }
    }

    public AyatAdapter(ItemActionHandler itemActionHandler) {
        this.listener = itemActionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof AyatListViewHolder) {
            AyatListViewHolder ayatListViewHolder = (AyatListViewHolder) holder;
            AyatInfoWithArabic ayatInfoWithArabic = (AyatInfoWithArabic) this.items.get(position);
            Intrinsics.checkNotNullParameter(ayatInfoWithArabic, "item");
            ItemActionHandler itemActionHandler = this.listener;
            Intrinsics.checkNotNullParameter(itemActionHandler, "itemClickListener");
            AyahItemBinding ayahItemBinding = ayatListViewHolder.binding;
            ayahItemBinding.setAyat(ayatInfoWithArabic);
            View root = ayahItemBinding.getRoot();
            root.setOnClickListener(new PositionClickListener(itemActionHandler, ayatListViewHolder));
            // Applies the new ayat to the views right away rather than on the next frame, so a
            // recycled row does not briefly show its previous ayat.
            ayahItemBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int initValue = AyahItemBinding.DEFAULT_VALUE;
        AyahItemBinding ayahItemBinding = (AyahItemBinding) DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"), 2131559271, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(ayahItemBinding, "inflate(...)");
        View root = ayahItemBinding.getRoot();
        AyatListViewHolder ayatListViewHolder = new AyatListViewHolder(root);
        // The binding is set right after construction, and onBindViewHolder reads it without a
        // null check.
        ayatListViewHolder.binding = ayahItemBinding;
        return ayatListViewHolder;
    }
}
