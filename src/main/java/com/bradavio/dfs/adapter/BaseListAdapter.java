/*
 * Shows a list of BaseModel items in a RecyclerView and narrows it by text. Two lists are kept:
 * allItems, the full set from setItems, and items, the rows on screen. getItemCount and
 * onBindViewHolder read only items and hand each row the single listener from setListener. The
 * Filter searches allItems and swaps its matches into items, so the full set survives filtering.
 */
package com.bradavio.dfs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.konapayment.sdk.map.client.model.responses.BaseModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T extends BaseModel, L extends AdapterListener, VH extends GenericViewHolder<T, L>>
    extends RecyclerView.Adapter<VH> implements Filterable {
  private LayoutInflater inflater;
  private List<T> items;
  /**
   * Searched by every filter run on the filter's worker thread; volatile so that a list swapped in
   * by setItems is seen there.
   */
  private volatile List<T> allItems;
  private L listener;

  protected BaseListAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.items = new ArrayList<T>();
    this.allItems = new ArrayList<T>();
  }

  @Override
  public void setHasStableIds(boolean hasStableIds) {
    super.setHasStableIds(hasStableIds);
  }

  /**
   * Null throws rather than emptying the list. Both fields get their own copies of the caller's
   * list, so later edits to that list don't reach the adapter.
   */
  public void setItems(List<T> items) {
    if (items == null) {
      throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
    }

    this.items.clear();
    this.allItems = new ArrayList<T>(items);
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  /**
   * allItems is left in place, so a later filter with an empty constraint shows the full set
   * again.
   */
  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public void setListener(L listener) {
    this.listener = listener;
  }

  protected View inflate(int layout, ViewGroup container) {
    return inflate(layout, container, false);
  }

  protected View inflate(int layout, ViewGroup container, boolean attach) {
    return inflater.inflate(layout, container, attach);
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public void onBindViewHolder(VH viewHolder, int position) {
    viewHolder.onBind(items.get(position), listener);
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @SuppressWarnings("unchecked")
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        ArrayList<BaseModel> filteredList = new ArrayList<>();

        if (allItems == null) {
          ArrayList<T> itemList = new ArrayList<>(items);
          allItems = itemList;
        }

        // A null or empty constraint shows all of allItems; any other constraint that matches
        // nothing yields an empty list.
        if (charSequence != null && charSequence.length() > 0) {
          if (allItems != null && allItems.size() > 0) {
            for (BaseModel model : allItems) {
              // Case-insensitive substring match on either param: constraint "Ab" keeps an item
              // whose first param is "Cab".
              if (model.getFirstParam().toLowerCase().contains(charSequence.toString().toLowerCase())
                  || model.getSecondParam().toLowerCase()
                  .contains(charSequence.toString().toLowerCase())) {
                filteredList.add(model);
              }
            }
          }
          filterResults.values = filteredList;
          filterResults.count = filteredList.size();
        } else {
          filterResults.values = allItems;
          filterResults.count = allItems.size();
        }
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence s, FilterResults filterResults) {
        // Copying keeps items a separate list from allItems, so clear cannot empty the full set.
        ArrayList<T> itemList = new ArrayList<>((ArrayList<T>) filterResults.values);
        items = itemList;
        notifyDataSetChanged();  // notifies the data with new filtered values
      }
    };
  }
}
