/*
 * Builds a code string from eight two-character segments kept in one process-wide instance.
 * Callers chain init() to clear the segments, then setters that each fill one slot, then
 * getSpmString(). Because the instance is shared, values from an earlier chain stay until init()
 * runs again.
 */
package com.lanvitor.fengche.lib.multipic.utils;

public class SpmUtils {
	
	private String segments[];
	private static SpmUtils instance;
	
	public static SpmUtils getInstance() {
		return getInstance(null);
	}
	
	public static SpmUtils getInstance(String key) {
		if(instance == null) {
			instance = new SpmUtils();
		}
		
		return instance;
	}
	
	private SpmUtils() {
		init();
	}
	
	public SpmUtils init() {
		// There are eight slots, but only indexes 0 to 4 have setters, so the last three always
		// print as "00".
		segments = new String[8];
		return this;
	}
	
	public SpmUtils setCarType(boolean bIsNewCar) {
		String code = bIsNewCar?"01":"00";
		segments[0] = code;
		return this;
	}
	
	public SpmUtils setDimPrice(boolean bIsDimPrice) {
		String code = bIsDimPrice?"01":"00";
		segments[1] = code;
		return this;
	}
	
	public SpmUtils setTemplateId(String templateId) {
		// Pads single characters, e.g. "7" to "07"; longer ids pass through and lengthen the
		// result.
		if(templateId.length() == 1) {
			templateId = "0" + templateId;
		}
		segments[2] = templateId;
		return this;
	}
	
	public SpmUtils setEnableTemplate(boolean bEnable) {
		String code = bEnable?"1":"0";
		// Writes "01" or "00" into the template slot, replacing any id set there earlier.
		return setTemplateId(code);
	}
	
	public SpmUtils setCopyWritingID(String copyWritingID) {
		if(copyWritingID == null) {
			copyWritingID = "00";
		}
		if(copyWritingID.length() == 1) {
			copyWritingID = "0" + copyWritingID;
		}
		segments[3] = copyWritingID;
		return this;
	}
	
	public SpmUtils setTagId(String tagId) {
		if(tagId == null) {
			tagId = "00";
		}
		if(tagId.length() == 1) {
			tagId = "0" + tagId;
		}
		segments[4] = tagId;
		return this;
	}
	
	public String getSpmString() {
		StringBuffer sb = new StringBuffer();
		for(String code:segments) {
			if(code == null) {
				code = "00";
			}
			sb.append(code);
		}
		
		return sb.toString();
	}
}
