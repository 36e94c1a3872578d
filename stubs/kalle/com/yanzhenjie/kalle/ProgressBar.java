// Stand-in for Kalle's ProgressBar written for this project: told how much of a body was sent.
package com.yanzhenjie.kalle;

public interface ProgressBar<T> {
    void progress(T origin, int progress);
}
