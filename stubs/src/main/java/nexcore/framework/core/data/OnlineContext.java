/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.util.HashMap;
import java.util.Map;

import nexcore.framework.core.data.user.IUserInfo;

public class OnlineContext implements IOnlineContext
{
    private static final long serialVersionUID = 1L;

    private final Map<String, Object> attributes = new HashMap<String, Object>();
    private final ITransaction transaction;
    private final IUserInfo userInfo;
    private final IRuntimeContext runtimeContext;
    private final IChannel channel;
    private final ITerminal terminal;

    public OnlineContext(ITransaction transaction, IUserInfo userInfo, IRuntimeContext runtimeContext,
            IChannel channel, ITerminal terminal)
    {
        this.transaction = transaction;
        this.userInfo = userInfo;
        this.runtimeContext = runtimeContext;
        this.channel = channel;
        this.terminal = terminal;
    }

    public Object getAttribute(String key) { return attributes.get(key); }

    public void setAttribute(String key, Object value) { attributes.put(key, value); }

    public void removeAttribute(String key) { attributes.remove(key); }

    public void setAttributesAll(Map attrs) { attributes.putAll(attrs); }

    public Map getAttributesAll() { return new HashMap<String, Object>(attributes); }

    public IUserInfo getUserInfo() { return userInfo; }

    public ITransaction getTransaction() { return transaction; }

    public IChannel getChannel() { return channel; }

    public ITerminal getTerminal() { return terminal; }

    public IRuntimeContext getRuntimeContext() { return runtimeContext; }
}
