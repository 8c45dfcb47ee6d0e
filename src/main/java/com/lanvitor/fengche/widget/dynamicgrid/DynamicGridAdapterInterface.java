package com.lanvitor.fengche.widget.dynamicgrid;

/**
 * Interface which is to be implemented by Adapters wanting to support dynamic grid rearrangement
 * 
 */
public interface DynamicGridAdapterInterface {

	public void reorderItems(int originalPosition, int newPosition);

	public boolean canReorder(int position);

	public int getColumnCount();

}
