/*
 * Serves as the base for list and grid adapters. getView reuses a recycled row when one is passed
 * in and keeps that row's ViewHolder in the view's tag, so child lookups are cached per row view
 * instead of repeated on each bind. Subclasses supply only bindView.
 */
package com.cysarix.lihua_android.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over a list held by reference: each row inflates layoutRes once and is filled by
 * bindView. Changes to the caller's list show after notifyDataSetChanged().
 */
public abstract class MyAdaper<T> extends BaseAdapter {

    private final ArrayList<T> list;
    private final int layoutRes;

    public MyAdaper(ArrayList<T> list, int layoutRes) {
        this.list = list;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is reached only when the count is positive.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            holder = new ViewHolder(convertView);
            // The tag lets a recycled row find its holder; the cast in the else branch holds only
            // because every row view is created in this branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, getItem(position), position);
        return convertView;
    }

    public abstract void bindView(ViewHolder holder, T obj, int position);
}
