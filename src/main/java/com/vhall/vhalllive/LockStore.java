/*
 * Keeps a process-wide table of named locks, each mapped to the Date it was taken. getLock is a
 * non-blocking try: it returns true only if the name was free. All three methods synchronize on
 * the class, so no check and update interleaves.
 */
package com.vhall.vhalllive;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class LockStore {
	private volatile static Map<String,Date> locks = new HashMap<String,Date>();
	private LockStore() {	
		
	}
	public synchronized static Boolean getLock(String lockname){
		Boolean result=false;
		// Only the empty name is rejected.
		if("".equals(lockname)){
			throw new RuntimeException("Lock name can't be empty");
		}
		 Date lockavatar=locks.get(lockname);
		 if(lockavatar==null){
			 locks.put(lockname, new Date());
			 result=true;
		 }
		return result;
	}
	/**
	 * Releasing a name that is not held does nothing.
	 */
	public synchronized static void releaseLock(String lockname){
		if("".equals(lockname)){
			throw new RuntimeException("Lock name can't be empty");
		}
		 Date lockavatar=locks.get(lockname);
		 if(lockavatar!=null){
			 locks.remove(lockname);
		 }
	}

	public synchronized static Date getLockDate(String lockname){
		if("".equals(lockname)){
			throw new RuntimeException("Lock name can't be empty");
		}
		Date lockavatar=locks.get(lockname);
		return lockavatar;
	}

}
