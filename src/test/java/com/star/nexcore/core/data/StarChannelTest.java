/*
 * Checks that StarChannel maps protocol code 4 to PROTOCOL_HTTP and message code 12 to MSG_JSON,
 * and that it keeps the channelXd as given. It also checks that protocol 7 and message type 8 are
 * rejected with a RuntimeException.
 */
package com.star.nexcore.core.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StarChannelTest
{
    @Test
    void keepsListedTypesAndRefusesOthers()
    {
        StarChannel channel = new StarChannel("app01:8080", "host", 4, 12);
        assertEquals(IStarChannel.PROTOCOL_HTTP, channel.getProtocolType());
        assertEquals(IStarChannel.MSG_JSON, channel.getMessageType());
        assertEquals("app01:8080", channel.getChannelXd());
        // The exception messages are compared character for character.
        assertEquals("Protocol type(7) is undefined.",
                assertThrows(RuntimeException.class, () -> new StarChannel("c", "s", 7, 12)).getMessage());
        assertEquals("Message type(8) is undefind.",
                assertThrows(RuntimeException.class, () -> new StarChannel("c", "s", 4, 8)).getMessage());
    }
}
