/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.parameter;

public interface IConfigurationManager
{
    String getConfig(String key);
}
