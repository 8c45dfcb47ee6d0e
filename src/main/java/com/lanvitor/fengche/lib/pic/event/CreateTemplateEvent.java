/*
 * Carries a template-creation request: a type code, plus optionally a theme and its template list,
 * which are filled in through setters after construction.
 */
package com.lanvitor.fengche.lib.pic.event;

import com.lanvitor.fengche.lib.pic.dao.TemplateDB;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;

import java.util.List;

public class CreateTemplateEvent {
	/**
	 * Type codes run from 1 to 5. The constructor stores any int without checking it against them.
	 */
	public final static int CUSTOM = 1;
	public final static int LOCAL_THEME_TUIJIAN = 2; //本地推荐模板
	public final static int LOCAL_THEME_CHEMO = 3; //本地车模模板
	public final static int LOCAL_THEME_TIANMI = 4; //本地甜蜜模板
	public final static int ONLINE_THEME = 5; //在线模板

	/**
	 * Name strings exist for the custom type and the three local themes; ONLINE_THEME has none.
	 */
	public final static String CUSTOM_NAME = "zidingyi";
	public final static String TUIJIAN_NAME = "tuijian";
	public final static String CHEMO_NAME = "chemo";
	public final static String TIANMI_NAME = "tianmi";

	private List<TemplateDB> templateDBList;
	private ThemeDB themeDB;
	private int type;

	/**
	 * Defaults to CUSTOM; the theme and the template list stay null until set.
	 */
	public CreateTemplateEvent(){
		this(CUSTOM);
	}

	public CreateTemplateEvent(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<TemplateDB> getTemplateDBList() {
		return templateDBList;
	}

	public void setTemplateDBList(List<TemplateDB> templateDBList) {
		this.templateDBList = templateDBList;
	}

	public ThemeDB getThemeDB() {
		return themeDB;
	}

	public void setThemeDB(ThemeDB themeDB) {
		this.themeDB = themeDB;
	}
}
