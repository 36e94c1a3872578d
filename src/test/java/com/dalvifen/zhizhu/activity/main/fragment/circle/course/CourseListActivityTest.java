/*
 * Checks that the course list shows the master-class courses to signed-in user 1001. It also
 * checks that a guest, who is never signed in after Host.backend, is sent to NewLoginActivity as
 * the first activity the list starts.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Intent;

import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {
    /**
     * Nobody is signed in here, so each test decides for itself whether a user is signed in before
     * the list starts.
     */
    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void signedInUserSeesTheMasterClasses() {
        Host.signIn("1001");
        CourseListActivity a = Host.start(CourseListActivity.class, new Intent());
        Host.assertShows(a, "读懂猫咪的肢体语言", "林医生", "狗狗基础服从训练");
    }

    @Test
    public void guestIsSentToLogin() {
        CourseListActivity a = Host.start(CourseListActivity.class, new Intent());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
