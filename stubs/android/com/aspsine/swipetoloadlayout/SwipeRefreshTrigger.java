/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine:swipetoloadlayout), which no reachable
 * registry serves. Written from its callers in this project: only what they use.
 */
package com.aspsine.swipetoloadlayout;

/**
 * Told by SwipeToLoadLayout when its refresh starts.
 */
public interface SwipeRefreshTrigger {
    void onRefresh();
}
