/*
 * Carries both channel lists as they stood when the selection screen closed. The constructor keeps
 * the references it is given, so later changes the sender makes to those lists are visible through
 * the event.
 */
package event;

import com.ralrenor.sanyu.data.bean.Channel;

import java.util.ArrayList;

/**
 * The selection screen was left after channels moved between selected and unselected.
 */
public class ChannelsChangedEvent {
    public final ArrayList<Channel> selectedChannels;
    public final ArrayList<Channel> unselectedChannels;

    public ChannelsChangedEvent(ArrayList<Channel> selectedChannels, ArrayList<Channel> unselectedChannels) {
        this.selectedChannels = selectedChannels;
        this.unselectedChannels = unselectedChannels;
    }
}
