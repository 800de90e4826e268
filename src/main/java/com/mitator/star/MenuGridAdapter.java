/*
 * Supplies the four menu grid cells. Each cell is a freshly inflated list1 layout whose text is
 * the label at its position and whose image is picked by position.
 */
package com.mitator.star;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

//---------------Grid Adapter
public class MenuGridAdapter extends ArrayAdapter {
    private final Activity activity;
    private final String[] button_labels;
    final MenuFragment fragment;


    public MenuGridAdapter(MenuFragment fragment, Activity activity, String[] button_labels) {
        // The same labels array sets the item count, so position always indexes button_labels
        // within range.
        super(activity, R.layout.list1, button_labels);
        this.fragment = fragment;
        this.activity = activity;
        this.button_labels = button_labels;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list1, null, true);
        TextView txt = (TextView) rowView.findViewById(R.id.textView);
        ImageView img = (ImageView) rowView.findViewById(R.id.imageView2);

        // Position 0 has no case here, so it keeps the image from the list1 layout.
        if (position == 1) {
            //----save and review---//
            img.setImageResource(R.drawable.im_save);
        }
        if (position == 2) {
            //----tts---//
            img.setImageResource(R.drawable.im_tts);
        }
        if (position == 3) {
            //----AZMOON---//
            img.setImageResource(R.drawable.im_azmon2);
        }

        txt.setText(button_labels[position]);

        return rowView;
    }
}
