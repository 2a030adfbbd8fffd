/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.service.filter;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.exception.BaseException;

public abstract class AbsServiceFilter
{
    public abstract IValueObject doFilter(IValueObject requestData, IOnlineContext onlineCtx,
            IServiceFilterChain chain) throws BaseException;
}
