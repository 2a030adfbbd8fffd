/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.util;

/**
 * A transaction id names a component and its method as "Component.method".
 */
public class NexCoreServiceUtil
{
    public static String getComponentId(String txId)
    {
        int dot = txId.lastIndexOf('.');
        return (dot < 0) ? txId : txId.substring(0, dot);
    }

    /** "execute" when the id names no method. */
    public static String getMethodId(String txId)
    {
        int dot = txId.lastIndexOf('.');
        return (dot < 0) ? "execute" : txId.substring(dot + 1);
    }
}
