/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalvifen.zhizhu.activity.ar;

public class ARPic {
}
