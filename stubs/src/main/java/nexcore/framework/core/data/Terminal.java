/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;

public class Terminal implements ITerminal, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String terminalId;
    private final String branchCode;
    private final int agentType;

    public Terminal(String terminalId, String branchCode, int agentType)
    {
        this.terminalId = terminalId;
        this.branchCode = branchCode;
        this.agentType = agentType;
    }

    public String getTerminalId() { return terminalId; }

    public String getBranchCode() { return branchCode; }

    public int getAgentType() { return agentType; }
}
