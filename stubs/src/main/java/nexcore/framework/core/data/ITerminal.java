/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

public interface ITerminal
{
    String getTerminalId();

    String getBranchCode();

    int getAgentType();
}
