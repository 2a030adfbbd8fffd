/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

public interface IChannel
{
    String getChannelXd();

    String getRequestSystemXd();

    int getProtocolType();

    int getMessageType();
}
