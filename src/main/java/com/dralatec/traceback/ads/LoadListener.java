package com.dralatec.traceback.ads;

// Receives the outcome of a ContentLoader request.
public interface LoadListener {
    void onSuccess(LogEntry response);

    void onFailure(LogEntry response, String errorMessage);
}
