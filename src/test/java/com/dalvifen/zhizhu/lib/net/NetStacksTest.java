/*
 * Sends requests through the app's two HTTP clients to the backend server and checks the replies
 * against server state. The Kalle calls in Http deliver to SimpleCallbacks that queue their parsed
 * bodies in replies, and next waits for the oldest one and removes it, so each call must be
 * followed by exactly one next. The first test chains an SMS code, a failed login, a successful
 * phone login and a Retrofit phone-exists check. The second checks that quit clears the user's
 * token on the server.
 */
package com.dalvifen.zhizhu.lib.net;

import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.lib.net.requestmodel.MobileExistRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoginResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendCodeResult;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Both client stacks reach the stand-in: Kalle (Http) and Retrofit read back what earlier calls stored; logout drops the token. */
@RunWith(RobolectricTestRunner.class)
public class NetStacksTest {
    /**
     * Shared by both callbacks and drained oldest first by next, so reply order matches call order
     * only while one call is outstanding at a time.
     */
    private final List<Object> replies = new ArrayList<>();

    @Before
    public void setUp() {
        Host.backend();
    }

    private final SimpleCallback<SendCodeResult> codes = new SimpleCallback<SendCodeResult>() {
        @Override
        public void onResponse(SimpleResponse<SendCodeResult, String> response) {
            // Queues the parsed body; the test casts it to the type the call expects.
            replies.add(response.succeed());
        }
    };
    private final SimpleCallback<LoginResult> logins = new SimpleCallback<LoginResult>() {
        @Override
        public void onResponse(SimpleResponse<LoginResult, String> response) {
            replies.add(response.succeed());
        }
    };

    private Object next() {
        // await runs the main looper until a reply is queued or 10 s pass. If none came, remove(0)
        // throws and the test fails.
        await(() -> !replies.isEmpty());
        return replies.remove(0);
    }

    @Test
    public void kalleAndRetrofitReadBackWhatEarlierCallsStored() throws Exception {
        Http.CODE.SEND_CODE("13900000005", codes);
        String code = ((SendCodeResult) next()).getResultBean().getAuthCode();
        // The code in the reply must equal the one the server stored for the phone, so the logins
        // below can be checked against it.
        assertEquals(code, Host.server().row("smsCodes", "phoneNo", "13900000005").get("authCode").getAsString());
        // Prefixing x gives a code that cannot match, so the first login gets the 验证码错误 reply.
        Http.LOGIN.LOGIN_PHONE("13900000005", "x" + code, "", logins);
        assertEquals("验证码错误", ((LoginResult) next()).getDesc());
        Http.LOGIN.LOGIN_PHONE("13900000005", code, "", logins);
        assertEquals("13900000005", ((LoginResult) next()).getResultBean().realmGet$phoneNo());

        MobileExistRequest request = new MobileExistRequest("userHandler");
        request.setMethodName("ifPhoneNumberExists");
        request.setPhoneNo("13900000005");
        // execute() runs the Retrofit call synchronously on the test thread, so unlike the Kalle
        // calls it needs no await.
        assertEquals("1", RetrofitManager.getInstance().getRequestService().isMobileExists(RetrofitManager.setRequestBody(request))
                .execute().body().getResultBean().getIfPhoneNumberExists());
    }

    @Test
    public void quitDropsTheSignedInToken() {
        Host.signIn("1001");
        // quit takes no callback here, so the test polls the server row until its token field is
        // gone.
        Http.STATIS.quit();
        await(() -> !Host.server().row("users", "id", "1001").has("token"));
        assertFalse(Host.server().row("users", "id", "1001").has("token"));
    }
}
