/*
 * Builds a horizontal settings row in code: a title that takes all the spare width, and a value
 * text view with id text_view that starts GONE.
 */
package com.ralrenor.sanyu.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.sanyu.R;

/**
 * A settings row: the title from android:text, and at the end a value text (id text_view) that
 * stays hidden until the screen shows it.
 */
public class MineRowView extends LinearLayout {

    public MineRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only android:text is requested, so index 0 is that single attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        a.recycle();
        // Width 0 with weight 1 lets the title fill the row, which pushes the value text to the
        // end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView value = new TextView(context);
        value.setId(R.id.text_view);
        value.setVisibility(GONE);
        addView(value);
    }
}
