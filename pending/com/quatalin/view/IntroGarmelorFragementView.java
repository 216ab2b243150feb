/*
 * Builds the screen for one of two introduction pages, chosen by the owning
 * IntroToGarmelorFragment's position field. A value of 0 shows the first image and the eight-entry
 * list. Any other value shows the second image and the seven-entry list, and hides the two
 * headers. Each tapped row starts a UrlManager for that page's audio download type, keyed by the
 * row index as text, so the order of the arrays is what ties each text to its audio.
 */
package com.quatalin.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.adapterDelegate.IntroGarmelorAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.urlManager.UrlManager;
import com.quatalin.fragment.IntroToGarmelorFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class IntroGarmelorFragementView extends BaseView
{

    private BaseRecyclerAdapter adapter;
    private RecyclerView recyclerView;

    public IntroGarmelorFragementView(Controller controller)
    {
        super(controller);
    }

    @Override
    protected void onCreate()
    {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ImageView imageView = (ImageView) findViewById(R.id.image);
        LinearLayoutManager lm = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(lm);
        ArrayList<String> arrayListPauses;
        // Only position 0 selects the first page; every other value, for example 1, falls to the
        // else branch.
        if (((IntroToGarmelorFragment) controller).position == 0)
        {
            // Copied into a new ArrayList so the adapter gets its own resizable list rather than
            // the fixed-size view returned by Arrays.asList.
            arrayListPauses = new ArrayList<>(Arrays.asList(list));
            imageView.setImageResource(R.drawable.a_001);
        }
        else
        {
            arrayListPauses = new ArrayList<>(Arrays.asList(list2));
            // Headers h1 and h2 are shown only on the first page; GONE also removes the space they
            // would take in the layout.
            findViewById(R.id.h1).setVisibility(View.GONE);
            findViewById(R.id.h2).setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.a_002);
        }
        adapter = new BaseRecyclerAdapter<>(arrayListPauses);
        adapter.addAdapterDelegates(new IntroGarmelorAdapterDelegate(getBaseActivity()));
        recyclerView.setAdapter(adapter);
        // The key is the row's adapter position, so tapping the third row of the second page
        // requests GARMELOR_INTRO_2_AUDIO with the key "2".
        adapter.setClickInterface((view, data, position) ->
        {
            if (((IntroToGarmelorFragment) controller).position == 0)
            {
                new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.GARMELOR_INTRO_1_AUDIO, String.valueOf(position), false);
            }
            else
            {
                new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.GARMELOR_INTRO_2_AUDIO, String.valueOf(position), false);
            }
        });
    }

    /**
     * Display text for the first page, eight entries in row order; the '#' marks in each entry are
     * passed unchanged to the adapter delegate.
     */
    String[] list = {"#1 ثنایا#: سامنے والے اوپر نیچے کے چار دانت۔# الف: ثنایا عُلیا#: سامنے اوپر والے دو دانت۔ #ب: ثنا سُفلٰی:# سامنے نیچے والے دو دانت۔", "#2 رَبَاعی:# ثنایا کے دائیں بائیں اوپر نیچے چار دانت۔", "#3 اَنیاب:# رَباعی کے دائیں بائیں اوپر نیچے نوک دار چار دانت۔", "#4 ضَواحِک:# انیاب کے دائیں بائیں اوپر نیچے چار داڑھیں۔", "#5 طَواحِن:# ضواحک کے دائیں بائیں اوپر نیچے بارہ داڑھیں یعنی ہر جانب تین تین داڑھیں۔", "#6 نَواجِذ:# طواحن کے دائیں بائیں اوپر نیچے آخری چار داڑھیں۔", "#7 اَضرَاس:#  تمام داڑھوں کا مجموعہ جس کی واحد ضرس ہے۔", "#8 جَوفِ دَھن:# منہ کے اندر کا خلا۔"};
    /**
     * Seven entries for the second page. The number written inside each entry continues from the
     * first list, but the click key still starts at 0 because it is the row position.
     */
    String[] list2 = {"#9 اَقْصٰی حَاق:# حلق کا منہ سے دور اور سینے کے قریب والا حصّہ۔", "#10 اَدنٰی حَاق:#کوے کے پاس منہ کے قریب والا حلق کا حصہ۔", "#11 وَسطِ حَاقْ:# اَقصٰی اور اَدنٰی حلق کے درمیان والا حصہ۔", "#12 لَھات:# گلے کا کوّا۔", "#13 حَافہ:# زبان کی دائیں یا بائیں جانب والی کروٹ۔", "#14 اَدنٰی حَافہ:# زبان کا وہ حصہ جو ’’ضواحک‘‘ کو لگے۔", "#15 خَیشُوم:# بانسا، یعنی ناک کی جڑ۔"};

    @Override
    protected int getViewLayout()
    {
        return R.layout.fragment_introduction_to_garmelor;
    }

    /**
     * Left empty: the only listener, the row click handler, is attached at the end of onCreate.
     */
    @Override
    protected void setActionListeners()
    {

    }
}
