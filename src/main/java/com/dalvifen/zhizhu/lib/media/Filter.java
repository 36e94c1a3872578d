/*
 * Declares a one-method boolean test applied to items of type T.
 */
package com.dalvifen.zhizhu.lib.media;

public interface Filter<T> {
    boolean filter(T item);
}
