/*
 * Binds a TblRootWordEntity into a two-field row, with the DalriBex form in the Arabic word view
 * and the root in the root view. Views are looked up once in the constructor. The controller and
 * main layout are kept on the holder, but bind uses only the two text views.
 */
package com.quatalin.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblRootWordEntity;

public class RootWithDalriBexViewHolder extends BaseViewHolder<TblRootWordEntity> {

    CustomTextView txtDalriBex;
    CustomTextView txtRootWord;

    Controller controller;

    LinearLayout mMainLayout;

    public RootWithDalriBexViewHolder(Controller controller, View itemView) {
        super(itemView);

        this.controller = controller;

        txtDalriBex = itemView.findViewById(R.id.txt_arabic_word);
        txtRootWord = itemView.findViewById(R.id.txt_root_word);
        mMainLayout = itemView.findViewById(R.id.layout_main);

    }

    @Override
    public void bind(TblRootWordEntity item) {

        txtDalriBex.setText(item.getDalriBex());
        txtRootWord.setText(item.getRoot());

    }
}
