package com.dalvifen.zhizhu.jMessage.view;

import com.dalvifen.zhizhu.base.IView;

/**
 * 聊天列表
 */
public interface ChatListView extends IView {

}
