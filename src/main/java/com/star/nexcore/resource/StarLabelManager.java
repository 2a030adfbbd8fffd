/*
 * Serves localized labels from a named cache backed by database queries, where each cache entry
 * maps a label ID to a map of Locale to StarLabel. Lookups go through getLabelBundle, which loads
 * a missing or empty bundle from the database and stores it in the cache. init first either
 * preloads every label into the cache or empties it, depending on preload, then writes one XML
 * file per locale listing ID and name pairs, and only then calls the base init. refresh(key)
 * reloads or evicts a single bundle.
 */
package com.star.nexcore.resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nexcore.framework.core.cache.ICache;
import nexcore.framework.core.cache.ICacheManager;
import nexcore.framework.core.parameter.IConfigurationManager;
import nexcore.framework.core.prototype.AbsFwkService;
import nexcore.framework.core.prototype.IHealthCheckResult;
import nexcore.framework.core.util.BaseUtils;
import nexcore.framework.integration.db.ISqlManager;

public class StarLabelManager extends AbsFwkService {

	protected ISqlManager sqlManager;

	protected ICacheManager icm;

	protected String cacheName = "label";
	
	protected String encoding = "UTF-8";

	/**
	 * Decides whether refresh fills the cache with every label up front or clears it so bundles
	 * load one ID at a time on demand.
	 */
	protected boolean preload = false;
	
	private IConfigurationManager configurationManager;

    public void setConfigurationManager(IConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }
    
	public void setCacheManager(ICacheManager cm) {
		this.icm = cm;
	}

	public void setSqlManager(ISqlManager sqlManager) {
		this.sqlManager = sqlManager;
	}

	public Locale getDefaultLocale() {
		return BaseUtils.getDefaultLocale();
	}

	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}

	public void setPreload(boolean preload) {
		this.preload = preload;
	}

	public StarLabel getLabel(String key) {
		return getLabel(key, getDefaultLocale());
	}

	/**
	 * Returns null when the bundle holds no entry for this exact Locale; no fallback to another
	 * locale is tried here.
	 */
	public StarLabel getLabel(String key, Locale locale) {
		Map labelBundle = getLabelBundle(key);
		return (StarLabel) labelBundle.get(locale);
	}

	protected Map getLabelBundle(String key) {
		ICache cache = getCache();
		Map labelBundle = (Map)cache.get(key);
		// An empty bundle counts as missing, so an ID with no rows is queried again on every call
		// and an empty map is stored each time.
		if ( labelBundle == null || labelBundle.size() < 1 ) {
			labelBundle = getLabelBundleFromDb(key);
			cache.put(key, labelBundle);
		}
		return labelBundle;
	}

	protected Map getLabelBundleFromDb(String key) {
		Map labelBundle = new HashMap();
		List tmpBundle = sqlManager.queryForList("core.label.getLabelBundleById", key);
		Iterator it = tmpBundle.iterator();
		while (it.hasNext()) {
			// key = locale, item = StarLabel
			// row keys = ID, LOCALE_XD, NAME, SHORT_NAME1, SHORT_NAME2
			Map each = (Map) it.next();
			// Rows whose LOCALE_XD converts to the same Locale overwrite each other in the bundle,
			// and the last row read wins.
			Locale locale = BaseUtils.asLocale((String) each.get("LOCALE_XD"));
			labelBundle.put(locale, fromMaptoLabel(each));
		}
		return labelBundle;
	}

	protected StarLabel fromMaptoLabel(Map map) {
		StarLabel label = new StarLabel();
		label.setId((String) map.get("ID"));
		label.setLocaleXd(BaseUtils.asLocale((String) map.get("LOCALE_XD")));
		label.setName((String) map.get("NAME"));
		label.setShortName1((String) map.get("SHORT_NAME1"));
		label.setShortName2((String) map.get("SHORT_NAME2"));
		return label;
	}

	// preload all labels
	protected void readLabels() {
		// Rows are merged into any bundle already cached for the same ID, so locales not in the
		// query result keep their earlier entries.
		StringBuffer sb = new StringBuffer("reading labels from db... ");
		ICache cache = getCache();
		List tmpBundle = sqlManager.queryForList("core.label.getLabelBundles");
		sb.append("number of DB records = " + tmpBundle.size() + ", transferring to cache...");
		Iterator it = tmpBundle.iterator();
		while (it.hasNext()) {
			// cache key = ID, item = map of locale to StarLabel
			// row keys = ID, LOCALE_XD, NAME, SHORT_NAME1, SHORT_NAME2
			Map each = (Map) it.next();
			String key = (String) each.get("ID");
			Map labelBundle = (Map)cache.get(key);
			if ( labelBundle == null ) {
				labelBundle = new HashMap();
				cache.put(key, labelBundle);
			}
			Locale locale = BaseUtils.asLocale((String) each.get("LOCALE_XD"));
			labelBundle.put(locale, fromMaptoLabel(each));
		}
		sb.append("done. (size = " + cache.getElementCount() + ")");
		if (log.isDebugEnabled())
			log.debug(sb.toString());
	}

	protected ICache getCache() {
		// If no cache exists under cacheName yet, it is registered and looked up again before
		// being returned.
		ICache cache = icm.getCache(cacheName);
		if (cache == null) {
			icm.addCache(cacheName);
			cache = icm.getCache(cacheName);
		}
		return cache;
	}
	
	private void makeLabelFile() {
        String filePath = configurationManager.getConfig("resource.label.file");
        File file = new File(filePath);
        File directory = file.getParentFile();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        
        List localeList = sqlManager.queryForList("core.label.getLocale");
        Iterator ito = localeList.iterator();
        while (ito.hasNext()) {
            String locale = (String)ito.next();
            StringBuilder strLabel = new StringBuilder();
            List labelList = sqlManager.queryForList("core.label.getLabelByLocale", locale);
            Iterator ita = labelList.iterator();
            while (ita.hasNext()) {
                Map label = (Map)ita.next();
                // Each label becomes an element named after its ID with NAME in a CDATA section,
                // e.g. ID LBL01 and name Total give <LBL01><![CDATA[Total]]></LBL01>.
                strLabel.append("<").append(label.get("ID")).append("><![CDATA[").append(label.get("NAME")).append("]]></").append(label.get("ID")).append(">").append("\n");
            }
            
            StringBuilder res = new StringBuilder();
            res.append("<?xml version='1.0' encoding='").append(encoding).append("'?>").append("\n");
            res.append("<Label>\n").append(strLabel.toString()).append("</Label>");
            
            // Inserts the locale before the first ".xml" in the configured path, so labels.xml
            // with locale en is written as labels_en.xml in the same directory.
            String strLocFile = filePath.substring(0, filePath.indexOf(".xml")) + "_" + locale + filePath.substring(filePath.indexOf(".xml"));
            File locFile = new File(strLocFile);
            try (OutputStream out = new FileOutputStream(locFile)) {
                out.write(res.toString().getBytes(encoding));
            } catch (Exception e) {
                throw new RuntimeException("error to make resource file...",e);
            }
        }
    }
	
	@Override
	public void init() {
		// The cache is set up first and the files are written second; a write failure throws
		// RuntimeException, so super.init is not reached.
		refresh();
		makeLabelFile();
		super.init();
	}

	public void refresh() {
		// The preload path adds to the cache without clearing it, so IDs cached earlier that no
		// longer exist in the database stay until evicted.
		if (preload)
			readLabels();
		else
			getCache().removeAll();
	}
	
	public IHealthCheckResult checkHealth() {
		return null;
	}
	
	public void refresh(String key) {
		StringBuffer sb = new StringBuffer("refreshing label with key=" + key + "... ");
		Map labelBundle = getLabelBundleFromDb(key);
		// An ID with no database rows is removed from the cache rather than stored as an empty
		// bundle.
		if ( labelBundle == null || labelBundle.size() < 1 ) {
			sb.append("label not found in db. deleting from cache... ");
			getCache().remove(key);
		}
		else {
			sb.append("found one in db. updating cache... ");
			getCache().put(key, labelBundle);
		}
		sb.append("done.");
		if (log.isDebugEnabled())
			log.debug(sb.toString());
	}
}
