/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.coreext.pojo.resolver;

import nexcore.framework.core.data.IOnlineContext;

public interface IIdentityResolver
{
    /** A new unique global id. */
    String newGlobalId(IOnlineContext onlineCtx);
}
