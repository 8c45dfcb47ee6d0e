package com.lanvitor.fengche.marketing.spreadact.widgt;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows a one-finger drag: each move tells the listener how far the finger went since the last
 * event (getMoveX / getMoveY).
 */
public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        boolean onMoveBegin(MoveGestureDetector detector);

        boolean onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    /** A listener that only needs the moves. */
    public static class SimpleMoveGestureDetector implements OnMoveGestureListener {
        @Override
        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final OnMoveGestureListener listener;
    private boolean inProgress;
    private float lastX;
    private float lastY;
    private float moveX;
    private float moveY;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    public float getMoveX() {
        return moveX;
    }

    public float getMoveY() {
        return moveY;
    }

    public boolean onToucEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moveX = 0;
                moveY = 0;
                inProgress = listener.onMoveBegin(this);
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    moveX = event.getX() - lastX;
                    moveY = event.getY() - lastY;
                    if (listener.onMove(this)) {
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onMoveEnd(this);
                }
                inProgress = false;
                break;
            default:
                break;
        }
        return true;
    }
}
