/*
 * Keeps statistics records as Java-serialized files in three subdirectories of the app's private
 * files directory, one each for sessions, page tracks and event tracks. A single lazily created
 * instance holds the directory handles, and init must run before any create or list call because
 * those calls read the handles. Writers create a named file and serialize an object into it;
 * SendService later lists each directory, reads the objects back and deletes the files.
 */
package com.lanvitor.android.sdk.mobstat.lib;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

public class StoreHelper {

	public static StoreHelper getInstance() {
		return SingletonHelper.INSTANCE;
	}

	private StoreHelper() {
	}

	/**
	 * Holder class: the JVM creates INSTANCE on the first getInstance call, and class
	 * initialization makes that creation thread-safe.
	 */
	static class SingletonHelper {
		private static final StoreHelper INSTANCE = new StoreHelper();
	}

	private File mCacheSessionDir;
	private File mCachePageDir;
	private File mCacheEventDir;

	/**
	 * Can be called repeatedly, since each directory is created only when missing; the mkdirs
	 * result is not checked.
	 */
	public void init(Context context) {
		File cacheDir = context.getFilesDir();
		mCacheSessionDir = new File(cacheDir, "stat_session");
		if(!mCacheSessionDir.exists()) {
			mCacheSessionDir.mkdirs();
		}

		mCachePageDir = new File(cacheDir, "stat_page");
		if(!mCachePageDir.exists()) {
			mCachePageDir.mkdirs();
		}

		mCacheEventDir = new File(cacheDir, "stat_event");
		if(!mCacheEventDir.exists()) {
			mCacheEventDir.mkdirs();
		}
	}

	/**
	 * Returns the File even if creation failed, and reuses an existing file of the same name,
	 * whose content writeObject then replaces.
	 */
	private File createCacheFile(File cacheDir, String fileName) {
		File file = new File(cacheDir, fileName);
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	public File createSessionFile(String fileName) {
		return createCacheFile(mCacheSessionDir, fileName);
	}

	public File createPageFile(String fileName) {
		return createCacheFile(mCachePageDir, fileName);
	}

	public File createEventFile(String fileName) {
		return createCacheFile(mCacheEventDir, fileName);
	}

	/**
	 * Overwrites the file with one serialized object; IO errors are printed and swallowed, so the
	 * caller is not told of a failed write.
	 */
	public void writeObject(File file, Object obj) {
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(file));
			oos.writeObject(obj);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns null on any IO or class-lookup failure, which callers treat as a corrupt file.
	 * Closing the object stream also closes fis, so fis is closed directly only when the object
	 * stream could not be built.
	 */
	public Object getObject(File file) {
		Object result = null;
		ObjectInputStream ois = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			ois = new ObjectInputStream(fis);
			result = ois.readObject();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if(fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	public List<File> getSessions() {
		return getCacheFiles(mCacheSessionDir);
	}

	public List<File> getPages() {
		return getCacheFiles(mCachePageDir);
	}

	public List<File> getEvents() {
		return getCacheFiles(mCacheEventDir);
	}

	/**
	 * listFiles returns null for a missing or unreadable directory, and Arrays.asList then throws
	 * NullPointerException; otherwise the list is fixed-size and unordered.
	 */
	private List<File> getCacheFiles(File cacheDir) {
		return Arrays.asList(cacheDir.listFiles());
	}
}
