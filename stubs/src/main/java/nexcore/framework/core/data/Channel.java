/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;

public class Channel implements IChannel, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String channelXd;
    private final String requestSystemXd;
    private final int protocolType;
    private final int messageType;

    public Channel(String channelXd, String requestSystemXd, int protocolType, int messageType)
    {
        this.channelXd = channelXd;
        this.requestSystemXd = requestSystemXd;
        this.protocolType = protocolType;
        this.messageType = messageType;
    }

    public String getChannelXd() { return channelXd; }

    public String getRequestSystemXd() { return requestSystemXd; }

    public int getProtocolType() { return protocolType; }

    public int getMessageType() { return messageType; }
}
