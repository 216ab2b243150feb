/*
 * Shows one of two pages of numbered Urdu entries as a vertical list under a header image. The
 * "position" argument picks the page. 0 gives the first eight entries and a_001.jpg. Any other
 * value gives the remaining seven and a_002.jpg, and hides two views. Each entry marks its labels
 * with # pairs, which HighlightedTextAdapter turns into bold red text. The adapter's audio type
 * tells tapped rows which intro audio to fetch. Creating the view also reports this screen to the
 * injected ContentRouter.
 */
package app.garmelor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.koin.java.KoinJavaComponent;
import kotlin.Lazy;
import app.analytics2.ContentRouter;
import app.analytics2.PronunciationKeys;
import app.data.AppConstants;
import app.player.AudioFragment;
import com.quatalin.common.Utilities;

public class GarmelorListFragment extends AudioFragment {

    /**
     * Page selector from the arguments: 0 means the first set, any other value the second.
     */
    public int position2;
    public RecyclerView recyclerView;
    /**
     * Each entry wraps its label in a pair of # marks, and the first entry holds three pairs; the
     * adapter colours each pair's text and strips the marks.
     */
    public final String[] firstSetTexts = {
            "#1 ثنایا#: سامنے والے اوپر نیچے کے چار دانت۔# الف: ثنایا عُلیا#: سامنے اوپر والے دو دانت۔ #ب: ثنا سُفلٰی:# سامنے نیچے والے دو دانت۔",
            "#2 رَبَاعی:# ثنایا کے دائیں بائیں اوپر نیچے چار دانت۔",
            "#3 اَنیاب:# رَباعی کے دائیں بائیں اوپر نیچے نوک دار چار دانت۔",
            "#4 ضَواحِک:# انیاب کے دائیں بائیں اوپر نیچے چار داڑھیں۔",
            "#5 طَواحِن:# ضواحک کے دائیں بائیں اوپر نیچے بارہ داڑھیں یعنی ہر جانب تین تین داڑھیں۔",
            "#6 نَواجِذ:# طواحن کے دائیں بائیں اوپر نیچے آخری چار داڑھیں۔",
            "#7 اَضرَاس:#  تمام داڑھوں کا مجموعہ جس کی واحد ضرس ہے۔",
            "#8 جَوفِ دَھن:# منہ کے اندر کا خلا۔"
    };
    /**
     * Numbering continues at 9, so the two pages together form one run of 15 entries.
     */
    public final String[] secondSetTexts = {
            "#9 اَقْصٰی حَاق:# حلق کا منہ سے دور اور سینے کے قریب والا حصّہ۔",
            "#10 اَدنٰی حَاق:#کوے کے پاس منہ کے قریب والا حلق کا حصہ۔",
            "#11 وَسطِ حَاقْ:# اَقصٰی اور اَدنٰی حلق کے درمیان والا حصہ۔",
            "#12 لَھات:# گلے کا کوّا۔",
            "#13 حَافہ:# زبان کی دائیں یا بائیں جانب والی کروٹ۔",
            "#14 اَدنٰی حَافہ:# زبان کا وہ حصہ جو ’’ضواحک‘‘ کو لگے۔",
            "#15 خَیشُوم:# بانسا، یعنی ناک کی جڑ۔"
    };
    /**
     * Koin's inject returns a kotlin Lazy, so the router is resolved only when getValue is first
     * called in onViewCreated.
     */
    public final Object tracker = KoinJavaComponent.inject(ContentRouter.class);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This assumes arguments were set: without them getArguments returns null and this line
        // throws.
        this.position2 = getArguments().getInt("position");
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558884, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ContentRouter) ((Lazy) this.tracker).getValue()).navigate(GarmelorListFragment.class, PronunciationKeys.PRONUNCIATION);
        this.recyclerView = (RecyclerView) view.findViewById(2131363187);
        ArrayList items;
        ImageView imageView = view.findViewById(2131362709);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        List<String> asList;
        if (this.position2 == 0) {
            asList = Arrays.asList(this.firstSetTexts);
            // Arrays.asList gives a fixed-size view of the array, so it is copied into the
            // ArrayList that the adapter takes.
            items = new ArrayList<>(asList);
            Picasso.get().load(AppConstants.PRONUNCIATION_IMAGE_BASE_URL+"a_001.jpg").into(imageView);
        } else {
            asList = Arrays.asList(this.secondSetTexts);
            items = new ArrayList<>(asList);
            // The second page hides two views that stay visible on the first page.
            view.findViewById(2131362654).setVisibility(View.GONE);
            view.findViewById(2131362655).setVisibility(View.GONE);
            Picasso.get().load(AppConstants.PRONUNCIATION_IMAGE_BASE_URL+"a_002.jpg").into(imageView);
        }
        HighlightedTextAdapter adapter = new HighlightedTextAdapter(items);
        // The adapter defaults to the first intro audio, so only the second page has to set its
        // type.
        if (this.position2 != 0) adapter.downloadingType = Utilities.DownloadingTypes.GARMELOR_INTRO_2_AUDIO;

        this.recyclerView.setAdapter(adapter);
    }
}
