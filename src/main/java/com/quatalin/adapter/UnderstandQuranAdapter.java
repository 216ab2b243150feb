/*
 * Feeds an ExpandableListView whose groups are the header strings and whose children are the
 * lessons stored under each header in the map. Group and child rows are each inflated once and
 * keep a small holder in the view's tag, so reused rows only need new text. Group order follows
 * the header list, and child order follows each lesson list.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.understandQuran.UnderstandQuranItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnderstandQuranAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Every header must be a key in this map; a missing key makes getChild and getChildrenCount
     * fail on the null list.
     */
    private HashMap<String, List<UnderstandQuranItemModel>> mapLesson;
    private ArrayList<String> header;
    private LayoutInflater layoutInflater;


    public UnderstandQuranAdapter(Context context, ArrayList<String> header, HashMap<String, List<UnderstandQuranItemModel>> mapLesson) {
        this.context = context;
        this.header = header;
        this.mapLesson = mapLesson;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public UnderstandQuranItemModel getChild(int groupPosition, int childPosition) {
        // Looks up the group's header string, then takes that key's list at the child index.
        return mapLesson.get(header.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPos, int childPos) {
        // Ids are positions, consistent with hasStableIds returning false.
        return childPos;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mapLesson.get(header.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return header.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return header.size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderHeader holderHeader;
        // A new row is inflated and its text view stored in the tag; a reused row gets the holder
        // back from the tag with no lookup.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.understand_quran_header, parent, false);
            holderHeader = new ViewHolderHeader();
            holderHeader.headerText = convertView.findViewById(R.id.headerText);
            convertView.setTag(holderHeader);
        } else {
            holderHeader = (ViewHolderHeader) convertView.getTag();
        }

        holderHeader.headerText.setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem holderItem;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.understand_quran_item, parent, false);
            holderItem = new ViewHolderItem();
            holderItem.itemText = convertView.findViewById(R.id.itemText);
            convertView.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) convertView.getTag();
        }

        // Shows only the lesson's item name; the rest of the model is not displayed.
        holderItem.itemText.setText(getChild(groupPosition, childPosition).getItemName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks reach the list's listeners.
        return true;
    }

    class ViewHolderHeader{
        CustomTextView headerText ;
    }
    class ViewHolderItem{
        CustomTextView itemText ;
    }
}
