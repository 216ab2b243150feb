/*
 * Shows surah or para entries both as list rows and as drop-down entries, each with an English
 * name, an Arabic name and a number. Both paths inflate row_by_parah, reuse a ViewHolder kept in
 * the view's tag, and number rows from their position. The drop-down path also sets smaller fixed
 * text sizes on every bind.
 */
package com.quatalin.adapterDelegate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.SuratParahListEntity;

import java.util.ArrayList;

public class SuratParaListAdapter extends ArrayAdapter<SuratParahListEntity> {

    private final Activity mActivity;
    private final ArrayList<SuratParahListEntity> mList;

    public SuratParaListAdapter(Activity context, ArrayList<SuratParahListEntity> suratList) {
        // Hands the list to ArrayAdapter and keeps the same reference in mList, which getView
        // reads directly, so both see the same items.
        super(context, R.layout.row_by_parah, suratList);
        this.mActivity = context;
        this.mList = suratList;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = mActivity.getLayoutInflater();
            // Inflated with a null root, so the layout's own root layout params are not applied.
            view = inflater.inflate(R.layout.row_by_parah, null);

            holder.txtEnglishName = (CustomTextView) view.findViewById(R.id.txt_eng_parah_name);
            holder.txtNumber = (CustomTextView) view.findViewById(R.id.txt_para_num);
            holder.txtArabicName = (CustomTextView) view.findViewById(R.id.txt_arabic_parah_name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.txtEnglishName.setText(mList.get(position).getEnglishName());
        holder.txtArabicName.setText(mList.get(position).getArabicName());
        // The number comes from the position, not the entity; position 0 shows "1.".
        holder.txtNumber.setText((position + 1) + ".");


        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = mActivity.getLayoutInflater();
            view = inflater.inflate(R.layout.row_by_parah, null);

            holder.txtEnglishName = (CustomTextView) view.findViewById(R.id.txt_eng_parah_name);
            holder.txtNumber = (CustomTextView) view.findViewById(R.id.txt_para_num);
            holder.txtArabicName = (CustomTextView) view.findViewById(R.id.txt_arabic_parah_name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Sizes are in sp (14, 18, 14) and are set on every drop-down bind; getView does not set
        // them.
        holder.txtEnglishName.setTextSize(14);
        holder.txtArabicName.setTextSize(18);
        holder.txtNumber.setTextSize(14);

        holder.txtEnglishName.setText(mList.get(position).getEnglishName());
        holder.txtArabicName.setText(mList.get(position).getArabicName());
        holder.txtNumber.setText((position + 1) + ".");

        return view;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        CustomTextView txtEnglishName;
        CustomTextView txtArabicName;
        CustomTextView txtNumber;
    }
}
