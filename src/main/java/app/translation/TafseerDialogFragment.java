package app.translation;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.common.enums.TranslationAndTafseer;

import java.util.ArrayList;

/**
 * The tafseer list dialog whose list PromoActionHandler (kind 1) replaces: the tafseers it shows and
 * the adapter that shows them. Only the members that handler reads are here.
 */
public class TafseerDialogFragment extends DialogFragment {
    public final ArrayList<TranslationAndTafseer> items = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;

    /** The dialog's views that AlriroDialogClickListener (kind 2) reads: the overlay it hides. */
    public static final class Views {
        public View overlay;
    }

    private final Views binding = new Views();

    public Views getBinding() {
        return binding;
    }
}
