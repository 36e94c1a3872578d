/*
 * Checks the round trip of the visibility picker. A composer is opened for dynamic type "0", and
 * the picker is started over it with FRIEND preselected. Tapping the private row finishes the
 * picker with PRIVATE under "type". Feeding that result into the composer's onActivityResult under
 * PERMISSION must change the composer's permission label.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivatPermissionActivityTest {
    @Test
    public void returnsTheChosenVisibilityToTheComposer() {
        Host.backend();
        Host.signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendActivatActivity.class).putExtra("dynamicType", "0");
        SendActivatActivity send = Host.start(SendActivatActivity.class, intent);
        // The picker reads the preselected option from the "type" extra, which is why the friend
        // button starts out checked.
        ActivatPermissionActivity a = Host.start(ActivatPermissionActivity.class,
                new Intent(send, ActivatPermissionActivity.class).putExtra("type", ActivatPermissionActivity.FRIEND));
        assertTrue(a.friendRb.isChecked());
        a.findViewById(R.id.private_layout).performClick();
        assertTrue(a.isFinishing());
        assertEquals(ActivatPermissionActivity.PRIVATE, shadowOf(a).getResultIntent().getIntExtra("type", -1));
        // The picker's own result code and intent are passed on unchanged, so the composer handles
        // exactly what the picker produced.
        shadowOf(send).callOnActivityResult(SendActivatActivity.PERMISSION, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("私密", send.permission_tv.getText().toString());
    }
}
