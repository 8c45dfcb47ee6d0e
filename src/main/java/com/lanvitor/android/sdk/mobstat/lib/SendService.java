/*
 * Uploads the statistics cached by StoreHelper on the IntentService worker thread, taking sessions
 * first, then page batches, then event batches. Each file becomes one request built by NetworkUtil
 * against an Api URL. A file is deleted once its send succeeds, and a file that cannot be read
 * back is deleted unsent. A failed send stops only the loop for that category, leaving its
 * remaining files for a later run. StoreHelper.init must already have run in this process, since
 * the listing calls read its directory fields.
 */
package com.lanvitor.android.sdk.mobstat.lib;

import android.app.IntentService;
import android.content.Intent;

import com.lanvitor.android.sdk.mobstat.lib.entry.EventTrack;
import com.lanvitor.android.sdk.mobstat.lib.entry.PageTrack;
import com.lanvitor.android.sdk.mobstat.lib.entry.Session;
import com.lanvitor.android.sdk.mobstat.lib.entry.StatEntry;
import com.lanvitor.android.sdk.mobstat.lib.utils.NetworkUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendService extends IntentService {

	/**
	 * Boolean extra; when absent it reads as false and the non-debug URLs are used.
	 */
	public static final String KEY_DEBUG_SERVER = "KEY_DEBUG_SERVER";

	public SendService() {
		super("MobStatService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// A null intent uploads nothing.
		if(intent != null) {
			boolean debugServer = intent.getBooleanExtra(KEY_DEBUG_SERVER, false);
			uploadStatData(debugServer);
		}
	}

	private void uploadStatData(boolean debugServer) {
		// The files come from listFiles, so their upload order is not guaranteed.
		List<File> sessionFileList = StoreHelper.getInstance().getSessions();
		for(File sessionFile: sessionFileList) {
			Session session = (Session) StoreHelper.getInstance().getObject(sessionFile);
			// getObject returns null for an unreadable file, so it is dropped rather than failing
			// on every run.
			if(session == null) {
				sessionFile.delete();
				continue;
			}
			boolean result = NetworkUtil.sendData(NetworkUtil.appendQuary(Api.getSessionUrl(debugServer), session.getSessionMap()));
			if(result) {
				sessionFile.delete();
			} else {
				// First failure stops the session files, but pages and events are still attempted
				// in this run.
				break;
			}
		}

		List<File> pageFileList = StoreHelper.getInstance().getPages();
		for(File pageFile: pageFileList) {
			// Expects the file to hold a serialized List of PageEntry; other content fails this
			// cast at runtime.
			List<StatEntry.PageEntry> pageEntryList = (List<StatEntry.PageEntry>) StoreHelper.getInstance().getObject(pageFile);
			if(pageEntryList == null) {
				pageFile.delete();
				continue;
			}
			String pageTrackStr = getPageTrackStr(pageEntryList);
			Map<String, String> pageMap = new HashMap<>(1);
			// The whole batch travels as one JSON array string in a single query parameter, for
			// example data=[{...},{...}].
			pageMap.put("data", pageTrackStr);
			boolean result = NetworkUtil.sendData(NetworkUtil.appendQuary(Api.getPageTrackUrl(debugServer), pageMap));
			if(result) {
				pageFile.delete();
			} else {
				break;
			}
		}

		List<File> eventFileList = StoreHelper.getInstance().getEvents();
		for(File eventFile: eventFileList) {
			List<StatEntry.EventEntry> eventEntryList = (List<StatEntry.EventEntry>) StoreHelper.getInstance().getObject(eventFile);
			if(eventEntryList == null) {
				eventFile.delete();
				continue;
			}
			String eventTrackStr = getEventTrackStr(eventEntryList);
			Map<String, String> eventMap = new HashMap<>(1);
			eventMap.put("data", eventTrackStr);
			boolean result = NetworkUtil.sendData(NetworkUtil.appendQuary(Api.getEventUrl(debugServer), eventMap));
			if(result) {
				eventFile.delete();
			} else {
				break;
			}
		}
	}

	/**
	 * Builds one JSON object per entry in list order; an empty list yields "[]".
	 */
	public String getPageTrackStr(List<StatEntry.PageEntry> pageEntryList) {
		JSONArray pageArray = new JSONArray();
		for(StatEntry.PageEntry pageEntry: pageEntryList) {
			JSONObject pageTrack = PageTrack.getPageTrack(pageEntry);
			pageArray.put(pageTrack);
		}
		return pageArray.toString();
	}

	public String getEventTrackStr(List<StatEntry.EventEntry> eventEntryList) {
		JSONArray eventArray = new JSONArray();
		for(StatEntry.EventEntry eventEntry: eventEntryList) {
			JSONObject eventTrack = EventTrack.getEventTrack(eventEntry);
			eventArray.put(eventTrack);
		}
		return eventArray.toString();
	}
}
