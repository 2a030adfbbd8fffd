/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.integration.db;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Upper-cases SQL keywords, folds white space and starts each major clause on a new line. */
public class BasicSqlFormatter implements ISqlFormatter
{
    private static final Pattern TOKEN = Pattern.compile("'(?:[^']|'')*'|\"[^\"]*\"|\\w+|\\s+|.");

    private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList("SELECT", "FROM", "WHERE",
            "AND", "OR", "NOT", "IN", "IS", "NULL", "LIKE", "BETWEEN", "EXISTS", "AS", "ON", "JOIN", "LEFT", "RIGHT",
            "INNER", "OUTER", "GROUP", "ORDER", "BY", "HAVING", "UNION", "ALL", "DISTINCT", "INSERT", "INTO",
            "VALUES", "UPDATE", "SET", "DELETE", "CASE", "WHEN", "THEN", "ELSE", "END", "ASC", "DESC"));

    private static final Set<String> BREAKS = new HashSet<String>(Arrays.asList("FROM", "WHERE", "AND", "OR",
            "GROUP", "ORDER", "HAVING", "UNION", "VALUES", "SET", "LEFT", "RIGHT", "INNER", "JOIN"));

    public String format(String sql)
    {
        if (sql == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String prev = "";
        for (Matcher m = TOKEN.matcher(sql.trim()); m.find();)
        {
            String t = m.group();
            String u = t.toUpperCase();
            if (Character.isWhitespace(t.charAt(0)))
            {
                sb.append(' ');
                continue;
            }
            if (KEYWORDS.contains(u))
            {
                boolean joined = u.equals("JOIN") && Arrays.asList("LEFT", "RIGHT", "INNER", "OUTER").contains(prev);
                if (BREAKS.contains(u) && !joined && sb.length() > 0)
                {
                    sb.setLength(sb.length() - (sb.charAt(sb.length() - 1) == ' ' ? 1 : 0));
                    sb.append('\n');
                }
                t = u;
            }
            prev = u;
            sb.append(t);
        }
        return sb.toString();
    }
}
