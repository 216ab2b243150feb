/*
 * Lists SwipeAyatEntity rows, each showing Arabic, English and Urdu text with an occurrence count
 * and three buttons. Search opens SearchResultActivity for the entity's getArabicWithoutAhrab()
 * value, while reload and play call back to the listener. Rows are recycled through a ViewHolder
 * kept in each view's tag.
 */
package com.quatalin.adapterDelegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.avialdo.android.components.ImageView;
import com.quatalin.R;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.common.FahamulQuranListener;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.SwipeAyatEntity;

import java.util.List;

public class SwipeAyatAdapter extends BaseAdapter {
    private Activity context;
    private List<SwipeAyatEntity> data;
    private FahamulQuranListener fahamulQuranListener;

    public SwipeAyatAdapter(List<SwipeAyatEntity> entityList, Activity activity, FahamulQuranListener fahamulQuranListener) {
        // The caller's list is kept by reference, so changes to it appear after
        // notifyDataSetChanged, and a null list makes getCount throw.
        this.data = entityList;
        this.context = activity;
        this.fahamulQuranListener = fahamulQuranListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built only for a new view; a recycled view already carries it in its tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_swipe_ayat, parent, false);

            ViewHolder holder = new ViewHolder();
            holder.txtArabic = (CustomTextView) convertView.findViewById(R.id.arabic);
            holder.txtEnglish = (CustomTextView) convertView.findViewById(R.id.english);
            holder.txtUrdu = (CustomTextView) convertView.findViewById(R.id.urdu);
            holder.txtNumber = (CustomTextView) convertView.findViewById(R.id.occurance);
            holder.imgSearch = (ImageView) convertView.findViewById(R.id.search_img);
            holder.reload = (ImageView) convertView.findViewById(R.id.reload);
            holder.play = (ImageView) convertView.findViewById(R.id.play);

            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        final SwipeAyatEntity entity = data.get(position);

        holder.txtArabic.setText(entity.getArabic());
        holder.txtEnglish.setText(entity.getEnglish());
        holder.txtUrdu.setText(entity.getUrdu());
        holder.txtNumber.setText("Occurance: " + entity.getCount());

        // Listeners are reset on every bind so a recycled row searches its current entity, not the
        // one it showed before.
        holder.imgSearch.setOnClickListener(view -> {
            search(entity.getArabicWithoutAhrab());
        });

        holder.reload.setOnClickListener(view -> {
            fahamulQuranListener.onRefresh();
        });

        holder.play.setOnClickListener(view -> {
            fahamulQuranListener.playAudio();
        });

        return convertView;
    }

    public void search(String query) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("SEARCH_BY", "SEARCH_BY_WORD");
        // Wraps the query in double quotes, so abc is sent as "abc", searched in the
        // arabic_without_aeraab column as ARABIC.
        intent.putExtra("search_keyword", "\""+query+"\"");
        intent.putExtra("COLUMN_NAME", "arabic_without_aeraab");
        intent.putExtra("SEARCH_LANGUAGE","ARABIC");
        context.startActivity(intent);
    }


    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        CustomTextView txtArabic;
        CustomTextView txtEnglish;
        CustomTextView txtUrdu;
        CustomTextView txtNumber;
        ImageView imgSearch;
        ImageView reload;
        ImageView play;
    }
}
