// Stand-in for the Vungle SDK's FutureResult, the result type of Repository.load (an ad service, not rebuilt here).
package com.vungle.warren.persistence;

public interface FutureResult<T> {
    T get();
}
