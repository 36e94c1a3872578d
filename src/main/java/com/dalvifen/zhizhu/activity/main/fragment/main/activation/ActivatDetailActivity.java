package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

// 动态详情
public class ActivatDetailActivity {
}
