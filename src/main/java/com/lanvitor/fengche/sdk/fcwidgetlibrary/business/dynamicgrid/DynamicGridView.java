package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.lanvitor.fengche.widget.dynamicgrid.DynamicGridAdapterInterface;

/**
 * A grid whose items can be dragged to another place. In edit mode (startEditMode, usually from a
 * long press) the held item follows the finger: each time it passes over another item the adapter
 * moves it there (DynamicGridAdapterInterface.reorderItems); lifting the finger reports a drop.
 */
public class DynamicGridView extends GridView {

    public interface OnDropListener {
        void onActionDrop();
    }

    private OnDropListener onDropListener;
    private boolean editMode;
    private int dragPosition = INVALID_POSITION;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDropListener(OnDropListener onDropListener) {
        this.onDropListener = onDropListener;
    }

    /** Starts dragging the item at position. */
    public void startEditMode(int position) {
        editMode = true;
        dragPosition = position;
    }

    public void stopEditMode() {
        editMode = false;
        dragPosition = INVALID_POSITION;
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!editMode) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                ListAdapter adapter = getAdapter();
                if (target != INVALID_POSITION && target != dragPosition && dragPosition != INVALID_POSITION
                        && adapter instanceof DynamicGridAdapterInterface
                        && ((DynamicGridAdapterInterface) adapter).canReorder(target)) {
                    ((DynamicGridAdapterInterface) adapter).reorderItems(dragPosition, target);
                    dragPosition = target;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onDropListener != null) {
                    onDropListener.onActionDrop();
                } else {
                    stopEditMode();
                }
                return true;
            default:
                return true;
        }
    }
}
