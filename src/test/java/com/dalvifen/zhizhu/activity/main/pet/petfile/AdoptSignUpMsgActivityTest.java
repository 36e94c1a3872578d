/*
 * Walks the adoption messaging flow between two seeded users: 1001 applies to adopt and 1002 owns
 * the pet. Each step is checked against both the screens and the adoptRecords, adoptNews and pets
 * tables on the server. signUpMessages signs in and opens the sign-up notices in one call, so a
 * test switches sides by calling it with the other user id. Record 1 moves through statuses read
 * back by status: the owner agreeing sets 2, the adopter signing sets 3, and a refusal sets 4. The
 * contact test reads a record that is already signed in the seed and checks that unsigned record 1
 * is turned away.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Intent;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** adopt-messages, adopt-decide and adopt-contact: the adoption notices and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AdoptSignUpMsgActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Signs in first because the notices listed depend on the current user.
     */
    private static AdoptSignUpMsgActivity signUpMessages(String user) {
        Host.signIn(user);
        return Host.start(AdoptSignUpMsgActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdoptSignUpMsgActivity.class));
    }

    /**
     * Reads the status from the server row rather than the UI. row returns null for an absent id,
     * so a wrong id fails here with a NullPointerException.
     */
    private static String status(String recordId) {
        return Host.server().row("adoptRecords", "id", recordId).get("adoptStatus").getAsString();
    }

    @Test
    public void noticesListNewPetsAndSignUpsAndMarkThemRead() {
        Host.signIn("1002");
        AdoptMsgActivity a = Host.start(AdoptMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdoptMsgActivity.class).putExtra("petadoptCount", 1));
        Host.assertShows(a, "领养通知", "团子（英国短毛猫）在北京市等待领养", "小白（英国短毛猫）在广州市等待领养");
        // Only pets waiting for adoption are listed. The pet named in the sign-up notice must not
        // appear.
        assertFalse(Host.texts(a).toString().contains("豆豆"));
        click(a.findViewById(R.id.sign_up_layout));
        AdoptSignUpMsgActivity signUps = Host.next(a, AdoptSignUpMsgActivity.class);
        Host.assertShows(signUps, "阿知申请领养你的宠物豆豆");
        // Opening the sign-up list marks notice 3 as read on the server asynchronously, so the
        // test waits for isRead to become "1".
        Host.await(() -> "1".equals(Host.server().row("adoptNews", "id", "3").get("isRead").getAsString()));
        assertEquals("1", Host.server().row("adoptNews", "id", "3").get("isRead").getAsString());
        // Back on the first screen, clicking a notice row opens that pet's info page.
        Host.clickRow(a.findViewById(R.id.recyclerview), "团子（英国短毛猫）在北京市等待领养");
        Host.assertShows(Host.next(a, PetInfoActivity.class), "团子");
    }

    @Test
    public void ownerAgreesAndAdopterSigns() {
        AdoptSignUpMsgActivity owner = signUpMessages("1002");
        Host.clickRow(owner.findViewById(R.id.recyclerview), "阿知申请领养你的宠物豆豆");
        PetAdoptDetailsActivity details = Host.next(owner, PetAdoptDetailsActivity.class);
        Host.assertShows(details, "豆豆", "阿知", "张知", "北京市朝阳区", "110105199505010011");
        // The first agree click has no email and must be refused with a toast. Only after a valid
        // email does agree open the confirm dialog, whose certain_tv is found among the open
        // windows.
        click(details.findViewById(R.id.pet_adopt_details_right));
        Host.assertToast("请填写正确邮箱地址");
        ((EditText) details.findViewById(R.id.pet_adopt_details_email)).setText("xiaoju@example.com");
        click(details.findViewById(R.id.pet_adopt_details_right));
        click(Host.inWindows(R.id.certain_tv));
        Host.assertToast("已同意");
        // Agreeing moves record 1 to status 2, which makes the signing notice appear for the
        // adopter.
        assertEquals("2", status("1"));

        AdoptSignUpMsgActivity adopter = signUpMessages("1001");
        Host.clickRow(adopter.findViewById(R.id.recyclerview), "小橘同意了你对豆豆的领养申请，请确认签约");
        PetAdoptSignUpActivity sign = Host.next(adopter, PetAdoptSignUpActivity.class);
        Host.assertShows(sign, "豆豆", "确认签约");
        // Submit starts disabled and becomes usable only after the agreement check box is ticked.
        // Signing sets both the record and the pet's petDemand to 3.
        assertFalse(sign.findViewById(R.id.pet_adopt_signup_submit).isEnabled());
        click(sign.findViewById(R.id.pet_adopt_signup_check));
        click(sign.findViewById(R.id.pet_adopt_signup_submit));
        Host.assertToast("签约成功");
        assertEquals("3", status("1"));
        assertEquals("3", Host.server().row("pets", "id", "1").get("petDemand").getAsString());
    }

    @Test
    public void ownerRefuses() {
        AdoptSignUpMsgActivity owner = signUpMessages("1002");
        Host.clickRow(owner.findViewById(R.id.recyclerview), "阿知申请领养你的宠物豆豆");
        PetAdoptDetailsActivity details = Host.next(owner, PetAdoptDetailsActivity.class);
        click(details.findViewById(R.id.pet_adopt_details_refuse));
        click(Host.inWindows(R.id.certain_tv));
        Host.assertToast("已拒绝");
        // Refusing sets status 4, and the adopter's notices then show the refusal.
        assertEquals("4", status("1"));
        Host.assertShows(signUpMessages("1001"), "小橘拒绝了你对豆豆的领养申请");
    }

    @Test
    public void contactDetailsOnlyAfterSigning() {
        AdoptSignUpMsgActivity adopter = signUpMessages("1001");
        Host.assertShows(adopter, "你与小橘的领养签约已完成，可查看双方联系信息");
        Host.clickRow(adopter.findViewById(R.id.recyclerview), "你与小橘的领养签约已完成，可查看双方联系信息");
        AdoptContactDetailsActivity contact = Host.next(adopter, AdoptContactDetailsActivity.class);
        Host.assertShows(contact, "在线合同", "咪咪", "李橘", "310115199808080022", "张知", "110105199505010011");

        // Record 1 is still unsigned in the fresh data, so opening its contacts directly must be
        // refused with a toast.
        Host.start(AdoptContactDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdoptContactDetailsActivity.class).putExtra("id", "1"));
        Host.assertToast("签约尚未完成");
    }
}
