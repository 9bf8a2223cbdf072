/*
 * View contract the presenter drives: install tab fragments with titles, select a tab, report the
 * current title.
 */
package channel;

import android.support.v4.app.Fragment;

import app.base.BaseView;

public interface ChannelView extends BaseView {

    void setFragments(Fragment[] fragments, String[] titles);

    void selectChannel(String channelName);

    String getSelectedChannel();

}
