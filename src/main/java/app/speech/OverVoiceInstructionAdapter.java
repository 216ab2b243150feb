package app.speech;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.common.enums.SearchBy;
import com.quatalin.model.overVoiceInstruction.OverVoiceInstructionModel;

import java.util.ArrayList;

import app.databinding.OverVoiceBinding;

import kotlin.jvm.internal.Intrinsics;

import fonts.FontBinder;

import app.format.LayoutInflaterUtils;

/**
 * Lists voice instruction models in a RecyclerView and forwards row taps to the voice commands
 * fragment through InstructionClickListener. Each bind restyles fonts, sizes, icon rotation and
 * layout direction for English or Urdu.
 */
public final class OverVoiceInstructionAdapter extends RecyclerView.Adapter {
    public final VoiceCommandsFragment callback;
    /**
     * Row order follows this list, and each index is both the row id and the position reported on
     * tap.
     */
    public final ArrayList<OverVoiceInstructionModel> items;
    public final SearchBy language;

    public OverVoiceInstructionAdapter(ArrayList<OverVoiceInstructionModel> items, SearchBy language, VoiceCommandsFragment callback) {
        this.items = items;
        this.language = language;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so ids change when items are inserted or removed.
        return (long) i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InstructionViewHolder holder = (InstructionViewHolder) viewHolder;
        Object obj = items.get(i);
        // Throws if the list holds null at this index.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        OverVoiceInstructionModel overVoiceInstructionModel = (OverVoiceInstructionModel) obj;
        OverVoiceBinding binding = holder.binding;
        binding.setModel(overVoiceInstructionModel);
        View view = binding.image;
        AppCompatTextView titleTextView = binding.title;
        AppCompatTextView subtitleTextView = binding.subtitle;
        // Model values are pushed into the views before the language styling below changes sizes
        // and fonts.
        binding.executePendingBindings();
        // A new listener captures this bind's position; later moves without rebinding keep the old
        // value.
        binding.container.setOnClickListener(new InstructionClickListener(this, i));
        View view2 = holder.itemView;
        Context context = view2.getContext();
        // Each handled language sets rotation and layout direction explicitly, so a recycled row
        // never keeps the other language's mirroring. Any other value sets nothing, and a null
        // language throws.
        switch (this.language) {
            case ENGLISH:
                // Size unit 0 is pixels, matching getDimension; English uses a smaller subtitle
                // than title.
                subtitleTextView.setTextSize(0, context.getResources().getDimension(2131166713));
                titleTextView.setTextSize(0, context.getResources().getDimension(2131166945));
                FontBinder.applyFont(context, subtitleTextView, context.getString(2132017971));
                FontBinder.applyFont(context, titleTextView, context.getString(2132017971));
                view.setRotation(0.0f);
                view2.setLayoutDirection(0);
                break;
            case URDU:
                subtitleTextView.setTextSize(0, context.getResources().getDimension(2131166218));
                titleTextView.setTextSize(0, context.getResources().getDimension(2131166713));
                FontBinder.applyFont(context, subtitleTextView, context.getString(2132017981));
                FontBinder.applyFont(context, titleTextView, context.getString(2132017981));
                // Urdu turns the image by 180 degrees and sets layout direction 1, right-to-left,
                // so the row mirrors for the script. English resets these to 0 and direction 0,
                // left-to-right.
                view.setRotation(180.0f);
                view2.setLayoutDirection(1);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without attaching, because RecyclerView adds row views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"), 2131560084, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new InstructionViewHolder((OverVoiceBinding) binding);
    }

    public final class InstructionViewHolder extends RecyclerView.ViewHolder {
        public final OverVoiceBinding binding;

        public InstructionViewHolder(OverVoiceBinding overVoiceBinding) {
            super(overVoiceBinding.getRoot());
            this.binding = overVoiceBinding;
        }
    }
}
