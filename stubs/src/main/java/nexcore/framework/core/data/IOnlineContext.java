/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;
import java.util.Map;

import nexcore.framework.core.data.user.IUserInfo;

public interface IOnlineContext extends Serializable
{
    Object getAttribute(String key);

    void setAttribute(String key, Object value);

    void removeAttribute(String key);

    void setAttributesAll(Map attributes);

    /** A copy: changing it leaves the context as it is. */
    Map getAttributesAll();

    IUserInfo getUserInfo();

    ITransaction getTransaction();

    IChannel getChannel();

    ITerminal getTerminal();

    IRuntimeContext getRuntimeContext();
}
