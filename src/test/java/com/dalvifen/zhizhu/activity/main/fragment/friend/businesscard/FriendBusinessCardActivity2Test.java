/*
 * Takes signed-in user 1001 through the business card of user 1003. The profile texts and posts
 * load first. Following writes a fans row and shows the chat controls, and chat starts a
 * conversation whose URI carries targetId 1003. A free charm-ranking hit then raises the charm
 * value from 0 to 1.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard;

import android.content.Intent;
import android.widget.PopupWindow;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.await;
import static com.dalvifen.zhizhu.host.Host.byText;
import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendBusinessCardActivity2Test {
    @Test
    public void showsAUserFollowsChatsAndHitsTheCharmRanking() {
        BackendServer server = Host.backend();
        Host.signIn("1001");
        FriendBusinessCardActivity2 card = Host.start(FriendBusinessCardActivity2.class,
                new Intent().putExtra("userId", "1003"));
        // Waits for both the charm value and at least one post before any assertion, so no check
        // reads a card that has only partly loaded.
        await(() -> Host.texts(card).contains("魅力值: 0") && card.myAdapter.getData().size() > 0);
        Host.assertShows(card, "豆豆", "柯基豆豆的日常", "魅力值: 0");
        assertEquals("豆豆第一次洗澡", card.myAdapter.getData().get(0).getDynamicDesc());

        // The chat layout becomes visible once the follow succeeds; the toast and the fans row are
        // checked only after that.
        click(card.findViewById(R.id.focus_btn));
        await(() -> card.findViewById(R.id.chat_layout).isShown());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("fans", "userIdMaster", "1001").stream().anyMatch(f -> "1003".equals(f.get("userIdSlave").getAsString())));
        click(card.findViewById(R.id.chat_btn));
        // The chat intent is checked through its data URI rather than its component, and it must
        // name 1003 as targetId.
        assertEquals("1003", shadowOf(card).getNextStartedActivity().getData().getQueryParameter("targetId"));

        click(card.findViewById(R.id.meili_layout));
        PopupWindow hit = Host.popup();
        click(byText(hit.getContentView(), "免费打榜"));
        Host.assertToast("打榜成功");
        // The charm text is read from the card itself, so the hit must update the open card
        // without a reload.
        assertEquals("魅力值: 1", card.meiliTv.getText().toString());
    }
}
