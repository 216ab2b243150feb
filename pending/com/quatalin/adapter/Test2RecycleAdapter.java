/*
 * Binds quiz rows that show one header image, a question number and four word choices, and the
 * user taps the word that matches the image. The header image is looked up by name among the app's
 * drawables. Each word's tag is parsed as an integer and compared with the item's correct word
 * number. A match colours that word's background, and a mismatch plays a 60 ms shake.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quatalin.R;
import com.quatalin.databinding.ItemTest2Binding;
import com.quatalin.model.understandQuran.test.Test2Model;

import java.util.ArrayList;

public class Test2RecycleAdapter extends RecyclerView.Adapter<Test2RecycleAdapter.ViewHolder> {

    private static final String TAG = "Test1RecycleAdapter";
    private Context context;
    /**
     * Held by reference, so getItemCount and binding always reflect the caller's current list.
     */
    private ArrayList<Test2Model> list;

    public Test2RecycleAdapter(Context context, ArrayList<Test2Model> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTest2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_test_2, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemTest2Binding binding = holder.binding;
        // The header's image path is used as a drawable resource name, not a file path.
        binding.image.setImageResource(getResourceId(list.get(position).getHeader().getImagePath()));
        binding.questionNumber.setText(list.get(position).getHeader().getQuestionNumber());
        // Words are mapped by index, 0 to word1 through 3 to word4, so each item needs at least
        // four words or the bind throws.
        binding.word1.setText(list.get(position).getWords().get(0).getWord());
        binding.word2.setText(list.get(position).getWords().get(1).getWord());
        binding.word3.setText(list.get(position).getWords().get(2).getWord());
        binding.word4.setText(list.get(position).getWords().get(3).getWord());

        // Captured for this position's listeners; rebinding the row installs new listeners with
        // the new item's answer.
        final int correctImage = list.get(position).getCorrectWord();
        binding.word1.setOnClickListener(view -> {
            // Each word view's tag must parse as an integer. For example, with getCorrectWord()
            // returning 2, the word tagged "2" turns the answer colour and the others shake.
            if (isCorrectImage(correctImage, Integer.parseInt(binding.word1.getTag().toString()))) {
                changeColor(context, binding.word1);
            } else {
                shakeIfInCorrect(context, binding.word1);
            }

        });

        binding.word2.setOnClickListener(view -> {
                    if (isCorrectImage(correctImage, Integer.parseInt(binding.word2.getTag().toString()))) {
                        changeColor(context, binding.word2);
                    } else {
                        shakeIfInCorrect(context, binding.word2);
                    }
                }
        );

        binding.word3.setOnClickListener(view -> {
                    if (isCorrectImage(correctImage, Integer.parseInt(binding.word3.getTag().toString()))) {
                        changeColor(context, binding.word3);
                    } else {
                        shakeIfInCorrect(context, binding.word3);
                    }
                }
        );

        binding.word4.setOnClickListener(view -> {
                    if (isCorrectImage(correctImage, Integer.parseInt(binding.word4.getTag().toString()))) {
                        changeColor(context, binding.word4);
                    } else {
                        shakeIfInCorrect(context, binding.word4);
                    }
                }
        );
    }

    //Look up the drawable resource id for the given image name
    private int getResourceId(String imageName) {
        int imageId;
        try {
            // An unknown name yields 0 from getIdentifier; -1 only comes from an exception during
            // the lookup.
            imageId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
            return imageId;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void changeColor(Context context, View view) {
        // The background stays coloured after the tap; nothing in this adapter sets it back.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.correct_image));
    }

    private void shakeIfInCorrect(Context context, View view) {
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_anim);
        // 60 ms overrides the duration in the animation resource, giving a quick shake.
        shake.setDuration(60);
        view.startAnimation(shake);
    }

    private boolean isCorrectImage(int correctAnswer, int selectedAnswer) {
        return correctAnswer == selectedAnswer;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        ItemTest2Binding binding;

        private ViewHolder(ItemTest2Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.executePendingBindings();
        }
    }
}
