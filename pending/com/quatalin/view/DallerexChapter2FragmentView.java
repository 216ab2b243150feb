/*
 * Builds a right-to-left set of letter cards from two parallel string arrays. onCreate finds and
 * mirrors the flow container, then proceedToShowData clears it on the UI thread. For each index it
 * adds a vertical card with a large word on top and its smaller meaning beneath. Fonts come from
 * static fields on DallerexActivityView.
 */
package com.quatalin.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class DallerexChapter2FragmentView extends BaseView{

    /**
     * Assigned in onCreate before proceedToShowData runs, because the runnable dereferences it.
     */
    ViewGroup flowContainer;
    private BaseRecyclerAdapter adapter;
    private RecyclerView mRecycleView;

    /**
     * Card index i pairs words[i] with meaning[i]. The loop is bounded by words.length, so meaning
     * needs at least as many entries; both hold 12 now.
     */
    private String[] words ={
            "ء، ہ\nحلق کے آخری حصے سے ادا ہوتے ہیں",
            "ع، ح",
            "غ، خ",
            "ق، ک",
            "ج، ش، ی",
            "ض",
            "ل، ن، ر",
            "ط، د، ت",
            "ظ، ذ، ث",
            "ص، ز، س",
            "ف، ب، م، و",
            "ا"
    };

    /**
     * Shown under each word in the Urdu font, at 24 instead of 50, in the primary colour.
     */
    private String[] meaning =
            {
                    "حلق کے آخری حصے سے ادا ہوتے ہیں",
                    "حلق کے درمیانی حصے سے ادا ہوتے ہیں",
                    "حلق کے ابتدائی حصے سے ادا ہوتے ہیں",
                    "زبان کی جڑ اور تالو سے ادا ہوتے ہیں",
                    "زبان کا درمیان اور تالو کے ملنے سے ادا ہوتے ہیں",
                    "زبان کی کروٹ اور اوپر والی داڑھوں کی جڑ سے ادا ہوتا ہے",
                    "زبان کے کنارے، اوپر والے دانتوں کے مسوڑھوں سے ادا ہوتے ہیں",
                    "زبان کی نوک، اوپر سامنے والے دو دانتوں کی جڑ سے ادا ہوتے ہیں",
                    "زبان کی نوک، اوپر سامنے والے دو دانتوں کے کنارے سے ادا ہوتے ہیں",
                    "زبان کی نوک، سامنے اوپر نیچے دو دانتوں کے اندرونی کنارے سے ادا ہوتے ہیں",
                    "یہ چاروں حروف ہونٹوں سے ادا ہوتے ہیں",
                    "منہ کے خالی حصے سے ادا ہوتا ہے"
            };

    public DallerexChapter2FragmentView(Controller controller)
    {
        super(controller);
    }


    /**
     * The order matters here: findViewById must run before the rotation and before
     * proceedToShowData, or flowContainer is still null.
     */
    @Override
    protected void onCreate() {


        flowContainer = (ViewGroup) findViewById(R.id.flow_container);
        // Mirror the container so items flow right to left; each child is mirrored back
        flowContainer.setRotationY(180f);
        proceedToShowData();


    }

    private void proceedToShowData()
    {

        // runOnUiThread runs the block at once if already on the UI thread, and otherwise posts
        // it.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Clearing first means a repeated call rebuilds the cards rather than appending
                // duplicates.
                flowContainer.removeAllViews();

                for(int i =0;i<words.length;i++)
                {
                    LinearLayout linearLayout = new LinearLayout(getBaseActivity());
                    linearLayout.setOrientation(LinearLayout.VERTICAL);

                    CustomTextView wordText = new CustomTextView(getBaseActivity());
                    CustomTextView meaningText = new CustomTextView(getBaseActivity());
                    wordText.setTypeface(DallerexActivityView.fontArabic);
                    meaningText.setTypeface(DallerexActivityView.fontUrdu);
                    wordText.setPadding(8,8,8,4);
                    meaningText.setPadding(8,8,8,4);
                    wordText.setTextSize(50);
                    meaningText.setTextSize(24);
                    // Each rotation cancels the container's mirroring so the glyphs read normally;
                    // dropping either one shows that text reversed.
                    wordText.setRotationY(180f);
                    meaningText.setRotationY(180f);

                    wordText.setTextColor(getBaseActivity().getResources().getColor(android.R.color.black));
                    meaningText.setTextColor(getBaseActivity().getResources().getColor(R.color.material_primary));
                    wordText.setText(words[i]);
                    meaningText.setText(meaning[i]);
                    // Only the word, not its meaning, gets the separator background.
                    wordText.setBackgroundResource(R.drawable.word_sep);

                    linearLayout.addView(wordText);
                    linearLayout.addView(meaningText);

                    // Cards are appended in index order, so with the container mirrored, index 0
                    // sits at the right edge.
                    flowContainer.addView(linearLayout);



                }
            }
        });

    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_word_by_word;
    }

    /**
     * No listeners are attached, so the cards are display-only.
     */
    @Override
    protected void setActionListeners() {

    }

}
