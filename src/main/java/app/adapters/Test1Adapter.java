/*
 * Lists Test1 questions. Each row is bound to its model, to the Test1Activity that handles its
 * events, and to the model's correct image number as the index variable.
 */
package app.adapters;

import app.format.LayoutInflaterUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.Test1Binding;
import com.quatalin.R;
import com.quatalin.core.models.test.Test1Model;
import com.quatalin.ui.activity.test1.Test1Activity;

import java.util.List;

public final class Test1Adapter extends RecyclerView.Adapter<Test1Adapter.Test1ViewHolder> {
    public final List<Test1Model> questions;

    public final Test1Activity listener;

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public void onBindViewHolder(Test1ViewHolder holder, int position) {
        Test1Model model = this.questions.get(position);
        // The correct image number goes to the layout separately as index, not as the row
        // position.
        int correctImage = model.getCorrectImage();
        Test1Activity activity = this.listener;
        Test1Binding binding = holder.binding;
        binding.setModel(model);
        binding.setActivity(activity);
        binding.setIndex(correctImage);
        // Applies all three variables at once, before the row is drawn.
        binding.executePendingBindings();
    }

    @Override
    public Test1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        Test1Binding newBinding = (Test1Binding) DataBindingUtil.inflate(inflater, R.layout.item_test_1, parent, false, null);
        View root = newBinding.getRoot();
        Test1ViewHolder holder = new Test1ViewHolder(root);
        // The binding is attached after construction, so the field isn't final. onBindViewHolder
        // relies on it being set here before any bind.
        holder.binding = newBinding;
        return holder;
    }

    public Test1Adapter(List questions, Test1Activity listener) {
        super();

        this.questions = questions;
        this.listener = listener;
    }

    public static final class Test1ViewHolder extends RecyclerView.ViewHolder {
        public Test1Binding binding;

        public Test1ViewHolder(View view) {
            super(view);
        }
    }
}
