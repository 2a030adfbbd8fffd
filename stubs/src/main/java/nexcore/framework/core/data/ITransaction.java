/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;
import java.util.Date;

public interface ITransaction extends Serializable
{
    String getRequestId();

    String getTxId();

    Date getStartTime();

    boolean isAsyncTransaction();
}
