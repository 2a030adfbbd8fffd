/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogManager
{
    public static Log getFwkLog()
    {
        return LogFactory.getLog("nexcore.fwk");
    }
}
