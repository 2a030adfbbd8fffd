/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.cache;

public interface ICache
{
    Object get(Object key);

    void put(Object key, Object value);

    void remove(Object key);

    void removeAll();

    int getElementCount();
}
