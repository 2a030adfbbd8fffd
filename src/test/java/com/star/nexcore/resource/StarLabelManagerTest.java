/*
 * Checks StarLabelManager against an H2 in-memory database loaded from the label schema and sample
 * data. The tests cover writing one label file per locale, loading labels on demand with refresh
 * by key, and preloading all labels into the memory cache. Rows are changed with plain JDBC behind
 * the manager's back, to show which values come from the database and which from the cache.
 */
package com.star.nexcore.resource;

import static org.junit.jupiter.api.Assertions.*;

import com.star.nexcore.foundation.util.BaseUtils;
import com.star.nexcore.user.StarUserInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nexcore.framework.core.cache.ICache;
import nexcore.framework.core.cache.MemoryCacheManager;
import nexcore.framework.core.data.OnlineContext;
import nexcore.framework.core.ioc.ComponentRegistry;
import nexcore.framework.core.parameter.ConfigurationManager;
import nexcore.framework.integration.db.SqlManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StarLabelManagerTest
{
    /**
     * The counter is static, so each manager gets its own database name.
     */
    private static int dbs;
    private final MemoryCacheManager cm = new MemoryCacheManager();
    private String url;
    private SqlManager sql;

    private StarLabelManager manager(boolean preload)
    {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so exec sees
        // the data loaded by the scripts.
        url = "jdbc:h2:mem:labels" + (++dbs) + ";DB_CLOSE_DELAY=-1";
        sql = new SqlManager(url);
        sql.executeScript("sql/label-schema.sql");
        sql.executeScript("example/label-data.sql");
        StarLabelManager lm = new StarLabelManager();
        lm.setSqlManager(sql);
        lm.setCacheManager(cm);
        lm.setConfigurationManager(new ConfigurationManager());
        lm.setPreload(preload);
        return lm;
    }

    /**
     * Runs one update statement on the same database, binding params to placeholders starting at
     * index 1.
     */
    private void exec(String statement, Object... params) throws Exception
    {
        try (Connection c = DriverManager.getConnection(url); PreparedStatement ps = c.prepareStatement(statement))
        {
            for (int i = 0; i < params.length; i++)
                ps.setObject(i + 1, params[i]);
            ps.executeUpdate();
        }
    }

    @Test
    void initWritesFilePerLocaleAndFacadeReadsUserLocale(@TempDir Path dir) throws Exception
    {
        String old = System.getProperty("resource.label.file");
        // The file path comes from this system property, and the old value is restored in finally
        // so that other tests are not affected.
        System.setProperty("resource.label.file", dir.resolve("label.xml").toString());
        try
        {
            StarLabelManager lm = manager(false);
            lm.init();
            // Registered under this name so that the BaseUtils facade can find the manager.
            ComponentRegistry.register("nc.core.ILabelManager", lm);
            // init writes one file for each locale returned by the locale query.
            assertEquals(sql.queryForList("core.label.getLocale").size(), dir.toFile().list().length);
            for (Object o : sql.queryForList("core.label.getLabelBundles"))
            {
                Map row = (Map) o;
                String xml = new String(Files.readAllBytes(dir.resolve("label_" + row.get("LOCALE_XD") + ".xml")),
                        StandardCharsets.UTF_8);
                // Each label is written as an element named by its ID, with the name inside CDATA.
                assertTrue(xml.contains("<" + row.get("ID") + "><![CDATA[" + row.get("NAME") + "]]></" + row.get("ID") + ">"));
            }
            StarUserInfo user = new StarUserInfo();
            user.set("locale", Locale.US);
            // The user's locale picks the English label, and a user without a locale gets the
            // Korean one.
            assertEquals("User ID", BaseUtils.getLabelValue("userId", new OnlineContext(null, user, null, null, null)));
            assertEquals("사용자 ID", BaseUtils.getLabelValue("userId", new OnlineContext(null, new StarUserInfo(), null, null, null)));
        }
        finally
        {
            if (old == null)
                System.clearProperty("resource.label.file");
            else
                System.setProperty("resource.label.file", old);
        }
    }

    @Test
    void labelsLoadOnDemandAndRefreshByKey() throws Exception
    {
        StarLabelManager lm = manager(false);
        lm.refresh();
        assertNull(lm.getLabel("userId", Locale.JAPAN));
        // Nothing is cached for a missing key, so the row inserted next is found on the following
        // lookup.
        assertNull(lm.getLabel("close"));
        exec("INSERT INTO CORE_LABEL (ID, LOCALE_XD, NAME) VALUES (?, ?, ?)", "close", "ko_KR", "닫기");
        assertEquals("닫기", lm.getLabel("close").getName());
        exec("UPDATE CORE_LABEL SET NAME = ? WHERE ID = ?", "창 닫기", "close");
        // The cached value wins until refresh by key reloads it.
        assertEquals("닫기", lm.getLabel("close").getName());
        lm.refresh("close");
        assertEquals("창 닫기", lm.getLabel("close").getName());
        exec("DELETE FROM CORE_LABEL WHERE ID = ?", "close");
        lm.refresh("close");
        // Refreshing a key whose row is gone removes it from the cache.
        assertNull(cm.getCache("label").get("close"));
    }

    @Test
    void preloadFillsCacheFromOneQueryMergingLocales() throws Exception
    {
        StarLabelManager lm = manager(true);
        lm.refresh();
        List rows = sql.queryForList("core.label.getLabelBundles");
        // The table is emptied so that the checks below can only be met from the cache.
        exec("DELETE FROM CORE_LABEL");
        ICache cache = cm.getCache("label");
        // The cache holds one entry per distinct ID, each a map of locales, and userId has two.
        assertEquals(rows.stream().map(r -> ((Map) r).get("ID")).distinct().count(), cache.getElementCount());
        assertEquals(2, ((Map) cache.get("userId")).size());
        assertEquals("User", lm.getLabel("userId", Locale.US).getShortName1());
        // Without a locale the lookup returns the Korean entry.
        assertEquals(Locale.KOREA, lm.getLabel("userId").getLocaleXd());
    }
}
