/*
 * Pairs a ChannelInfo with its ChannelConfig as two final references set once at construction.
 */
package proto;

import transport.ChannelConfig;
import transport.ChannelInfo;

public final class ChannelHolder {
    public final ChannelInfo channel;
    public final ChannelConfig config;

    public ChannelHolder(ChannelInfo channel, ChannelConfig config) {
        this.config = config;
        this.channel = channel;
    }
}
