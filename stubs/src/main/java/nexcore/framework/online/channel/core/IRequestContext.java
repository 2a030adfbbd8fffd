/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.online.channel.core;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IValueObject;

public interface IRequestContext
{
    String getCommandId();

    IValueObject getData();

    IOnlineContext getOnlineContext();
}
