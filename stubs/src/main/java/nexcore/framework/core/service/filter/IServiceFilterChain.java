/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.service.filter;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.exception.BaseException;

public interface IServiceFilterChain
{
    /** Runs the next filter, or the service after the last one. */
    IValueObject doFilter(IValueObject requestData, IOnlineContext onlineCtx) throws BaseException;
}
