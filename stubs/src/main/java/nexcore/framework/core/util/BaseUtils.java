/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import javax.ejb.EJBHome;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import nexcore.framework.core.cache.ICache;
import nexcore.framework.core.cc.ICenterCutManager;
import nexcore.framework.core.code.ICode;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.ioc.ComponentRegistry;
import nexcore.framework.core.parameter.WasInstance;

public final class BaseUtils
{
    /** The settings in config/settings.properties; a system property of the same name wins. */
    private static final Properties SETTINGS = loadProperties("config/settings.properties", "UTF-8");

    public static Collection asCollectionByComma(String text)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Locale asLocale(String locale)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Locale asLocale(String language, String[] variants)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Locale asLocale(String[] values)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean compareCode(String code_group_id, String code_id, String codeValue)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static byte[] copyByteArray(byte[] src, int start, int destSize)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static ICache getCache(String name)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static ICode getCode(String code_group_id, String code_id)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String[] getCodeIds(String code_group_id)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String[] getCodeIds(String code_group_id, int index, String value)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getCodeValue(String code_group_id, String code_id)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getCodeXd(String code_group_id, String code_id)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static List<ICode> getCodes(String code_group_id)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static List<ICode> getCodes(String code_group_id, int index, String value)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getComponentMetaRootPath()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getConfiguration(String key)
    {
        String value = System.getProperty(key);
        return (value != null) ? value : SETTINGS.getProperty(key);
    }

    public static String getCurrentWasInstanceId()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getDefaultEncoding()
    {
        return getConfiguration("default.encoding");
    }

    public static Locale getDefaultLocale()
    {
        return asLocale(getConfiguration("default.locale"));
    }

    public static String getExceptionStackTrace(Throwable t)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getFwkHome()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getLocaledParameter(String key)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getLocaledParameter(String key, Locale locale)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getMessage(String messageId)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getMessage(String messageId, Locale locale)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getMessage(String messageId, Locale locale, Object[] replaceTexts)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getMessage(String messageId, Object[] replaceTexts)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getOsName()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getParameter(String param_group_id, String key)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Object getPlugin(Class pluginClass)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static EJBHome getRemoteEjbHome(String wasInstanceId, String jndiName, Class homeClass) throws NamingException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Throwable getRootCause(Throwable throwable)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getRuntimeMode()
    {
        return getConfiguration("runtime.mode");
    }

    public static String getVmVersion()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static WasInstance getWasInstance(String wasId)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getXsqlRootPath()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void invokeLater(Runnable r)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void invokeLater(long sleepTimeMilli, Runnable r)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isDevelopmentMode()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isEmpty(Collection collection)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isEmpty(Map map)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isEmpty(Object[] objects)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isNotEmpty(Collection collection)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isNotEmpty(Map map)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isNotEmpty(Object[] objects)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Properties loadProperties(String name)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Properties loadProperties(String name, String encoding)
    {
        // A resource on the class path first, then a file of that name.
        Properties props = new Properties();
        try (InputStream in = (BaseUtils.class.getClassLoader().getResource(name) != null)
                ? BaseUtils.class.getClassLoader().getResourceAsStream(name) : new FileInputStream(name))
        {
            props.load(new InputStreamReader(in, encoding));
        }
        catch (IOException e)
        {
            throw new RuntimeException("Can not read properties " + name, e);
        }
        return props;
    }

    public static ICenterCutManager lookupCenterCutManager()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Object lookupWebComponent(String compId, ServletContext servletContext)
    {
        throw new UnsupportedOperationException("TODO");
    }

}
