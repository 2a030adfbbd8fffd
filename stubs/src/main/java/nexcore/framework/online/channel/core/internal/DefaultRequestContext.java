/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.online.channel.core.internal;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.online.channel.core.IRequestContext;

public class DefaultRequestContext implements IRequestContext
{
    private final String commandId;
    private final IValueObject data;
    private final IOnlineContext onlineCtx;

    public DefaultRequestContext(String commandId, IValueObject data, IOnlineContext onlineCtx,
            Object request, Object response)
    {
        this.commandId = commandId;
        this.data = data;
        this.onlineCtx = onlineCtx;
    }

    public String getCommandId() { return commandId; }

    public IValueObject getData() { return data; }

    public IOnlineContext getOnlineContext() { return onlineCtx; }
}
