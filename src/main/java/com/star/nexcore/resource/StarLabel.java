/*
 * Holds one label as a serializable bean: an id, a localeXd, a full name and two short names.
 * Every field starts null and changes only through its setter. Nothing checks or links the values,
 * so a label can hold a name with no locale.
 */
package com.star.nexcore.resource;

import java.io.Serializable;
import java.util.Locale;

public class StarLabel implements Serializable {

	private static final long serialVersionUID = 6254711538318935447L;

	private String id;

	private Locale localeXd;

	private String name;

	private String shortName1;

	private String shortName2;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Locale getLocaleXd() {
		return localeXd;
	}

	public void setLocaleXd(Locale localeXd) {
		this.localeXd = localeXd;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortName1() {
		return shortName1;
	}

	public void setShortName1(String shortName1) {
		this.shortName1 = shortName1;
	}

	public String getShortName2() {
		return shortName2;
	}

	public void setShortName2(String shortName2) {
		this.shortName2 = shortName2;
	}
}
