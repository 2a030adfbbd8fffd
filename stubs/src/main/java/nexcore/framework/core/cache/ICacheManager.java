/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.cache;

public interface ICacheManager
{
    /** Null when no cache of that name was added. */
    ICache getCache(String name);

    void addCache(String name);
}
