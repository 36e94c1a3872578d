package com.dalvifen.zhizhu.jMessage.view;

import com.dalvifen.zhizhu.base.IView;

/**
 * 聊天
 */
public interface ChatView extends IView {

}
