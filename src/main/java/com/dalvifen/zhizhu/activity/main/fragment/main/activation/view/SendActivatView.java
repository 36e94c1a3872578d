/*
 * Callback contract for a sending view: it gets failure and success signals and receives a Label
 * to add.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.view;

import com.dalvifen.zhizhu.activity.main.fragment.main.activation.Label;
import com.dalvifen.zhizhu.base.IView;

public interface SendActivatView  extends IView {
    void sendFailure();
    void sendSuccess();
    void addLabel(Label label);
}
