package com.dralatec.traceback.ads;

// The lock object ActivityTracker holds.
final class SyncLock {
}
