package com.xiaomi.ad.mediation.internal;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in part of the ad mediation SDK: an ad drawn as one plain coloured view with a word on it,
 * taken away again by destroy.
 */
public class PlainAdView {
    private final int color;
    private final String label;
    private View view;

    public PlainAdView(int color, String label) {
        this.color = color;
        this.label = label;
    }

    public void draw(ViewGroup parent, int width, int height) {
        TextView text = new TextView(parent.getContext());
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        text.setGravity(Gravity.CENTER);
        text.setPadding(24, 12, 24, 12);
        parent.addView(text, new ViewGroup.LayoutParams(width, height));
        view = text;
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
