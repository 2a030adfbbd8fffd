/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.integration.db;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import nexcore.framework.core.util.BaseUtils;

import org.apache.commons.io.IOUtils;

/**
 * Runs the statements of sql/label-sql.properties (id=SQL) over JDBC.
 */
public class SqlManager implements ISqlManager
{
    private static final Properties STATEMENTS = BaseUtils.loadProperties("sql/label-sql.properties", "UTF-8");

    private final String jdbcUrl;

    public SqlManager(String jdbcUrl)
    {
        this.jdbcUrl = jdbcUrl;
    }

    public List queryForList(String statementId)
    {
        return queryForList(statementId, null);
    }

    /**
     * The parameter is bound to every ?. A row of one column comes back as its value, a wider row
     * as a Map of column label to value.
     */
    public List queryForList(String statementId, Object parameter)
    {
        String sql = STATEMENTS.getProperty(statementId);
        if (sql == null)
            throw new IllegalArgumentException("No SQL statement " + statementId);
        List rows = new ArrayList();
        try (Connection con = DriverManager.getConnection(jdbcUrl); PreparedStatement ps = con.prepareStatement(sql))
        {
            for (int i = 1; i <= ps.getParameterMetaData().getParameterCount(); i++)
                ps.setObject(i, parameter);
            try (ResultSet rs = ps.executeQuery())
            {
                ResultSetMetaData meta = rs.getMetaData();
                while (rs.next())
                {
                    if (meta.getColumnCount() == 1)
                    {
                        rows.add(rs.getObject(1));
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    for (int i = 1; i <= meta.getColumnCount(); i++)
                        row.put(meta.getColumnLabel(i), rs.getObject(i));
                    rows.add(row);
                }
            }
        }
        catch (SQLException e)
        {
            throw new RuntimeException("SQL " + statementId + " failed", e);
        }
        return rows;
    }

    /**
     * Runs a class-path SQL script statement by statement, split on ';'.
     */
    public void executeScript(String resource)
    {
        try (InputStream in = SqlManager.class.getClassLoader().getResourceAsStream(resource);
                Connection con = DriverManager.getConnection(jdbcUrl); Statement st = con.createStatement())
        {
            if (in == null)
                throw new IOException("No script " + resource);
            for (String sql : IOUtils.toString(in, StandardCharsets.UTF_8).split(";"))
            {
                if (sql.trim().length() > 0)
                    st.execute(sql);
            }
        }
        catch (IOException | SQLException e)
        {
            throw new RuntimeException("Script " + resource + " failed", e);
        }
    }
}
