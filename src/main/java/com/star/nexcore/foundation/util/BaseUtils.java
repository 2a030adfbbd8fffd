package com.star.nexcore.foundation.util;

import com.star.nexcore.resource.StarLabelManager;
import com.star.nexcore.user.StarUserInfo;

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

/**
 * Static facade over nexcore.framework.core.util.BaseUtils. Each method passes its arguments on
 * unchanged and returns the framework result. Null handling, defaults and exceptions are therefore
 * those of the framework method. Only getLabelValue, getTheme and isLogin add logic of their own.
 */
public final class BaseUtils {
    /**
     * 웹 환경에서 일반 객체를 lookup한다
     * 
     * @param compId 컴포넌트ID
     * @param servletContext WEB실행 Context
     * @return Instance
     * @see nexcore.framework.core.util.BaseUtils#lookupWebComponent(String,
     *      ServletContext)
     */
    public static Object lookupWebComponent(String compId, ServletContext servletContext) {
        // compId and servletContext are forwarded as given. No lookup result is cached in this
        // class.
        return nexcore.framework.core.util.BaseUtils.lookupWebComponent(compId, servletContext);
    }

    /**
     * CenterCutManager를 lookup한다.
     * 
     * @return ICenterCutManager
     * @see nexcore.framework.core.util.BaseUtils#lookupCenterCutManager()
     */
    public static ICenterCutManager lookupCenterCutManager() {
        return nexcore.framework.core.util.BaseUtils.lookupCenterCutManager();
    }

    /**
     * 원인 Throwable을 return한다
     * 
     * @param throwable Throwable instance
     * @return Throwable
     * @see nexcore.framework.core.util.BaseUtils#getRootCause(Throwable)
     */
    public static Throwable getRootCause(Throwable throwable) {
        return nexcore.framework.core.util.BaseUtils.getRootCause(throwable);
    }

    /**
     * 콤마(,)가 포함된 문자열을 Collection 인스턴스로 변환한다
     * 
     * @param text 콤마 처리가 필요한 값
     * @return Collection 인스턴스
     * @see nexcore.framework.core.util.BaseUtils#asCollectionByComma(String)
     */
    public static Collection asCollectionByComma(String text) {
        return nexcore.framework.core.util.BaseUtils.asCollectionByComma(text);
    }

    /**
     * 해당 byte[]를 복사한다
     * 
     * @param src 복사될 byte[]
     * @param start 시작위치
     * @param destSize 대상 크기
     * @return 복사된 byte[]
     * @see nexcore.framework.core.util.BaseUtils#copyByteArray(byte[], int,
     *      int)
     */
    public static byte[] copyByteArray(byte[] src, int start, int destSize) {
        // start and destSize are passed through unchanged; any range checks against src.length are
        // the framework's.
        return nexcore.framework.core.util.BaseUtils.copyByteArray(src, start, destSize);
    }

    /**
     * 해당 이름의 Property파일을 읽는다
     * 
     * @param name property file name
     * @return property
     * @see nexcore.framework.core.util.BaseUtils#loadProperties(String)
     */
    public static Properties loadProperties(String name) {
        return nexcore.framework.core.util.BaseUtils.loadProperties(name);
    }

    /**
     * 해당 이름과 인코딩의 Property파일을 읽는다
     * 
     * @param name 읽을 파일명
     * @param encoding 인코딩
     * @return property
     * @see nexcore.framework.core.util.BaseUtils#loadProperties(String,
     *      String)
     */
    public static Properties loadProperties(String name, String encoding) {
        // The one-argument form leaves the encoding to the framework. Use this overload when the
        // file's encoding must be fixed.
        return nexcore.framework.core.util.BaseUtils.loadProperties(name, encoding);
    }

    /**
     * 메시지 조회하여 return overload
     * 
     * @param messageId 메시지 ID
     * @return 메시지
     * @see nexcore.framework.core.util.BaseUtils#getMessage(String)
     */
    public static String getMessage(String messageId) {
        return nexcore.framework.core.util.BaseUtils.getMessage(messageId);
    }

    /**
     * 메시지 조회하여 return overload
     * 
     * @param messageId 메시지 ID
     * @param replaceTexts messageId에 해당하는 메시지의 파라미터 문자열
     * @return 메시지
     * @see nexcore.framework.core.util.BaseUtils#getMessage(String,
     *      Object[])
     */
    public static String getMessage(String messageId, Object[] replaceTexts) {
        // replaceTexts fills the parameters of the message found for messageId. The overloads
        // differ only in which of locale and replaceTexts they pass on.
        return nexcore.framework.core.util.BaseUtils.getMessage(messageId, replaceTexts);
    }

    /**
     * 메시지 조회하여 return overload
     * 
     * @param messageId 메시지 ID
     * @param locale Locale 정보
     * @return 메시지
     * @see nexcore.framework.core.util.BaseUtils#getMessage(String, Locale)
     */
    public static String getMessage(String messageId, Locale locale) {
        return nexcore.framework.core.util.BaseUtils.getMessage(messageId, locale);
    }

    /**
     * 메시지 조회하여 return overload
     * 
     * @param messageId 메시지 ID
     * @param locale Locale 정보
     * @param replaceTexts messageId에 해당하는 메시지의 파라미터 문자열
     * @return 메시지
     * @see nexcore.framework.core.util.BaseUtils#getMessage(String,
     *      Locale, Object[])
     */
    public static String getMessage(String messageId, Locale locale, Object[] replaceTexts) {
        return nexcore.framework.core.util.BaseUtils.getMessage(messageId, locale, replaceTexts);
    }

    /**
     * parameter group에서 값을 조회한다
     * 
     * @param param_group_id parameter group id
     * @param key 조회를 위한 key값
     * @return 조회값
     * @see nexcore.framework.core.util.BaseUtils#getParameter(String,
     *      String)
     */
    public static String getParameter(String param_group_id, String key) {
        // param_group_id and key are both required to find a value. The method is unrelated to
        // getConfiguration, which reads by key alone.
        return nexcore.framework.core.util.BaseUtils.getParameter(param_group_id, key);
    }

    /**
     * locale에 해당되는 parameter를 return한다
     * 
     * @param key parameter key값
     * @param locale Locale정보
     * @return parameter
     * @see nexcore.framework.core.util.BaseUtils#getLocaledParameter(String,
     *      Locale)
     */
    public static String getLocaledParameter(String key, Locale locale) {
        return nexcore.framework.core.util.BaseUtils.getLocaledParameter(key, locale);
    }

    /**
     * locale에 해당되는 parameter를 return한다 overload
     * 
     * @param key parameter key값
     * @return parameter
     * @see nexcore.framework.core.util.BaseUtils#getLocaledParameter(String)
     */
    public static String getLocaledParameter(String key) {
        return nexcore.framework.core.util.BaseUtils.getLocaledParameter(key);
    }
    
    /**
     * 설정된 Configuration 값을 조회한다.
     * 
     * @param key string type 정보
     * @return 조회한 정보
     * @see nexcore.framework.core.util.BaseUtils#getConfiguration(String)
     */
    public static String getConfiguration(String key) {
        return nexcore.framework.core.util.BaseUtils.getConfiguration(key);
    }

    

    /**
     * XSQL이 있는 실제 경로를 반환
     * 
     * @return XSQL 경로
     * @see nexcore.framework.core.util.BaseUtils#getXsqlRootPath()
     */
    public static String getXsqlRootPath() {
        return nexcore.framework.core.util.BaseUtils.getXsqlRootPath();
    }

    /**
     * component의 Meta가 있는 실제 경로를 반환
     * 
     * @return component Meta 경로
     * @see nexcore.framework.core.util.BaseUtils#getComponentMetaRootPath()
     */
    public static String getComponentMetaRootPath() {
        return nexcore.framework.core.util.BaseUtils.getComponentMetaRootPath();
    }

    /**
     * 요청 cache 구현 instance를 return한다.
     * 
     * @param name 캐시 명
     * @return 요청 cache
     * @see nexcore.framework.core.util.BaseUtils#getCache(String)
     */
    public static ICache getCache(String name) {
        return nexcore.framework.core.util.BaseUtils.getCache(name);
    }

    /**
     * WasInstance instance를 return한다
     * 
     * @param wasId instance id
     * @return instance
     * @see nexcore.framework.core.util.BaseUtils#getWasInstance(String)
     */
    public static WasInstance getWasInstance(String wasId) {
        return nexcore.framework.core.util.BaseUtils.getWasInstance(wasId);
    }

    /**
     * class로 plugin instance을 return
     * 
     * @param pluginClass 클래스
     * @return instance
     * @see nexcore.framework.core.util.BaseUtils#getPlugin(Class)
     */
    public static Object getPlugin(Class pluginClass) {
        return nexcore.framework.core.util.BaseUtils.getPlugin(pluginClass);
    }

    /**
     * Default Encoding을 return
     * 
     * @return encoding
     * @see nexcore.framework.core.util.BaseUtils#getDefaultEncoding()
     */
    public static String getDefaultEncoding() {
        return nexcore.framework.core.util.BaseUtils.getDefaultEncoding();
    }

    /**
     * Default Locale을 return
     * 
     * @return Locale 정보
     * @see nexcore.framework.core.util.BaseUtils#getDefaultLocale()
     */
    public static Locale getDefaultLocale() {
        return nexcore.framework.core.util.BaseUtils.getDefaultLocale();
    }

    /**
     * WAS Id를 return
     * 
     * @return WAS Id
     * @see nexcore.framework.core.util.BaseUtils#getCurrentWasInstanceId()
     */
    public static String getCurrentWasInstanceId() {
        return nexcore.framework.core.util.BaseUtils.getCurrentWasInstanceId();
    }

    /**
     * Framework home directory
     * 
     * @return Framework home directory
     * @see nexcore.framework.core.util.BaseUtils#getFwkHome()
     */
    public static String getFwkHome() {
        return nexcore.framework.core.util.BaseUtils.getFwkHome();
    }

    /**
     * 문자열을 locale 로 변환. locale 형식은 언어코드_국가코드로 이루어진다.
     * 
     * @param locale Locale을 나타낼 문자열
     * @return asLocale instance
     * @see nexcore.framework.core.util.BaseUtils#asLocale(String)
     */
    public static Locale asLocale(String locale) {
        return nexcore.framework.core.util.BaseUtils.asLocale(locale);
    }

    /**
     * Get Locale
     * 
     * @param language language
     * @param variants variants
     * @return asLocale instance
     * @see nexcore.framework.core.util.BaseUtils#asLocale(String,
     *      String[])
     */
    public static Locale asLocale(String language, String[] variants) {
        return nexcore.framework.core.util.BaseUtils.asLocale(language, variants);
    }

    /**
     * Get Locale instance from String array
     * 
     * @param values Locale 형식의 문자열 배열
     * @return asLocale instance
     * @see nexcore.framework.core.util.BaseUtils#asLocale(String[])
     */
    public static Locale asLocale(String[] values) {
        return nexcore.framework.core.util.BaseUtils.asLocale(values);
    }

    /**
     * Collection instance가 비어있는지 여부를 return
     * 
     * @param collection Collection
     * @return 비어있으면 true, 아니면 false
     * @see nexcore.framework.core.util.BaseUtils#isEmpty(Collection)
     */
    public static boolean isEmpty(Collection collection) {
        // isEmpty and isNotEmpty are separate framework calls, not negations of each other written
        // here.
        return nexcore.framework.core.util.BaseUtils.isEmpty(collection);
    }

    /**
     * 디버그할 수 있는 모드인지 아닌지 여부
     * 
     * @return 디버그모드면 true 운영모드면 false
     * @see nexcore.framework.core.util.BaseUtils#isDevelopmentMode()
     */
    public static boolean isDevelopmentMode() {
        return nexcore.framework.core.util.BaseUtils.isDevelopmentMode();
    }

    /**
     * java.util.Collection 을 보고 데이터를 가지고 있는지 여부를 체크한다.
     * 
     * @param collection java.util.Collection instance
     * @return 데이터가 있으면 true; 아니면 false
     * @see nexcore.framework.core.util.BaseUtils#isNotEmpty(Collection)
     */
    public static boolean isNotEmpty(Collection collection) {
        return nexcore.framework.core.util.BaseUtils.isNotEmpty(collection);
    }

    /**
     * java.util.Map 을 보고 데이터를 가지고 있는지 여부를 체크한다.
     * 
     * @param map java.util.Map instance
     * @return 데이터가 없으면 true; 아니면 false
     * @see nexcore.framework.core.util.BaseUtils#isEmpty(Map)
     */
    public static boolean isEmpty(Map map) {
        return nexcore.framework.core.util.BaseUtils.isEmpty(map);
    }

    /**
     * java.util.Map 을 보고 데이터를 가지고 있는지 여부를 체크한다.
     * 
     * @param map java.util.Map instance
     * @return 데이터가 있으면 true; 아니면 false
     * @see nexcore.framework.core.util.BaseUtils#isNotEmpty(Map)
     */
    public static boolean isNotEmpty(Map map) {
        return nexcore.framework.core.util.BaseUtils.isNotEmpty(map);
    }

    /**
     * Object 의 array를 보고 데이터를 가지고 있는지 여부를 체크한다.
     * 
     * @param objects Object array
     * @return 데이터가 없으면 true; 아니면 false
     * @see nexcore.framework.core.util.BaseUtils#isEmpty(Object[])
     */
    public static boolean isEmpty(Object[] objects) {
        return nexcore.framework.core.util.BaseUtils.isEmpty(objects);
    }

    /**
     * Object 의 array를 보고 데이터를 가지고 있는지 여부를 체크한다.
     * 
     * @param objects Object array
     * @return 데이터가 있으면 true; 아니면 false
     * @see nexcore.framework.core.util.BaseUtils#isNotEmpty(Object[])
     */
    public static boolean isNotEmpty(Object[] objects) {
        return nexcore.framework.core.util.BaseUtils.isNotEmpty(objects);
    }

    /**
     * compare code value
     * 
     * @param code_group_id code group id
     * @param code_id code id
     * @param codeValue code value
     * @return true/false
     * @see nexcore.framework.core.util.BaseUtils#compareCode(String,
     *      String, String)
     */
    public static boolean compareCode(String code_group_id, String code_id, String codeValue) {
        // code_group_id and code_id pick the code, and codeValue is the value it is compared with.
        return nexcore.framework.core.util.BaseUtils.compareCode(code_group_id, code_id, codeValue);
    }

    /**
     * 해당 Code ID에 맞는 Code 객체 값을 반환한다.
     * 
     * @param code_group_id code group id
     * @param code_id code_id
     * @return code value
     * @see nexcore.framework.core.util.BaseUtils#getCodeXd(String, String)
     */
    public static String getCodeXd(String code_group_id, String code_id) {
        return nexcore.framework.core.util.BaseUtils.getCodeXd(code_group_id, code_id);
    }

    /**
     * 작업을 스케쥴하여 수행한다
     * 
     * @param r Runnable. 스케쥴 수행할 작업
     * @see nexcore.framework.core.util.BaseUtils#invokeLater(Runnable)
     */
    public static synchronized void invokeLater(final Runnable r) {
        // Both invokeLater overloads are static synchronized and so share the lock on this class.
        // Concurrent callers wait here while a task is handed over. Code calling the framework
        // method directly does not take this lock.
        nexcore.framework.core.util.BaseUtils.invokeLater(r);
    }

    /**
     * 지정한 시간 후에 스케쥴된 작업을 시작한다.
     * 
     * @param sleepTimeMilli 대기 시간(milliseconds)
     * @param r Runnable. 스케쥴 수행할 작업
     * @see nexcore.framework.core.util.BaseUtils#invokeLater(long,
     *      Runnable)
     */
    public static synchronized void invokeLater(final long sleepTimeMilli, final Runnable r) {
        // sleepTimeMilli is a delay in milliseconds, passed on unchanged.
        nexcore.framework.core.util.BaseUtils.invokeLater(sleepTimeMilli, r);
    }

    /**
     * Get the Java VM Version (확인용)
     * 
     * @return java.vm.version
     * @see nexcore.framework.core.util.BaseUtils#getVmVersion()
     */
    public static String getVmVersion() {
        return nexcore.framework.core.util.BaseUtils.getVmVersion();
    }

    /**
     * Get the Operation System Name (확인용)
     * 
     * @return os.name
     * @see nexcore.framework.core.util.BaseUtils#getOsName()
     */
    public static String getOsName() {
        return nexcore.framework.core.util.BaseUtils.getOsName();
    }

    /**
     * Exception stacktrace 를 String으로 반환
     * 
     * @param t Throwable instance
     * @return String instance
     * @see nexcore.framework.core.util.BaseUtils#getExceptionStackTrace(Throwable)
     */
    public static String getExceptionStackTrace(Throwable t) {
        return nexcore.framework.core.util.BaseUtils.getExceptionStackTrace(t);
    }

    /**
     * Remote Ejb Home을 JNDI 조회를 통해 반환한다.
     * 
     * @param wasInstanceId 접속할 WAS ID
     * @param jndiName jndi name
     * @param homeClass home class
     * @return Remote ejb home
     * @throws NamingException naming exception
     * @see nexcore.framework.core.util.BaseUtils#getRemoteEjbHome(String,
     *      String, Class)
     */
    public static EJBHome getRemoteEjbHome(String wasInstanceId, String jndiName, Class homeClass) throws NamingException {
        // A NamingException from the JNDI lookup reaches the caller unchanged.
        return nexcore.framework.core.util.BaseUtils.getRemoteEjbHome(wasInstanceId, jndiName, homeClass);
    }

    /**
     * Attributes for code(map)
     * 
     * @param code_group_id group_id
     * @param index index
     * @param value value
     * @return Collection
     * @see nexcore.framework.core.util.BaseUtils#getCodes(String, int,
     *      String)
     */
    public static List<ICode> getCodes(String code_group_id, int index, String value) {
        // index and value are passed through as a filter on the group's codes. getCodeIds(String,
        // int, String) takes the same pair and returns ids instead of ICode instances.
        return nexcore.framework.core.util.BaseUtils.getCodes(code_group_id, index, value);
    }

    /**
     * Get Code list
     * 
     * @param code_group_id code_group_id
     * @return Code collection
     * @see nexcore.framework.core.util.BaseUtils#getCodes(String)
     */
    public static List<ICode> getCodes(String code_group_id) {
        return nexcore.framework.core.util.BaseUtils.getCodes(code_group_id);
    }

    /**
     * Get Code instance
     * 
     * @param code_group_id code_group_id
     * @param code_id code_id
     * @return code instance
     * @see nexcore.framework.core.util.BaseUtils#getCode(String, String)
     */
    public static ICode getCode(String code_group_id, String code_id) {
        return nexcore.framework.core.util.BaseUtils.getCode(code_group_id, code_id);
    }

    /**
     * Code name
     * 
     * @param code_group_id code group id
     * @param code_id code id
     * @return code name
     * @see nexcore.framework.core.util.BaseUtils#getCodeValue(String,
     *      String)
     */
    public static String getCodeValue(String code_group_id, String code_id) {
        return nexcore.framework.core.util.BaseUtils.getCodeValue(code_group_id, code_id);
    }

    /**
     * 코드그룹의 코드 id 목록
     * 
     * @param code_group_id code group id
     * @return code id string array
     * @see nexcore.framework.core.util.BaseUtils#getCodeIds(String)
     */
    public static String[] getCodeIds(String code_group_id) {
        return nexcore.framework.core.util.BaseUtils.getCodeIds(code_group_id);
    }

    /**
     * Get Attributes for code(String)
     * 
     * @param code_group_id group_id
     * @param index index
     * @param value value
     * @return Id array
     * @see nexcore.framework.core.util.BaseUtils#getCodeIds(String, int,
     *      String)
     */
    public static String[] getCodeIds(String code_group_id, int index, String value) {
        return nexcore.framework.core.util.BaseUtils.getCodeIds(code_group_id, index, value);
    }

    /**
     * Label명 알아 온다. 사용자 Locale이 없으면 Default Locale을 사용한다.
     * 
     * @param label_id label id
     * @param onlineContext online context
     * @return label name
     */
    public static String getLabelValue(String label_id, IOnlineContext onlineContext) {
        // onlineContext and its user info must be non-null. A null user info throws
        // NullPointerException here, before the locale fallback is reached.
        Locale locale = onlineContext.getUserInfo().getLocale();
        if (locale == null) {
            locale = getDefaultLocale();
        }
        // The label manager is looked up by registry id "nc.core.ILabelManager" on every call and
        // cast to StarLabelManager. A component of any other type under that id throws
        // ClassCastException.
        StarLabelManager lm = (StarLabelManager) ComponentRegistry.lookup("nc.core.ILabelManager");
        // The label returned by getLabel is dereferenced directly, so a label must exist for every
        // label_id that callers pass.
        return lm.getLabel(label_id, locale).getName();
    }

    /**
     * 운영모드(개발, 운영)를 반환한다.
     * 
     * @return 운영모드
     * @see nexcore.framework.core.util.BaseUtils#getRuntimeMode()
     */
    public static String getRuntimeMode() {
        return nexcore.framework.core.util.BaseUtils.getRuntimeMode();
    }

    /**
     * 테마 정보를 가져온다.
     * 
     * @param themeId themeId
     * @return themeXd
     */
    public static String getTheme(String themeId) {
        // Whatever StringUtils.isEmpty treats as empty is replaced by theme "01" before the
        // lookup.
        if (StringUtils.isEmpty(themeId)) themeId = "01";
        
        // The theme is the code value of themeId in code group "CSTA99001". For example,
        // getTheme(null) returns getCodeValue("CSTA99001", "01").
        return getCodeValue("CSTA99001",themeId);
    }

    /**
     * Login여부 체크
     * 
     * @param onlineContext online
     * @return login여부
     */
    public static boolean isLogin(IOnlineContext onlineContext) {
        // onlineContext must be non-null. A user info of another type than StarUserInfo throws
        // ClassCastException here instead of returning false.
        StarUserInfo userInfo = (StarUserInfo) onlineContext.getUserInfo();
        // Four cases count as not logged in: no user info, a null id, an empty id, and the id
        // "anonymous". Any other id, including one of only spaces, counts as logged in. The null
        // check comes first so getId is never called on a null user info.
        if (userInfo == null || userInfo.getId() == null || "".equals(userInfo.getId()) || "anonymous".equals(userInfo.getId())) {
            return false;
        } else {
            return true;
        }
    }
}
