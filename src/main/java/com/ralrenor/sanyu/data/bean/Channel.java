/*
 * A mutable channel record whose identity is its id alone. List lookups and removals therefore
 * match copies of a channel too, such as ones read back from an Intent.
 */
package com.ralrenor.sanyu.data.bean;

import java.io.Serializable;

/**
 * A tab of the book store. Two channels are equal when their ids are. Serializable, as the channel
 * selection screen gets them in an Intent.
 */
public class Channel implements Serializable {
    private long channelId;
    private String channelName;
    private String channelType;
    private String contentQueryId;
    private String contentType;
    private int selectedStatus;

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setContentQueryId(String contentQueryId) {
        this.contentQueryId = contentQueryId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    @Override
    public boolean equals(Object o) {
        // Name, type and status are ignored, so two channels with id 5 are equal even when they
        // are named differently.
        return o instanceof Channel && ((Channel) o).channelId == channelId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does, so equal ids give equal
        // hashes. For example, id 4294967297 (2^32+1) gives 4294967297 ^ 1 = 4294967296, whose low
        // 32 bits are 0.
        return (int) (channelId ^ (channelId >>> 32));
    }
}
