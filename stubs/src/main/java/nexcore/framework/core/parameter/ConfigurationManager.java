/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.parameter;

import nexcore.framework.core.util.BaseUtils;

/**
 * The same settings that BaseUtils.getConfiguration reads.
 */
public class ConfigurationManager implements IConfigurationManager
{
    public String getConfig(String key)
    {
        return BaseUtils.getConfiguration(key);
    }
}
