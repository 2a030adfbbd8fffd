package com.star.nexcore.user;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nexcore.framework.core.data.user.IUserInfo;

/**
 * <pre>
 *
 * 사용자 정보. 값은 키 이름으로 보관하며, 아무 값도 없는 사용자는 Anonymous 사용자이다.
 *
 * </pre>
 */
public class StarUserInfo implements IUserInfo, Cloneable {
	private static final long serialVersionUID = -3297514338726017352L;

	private HashMap<String, Object> values = new HashMap<String, Object>();

	public String getId() {
		return (String) get("id");
	}

	public String getLoginId() {
		return (String) get("loginId");
	}

	public String getStatus() {
		return (String) get("status");
	}

	public String getGroupId() {
		return (String) get("groupId");
	}

	public String getDeptCd() {
		return (String) get("deptCd");
	}

	public Locale getLocale() {
		return (Locale) get("locale");
	}

	public Object get(String key) {
		return values.get(key);
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

	/**
	 * <pre>
	 * 
	 *  값을 담은 Map을 따로 복사하므로 복사본을 바꾸어도 원본은 그대로이다.
	 *  
	 * </pre>
	 */
	@Override
	public StarUserInfo clone() {
		StarUserInfo copy = new StarUserInfo();
		copy.values = new HashMap<String, Object>(values);
		return copy;
	}

	@Override
	public String toString() {
		return "StarUserInfo" + values;
	}
}
