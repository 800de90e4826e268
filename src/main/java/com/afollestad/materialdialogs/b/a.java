/*
 * Array adapter over md_simplelist_item rows, where ArrayAdapter binds each item's text to
 * android.R.id.title. After a(h) stores an h, getView also restyles each row from its item, which
 * it casts to b. The icon is either shown, padded and tinted, or hidden, and the title gets its
 * color, its text and the stored object's a call.
 */
package com.afollestad.materialdialogs.b;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.h;

public class a extends ArrayAdapter implements com.afollestad.materialdialogs.internal.a {

    /**
     * Null until a(h) runs; while it is null, getView returns rows exactly as ArrayAdapter builds
     * them.
     */
    private h a;

    public a(Context context) {
        super(context, com.afollestad.materialdialogs.a.b.md_simplelist_item, android.R.id.title);
    }

    @Override
    public void a(h dialog) {
        this.a = dialog;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (a != null) {

            b item = (b) getItem(position);

            final ImageView imageView = (ImageView) view.findViewById(android.R.id.icon);
            if (item.a() != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(item.a());
                imageView.setPadding(item.c(), item.c(), item.c(), item.c());
                imageView.getBackground().setColorFilter(item.d(), PorterDuff.Mode.SRC_ATOP);
            } else {
                // The icon is hidden explicitly so that a recycled row does not keep the previous
                // item's icon.
                imageView.setVisibility(View.GONE);
            }
            final TextView titleView = (TextView) view.findViewById(android.R.id.title);
            titleView.setTextColor(a.b().b());
            titleView.setText(item.b());
            a.a(titleView, a.b().c());
        }
        return view;
    }
}
