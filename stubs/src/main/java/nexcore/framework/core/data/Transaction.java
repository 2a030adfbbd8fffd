/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.util.Date;

public class Transaction implements ITransaction
{
    private static final long serialVersionUID = 1L;

    private final String requestId;
    private final String txId;
    private final boolean traced;
    private final Date startTime;
    private final boolean main;
    private final boolean async;

    public Transaction(String requestId, String txId, boolean traced, Date startTime, boolean main, boolean async)
    {
        this.requestId = requestId;
        this.txId = txId;
        this.traced = traced;
        this.startTime = startTime;
        this.main = main;
        this.async = async;
    }

    public String getRequestId() { return requestId; }

    public String getTxId() { return txId; }

    public Date getStartTime() { return startTime; }

    public boolean isAsyncTransaction() { return async; }

    @Override
    public String toString()
    {
        return "Transaction[" + requestId + ", " + txId + (main ? ", main" : "") + (traced ? ", traced" : "") + "]";
    }
}
