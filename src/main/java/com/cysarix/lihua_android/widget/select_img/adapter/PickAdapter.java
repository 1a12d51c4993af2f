/*
 * Shows one grid cell per picked path: each cell loads its file into its image view, and a tap on
 * its delete area goes to the listener with the cell's position and the adapter's current list.
 * setNewData replaces the whole list and redraws the grid.
 */
package com.cysarix.lihua_android.widget.select_img.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cysarix.lihua_android.databinding.ImageItemBinding;
import com.evletor.library.utils.ImageLoaderUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the picked pictures (local file paths). Tapping a picture's delete area hands its
 * position to the DElCancelListener, which removes it and sets the new list.
 */
public class PickAdapter extends BaseAdapter {

    public interface DElCancelListener {
        void onCancelClick(View v, int position, ArrayList<String> ListString);
    }

    private Context context;
    private DElCancelListener listener;
    private ArrayList<String> paths = new ArrayList<>();

    public PickAdapter(Context context, DElCancelListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setNewData(ArrayList<String> paths) {
        // The list is kept by reference, so the listener gets this same list in onCancelClick and
        // can edit it and pass it back here; null becomes an empty list, so getCount and get never
        // see null.
        this.paths = paths == null ? new ArrayList<String>() : paths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public String getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageItemBinding binding;
        // Recycled cells carry their binding in the root view's tag, so a cell is inflated only
        // when no convertView is given.
        if (convertView == null) {
            binding = ImageItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ImageItemBinding) convertView.getTag();
        }
        ImageLoaderUtils.loadFile(context, new File(paths.get(position)), 0, binding.image);
        // The click listener is set again on every bind, so a recycled cell reports its current
        // position and not the one it was first shown at.
        binding.llGuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick(v, position, paths);
            }
        });
        return binding.getRoot();
    }
}
