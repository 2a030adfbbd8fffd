/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.prototype;

import nexcore.framework.core.log.LogManager;

import org.apache.commons.logging.Log;

/**
 * A framework service; the host calls init() at start.
 */
public abstract class AbsFwkService
{
    protected Log log = LogManager.getFwkLog();

    public void init()
    {
        if (log.isDebugEnabled())
            log.debug(getClass().getName() + " initialized.");
    }
}
