/*
 * Supplies RongIM with display data for users, group members and groups. init builds its own
 * OkHttp client and registers three providers. RongIM queries each one with an id, and each
 * answers by calling the server synchronously on the calling thread, then mapping the reply to a
 * UserInfo, GroupUserInfo or Group. The user provider goes through the shared Retrofit service,
 * while the two group providers post Gson-built JSON to the entry endpoint through getHttpResult.
 * The client must exist before a group provider runs, so init has to be called first.
 */
package com.dalvifen.zhizhu.activity.main.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BasePostModel;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserDetailRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.GroupDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Response;

public class RongIMPresenter extends BasePresenter {

    public RongIMPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Shared by the group providers to build request JSON and to parse replies.
     */
    private Gson gson = new Gson();
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Handler names passed to BasePostModel by the nested request models below.
     */
    private static String RELATION_HANDLE = "userRelationHandler";
    private static String RONGIM = "rongYunHandler";
    private OkHttpClient mHttpClient;


    @Override
    public void init() {

        // The 5-second read and write timeouts limit how long a provider call can block, and
        // OkHttp retries failed connections.
        mHttpClient = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // The true flag asks RongIM to cache the returned info. The current user is answered from
        // local data without a network call; any other id is fetched from the server.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public io.rong.imlib.model.UserInfo getUserInfo(String s) {
                Log.d("RONG", "getUserInfo() called with: s = [" + s + "]");
                if (s.equals(Constants.UserManager.get().realmGet$id())) {
                    return new io.rong.imlib.model.UserInfo(s
                            , Constants.UserManager.get().realmGet$nickName()
                            , Uri.parse(Http.Media.getFileUrl(Constants.UserManager.get().realmGet$imageUrl()
                            , Constants.UserManager.get().realmGet$imageName())));
                }
                UserDetailRequest request = new UserDetailRequest("userHandler");
                request.setId(s);
                request.setMethodName("viewUserDetails");
                try {
                    Response<QueryUserResult> response = RetrofitManager.getInstance().getRequestService()
                            .getUserDetail(RetrofitManager.setRequestBody(request)).execute();
                    if (response.isSuccessful()) {
                        QueryUserResult.ResultBeanBean data = response.body().getResultBean();
                        // No result bean means there are no details to show, so null is returned
                        // and RongIM gets no info for this id.
                        if (data == null) {
                            Log.e("Main", "userInfo=return null");
                            return null;
                        }
                        Log.e("Main", "userInfo=" + data.toString());
                        UserInfo info;
                        // The nickname is used when present and the account number otherwise; the
                        // avatar URI is built the same way in both cases.
                        if (!TextUtils.isEmpty(data.getNickName())){//优先使用昵称
                            info = new UserInfo(s
                                    , data.getNickName()
                                    , Uri.parse(Http.Media.getFileUrl(data.getImageUrl()
                                    , data.getImageName())));
                        }else {
                            info = new UserInfo(s
                                    , data.getAccountNo()
                                    , Uri.parse(Http.Media.getFileUrl(data.getImageUrl()
                                    , data.getImageName())));
                        }
                        // Refreshing RongIM's cache as well as returning the info updates places
                        // that already show this user.
                        RongIM.getInstance().refreshUserInfoCache(info);
                        return info;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // An IOException or an unsuccessful response ends here with null.
                return null;
            }
        }, true);

        RongIM.setGroupUserInfoProvider(new RongIM.GroupUserInfoProvider() {
            @Override
            public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
                Log.d("RONG", "groupid " + groupId + " in userid " + userId);
                // Looks up the member by userId alone; groupId is not sent and is only copied into
                // the result.
                String param = gson.toJson(new Http.USERMESSAGE.AnyoneQueryUserModel(Http.UPDATEUSERMESSAGE, userId));
                String str = getHttpResult(param);
                QueryUserResult userResult = gson.fromJson(str, QueryUserResult.class);
                // Nickname if present, else account number; a reply that cannot be parsed or has
                // no result bean gives an empty name.
                String nickName = userResult != null
                        && userResult.getResultBean() != null
                        ? (!TextUtils.isEmpty(userResult.getResultBean().getNickName()) ? userResult.getResultBean().getNickName()
                        :userResult.getResultBean().getAccountNo())
                        : "";
                return new GroupUserInfo(groupId, userId, nickName);
            }
        }, true);


        RongIM.setGroupInfoProvider(
                new RongIM.GroupInfoProvider() {
                    @Override
                    public Group getGroupInfo(String groupId) {
                        Log.d("RONG", "groupId=" + groupId);
                        // Asks for the group's details with GetGroupDetailModel; a reply without a
                        // result bean yields null, so no group info is returned.
                        String param = gson.toJson(new GetGroupDetailModel(groupId));
                        String str = getHttpResult(param);
                        GroupDetailResult data = gson.fromJson(str, GroupDetailResult.class);
                        if (data != null && data.getResultBean() != null) {
                            return new Group(groupId, data.getResultBean().getGroupName()
                                    , Uri.parse(Http.Media.getFileUrl(data.getResultBean().getGroupIconUrl()
                                    , data.getResultBean().getGroupIconName())));
                        }
                        return null;
                    }
                }, true);
    }

    /**
     * Posts json to base_url plus "entry" and returns the body text. An unsuccessful status closes
     * the body, and any exception is printed; both return an empty string, so callers cannot tell
     * a failure from an empty body.
     */
    private String getHttpResult(String json) {
        RequestBody body = RequestBody.create(JSON, json);
        final Request request = new Request.Builder()
                .url(App.app.getString(R.string.base_url) + "entry")
                .post(body)
                .build();
        try {
            okhttp3.Response response = mHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                // string() reads and closes the body, so only the unsuccessful path needs the
                // explicit close below.
                String result = response.body().string();
                Log.d("RONG", "result " + result);
                return result;
            }
            response.body().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Request body whose nested data carries the method name and the master and slave user ids,
     * sent under the relation handler.
     */
    public static class GetUserInfoDetailModel extends BasePostModel {
        Data data = new Data();

        class Data {
            String methodName = "queryFriendRelationDetail";
            String userIdMaster;
            String userIdSlave;
        }

        public GetUserInfoDetailModel(String userIdMaster, String userIdSlave) {
            super(RELATION_HANDLE);
            data.userIdMaster = userIdMaster;
            data.userIdSlave = userIdSlave;
        }

    }

    /**
     * Request body for one group's details under the RONGIM handler; Gson serializes the nested
     * Data fields by name, giving the method name and the group id.
     */
    public static class GetGroupDetailModel extends BasePostModel {
        Data data = new Data();

        class Data {
            String methodName = "findGroupDetail";
            String id;
        }

        public GetGroupDetailModel(String id) {
            super(RONGIM);
            data.id = id;
        }

    }
}
