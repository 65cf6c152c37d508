/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine:swipetoloadlayout), which no reachable
 * registry serves. Written from its callers in this project: only what they use.
 */
package com.aspsine.swipetoloadlayout;

/**
 * The stages of a pull, as SwipeToLoadLayout reports them to its header.
 */
public interface SwipeTrigger {
    /** A pull (or an automatic refresh) begins. */
    void onPrepare();

    /** The header is now y pixels down; isComplete is true once the refresh has finished. */
    void onMove(int y, boolean isComplete, boolean automatic);

    /** The finger left the screen. */
    void onRelease();

    /** The refresh has finished. */
    void onComplete();

    /** The header is back at rest. */
    void onReset();
}
