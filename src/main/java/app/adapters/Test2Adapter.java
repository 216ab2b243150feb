/*
 * Lists Test2 questions the same way. Each row binds its model, the Test2Activity and the model's
 * correct word number, then runs the bindings at once. The holder receives its binding in its
 * constructor.
 */
package app.adapters;

import app.format.LayoutInflaterUtils;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.Test2Binding;
import com.quatalin.R;
import com.quatalin.core.models.test.Test2Model;
import com.quatalin.ui.activity.test2.Test2Activity;

import java.util.List;

public final class Test2Adapter extends RecyclerView.Adapter<Test2Adapter.Test2ViewHolder> {
    public final List<Test2Model> questions;

    public final Test2Activity listener;

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public void onBindViewHolder(Test2ViewHolder holder, int position) {
        Test2Model model = this.questions.get(position);
        int correctWord = model.getCorrectWord();
        Test2Activity activity = this.listener;
        Test2Binding binding = holder.binding;
        binding.setModel(model);
        binding.setActivity(activity);
        // The position variable receives getCorrectWord(), not the row's adapter position.
        binding.setPosition(correctWord);
        // Applies the three variables now, so a reused row shows this question's values right
        // away.
        binding.executePendingBindings();
    }

    @Override
    public Test2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"),
                R.layout.item_test_2, parent, false, null);
        Test2Binding binding = (Test2Binding) inflated;
        return new Test2ViewHolder(binding);
    }

    public Test2Adapter(List questions, Test2Activity listener) {
        super();

        this.questions = questions;
        this.listener = listener;
    }

    public static final class Test2ViewHolder extends RecyclerView.ViewHolder {
        public final Test2Binding binding;

        public Test2ViewHolder(Test2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
