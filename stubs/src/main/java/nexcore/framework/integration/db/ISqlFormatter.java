/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.integration.db;

public interface ISqlFormatter
{
    String format(String sql);
}
