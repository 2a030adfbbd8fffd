/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps every cache in memory.
 */
public class MemoryCacheManager implements ICacheManager
{
    private final Map<String, ICache> caches = new ConcurrentHashMap<String, ICache>();

    public ICache getCache(String name)
    {
        return caches.get(name);
    }

    public void addCache(String name)
    {
        caches.put(name, new ICache() {
            private final Map<Object, Object> map = new ConcurrentHashMap<Object, Object>();

            public Object get(Object key) { return map.get(key); }

            public void put(Object key, Object value) { map.put(key, value); }

            public void remove(Object key) { map.remove(key); }

            public void removeAll() { map.clear(); }

            public int getElementCount() { return map.size(); }
        });
    }
}
