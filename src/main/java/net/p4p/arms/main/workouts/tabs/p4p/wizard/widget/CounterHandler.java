/*
 * Drives a numeric counter from two views. A tap steps the value once, and a long press starts a
 * repeat loop on a Handler that steps faster until the finger lifts. The Builder collects the
 * range, step, start value, delay, cycle mode and listener; the constructor binds click,
 * long-click and touch listeners on both views and reports the start value through both callbacks.
 * A range bound of -1 means no bound, and with cycle set, a step past a bound wraps around. The
 * flags, the current delay and the value are shared between the view listeners and the repeat
 * runnable.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard.widget;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class CounterHandler {
    /**
     * new Handler() uses the looper of the thread that builds this object, so it must be built on
     * a thread with a looper, such as the UI thread.
     */
    final Handler handler = new Handler();
    private long minRange = -1;
    private long maxRange = -1;
    private long currentValue = 0L;
    private long step = 1;
    /**
     * delay is the current repeat interval. It shrinks while a press is held, and initialDelay
     * restores it on release.
     */
    private int delay = 50;
    private int minDelay = 10;
    private int initialDelay = this.delay;
    private boolean cycle = false;
    private boolean incrementing = false;
    private boolean decrementing = false;

    private View incrementView;
    private View decrementView;

    private CounterListener listener;

    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Each repeat cuts the delay by 10 while it is above minDelay. Starting at 50, the
            // gaps run 40, 30, 20, 10 and then stay at 10.
            if (incrementing) {
                increment();
                if (CounterHandler.this.delay > minDelay) {
                    CounterHandler.this.delay = CounterHandler.this.delay - 10;
                }
            } else if (decrementing) {
                decrement();
                if (CounterHandler.this.delay > minDelay) {
                    CounterHandler.this.delay = CounterHandler.this.delay - 10;
                }
            } else {
                // With neither flag set, the loop ends without posting again; releasing the press
                // stops it this way.
                return;
            }
            handler.postDelayed(this, delay);
        }
    };

    private CounterHandler(Builder builder) {
        incrementView = builder.incrementView;
        decrementView = builder.decrementView;
        minRange = builder.minRange;
        maxRange = builder.maxRange;
        currentValue = builder.startNumber;
        step = builder.step;
        delay = builder.delay;
        cycle = builder.cycle;
        listener = builder.listener;

        // The value from the Builder is kept so every release returns to the configured speed.
        initialDelay = delay;

        bindDecrementListeners();
        bindIncrementListeners();
        // Both callbacks fire once with the start value so each view can show it at first.
        if (listener != null) {
            listener.onIncrement(incrementView, currentValue);
            listener.onDecrement(decrementView, currentValue);
        }
    }

    public static final class Builder {
        /**
         * The defaults match the fields of CounterHandler. Both views must be set before build,
         * because the bind methods call setters on them.
         */
        private long minRange = -1;
        private long maxRange = -1;
        private long startNumber = 0L;
        private long step = 1;
        private int delay = 50;

        private View incrementView;
        private View decrementView;

        private boolean cycle;

        private CounterListener listener;

        public Builder() {
        }

        public CounterHandler build() {
            return new CounterHandler(this);
        }

        public Builder counterDelay(int delay) {
            this.delay = delay;
            return this;
        }

        public Builder counterStep(long step) {
            this.step = step;
            return this;
        }

        public Builder decrementalView(View view) {
            this.decrementView = view;
            return this;
        }

        public Builder incrementalView(View view) {
            this.incrementView = view;
            return this;
        }

        public Builder isCycle(boolean cycle) {
            this.cycle = cycle;
            return this;
        }

        public Builder listener(CounterListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder maxRange(long number) {
            this.maxRange = number;
            return this;
        }

        public Builder minRange(long number) {
            this.minRange = number;
            return this;
        }

        public Builder startNumber(long number) {
            this.startNumber = number;
            return this;
        }
    }


    /**
     * Sets the value that the next step starts from, without calling the listener.
     */
    public void setCurrentValue(long value) {
        // The value is not checked against minRange or maxRange.
        this.currentValue = value;
    }

    private void bindDecrementListeners() {
        decrementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrement();
            }
        });

        decrementView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The flag is set before the first repeat is posted after the current delay; the
                // runnable checks it on each run.
                decrementing = true;
                handler.postDelayed(repeatRunnable, delay);
                return false;
            }
        });

        decrementView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener returns false so the view still gets the event for click and
                // long-click detection. On release it only ends a hold that is in progress and
                // resets the speed.
                if (event.getAction() == MotionEvent.ACTION_UP && decrementing) {
                    decrementing = false;
                    CounterHandler.this.delay = initialDelay;
                }
                return false;
            }
        });
    }

    private void bindIncrementListeners() {
        incrementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increment();
            }
        });

        incrementView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                incrementing = true;
                handler.postDelayed(repeatRunnable, delay);
                return false;
            }
        });

        incrementView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && incrementing) {
                    incrementing = false;
                    CounterHandler.this.delay = initialDelay;
                }
                return false;
            }
        });
    }

    private void decrement() {
        long newValue = this.currentValue;
        // Example: with min 0, step 5 and value 3, the result 3 - 5 = -2 is below the bound, so
        // there is no step. With cycle set, the value jumps to maxRange, or to 0 when there is no
        // max.
        if (this.minRange == -1 || (newValue - this.step) >= this.minRange) {
            newValue = newValue - this.step;
        } else if (cycle) {
            newValue = this.maxRange == -1 ? 0 : this.maxRange;
        }
        // The value is stored and reported only when it changed and a listener is set. Without a
        // listener, taps leave currentValue unchanged.
        if (newValue != this.currentValue && listener != null) {
            this.currentValue = newValue;
            listener.onDecrement(decrementView, this.currentValue);
        }
    }

    private void increment() {
        long newValue = this.currentValue;
        // Example: with max 10, step 3 and value 9, the result 12 is above the bound. With cycle
        // set, the value wraps to minRange, or to 0 when there is no min; otherwise it stays at 9.
        if (this.maxRange == -1 || (newValue + this.step) <= this.maxRange) {
            newValue = newValue + this.step;
        } else if (cycle) {
            newValue = this.minRange == -1 ? 0 : this.minRange;
        }
        if (newValue != this.currentValue && listener != null) {
            this.currentValue = newValue;
            listener.onIncrement(incrementView, this.currentValue);
        }
    }

    /**
     * The callbacks receive the view that caused the change and the new value; the constructor
     * also calls both once.
     */
    public interface CounterListener {
        void onIncrement(View view, long newValue);
        void onDecrement(View view, long newValue);
    }

}
