// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// A RecyclerView adapter over a list: each row goes to the first added delegate that takes its
// position, which gives the row's layout and holder; a tap on a row goes to the click interface.
package com.avialdo.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.avialdo.android.viewholders.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<AdapterDelegate> delegates = new ArrayList<>();
    private List<T> dataList;
    private ClickInterfaceListener clickInterface;

    public interface ClickInterfaceListener {
        void onViewClicked(View view, Object item, int position);
    }

    public BaseRecyclerAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    public void addAdapterDelegates(AdapterDelegate... adapterDelegates) {
        delegates.addAll(Arrays.asList(adapterDelegates));
        notifyDataSetChanged();
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setClickInterface(ClickInterfaceListener clickInterface) {
        this.clickInterface = clickInterface;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(dataList, position)) {
                return i;
            }
        }
        throw new IllegalStateException("No adapter delegate takes position " + position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDelegate delegate = delegates.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(delegate.getLayoutRes(), parent, false);
        return delegate.getViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final T item = dataList.get(position);
        holder.bind(item);
        if (clickInterface != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickInterface.onViewClicked(view, dataList.get(adapterPosition), adapterPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
