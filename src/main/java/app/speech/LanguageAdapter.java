package app.speech;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.common.enums.SearchBy;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TitleBinding;

import fonts.FontBinder;

import app.format.LayoutInflaterUtils;

/**
 * Lists plain strings in a RecyclerView, styling each row's title by a fixed language.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    public final SearchBy language;
    /**
     * Each entry becomes one row, and its index doubles as that row's id.
     */
    public final ArrayList<String> items;

    public LanguageAdapter(SearchBy language, ArrayList<String> items) {
        this.language = language;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so the same string at a new index gets a new id.
        return (long) i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Object obj = this.items.get(i);
        // Throws if the list holds null at this index, before any binding happens.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        TitleBinding binding = holder.binding;
        binding.setTitle(str);
        AppCompatTextView textView = binding.textView;
        // Forces the title into the view now, so the text is in place before size and font change.
        binding.executePendingBindings();
        Context context = holder.itemView.getContext();
        // Only ENGLISH and URDU get a size and font; any other value leaves the layout's styling
        // as it is, and a null language throws at the switch.
        switch (this.language) {
            case ENGLISH:
                // The size unit 0 is pixels, matching getDimension, which returns pixels.
                textView.setTextSize(0, context.getResources().getDimension(2131166713));
                FontBinder.applyFont(context, textView, context.getString(2132017971));
                break;
            case URDU:
                textView.setTextSize(0, context.getResources().getDimension(2131166218));
                FontBinder.applyFont(context, textView, context.getString(2132017981));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches row views
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"), 2131560083, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LanguageViewHolder((TitleBinding) binding);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public LanguageViewHolder(TitleBinding titleBinding) {
            super(titleBinding.getRoot());
            this.binding = titleBinding;
        }
    }
}
