/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.ioc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The components that the host registered at start, by id.
 */
public class ComponentRegistry
{
    private static final Map<String, Object> components = new ConcurrentHashMap<String, Object>();

    public static void register(String id, Object component)
    {
        components.put(id, component);
    }

    public static Object lookup(String id)
    {
        return components.get(id);
    }
}
