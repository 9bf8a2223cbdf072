/*
 * Reads three channel lists and the current tab's title from the Intent, then draws the lists into
 * two containers. Every move between selected and unselected edits the lists and redraws both
 * containers from scratch. Tapping a pinned or selected channel closes the screen and posts a
 * ChannelSelectedEvent on RxBus. Leaving after any move posts a ChannelsChangedEvent with both
 * lists.
 */
package com.ralrenor.sanyu.presentation.explore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Channel;

import java.util.ArrayList;

import app.divider.ToolbarHelper;
import bus.RxBus;
import event.ChannelSelectedEvent;
import event.ChannelsChangedEvent;
import l1.BaseActivity;

/**
 * Channel selection: the pinned and selected channels, then the unselected ones. Tapping a pinned
 * or selected channel shows its tab; a selected channel's remove button moves it to the unselected
 * ones, and tapping an unselected channel selects it. Leaving after a move reports both lists.
 */
public class BookTypeSelectionActivity extends BaseActivity {
    private ArrayList<Channel> selected;
    private ArrayList<Channel> unselected;
    private ArrayList<Channel> pinned;
    private String selectedTitle;
    /**
     * Set by any move and never cleared, so moving a channel out and back again still counts as a
     * change.
     */
    private boolean changed;

    public static Intent createIntent(Context context, ArrayList<Channel> selected, ArrayList<Channel> unselected,
                                      ArrayList<Channel> pinned, String selectedTitle) {
        return new Intent(context, BookTypeSelectionActivity.class)
                .putExtra("selected", selected)
                .putExtra("unselected", unselected)
                .putExtra("pinned", pinned)
                .putExtra("selected_title", selectedTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_type_selection);
        ToolbarHelper.setup(this, R.id.toolbar, true, "频道");
        selected = channels("selected");
        unselected = channels("unselected");
        pinned = channels("pinned");
        selectedTitle = getIntent().getStringExtra("selected_title");
        showChannels();
    }

    @SuppressWarnings("unchecked")
    private ArrayList<Channel> channels(String key) {
        // A missing extra gives an empty list rather than null, so the loops in showChannels need
        // no null check.
        ArrayList<Channel> channels = (ArrayList<Channel>) getIntent().getSerializableExtra(key);
        return channels != null ? channels : new ArrayList<Channel>();
    }

    private void showChannels() {
        ViewGroup mine = findViewById(R.id.selected_list);
        ViewGroup more = findViewById(R.id.unselected_list);
        // Clearing first keeps each redraw from adding to the previous labels.
        mine.removeAllViews();
        more.removeAllViews();
        for (Channel channel : pinned) {
            // Pinned channels use the unselected layout but with toSelect false, so a tap shows
            // their tab instead of moving them.
            addLabel(mine, R.layout.item_label_unselected, channel, false);
        }
        for (Channel channel : selected) {
            addLabel(mine, R.layout.item_label_selected, channel, false);
        }
        for (Channel channel : unselected) {
            addLabel(more, R.layout.item_label_unselected, channel, true);
        }
    }

    private void addLabel(ViewGroup parent, int layoutId, final Channel channel, final boolean toSelect) {
        View item = getLayoutInflater().inflate(layoutId, parent, false);
        TextView label = item.findViewById(R.id.label);
        label.setText(channel.getChannelName());
        // Matched by name, so every channel with the current tab's name is bold. A null title
        // matches none.
        if (channel.getChannelName().equals(selectedTitle)) {
            label.setTypeface(null, Typeface.BOLD);
        }
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toSelect) {
                    move(channel, unselected, selected);
                } else {
                    // finish only schedules the close, so this event is posted before onPause
                    // posts any ChannelsChangedEvent.
                    finish();
                    RxBus.getDefault().post(new ChannelSelectedEvent(channel));
                }
            }
        });
        View remove = item.findViewById(R.id.remove_button);
        // findViewById returns null when the inflated layout has no remove button, and then no
        // remove handler is set.
        if (remove != null) {
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    move(channel, selected, unselected);
                }
            });
        }
        parent.addView(item);
    }

    private void move(Channel channel, ArrayList<Channel> from, ArrayList<Channel> to) {
        // remove uses Channel.equals, which matches by id. The channel is then appended at the end
        // of the other list.
        from.remove(channel);
        to.add(channel);
        changed = true;
        showChannels();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing is false when the activity is only paused or being recreated, so the change
        // is reported once, on leaving.
        if (isFinishing() && changed) {
            RxBus.getDefault().post(new ChannelsChangedEvent(selected, unselected));
        }
    }
}
