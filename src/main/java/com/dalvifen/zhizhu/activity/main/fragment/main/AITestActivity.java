/*
 * Empty activity that adds nothing to BaseActivity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

import com.dalvifen.zhizhu.base.BaseActivity;

public class AITestActivity extends BaseActivity {

  
 }
