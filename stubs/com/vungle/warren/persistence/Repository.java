// Stand-in for the Vungle SDK's Repository (an ad service, not rebuilt here).
package com.vungle.warren.persistence;

public interface Repository {
    <T> FutureResult<T> load(String id, Class<T> type);
}
