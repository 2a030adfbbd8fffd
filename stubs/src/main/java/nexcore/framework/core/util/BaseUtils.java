/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import nexcore.framework.core.cache.ICache;
import nexcore.framework.core.cache.MemoryCacheManager;
import nexcore.framework.core.cc.ICenterCutManager;
import nexcore.framework.core.code.ICode;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.ioc.ComponentRegistry;
import nexcore.framework.core.parameter.WasInstance;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

public final class BaseUtils
{
    /** The settings in config/settings.properties; a system property of the same name wins. */
    private static final Properties SETTINGS = loadProperties("config/settings.properties", "UTF-8");

    private static final MemoryCacheManager CACHES = new MemoryCacheManager();

    /** Properties resources read so far, by name. */
    private static final Map<String, Properties> STORES = new ConcurrentHashMap<String, Properties>();

    private static final Map<String, WasInstance> WAS_INSTANCES = new ConcurrentHashMap<String, WasInstance>();

    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "invokeLater");
        t.setDaemon(true);
        return t;
    });

    public static Collection asCollectionByComma(String text)
    {
        // Items trimmed, empty items left out; null gives an empty list.
        List<String> items = new ArrayList<String>();
        for (String item : (text == null) ? new String[0] : text.split(","))
        {
            if (item.trim().length() > 0)
                items.add(item.trim());
        }
        return items;
    }

    public static Locale asLocale(String locale)
    {
        // "ko_KR" gives language ko, country KR; null or blank gives null.
        return (locale == null || locale.trim().length() == 0) ? null : asLocale(locale.trim().split("_"));
    }

    public static Locale asLocale(String language, String[] variants)
    {
        // variants: country first, then the variant parts.
        int n = (variants == null) ? 0 : variants.length;
        return new Locale(language, (n > 0) ? variants[0] : "",
                (n > 1) ? org.apache.commons.lang.StringUtils.join(variants, "_", 1, n) : "");
    }

    public static Locale asLocale(String[] values)
    {
        return (values == null || values.length == 0) ? null
                : asLocale(values[0], Arrays.copyOfRange(values, 1, values.length));
    }

    public static boolean compareCode(String code_group_id, String code_id, String codeValue)
    {
        String value = getCodeValue(code_group_id, code_id);
        return value != null && value.equals(codeValue);
    }

    public static byte[] copyByteArray(byte[] src, int start, int destSize)
    {
        // destSize bytes from start; zero-filled past the end of src.
        byte[] dest = new byte[destSize];
        System.arraycopy(src, start, dest, 0, Math.min(destSize, src.length - start));
        return dest;
    }

    public static ICache getCache(String name)
    {
        synchronized (CACHES)
        {
            if (CACHES.getCache(name) == null)
                CACHES.addCache(name);
            return CACHES.getCache(name);
        }
    }

    public static ICode getCode(String code_group_id, String code_id)
    {
        List<ICode> codes = getCodes(code_group_id);
        for (int i = 0; codes != null && i < codes.size(); i++)
        {
            if (codes.get(i).getId().equals(code_id))
                return codes.get(i);
        }
        return null;
    }

    public static String[] getCodeIds(String code_group_id)
    {
        return getCodeIds(code_group_id, -1, null);
    }

    public static String[] getCodeIds(String code_group_id, int index, String value)
    {
        List<ICode> codes = getCodes(code_group_id, index, value);
        if (codes == null)
            return null;
        String[] ids = new String[codes.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = codes.get(i).getId();
        return ids;
    }

    public static String getCodeValue(String code_group_id, String code_id)
    {
        // The code's name in the default locale.
        ICode code = getCode(code_group_id, code_id);
        return (code == null) ? null : code.getValue(getDefaultLocale());
    }

    public static String getCodeXd(String code_group_id, String code_id)
    {
        // The code's locale-independent value: its attribute 0.
        Code code = (Code) getCode(code_group_id, code_id);
        return (code == null) ? null : code.attribute(0);
    }

    public static List<ICode> getCodes(String code_group_id)
    {
        return getCodes(code_group_id, -1, null);
    }

    public static List<ICode> getCodes(String code_group_id, int index, String value)
    {
        // Filter: the codes whose attribute column index equals value; a negative index keeps all.
        List<ICode> codes = Code.GROUPS.get(code_group_id);
        if (codes == null)
            return null;
        List<ICode> found = new ArrayList<ICode>();
        for (ICode code : codes)
        {
            if (index < 0 || (value != null && value.equals(((Code) code).attribute(index))))
                found.add(code);
        }
        return found;
    }

    public static String getComponentMetaRootPath()
    {
        return new File(getFwkHome(), getConfiguration("component.meta.root")).getAbsolutePath();
    }

    public static String getConfiguration(String key)
    {
        String value = System.getProperty(key);
        return (value != null) ? value : SETTINGS.getProperty(key);
    }

    public static String getCurrentWasInstanceId()
    {
        return getConfiguration("was.instance.id");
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
        return ExceptionUtils.getStackTrace(t);
    }

    public static String getFwkHome()
    {
        return getConfiguration("fwk.home");
    }

    public static String getLocaledParameter(String key)
    {
        return getLocaledParameter(key, null);
    }

    public static String getLocaledParameter(String key, Locale locale)
    {
        return localized("config/parameters", key, locale);
    }

    public static String getMessage(String messageId)
    {
        return getMessage(messageId, null, null);
    }

    public static String getMessage(String messageId, Locale locale)
    {
        return getMessage(messageId, locale, null);
    }

    public static String getMessage(String messageId, Locale locale, Object[] replaceTexts)
    {
        // Null when no message has that id.
        String pattern = localized("config/messages", messageId, locale);
        return (pattern == null) ? null
                : new MessageFormat(pattern, (locale != null) ? locale : getDefaultLocale()).format(replaceTexts);
    }

    public static String getMessage(String messageId, Object[] replaceTexts)
    {
        return getMessage(messageId, null, replaceTexts);
    }

    public static String getOsName()
    {
        return System.getProperty("os.name");
    }

    public static String getParameter(String param_group_id, String key)
    {
        // Key "<group>.<key>" in config/parameters.properties.
        return properties("config/parameters.properties").getProperty(param_group_id + "." + key);
    }

    public static Object getPlugin(Class pluginClass)
    {
        // Plugins are registered under their class name.
        return ComponentRegistry.lookup(pluginClass.getName());
    }

    public static EJBHome getRemoteEjbHome(String wasInstanceId, String jndiName, Class homeClass) throws NamingException 
    {
        Hashtable<String, Object> env = new Hashtable<String, Object>();
        String url = getConfiguration("was." + getWasInstance(wasInstanceId).getId() + ".provider.url");
        if (url != null)
            env.put(Context.PROVIDER_URL, url);
        InitialContext context = new InitialContext(env);
        try
        {
            return (EJBHome) homeClass.cast(context.lookup(jndiName));
        }
        finally
        {
            context.close();
        }
    }

    public static Throwable getRootCause(Throwable throwable)
    {
        // The last cause in the chain; the throwable itself when it has no cause.
        List chain = ExceptionUtils.getThrowableList(throwable);
        return chain.isEmpty() ? null : (Throwable) chain.get(chain.size() - 1);
    }

    public static String getRuntimeMode()
    {
        return getConfiguration("runtime.mode");
    }

    public static String getVmVersion()
    {
        return System.getProperty("java.vm.version");
    }

    public static WasInstance getWasInstance(String wasId)
    {
        // One instance per id; null stands for the current WAS instance.
        String id = (wasId != null) ? wasId : getCurrentWasInstanceId();
        WAS_INSTANCES.putIfAbsent(id, new WasInstance(id));
        return WAS_INSTANCES.get(id);
    }

    public static String getXsqlRootPath()
    {
        return new File(getFwkHome(), getConfiguration("xsql.root")).getAbsolutePath();
    }

    public static void invokeLater(Runnable r)
    {
        invokeLater(0, r);
    }

    public static void invokeLater(long sleepTimeMilli, Runnable r)
    {
        SCHEDULER.schedule(r, sleepTimeMilli, TimeUnit.MILLISECONDS);
    }

    public static boolean isDevelopmentMode()
    {
        return "D".equals(getRuntimeMode());
    }

    public static boolean isEmpty(Collection collection)
    {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map map)
    {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] objects)
    {
        return objects == null || objects.length == 0;
    }

    public static boolean isNotEmpty(Collection collection)
    {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map map)
    {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(Object[] objects)
    {
        return !isEmpty(objects);
    }

    public static Properties loadProperties(String name)
    {
        return loadProperties(name, getDefaultEncoding());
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
        return (ICenterCutManager) ComponentRegistry.lookup("nc.core.ICenterCutManager");
    }

    public static Object lookupWebComponent(String compId, ServletContext servletContext)
    {
        // The registry first, then the web application's attribute of that name.
        Object component = ComponentRegistry.lookup(compId);
        return (component == null && servletContext != null) ? servletContext.getAttribute(compId) : component;
    }

    /** The locale, its language, the default locale and its language, in that order. */
    private static String[] candidates(Locale locale)
    {
        Locale d = getDefaultLocale();
        Locale l = (locale != null) ? locale : d;
        return new String[] { l.toString(), l.getLanguage(), d.toString(), d.getLanguage() };
    }

    /** The value of key in the first of base_&lt;candidate&gt;.properties that has it. */
    private static String localized(String base, String key, Locale locale)
    {
        for (String suffix : candidates(locale))
        {
            String value = properties(base + "_" + suffix + ".properties").getProperty(key);
            if (value != null)
                return value;
        }
        return null;
    }

    /** A properties resource, read once; empty when there is none. */
    private static Properties properties(String name)
    {
        Properties props = STORES.get(name);
        if (props == null)
        {
            props = (BaseUtils.class.getClassLoader().getResource(name) == null) ? new Properties() : loadProperties(name);
            STORES.put(name, props);
        }
        return props;
    }

    /** A code of config/codes.txt: group|id|locale:name,...|attribute 0 (xd)|attribute 1|... */
    private static final class Code implements ICode
    {
        static final Map<String, List<ICode>> GROUPS = new HashMap<String, List<ICode>>();

        static
        {
            try (InputStream in = BaseUtils.class.getClassLoader().getResourceAsStream("config/codes.txt"))
            {
                for (String line : IOUtils.readLines(in, StandardCharsets.UTF_8))
                {
                    String[] cols = line.split("\\|");
                    if (cols.length < 3 || line.startsWith("#"))
                        continue;
                    if (!GROUPS.containsKey(cols[0]))
                        GROUPS.put(cols[0], new ArrayList<ICode>());
                    GROUPS.get(cols[0]).add(new Code(cols));
                }
            }
            catch (IOException e)
            {
                throw new RuntimeException("Can not read config/codes.txt", e);
            }
        }

        private final String id;
        private final Map<String, String> names = new HashMap<String, String>();
        private final String[] attributes;

        Code(String[] cols)
        {
            id = cols[1];
            for (String name : cols[2].split(","))
                names.put(name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
            attributes = Arrays.copyOfRange(cols, 3, cols.length);
        }

        public String getId()
        {
            return id;
        }

        public String getValue(Locale locale)
        {
            for (String candidate : candidates(locale))
            {
                if (names.containsKey(candidate))
                    return names.get(candidate);
            }
            return null;
        }

        String attribute(int index)
        {
            return (index >= 0 && index < attributes.length) ? attributes[index] : null;
        }
    }
}
