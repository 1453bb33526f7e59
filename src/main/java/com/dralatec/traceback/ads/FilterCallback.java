package com.dralatec.traceback.ads;

/** Decides whether a value met in an object-graph search is the one sought. */
public interface FilterCallback {
    boolean accept(Object value);
}
