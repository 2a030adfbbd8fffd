/*
 * Map-backed channel record holding the requesting channel and system ids plus a protocol type and
 * a message type. Both types are checked against IStarChannel's lists at construction. Getters
 * read the values back from the underlying map by key.
 */
package com.star.nexcore.core.data;

import nexcore.framework.core.data.BaseMapData;

public class StarChannel extends BaseMapData implements IStarChannel
{
    private static final long serialVersionUID = -2945303459927623268L;
    
    protected static final String CHANNEL_XD = "CHANNEL_XD";
    protected static final String SYSTEM_XD = "SYSTEM_XD";
    protected static final String PROTOCOL_TYPE = "protocolType";
    protected static final String MESSAGE_TYPE = "messageType";


    /**
     * The ids are stored without checks, even null; an unknown type throws RuntimeException after
     * the ids are already in the map.
     */
    public StarChannel(String requestChannelXd, String requestSystemXd, int protocolType, int messageType)
    {
        map.put(CHANNEL_XD, requestChannelXd);
        map.put(SYSTEM_XD, requestSystemXd);
        
        // i is declared outside the loop so that i equal to the list length afterwards means no
        // match; e.g. protocolType 7 is checked against all seven entries, none matches, and it
        // throws.
        int i = 0;
        for (i = 0; i < PROTOCOL_LIST.length; i++)
        {
            if (PROTOCOL_LIST[i] == protocolType)
            {
                map.put(PROTOCOL_TYPE, new Integer(protocolType));
                break;
            }
        }

        if (i == PROTOCOL_LIST.length)
        {
            throw new RuntimeException("Protocol type(" + protocolType
                    + ") is undefined.");
        }        
        
        // Returns on the first match, so reaching the throw below means no match; e.g. 12 is
        // accepted and 7 is rejected.
        for (i = 0; i < MSG_LIST.length; i++)
        {
            if (MSG_LIST[i] == messageType)
            {
                map.put(MESSAGE_TYPE, new Integer(messageType));
                return;
            }
        }

        throw new RuntimeException("Message type(" + messageType
                + ") is undefind.");        
    }

    @Override
    public String getChannelXd()
    {
        return getString(CHANNEL_XD);
    }

    @Override
    public String getRequestSystemXd()
    {
        return getString(SYSTEM_XD);
    }

    @Override
    public int getProtocolType()
    {
        return getInt(PROTOCOL_TYPE);
    }

    @Override
    public int getMessageType()
    {
        return getInt(MESSAGE_TYPE);
    }        
    
    @Override
    public String toString()
    {
        // Only the two ids are printed; the protocol and message types are left out.
        StringBuffer sb = new StringBuffer();
        sb.append("REQUEST_CHANNEL_XD = " + getChannelXd() + ", REQUEST_SYSTEM_XD = "
                + getRequestSystemXd());
        return sb.toString();        
    }

}
