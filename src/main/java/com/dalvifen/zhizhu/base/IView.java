package com.dalvifen.zhizhu.base;

/**
 * MVP中的V
 */

public interface IView {
}
