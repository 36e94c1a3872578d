/*
 * Opens the task center for user 1001 and checks the header (nickname, level, two point figures)
 * and four tasks, each shown with an x/y progress and a pending label, or with a done label.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;

import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** task-center: the four tasks with the progress the stand-in keeps for the user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TaskActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void showsTaskProgress() {
        TaskActivity a = Host.start(TaskActivity.class, new Intent());
        // Rows exist only after the backend load fills list, so texts are read only once it is
        // non-empty.
        Host.await(() -> !a.list.isEmpty());
        Host.assertShows(a, "阿知", "LV 2", "50", "300", "每日签到", "0/1 未完成",
                "分享APP(动态)给好友", "2/5 未完成", "发布动态", "已完成", "邀请好友", "1/5 未完成");
    }
}
