package channel;

import android.content.Context;

import mvp.Presenter;

public interface ChannelPresenter extends Presenter<ChannelView> {

    /**
     * Loads channel data
     */
    void loadChannels();

    /**
     * Opens the screen where the user picks which channels to show.
     */
    void openChannelSelection(Context context);

}
