/*
 * Drives a step-by-step scroll by calling a listener once per frame with a fixed signed step until
 * the listener reports that it is finished. start takes the step's sign from the direction between
 * the two positions and runs the first frame synchronously. Later frames are posted through a
 * Handler about every 16 ms, with the runnable carried in the message. stop clears the running
 * flag and removes queued frames, so a pending frame does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class ScrollAnimator {


    private static int MSG_ANIMATE = 256;
    private static int DEFAULT_SPEED = 7;
    private static int FRAME_DELAY = 16;
    private OnAnimateListener listener;

    private boolean running = false;
    private int startPos;
    private int endPos;
    private int speed;
    private int baseSpeed = DEFAULT_SPEED;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * animator, so every later frame runs on that thread.
     */
    private UpdateHandler handler = new UpdateHandler();

    public interface OnAnimateListener {
        void onStart();

        void onMove(int distance);

        boolean isFinished();

        void onEnd();
    }

    private ScrollAnimator() {

    }

    public static ScrollAnimator create() {
        return new ScrollAnimator();
    }

    /**
     * 设置监听器
     *
     * @param listener 辅助滚动的监听器
     * @return self
     */
    public ScrollAnimator setListener(OnAnimateListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("onAnimateListener can not be null");
        }
        this.listener = listener;
        return this;
    }

    /**
     * 开始滚动
     *
     * @param startPos 起始位置
     * @param endPos   结束位置
     */
    public void start(int startPos, int endPos) {
        // Drops any frame still queued from an earlier start, so two frame chains never run
        // together.
        handler.removeMessages(MSG_ANIMATE);
        running = true;
        this.startPos = startPos;
        this.endPos = endPos;

        speed = baseSpeed;
        // Only the direction comes from the positions; the step size is always baseSpeed. For
        // example, start(100, 40) with baseSpeed 7 moves by -7 each frame. A listener must already
        // be set, or the calls below fail.
        if (this.endPos > this.startPos) {
            //down
            speed = Math.abs(baseSpeed);
        } else if (this.endPos < this.startPos) {
            //up
            speed = -Math.abs(baseSpeed);
        } else {
            // Equal positions end at once, without onStart or any onMove.
            running = false;
            listener.onEnd();
            return;
        }

        listener.onStart();
        new AnimateRunnable().run();
    }

    /**
     * 停止动画的执行
     */
    void stop() {
        running = false;
        handler.removeMessages(MSG_ANIMATE);
    }

    /**
     * 设置速度
     *
     * @param speed 滚动的速度
     */
    public void setSpeed(int speed) {
        // Zero or negative values reset the speed to the default of 7 rather than reversing the
        // direction.
        if (speed <= 0) {
            baseSpeed = DEFAULT_SPEED;
        } else {
            baseSpeed = speed;
        }
    }


    class AnimateRunnable implements Runnable {

        @Override
        public void run() {
            if (!running) {
                return;
            }

            prepareFrame();

            listener.onMove(speed);

            // The animation continues while isFinished returns false and ends when it returns
            // true.
            if (!listener.isFinished()) {
                scheduleNext();
            } else {
                stop();
                listener.onEnd();
            }
        }

        /**
         * 预备桢
         */
        private void prepareFrame() {

        }

        /**
         * 下一桢
         */
        private void scheduleNext() {
            Message msg = handler.obtainMessage();
            msg.what = MSG_ANIMATE;
            msg.obj = this;
            handler.sendMessageDelayed(msg, FRAME_DELAY);
        }
    }

    static class UpdateHandler extends Handler {

        private UpdateHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ANIMATE && msg.obj != null) {
                ((Runnable) msg.obj).run();
            }
        }
    }

}
