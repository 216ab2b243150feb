/*
 * A clickable text span that forwards each click, with the clicked view, to a WordClickListener.
 */
package app.player;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quatalin.quran.WordClickListener;

public final class LinkSpan extends ClickableSpan {

    public final WordClickListener action;

    public LinkSpan(WordClickListener wordClickListener) {
        this.action = wordClickListener;
    }

    @Override
    public void onClick(View view) {
        this.action.invoke(view);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Keeps the superclass's default link styling but removes the underline.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
