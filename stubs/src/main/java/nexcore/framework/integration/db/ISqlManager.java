/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.integration.db;

import java.util.List;

public interface ISqlManager
{
    List queryForList(String statementId);

    List queryForList(String statementId, Object parameter);
}
