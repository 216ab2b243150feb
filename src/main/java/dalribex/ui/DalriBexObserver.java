package dalribex.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.DalriBexBinding3;

import com.quatalin.quran.dalribex.DalriBexFragment;
import com.quatalin.quran.dalribex.DalriBexResult;

/**
 * Fills the subtitle and lemma text only for DalriBex results. Other result types leave both
 * views unchanged. The fragment's binding must exist whenever a result arrives.
 */
public final class DalriBexObserver implements Observer {
    public final DalriBexFragment fragment;

    public DalriBexObserver(DalriBexFragment fragment) {
        this.fragment = fragment;
    }

    public final void onChanged(Object obj) {
        DalriBexResult dalriBexResult = (DalriBexResult) obj;
        if (dalriBexResult instanceof DalriBexResult.DalriBex) {
            DalriBexFragment dalriBexFragment = this.fragment;
            DalriBexBinding3 dalriBexBinding3 = dalriBexFragment.binding;
            TextView textView = dalriBexBinding3.txtTitle;
            DalriBexResult.DalriBex dalriBex = (DalriBexResult.DalriBex) dalriBexResult;
            textView.setText(dalriBex.getWordSpan());
            DalriBexBinding3 dalriBexBinding32 = dalriBexFragment.binding;
            dalriBexBinding32.secondTextView.setText(dalriBex.getLegendSpan());
        }
    }
}
