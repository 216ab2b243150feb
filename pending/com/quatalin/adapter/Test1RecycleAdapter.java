/*
 * Binds quiz rows in which each item shows a question number, a word and four images, and the user
 * taps the image they think matches. Each image's tag is parsed as an integer and compared with
 * the item's correct image number. A match paints that image with the correct-answer colour, and a
 * mismatch plays a short shake animation. Each ViewHolder saves the four images' original
 * backgrounds when it is created, and every bind restores them, so a recycled row starts without
 * the previous item's highlight.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quatalin.R;
import com.quatalin.databinding.ItemTest1Binding;
import com.quatalin.model.understandQuran.test.Test1Model;

import java.util.ArrayList;

public class Test1RecycleAdapter extends RecyclerView.Adapter<Test1RecycleAdapter.ViewHolder> {

    private static final String TAG = "Test1RecycleAdapter";
    private Context context;
    /**
     * Held by reference and not copied, so getItemCount and every bind read the caller's current
     * list.
     */
    private ArrayList<Test1Model> list;

    public Test1RecycleAdapter(Context context, ArrayList<Test1Model> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the item layout and pass the view to the view holder
        ItemTest1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_test_1, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //Ready data of each item of recycler view
        final ItemTest1Binding binding = holder.binding;
        binding.questionNumber.setText(list.get(position).getHeader().getQuestionNumber());
        binding.word.setText(list.get(position).getHeader().getText());
        // Images are mapped by index, 0 to image1 through 3 to image4, so every item needs at
        // least four images or binding throws IndexOutOfBoundsException.
        binding.image1.setImageResource(getResourceId( list.get(position).getImages().get(0).getImagePath()));
        binding.image2.setImageResource(getResourceId( list.get(position).getImages().get(1).getImagePath()));
        binding.image3.setImageResource(getResourceId( list.get(position).getImages().get(2).getImagePath()));
        binding.image4.setImageResource(getResourceId( list.get(position).getImages().get(3).getImagePath()));
        // changeColor replaces a background for good, so each bind puts back the copy saved at
        // holder creation; without this a reused row would keep the earlier item's green answer.
        resetBackground(binding.image1, holder.defaultBackgrounds[0]);
        resetBackground(binding.image2, holder.defaultBackgrounds[1]);
        resetBackground(binding.image3, holder.defaultBackgrounds[2]);
        resetBackground(binding.image4, holder.defaultBackgrounds[3]);
        // Captured per bind and replaced with new listeners each time, so a tap always checks
        // against the item currently shown in this row.
        final int correctImage=list.get(position).getCorrectImage();
        binding.image1.setOnClickListener(view -> {
            // The tag must be set and hold an integer string, or the tap throws. For example, with
            // correctImage 3, tapping an image tagged "3" colours it and one tagged "1" shakes.
            if (isCorrectImage(correctImage,Integer.parseInt(binding.image1.getTag().toString()))){
                changeColor(context,binding.image1);
            }else {
                shakeIfInCorrect(context,binding.image1);
            }
        });

        binding.image2.setOnClickListener(view -> {
            if (isCorrectImage(correctImage,Integer.parseInt(binding.image2.getTag().toString()))){
                changeColor(context,binding.image2);
            }else {
                shakeIfInCorrect(context,binding.image2);

            }
        });

        binding.image3.setOnClickListener(view -> {
            if (isCorrectImage(correctImage,Integer.parseInt(binding.image3.getTag().toString()))){
                changeColor(context,binding.image3);
            }else {
                shakeIfInCorrect(context,binding.image3);
            }
        });

        binding.image4.setOnClickListener(view -> {
            if (isCorrectImage(correctImage,Integer.parseInt(binding.image4.getTag().toString()))){
                changeColor(context,binding.image4);
            }
            else {
                shakeIfInCorrect(context,binding.image4);
            }
        });
    }
    /**
     * Saves a constant state rather than the Drawable itself, so each bind can create a fresh
     * Drawable; a view without a background gives null.
     */
    private static Drawable.ConstantState backgroundState(View view) {
        Drawable background = view.getBackground();
        return background == null ? null : background.getConstantState();
    }

    private void resetBackground(View view, Drawable.ConstantState state) {
        // A null state clears the background, which matches a view that had none at creation.
        ViewCompat.setBackground(view, state == null ? null : state.newDrawable());
    }

    private void changeColor(Context context,View view){
        view.setBackgroundColor(ContextCompat.getColor(context,R.color.correct_image));
    }
    private void shakeIfInCorrect(Context context,View view){
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_anim);
        // Overrides whatever duration the animation resource sets, making it 60 ms.
        shake.setDuration(60);
        view.startAnimation(shake);
    }

    //Look up the drawable resource id for the given image name
    private int getResourceId(String imageName) {
        int imageId;
        try {
            // getIdentifier returns 0 when no drawable has this name; -1 is returned only if the
            // lookup throws.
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

    private boolean isCorrectImage(int correctAnswer, int selectedAnswer) {
        return correctAnswer == selectedAnswer;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        ItemTest1Binding binding;
        /**
         * One slot per image, in image1 to image4 order, taken before any bind or click can change
         * the backgrounds.
         */
        final Drawable.ConstantState[] defaultBackgrounds;

        private ViewHolder(ItemTest1Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            defaultBackgrounds = new Drawable.ConstantState[]{
                    backgroundState(binding.image1), backgroundState(binding.image2),
                    backgroundState(binding.image3), backgroundState(binding.image4)};
            binding.executePendingBindings();

        }
    }
}
