/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.online.channel.handler.internal;

import nexcore.framework.online.channel.core.IRequestContext;

/**
 * Turns what a channel read into a request context; the host calls getRequestContext.
 */
public abstract class AbsRequestHandler
{
    public String getDescription()
    {
        return getClass().getSimpleName();
    }

    public abstract IRequestContext getRequestContext(Object readProtocol, Object writeProtocol);
}
