/*
 * Declares an empty marker interface for the model layer.
 */
package com.dalvifen.zhizhu.base;

public interface IModel {



}
