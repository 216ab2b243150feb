/*
 * Shows a sectioned list of downloadable translations and tafseer, where String entries become
 * section headers and all other entries are cast to TranslationModel rows. For an entry already
 * available, tapping the row runs MangeData, which on the main thread unchecks the other entries
 * of the same kind, tells the listener, checks the tapped entry and redraws the whole list. For an
 * entry not yet available, a download icon is shown and the tap goes straight to listener.onClick
 * with the position.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.common.OnItemClickListener;
import com.quatalin.databinding.RowHeaderTranslationsDownloadBinding;
import com.quatalin.databinding.RowTranslationsDownloadBinding;
import com.quatalin.enums.DataType;
import com.quatalin.translationDownload.TranslationModel;

import java.util.ArrayList;

public class   TranslationDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Every element must be a String or a TranslationModel; anything else passes the header check
     * and then fails the cast when bound.
     */
    private ArrayList<Object> list;
    private OnItemClickListener listener;

    public TranslationDownloadAdapter(Context context, ArrayList<Object> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener=listener;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, ["Translations", modelA, modelB] gives HEADER, ITEM, ITEM.
        if (list.get(position) instanceof String) {
            return DataType.HEADER.ordinal();
        } else {
            return DataType.ITEM.ordinal();
        }
    }

    /**
     * Returns the raw element, so callers must check whether it is a header String or a model.
     */
    public Object getItem(int position) {
        return list.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any view type other than the header ordinal gets an item row.
        if (viewType == DataType.HEADER.ordinal()) {
            RowHeaderTranslationsDownloadBinding binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.row_header_translations_download, parent, false);
            holder = new ViewHeaderHolder(binding);
        } else  {
            RowTranslationsDownloadBinding binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.row_translations_download, parent, false);
            holder = new ViewItemHolder(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses the branch by holder class, which matches the list content only because
        // getItemViewType and onCreateViewHolder pair them the same way.
        if (holder instanceof ViewHeaderHolder) {
            String title = (String) list.get(position);
            ViewHeaderHolder headerHolder = ((ViewHeaderHolder) holder);
            headerHolder.binding.headerText.setText(title);
        } else {

            final TranslationModel item = (TranslationModel) list.get(position);
            RowTranslationsDownloadBinding binding = ((ViewItemHolder) holder).binding;
            binding.title.setText(item.getName());

            //checkbox mirrors the model and is not clickable by itself
            binding.translation.setChecked(item.isChecked());
            binding.translation.setFocusable(false);
            binding.translation.setClickable(false);
            binding.translation.setOnCheckedChangeListener(null);

            if (item.isAvailable()){ // downloaded tarnslations or tafseer
                binding.icon.setVisibility(View.GONE);
                binding.item.setOnClickListener(view -> {
                    // Both values travel as strings and are parsed back in the task; the position
                    // is the one captured at this bind.
                    new MangeData().execute(String.valueOf(item.isTafseer()),String.valueOf(position));
                });
            }
            else{
                binding.icon.setVisibility(View.VISIBLE);
                // Entries that are not yet available show the icon, and the tap is handed to the
                // listener with no change to the checkboxes.
                binding.item.setOnClickListener(view ->listener.onClick(position));
            }
        }
    }

    // Unchecks all other items of the same kind (tafseer or translation) and checks the selected one
    class   MangeData extends AsyncTask<String,String,String>{
        /**
         * Written in doInBackground and read in onPostExecute; each tap makes a new task, so no
         * two clicks share it.
         */
        private boolean isTafsir;

        @Override
        protected String doInBackground(String... strings) {
            // strings[0] is the tafseer flag and strings[1] the clicked position. The models are
            // changed only in onPostExecute, on the main thread.
            isTafsir=Boolean.parseBoolean(strings[0]);
            // The position is returned so that onPostExecute can update the models on the main
            // thread.
            return strings[1];
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // For example, with tafseer entries at 1 (checked) and 2, tapping 2 unchecks 1, skips
            // 2, leaves every translation entry alone, and then checks 2.
            int position=Integer.parseInt(s);
            // Only entries of the same kind as the clicked one are unchecked; the other kind keeps
            // its selection.
            for (int i=0;i<list.size();i++){
                if (list.get(i) instanceof TranslationModel){
                    if( position!=i){
                        if(isTafsir&&((TranslationModel)list.get(i)).isTafseer() ){
                            ((TranslationModel)list.get(i)).setChecked(false);
                        }
                        else  if (!isTafsir&&!((TranslationModel)list.get(i)).isTafseer() ){
                            ((TranslationModel)list.get(i)).setChecked(false);

                        }
                    }
                }
            }
            // The listener is told before the tapped model is marked checked.
            listener.onCheckBoxClick(true,position);
            ((TranslationModel)list.get(position)).setChecked(true);
            // A full refresh is needed because entries anywhere in the list may have been
            // unchecked.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();   }

    @Override
    public long getItemId(int position) {return position;}

    private class ViewHeaderHolder extends RecyclerView.ViewHolder {
        private RowHeaderTranslationsDownloadBinding binding;

        private ViewHeaderHolder(RowHeaderTranslationsDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    private class ViewItemHolder extends RecyclerView.ViewHolder {
        private RowTranslationsDownloadBinding binding;

        private ViewItemHolder(RowTranslationsDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
