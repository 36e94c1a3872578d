/*
 * Checks that LiangPiaoPresenter.update reloads the signed-in user from the backend server into
 * Constants.UserManager and then calls the listener set through setInterFace. The server row is
 * edited after sign-in, so the stored user can only match the new values if update fetches them.
 */
package com.dalvifen.zhizhu.activity.main.presenter;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** refresh-user: the signed-in user's record is reloaded from the stand-in into the local store. */
@RunWith(RobolectricTestRunner.class)
public class LiangPiaoPresenterTest {
    @Test
    public void updateReloadsTheStoredUser() {
        Host.backend();
        Host.signIn("1001");
        // The test edits this row in place and expects update to pick up these edits, while the
        // locally stored user still holds the values from signIn.
        JsonObject row = Host.server().row("users", "id", "1001");
        row.addProperty("foodCouponValue", "80");
        row.addProperty("vipLevel", "2");
        boolean[] done = {false};
        LiangPiaoPresenter presenter = new LiangPiaoPresenter();
        presenter.setInterFace(() -> done[0] = true);
        presenter.update();
        // await runs the main looper until the listener has set done, or until 10 s of real time
        // pass. The assertTrue makes a timeout fail here rather than in the field checks.
        Host.await(() -> done[0]);
        assertTrue(done[0]);
        assertEquals("80", Constants.UserManager.get().realmGet$foodCouponValue());
        assertEquals("2", Constants.UserManager.get().realmGet$vipLevel());
        // nickName was not edited, so this shows that the reload also keeps the row's other
        // fields.
        assertEquals("阿知", Constants.UserManager.get().realmGet$nickName());
    }
}
