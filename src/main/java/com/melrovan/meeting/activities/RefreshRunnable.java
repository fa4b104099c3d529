/*
 * Wraps a RefreshCallback as a Runnable, so posting or scheduling it calls the owner's refresh.
 * create is the only way to build one.
 */
package com.melrovan.meeting.activities;

final class RefreshRunnable implements Runnable {
    private final RefreshCallback owner;

    private RefreshRunnable(RefreshCallback owner) {
        this.owner = owner;
    }

    public static Runnable create(RefreshCallback owner) {
        return new RefreshRunnable(owner);
    }

    @Override
    public void run() {
        this.owner.refresh();
    }
}
