package com.jockeyjs;

import java.util.Map;

/**
 * JockeyHandler can be registered to listen and handle specific types of messages.
 */
public abstract class JockeyHandler {
	
	/**
	 * completed may be null; report completion through completed(...) so that case is handled.
	 */
	protected abstract void doPerform(Map<Object, Object> params, JockeyHandler.OnCompletedListener completed);
	 
	/**
	 * This is a convenience method for {@link #perform(Map, JockeyHandler.OnCompletedListener)} with completed as null
	 * Perform will just not call completed after handling message
	 * 
	 * @param params passed on to doPerform
	 */
	public void perform(Map<Object, Object> params) {
    	// With a null listener the handler still runs, but completed(...) becomes a no-op.
    	perform(params, null);
    }

    /**
     * Perform the action required by passing the message on to doPerform.
     *
     * @param params passed on to doPerform
     * @param completed once you've performed your action you can call {@link #completed(JockeyHandler.OnCompletedListener, java.util.Map)}
     */
    public void perform(Map<Object, Object> params, OnCompletedListener completed) {
    	doPerform(params, completed);
    }
    
    /**
     * Invoke completed if it is not null.
     *
     * @param completed an instance of {@link JockeyHandler.OnCompletedListener}
     * @param callbackParams passed on as-is to the completed handler (optional)
     */
    protected void completed(OnCompletedListener completed, Map<Object, Object> callbackParams) {
    	// This check is what makes the listener optional for every perform path.
    	if(completed != null){
    		completed.onCompleted(callbackParams);
    	}
    }

    /**
     * This interface can be used by classes that implement JockeyHandler.
     * onCompleted is called with the callback parameters once handling is done.
     */
    public interface OnCompletedListener
    {
        public void onCompleted(Map<Object, Object> params);
    }
}
