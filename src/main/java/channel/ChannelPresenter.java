/*
 * Presenter contract for the channel tab screen: loading channels and opening channel selection.
 */
package channel;

import android.content.Context;

import app.mvp.BasePresenter;

public interface ChannelPresenter extends BasePresenter<ChannelView> {

    /**
     * Loads channel data
     */
    void loadChannels();

    void openChannelSelection(Context context);

}
