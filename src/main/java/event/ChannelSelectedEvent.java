/*
 * Event that carries the one picked Channel; the final field is set only by the constructor.
 */
package event;

import com.ralrenor.sanyu.data.bean.Channel;

/**
 * A channel was picked on the selection screen; its tab is to be shown.
 */
public class ChannelSelectedEvent {
    public final Channel channel;

    public ChannelSelectedEvent(Channel channel) {
        this.channel = channel;
    }
}
