/*
 * Builds and sends the app's JSON POST requests and handles its file uploads, downloads and zip
 * unpacking. Each nested group class pairs static request methods with request model classes. A
 * model passes a handler name to BasePostModel and holds a Data object whose fields carry a
 * methodName plus the call's parameters. doPost turns the model into JSON with Gson, posts it to
 * the base_url resource plus "entry", and Kalle delivers the typed result to the caller's
 * SimpleCallback. Many Data field initializers read the current user's id or accountNo from
 * Constants.UserManager, so those values are fixed when the model is constructed, not when the
 * request is sent.
 */
package com.dalvifen.zhizhu.lib.net;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.yanzhenjie.kalle.FileBinary;
import com.yanzhenjie.kalle.FormBody;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.ProgressBar;
import com.yanzhenjie.kalle.StringBody;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.requestmodel.BasePostModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.ARSendResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.AllMedalResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.CheckInResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DiscountDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DynamicAllResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DynamicDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FriendDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetGroupResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetGroupUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.GroupDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.IntegralIntroduceResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoginResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MinePromotionResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyGroupListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyIssueResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyMedalResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserNameResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.RegisterResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ScoreListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendCodeResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SumScoreResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SystemNotificationResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.TextResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UpdataUserMessageResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UpdataUserPwdResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserMessageResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserRelationResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VideoUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.WaitUserResponse;
import com.dalvifen.zhizhu.lib.updater.utils.FileTool;
import com.dalvifen.zhizhu.lib.zip.Unzip;
import com.dalvifen.zhizhu.utils.JsonUtil;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;

public class Http {
    private static final String TAG = "Http";
    /**
     * Handler names passed as actionName to each model's BasePostModel constructor; the server
     * tells calls apart by this name together with the methodName inside Data. These fields are
     * static but not final, so reassigning one would change every later request that uses it.
     */
    private static String SEND_CODE = "messageAuthCodeHandler";
    private static String LOGIN_2 = "userLoginHandler";
    private static String REGISTER = "userRegisterHandler";
    private static String QUITLOGIN = "userLoginOutHandler";
    public static String UPDATEUSERMESSAGE = "userHandler";
    private static String AR_DYNAMIC = "userDynamicHandler";
    private static String SAVE_DYNAMIC = "uploadUserDynamic";
    private static String SCORE = "userTaskScoreHandler";
    private static String SCORELIST = "taskScoreHandler";
    private static String ALLMEDAL = "medalHandler";
    private static String MEDAL = "userMedalHandler";
    private static String TEXT = "articleHandler";
    private static String PROMOTION = "couponHandler";
    private static String USER_FRIEND_HANLDE = "userApplyHandler";
    /**
     * Holds the same string as USER_FRIEND_HANLDE, so sending a friend request, listing pending
     * requests, agreeing and refusing all reach one handler and differ only by methodName.
     */
    private static String USER_ADDFRIEND = USER_FRIEND_HANLDE;
    /**
     * USERMESSAGE, RONGIM_RELATION and RONGIMUSER all hold "userRelationHandler", so friend detail
     * lookups, buddy lists and relation changes share one handler.
     */
    private static String USERMESSAGE = "userRelationHandler";
    private static String AR_SPACE_DYNAMIC = "queryARCelestialBodyUserDynamicList";
    private static String BACKOPINION = "userFeedBackHandler";
    private static String SYSMESSAGE = "newsHandler";
    private static String RONGIM_RELATION = "userRelationHandler";
    private static String MY_DYNAMIC = "queryMyUserDynamicList";
    private static String CHECKIN = "userSignInHandler";
    private static String RONGIM = "rongYunHandler";
    private static String RONGIMUSER = "userRelationHandler";

    /**
     * Shared instance returned by GSON(); request bodies are not built with it, because toJson
     * creates a fresh Gson for every call.
     */
    private static Gson gson = new Gson();

    /**
     * 统计
     */
    public static class STATIS {

        /**
         * 退出登录
         */
        public static void quit() {
            Http.doPost(new QUIT(QUITLOGIN), new SimpleCallback<String>() {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    Log.d(TAG, "onResponse() called with: response = [" + response.succeed() + "]");
                }
            });
        }

        /**
         * The user id in Data is read by its field initializer when quit() constructs this model,
         * so the request carries the id that is current at call time.
         */
        public static class QUIT extends BasePostModel {
            Data data = new Data();

            public QUIT(String actionName) {
                super(actionName);
            }

            class Data {
                String userId = Constants.UserManager.get().realmGet$id();
            }
        }
    }

    public static class GROUP {

        public static void getInfo(String id) {


        }

        /**
         * 修改群昵称
         *
         * @param id
         * @param userId
         * @param userNickName
         * @param baseResponseSimpleCallback
         */
        public static void modifyMyNameInGroup(String id, String userId, String userNickName, SimpleCallback<BaseResponse> baseResponseSimpleCallback) {
            // Inside these methods the simple name RONGIM resolves to the static String field
            // "rongYunHandler", not to the nested class Http.RONGIM, because Java prefers a
            // variable over a type for a simple name in expression context.
            Http.doPost(new ModifyMyName(RONGIM, id, userId, userNickName), baseResponseSimpleCallback);
        }

        /**
         * groupId starts as "" but the constructor always overwrites it; if the caller passes
         * null, Gson's default null handling leaves groupId out of the JSON instead of sending "".
         */
        public static class ModifyMyName extends BasePostModel {
            Data data = new Data();

            public ModifyMyName(String actionName, String id, String userId, String userNickName) {
                super(actionName);
                data.groupId = id;
                data.userId = userId;
                data.userNickName = userNickName;
            }

            class Data {
                String methodName = "updateMyInformation";
                String groupId = "";
                String userId;
                String userNickName;

            }

        }

        /**
         * 增加群成员
         *
         * @param id
         * @param groupName
         * @param simpleCallback
         */
        public static void addGroupUser(String id, String groupName, List<String> arrayList, SimpleCallback<BaseResponse> simpleCallback) {
            // The member list is serialized as a JSON array of strings; a null list is omitted.
            // Unlike uploadHean and dissolutionGroup, this request carries no current-user id,
            // only the group id, name and members.
            AddGroupUserModel addGroupUserModel = new AddGroupUserModel(RONGIM);
            addGroupUserModel.data.id = id;
            addGroupUserModel.data.groupName = groupName;
            addGroupUserModel.data.groupUsers = arrayList;
            Http.doPost(addGroupUserModel, simpleCallback);
        }

        public static class AddGroupUserModel extends BasePostModel {
            Data data = new Data();

            public AddGroupUserModel(String actionName) {
                super(actionName);
            }

            class Data {
                public Data() {
                }

                String methodName = "joinGroup";
                String id;
                List<String> groupUsers;
                String groupName;
            }
        }

        /**
         * 上传群头像
         *
         * @param id
         * @param groupIconUrl
         * @param groupIconName
         * @param simpleCallback
         */
        public static void uploadHean(String id, String groupIconUrl, String groupIconName, SimpleCallback<BaseResponse> simpleCallback) {
            // Sends the icon's URL and file name for the group; the acting user's id is added by
            // the UploadHeanModel.Data initializer.
            UploadHeanModel uploadHeanModel = new UploadHeanModel(RONGIM);
            uploadHeanModel.data.id = id;
            uploadHeanModel.data.groupIconUrl = groupIconUrl;
            uploadHeanModel.data.groupIconName = groupIconName;
            Http.doPost(uploadHeanModel, simpleCallback);
        }

        public static class UploadHeanModel extends BasePostModel {
            Data data = new Data();

            public UploadHeanModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "uploadGroupIcon";
                String id;
                String userId = Constants.UserManager.get().realmGet$id();
                String groupIconUrl;
                String groupIconName;
            }

        }

        /**
         * 查寻群列表
         *
         * @param pageNumber
         * @param jsonCallback
         */
        public static void queryMyGroup(String pageNumber, SimpleCallback<MyGroupListResult> jsonCallback) {
            // The page size is fixed at "10" by MyGroupModel, so the caller only chooses the page.
            // RONGIM.getGetGroup asks for the same methodName with a page size of 20.
            MyGroupModel myGroupModel = new MyGroupModel(RONGIM);
            myGroupModel.data.pageNumber = pageNumber;
            Http.doPost(myGroupModel, jsonCallback);

        }

        /**
         * 解散群
         *
         * @param id
         * @param jsonCallback
         */
        public static void dissolutionGroup(String id, SimpleCallback<BaseResponse> jsonCallback) {
            // Sends the group id with the current user's id taken from DissolutionModel.Data, so
            // the server can tell who asked for the dissolve.
            DissolutionModel dissolutionModel = new DissolutionModel(RONGIM);
            dissolutionModel.data.id = id;
            Http.doPost(dissolutionModel, jsonCallback);

        }

        public static class DissolutionModel extends BasePostModel {
            Data data = new Data();

            public DissolutionModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "dissolveGroup";
                String id;
                String userId = Constants.UserManager.get().realmGet$id();

            }

        }

        /**
         * 修改群名称
         *
         * @param id
         * @param userId
         * @param groupName
         * @param simpleCallback
         */
        public static void updataGroupNick(String id, String userId, String groupName, SimpleCallback<BaseResponse> simpleCallback) {
            // Unlike most group calls, userId is passed in by the caller instead of being read
            // from the current session.
            UpdataGroupNickModel updataGroupNickModel = new UpdataGroupNickModel(RONGIM);
            updataGroupNickModel.data.id = id;
            updataGroupNickModel.data.userId = userId;
            updataGroupNickModel.data.groupName = groupName;
            Http.doPost(updataGroupNickModel, simpleCallback);
        }

        public static class UpdataGroupNickModel extends BasePostModel {
            Data data = new Data();

            public UpdataGroupNickModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "updateGroupName";
                String id;
                String groupName;
                String userId;
            }

        }


        /**
         * Paged query of the current user's groups; pageNumber stays null, and is left out of the
         * JSON, until queryMyGroup sets it.
         */
        public static class MyGroupModel extends BasePostModel {
            Data data = new Data();

            public MyGroupModel(String actionName) {
                super(actionName);
            }

            class Data {
                String userId = Constants.UserManager.get().realmGet$id();
                String pageSize = "10";
                String pageNumber;
                String methodName = "queryMyGroup";
            }

        }


        /**
         * Declares no data field, so an instance serializes only what BasePostModel contributes.
         */
        public static class GetInfoModel extends BasePostModel {

            public GetInfoModel(String actionName) {
                super(actionName);
            }

        }


    }

    public static class TEXT {
        public static void getUserAgreement(SimpleCallback<TextResult> callback) {
            // In this class TEXT as an expression is the String field "articleHandler", so all
            // three calls go to that handler and differ only in articleType.
            Http.doPost(new TextModel(TEXT, TextModel.Data.TYPE_USER_AGREEMENT), callback);
        }

        public static void getPrivacy(SimpleCallback<TextResult> callback) {
            Http.doPost(new TextModel(TEXT, TextModel.Data.TYPE_PRIVACE), callback);
        }

        public static void getScoreDesc(SimpleCallback<TextResult> callback) {
            Http.doPost(new TextModel(TEXT, TextModel.Data.TYPE_SCORE), callback);
        }

        public static class TextModel extends BasePostModel {
            Data data = new Data();

            public TextModel(String actionName, String useType) {
                super(actionName);
                data.articleType = useType;
            }

            /**
             * The three static finals are the articleType codes; Gson skips static fields, so only
             * articleType reaches the JSON. Its default, the user agreement code, is always
             * replaced by the TextModel constructor.
             */
            class Data {
                String articleType = TYPE_USER_AGREEMENT;
                static final String TYPE_USER_AGREEMENT = "0";
                static final String TYPE_PRIVACE = "1";
                static final String TYPE_SCORE = "2";
            }
        }
    }

    public static class Media {

        /**
         * Tag attached to every download here so cancelAllDownload can cancel them together;
         * inside Media it also shadows Http.TAG, so the log lines in the getZip methods use
         * "download".
         */
        public static String TAG = "download";

        /**
         * Shared mutable folder, reassigned to the "ZhiZhu" directory under external storage by
         * download and downloadFile; it stays null until one of them has run.
         */
        public static File videoDir;

        @SuppressWarnings("unchecked")
        public static void uploadVideo(SimpleCallback<VideoUploadResult> jsonCallback, String type, File... files) {
            for (File file : files) {
                SimpleBodyRequest.Api post = uploadVideoClient();
                // Each form carries the file as part "multipartFile" plus userId and uploadType;
                // the user id is read afresh for every file when its form is built.
                FileBinary binary = new FileBinary(file);
                FormBody formBody = FormBody.newBuilder()
                        .param("userId", Constants.UserManager.get().realmGet$id())
                        .param("uploadType", type)
                        .binary("multipartFile", binary)
                        .build();
                post.body(formBody);
                post.perform(jsonCallback);

            }

        }

        @SuppressWarnings("unchecked")
        public static void upload(SimpleCallback<FileUploadResult> jsonCallback, String type, File... files) {
            for (File file : files) {
                SimpleBodyRequest.Api post = uploadVideoClient();
                FileBinary binary = new FileBinary(file);
                FormBody formBody = FormBody.newBuilder()
                        .param("userId", Constants.UserManager.get().realmGet$id())
                        .param("uploadType", type)
                        .binary("multipartFile", binary)
                        .build();
                post.body(formBody);
                post.perform(jsonCallback);

            }

        }


        /**
         * Holds a userId and uploadType pair like the form fields the upload methods build, with
         * uploadType defaulting to "1"; the upload methods build their forms directly from
         * FormBody.
         */
        static class UploadVideo {
            String userId = Constants.UserManager.get().realmGet$id();
            String uploadType = "1";
        }


        public static String getVideoFileUrl(String filePath, String name) {
            // Concatenates a fixed host prefix, filePath and name with no separator added, so
            // filePath must end with "/" and name must not begin with one: "/video/" plus "a.mp4"
            // gives the prefix followed by "/video/a.mp4".
            return "http://api.server.example:8080" + filePath + name;
        }

        /**
         * Same concatenation rule as getVideoFileUrl; download relies on this method to build its
         * URL.
         */
        public static String getFileUrl(String filePath, String name) {
            return "http://api.server.example:8080" + filePath + name;
        }


        public static void download(String filePath, String name, String saveName, com.yanzhenjie.kalle.download.SimpleCallback callback) {

            // Creates the shared download folder and stores it in videoDir; downloadFile repeats
            // the same step, so the folder exists no matter which entry point a caller uses.
            File sdCard = Environment.getExternalStorageDirectory();
            videoDir = new File(sdCard, "ZhiZhu");
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }

            // The server path is joined through getFileUrl, and the saved file gets ".mp4"
            // appended to saveName by downloadFile.
            downloadFile(getFileUrl(filePath, name), saveName, callback);
        }

        public static void downloadImageFile(String imageUrl, String imageType, com.yanzhenjie.kalle.download.SimpleCallback simpleCallback) {
            // Saves into the app cache folder under a name built from the current millisecond time
            // plus "." and imageType, so imageType "png" gives a file like "<millis>.png"; it is
            // tagged with TAG, so cancelAllDownload stops it too.
            Kalle.Download.get(imageUrl)
                    .directory(FileTool.getCacheFolder(App.get()).getAbsolutePath())
                    .fileName(System.currentTimeMillis() + "." + imageType)
                    .tag(TAG)
                    .perform(simpleCallback);
        }

        public static void downloadFile(String url, String saveName, com.yanzhenjie.kalle.download.SimpleCallback callback) {
            File sdCard = Environment.getExternalStorageDirectory();

            videoDir = new File(sdCard, "ZhiZhu");
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }

            Log.e("Main", "下载目录=" + videoDir.getAbsolutePath());
            // The local name is always saveName plus ".mp4", whatever the URL points to: saveName
            // "clip" is stored as "clip.mp4" in the ZhiZhu folder.
            Kalle.Download.get(url)
                    .directory(videoDir.getAbsolutePath())
                    .fileName(saveName + ".mp4")
                    .tag(TAG)
                    .perform(callback);
        }

        public static String getZipImg(String file) {
            // Convenience overload that wraps the path in a File and returns the same "left_"
            // image path, or "" if none is found.
            return getZipImg(new File(file));
        }

        //获取zip包的图片
        public static String getZipImg(File file) {

            // Unpacks into the shared cache folder "unzipFile", then looks only inside a subfolder
            // named after the archive, so the archive must hold a top-level folder with that name:
            // "scene.zip" is searched in ".../unzipFile/scene". The third argument is false here
            // but true in getZip and getZipMp4.
            File cacheFolderUnzip = FileTool.getCacheFolder("unzipFile");
            String outPath = cacheFolderUnzip.getAbsolutePath();
            Unzip.upZipFile(file, outPath, false);
            // replace strips every ".zip" in the name, not just the suffix, so "a.zip.zip" maps to
            // folder "a".
            List<File> fileList = FileTool.listFilesInDir(cacheFolderUnzip.getAbsolutePath() + "/" + file.getName().replace(".zip", ""));
            // Returns the first file, in listing order, whose name starts with "left_"; later
            // "left_" files are ignored.
            for (int i = 0; i < fileList.size(); i++) {
                File file1 = fileList.get(i);
                if (file1.getName().startsWith("left_")) {
                    Log.d(TAG, "onFinish: file.getAbsolutePath() " + file1.getAbsolutePath());
                    return file1.getAbsolutePath();
                }

            }
            // An empty string is the not-found result, so callers must test for emptiness rather
            // than for null.
            return "";
        }

        //获取zip包的图片
        public static String[] getZip(File file) {
            // Slot 0 receives the "left_" file and slot 1 any other file. With several non-"left_"
            // files the last one listed wins, so listing [left_a.png, b.png, c.mp4] returns
            // [left_a.png path, c.mp4 path]; a slot with no match stays null.
            String[] paths = new String[2];
            File cacheFolderUnzip = FileTool.getCacheFolder("unzipFile");
            String outPath = cacheFolderUnzip.getAbsolutePath();
            Unzip.upZipFile(file, outPath, true);
            List<File> fileList = FileTool.listFilesInDir(cacheFolderUnzip.getAbsolutePath() + "/" + file.getName().replace(".zip", ""));
            for (int i = 0; i < fileList.size(); i++) {
                File file1 = fileList.get(i);
                if (file1.getName().startsWith("left_")) {
                    Log.d(TAG, "onFinish: file.getAbsolutePath() " + file1.getAbsolutePath());
                    paths[0] = file1.getAbsolutePath();
                } else {
                    paths[1] = file1.getAbsolutePath();
                }

            }
            return paths;


        }

        /**
         * Unpacks with the same folder-name rule as getZipImg and returns the first path ending in
         * ".mp4"; the test is case-sensitive, so ".MP4" does not match, and "" means none was
         * found.
         */
        public static String getZipMp4(File file) {
            File cacheFolderUnzip = FileTool.getCacheFolder("unzipFile");
            String outPath = cacheFolderUnzip.getAbsolutePath();
            Unzip.upZipFile(file, outPath, true);
            List<File> fileList = FileTool.listFilesInDir(cacheFolderUnzip.getAbsolutePath() + "/" + file.getName().replace(".zip", ""));
            for (int i = 0; i < fileList.size(); i++) {
                File file1 = fileList.get(i);
                if (file1.getAbsolutePath().endsWith(".mp4")) {
                    Log.d(TAG, "onFinish: file.getAbsolutePath() " + file1.getAbsolutePath());
                    return file1.getAbsolutePath();
                }

            }
            return "";
        }


    }

    public static class About {
        public static void agreement(String articleType, SimpleCallback<TextResult> callback) {
            // TEXT here is the String field "articleHandler", so this reaches the same handler as
            // Http.TEXT but with a caller-chosen articleType and the fixed accountNo set in
            // AgreementModel.Data.
            AgreementModel agreementModel = new AgreementModel(TEXT);
            agreementModel.data.articleType = articleType;
            Http.doPost(agreementModel, callback);
        }

        public static class AgreementModel extends BasePostModel {
            Data data = new Data();

            public AgreementModel(String actionName) {
                super(actionName);
            }

            class Data {
                String articleType;
                String accountNo = "ZhiZhu-17064064";
            }

        }

    }

    public static class Opinion {

        public static void backOpinion(String feedbackContent, SimpleCallback<BaseResponse> callback) {
            // Sends the feedback text together with the current user's id, which the
            // BackOpinionModel.Data initializer reads when the model is built.
            BackOpinionModel backOpinionModel = new BackOpinionModel(BACKOPINION);
            backOpinionModel.data.feedbackContent = feedbackContent;
            Http.doPost(backOpinionModel, callback);
        }

        public static class BackOpinionModel extends BasePostModel {
            Data data = new Data();

            public BackOpinionModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "userFeedback";
                String userId = Constants.UserManager.get().realmGet$id();
                String feedbackContent;
            }

        }

    }

    public static class SYSTEM {

        public static void getSystemNotification(SimpleCallback<SystemNotificationResult> callback) {
            // Always requests the first page of 20 notices, because SystemNotificationModel fixes
            // pageNumber and pageSize.
            Http.doPost(new SystemNotificationModel(SYSMESSAGE), callback);
        }

        /**
         * 获取公告详情callback
         */

        public static void queryNewsDetail(String id, SimpleCallback<SystemNotificationResult> resultSimpleCallback) {
            // Shares the news handler with the list call but uses methodName "queryNewsDetail" and
            // the notice id; the result is parsed as the same SystemNotificationResult type.
            QueryNewsDetailModel queryNewsDetailModel = new QueryNewsDetailModel(SYSMESSAGE);
            queryNewsDetailModel.data.id = id;
            Http.doPost(queryNewsDetailModel, resultSimpleCallback);
        }

        public static class QueryNewsDetailModel extends BasePostModel {
            Data data = new Data();

            public QueryNewsDetailModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "queryNewsDetail";
                String id;
            }
        }


        public static class SystemNotificationModel extends BasePostModel {
            Data data = new Data();

            public SystemNotificationModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "queryNewsList";
                String pageSize = "20";
                String pageNumber = "1";

            }

        }
    }

    public static class SCORE {

        public static void querySumScore(String userId, SimpleCallback<SumScoreResult> callback) {
            // Inside SCORE the name SCORE is the String field "userTaskScoreHandler". The caller
            // chooses which user's total to query rather than using the session user.
            SumScoreMedal sumScoreMedal = new SumScoreMedal(SCORE);
            sumScoreMedal.data.userId = userId;
            Http.doPost(sumScoreMedal, callback);
        }


        public static void doTaskGetScore(String id, SimpleCallback<BaseResponse> callback) {
            // Uses GetSoreModel, which sends scoreStatus "1", while doTask sends DoTaskModel with
            // scoreStatus "0"; both carry methodName "doIntegralTask".
            Http.doPost(new GetSoreModel(SCORE, id), callback);
        }

        public static void getScoreList(SimpleCallback<ScoreListResult> callback) {
            // ScoreListModel.Data leaves methodName null, so this method has to set it; it also
            // fills userId and accountNo from the current session.
            ScoreListModel scoreListModel = new ScoreListModel(SCORE);
            scoreListModel.data.userId = (Constants.UserManager.get().realmGet$id());
            scoreListModel.data.methodName = "queryUserTaskScoreStatusList";
            scoreListModel.data.accountNo = (Constants.UserManager.get().realmGet$accountNo());
            Http.doPost(scoreListModel, callback);
        }


        /**
         * 任务
         *
         * @param id       任务的id
         * @param callback
         */
        public static void doTask(String id, SimpleCallback<BaseResponse> callback) {
            // doTask and ReceiveIntegral build the same DoTaskModel and differ only in methodName;
            // its id field is never set, so it stays null and is left out of the JSON.
            DoTaskModel doTaskModel = new DoTaskModel(SCORE);
            doTaskModel.data.taskId = id;
            doTaskModel.data.methodName = ("doIntegralTask");
            Http.doPost(doTaskModel, callback);
        }

        public static void ReceiveIntegral(String id, SimpleCallback<BaseResponse> callback) {
            DoTaskModel doTaskModel = new DoTaskModel(SCORE);
            doTaskModel.data.taskId = id;
            doTaskModel.data.methodName = ("collectIntegralTask");
            Http.doPost(doTaskModel, callback);
        }


        public static void queryUserScoreList(String scoreType, SimpleCallback<ScoreListResult> callback) {
            // Goes to SCORELIST ("taskScoreHandler") rather than the SCORE handler the other
            // methods here use.
            IntegralSubsidiaryModel integralSubsidiaryModel = new IntegralSubsidiaryModel(SCORELIST);
            integralSubsidiaryModel.data.scoreType = scoreType;
            Http.doPost(integralSubsidiaryModel, callback);
        }

        public static void introduce(SimpleCallback<IntegralIntroduceResult> callback) {
            // Reaches "articleHandler" with articleType left null, so the data object is
            // serialized as an empty JSON object.
            IntroduceModel introduceModel = new IntroduceModel(TEXT);
            Http.doPost(introduceModel, callback);
        }

        public static class IntroduceModel extends BasePostModel {
            Data data = new Data();

            public IntroduceModel(String actionName) {
                super(actionName);
            }

            class Data {
                String articleType;
            }
        }


        public static class ScoreListModel extends BasePostModel {
            Data data = new Data();

            public ScoreListModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName;
                String userId;
                String accountNo;
                String pageSize = "20";
                String pageNumber = "1";
            }
        }


        /**
         * Used by doTaskGetScore; its defaults mark a type "0" score with status "1" for the given
         * task and the current user.
         */
        public static class GetSoreModel extends BasePostModel {
            Data data = new Data();

            public GetSoreModel(String actionName, String taskId) {
                super(actionName);
                data.taskId = taskId;
            }

            class Data {
                String methodName = "doIntegralTask";
                String userId = Constants.UserManager.get().realmGet$id();
                String scoreType = "0";
                String scoreStatus = "1";
                String taskId;
            }

        }


        public static class SumScoreMedal extends BasePostModel {
            Data data = new Data();

            public SumScoreMedal(String actionName) {
                super(actionName);
            }

            /**
             * Public static with a public userId, so this Data can be built and filled without an
             * enclosing model instance.
             */
            public static class Data {
                public String userId;
                String methodName = "queryUserTotalScore";
            }
        }

        public static class IntegralSubsidiaryModel extends BasePostModel {
            Data data = new Data();

            public IntegralSubsidiaryModel(String actionName) {
                super(actionName);
            }

            class Data {
                String userId = (Constants.UserManager.get().realmGet$id());
                String scoreType;
                String methodName = "queryUserScoreList";
            }

        }


        /**
         * Shared by doTask and ReceiveIntegral; the methodName default is overwritten by both, and
         * the user id comes from the session at construction.
         */
        public static class DoTaskModel extends BasePostModel {
            Data data = new Data();

            public DoTaskModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "doIntegralTask";
                String id;
                String userId = Constants.UserManager.get().realmGet$id();
                String scoreType = "0";
                String scoreStatus = "0";
                String taskId;
            }
        }
    }

    public static class ALLMEDAL {

        /**
         * 获取所有勋章
         */
        public static void queryAllModal(SimpleCallback<AllMedalResult> simpleCallback) {
            // Always asks for the first page of 20 medals; none of UserMedalModel.Data's fields
            // have defaults, so every one is set here.
            UserMedalModel userMedalModel = new UserMedalModel(ALLMEDAL);
            userMedalModel.data.pageNumber = "1";
            userMedalModel.data.pageSize = ("20");
            userMedalModel.data.methodName = ("queryMedalList");
            Http.doPost(userMedalModel, simpleCallback);
        }


        public static class UserMedalModel extends BasePostModel {
            Data data = new Data();

            public UserMedalModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName;
                String pageNumber;
                String pageSize;
            }
        }

    }

    public static class MEDAL {
        /**
         * 获取用户的勋章
         */
        public static void queryUserMedal(String userId, String pageNumber, SimpleCallback<MyMedalResult> simpleCallback) {
            // Inside MEDAL the name MEDAL resolves to the String field "userMedalHandler"; the
            // page size is fixed at "20" and the caller picks the page.
            UserMedalModel userMedalModel = new UserMedalModel(MEDAL);
            userMedalModel.data.userId = userId;
            userMedalModel.data.methodName = ("queryUserMedalList");
            userMedalModel.data.pageNumber = pageNumber;
            userMedalModel.data.pageSize = "20";
            Http.doPost(userMedalModel, simpleCallback);
        }


        public static void queryUserMedalNum(String userId, String accountNo, SimpleCallback<MyMedalResult> simpleCallback) {
            // pageSize and pageNumber stay null and are omitted, so the count request carries only
            // userId, accountNo and methodName.
            UserMedalModel userMedalModel = new UserMedalModel(MEDAL);
            userMedalModel.data.userId = userId;
            userMedalModel.data.accountNo = accountNo;
            userMedalModel.data.methodName = ("queryUserMetalNum");
            Http.doPost(userMedalModel, simpleCallback);
        }

        public static class UserMedalModel extends BasePostModel {
            Data data = new Data();

            public UserMedalModel(String actionName) {
                super(actionName);
            }

            class Data {
                /**
                 * userId defaults to "1" and is sent as that only when a caller leaves it unset;
                 * both callers here overwrite it, and a null argument makes it null and omitted.
                 */
                String userId = "1";
                String pageSize;
                String pageNumber;

                String methodName;
                String accountNo;
            }

        }
    }

    public static class PROMOTION {
        /**
         * couponStatus values meant for use(); the constants are not referenced inside Http
         * itself.
         */
        public static final String STATUS_UNUSE = "0";
        public static final String STATUS_USE = "1";

        public static void business() {
            // businessId is never set, so the JSON carries only methodName; the response is just
            // logged and not returned.
            Http.doPost(new BusinessModel(PROMOTION), new SimpleCallback<String>() {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    Log.d(TAG, "onResponse() called with: response = [" + response + "]");
                }
            });
        }

        public static void get(String couponId, SimpleCallback<BaseResponse> callback) {
            // Claims a coupon with the user's id and accountNo from GetModel.Data. person() uses
            // the same methodName "getUserCoupon" but sends no accountNo and only logs the reply.
            Http.doPost(new GetModel(PROMOTION, couponId), callback);
        }

        public static void person(String couponId) {
            Http.doPost(new PersonModel(PROMOTION, couponId), new SimpleCallback<String>() {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    Log.d(TAG, "onResponse() called with: response = [" + response + "]");
                }
            });
        }

        public static void mine(SimpleCallback<MinePromotionResult> callback) {
            Http.doPost(new MineModel(PROMOTION), callback);
        }

        public static void use(String couponStatus) {
            // UseModel sends the current user's id under the key "id" rather than "userId",
            // together with the caller's couponStatus.
            Http.doPost(new UseModel(PROMOTION, couponStatus), new SimpleCallback<String>() {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    Log.d(TAG, "onResponse() called with: response = [" + response + "]");
                }
            });
        }

        public static void detail(String couponId, SimpleCallback<DiscountDetailResult> callback) {
            // Looks up one coupon by id; DetailModel contains no user fields.
            Http.doPost(new DetailModel(PROMOTION, couponId), callback);
        }

        public static class DetailModel extends BasePostModel {
            Data data = new Data();

            public DetailModel(String actionName, String couponId) {
                super(actionName);
                data.couponId = couponId;
            }

            class Data {
                String couponId;
                String methodName = "queryCouponDetail";
            }
        }

        public static class UseModel extends BasePostModel {
            Data data = new Data();

            public UseModel(String actionName, String couponStatus) {
                super(actionName);
                data.couponStatus = couponStatus;
            }

            class Data {
                String methodName = "modifyUserCoupon";
                String couponStatus;
                String id = Constants.UserManager.get().realmGet$id();
            }
        }

        public static class MineModel extends BasePostModel {
            Data data = new Data();

            public MineModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "queryMyCouponByCondition";
                String userId = Constants.UserManager.get().realmGet$id();
            }
        }

        public static class PersonModel extends BasePostModel {
            Data data = new Data();

            public PersonModel(String actionName, String couponId) {
                super(actionName);
                data.couponId = couponId;
            }

            class Data {
                String methodName = "getUserCoupon";
                String userId = Constants.UserManager.get().realmGet$id();
                String couponId;
            }
        }

        public static class BusinessModel extends BasePostModel {
            Data data = new Data();

            public BusinessModel(String actionName) {
                super(actionName);
            }

            class Data {
                String businessId;
                String methodName = "queryCouponByCondition";
            }
        }

        public static class GetModel extends BasePostModel {
            Data data = new Data();

            public GetModel(String actionName, String couponId) {
                super(actionName);
                data.couponId = couponId;
            }

            class Data {
                String methodName = "getUserCoupon";
                String userId = Constants.UserManager.get().realmGet$id();
                String couponId;
                String accountNo = Constants.UserManager.get().realmGet$accountNo();
            }
        }

    }

    public static class USERMESSAGE {

        public static void queryuser(String id, SimpleCallback<QueryUserResult> simpleCallback) {

            // Here UPDATEUSERMESSAGE ("userHandler") serves viewUserDetails; queryUserMegById uses
            // the USERMESSAGE string instead, and waitUser the friend-request handler.
            Http.doPost(new AnyoneQueryUserModel(UPDATEUSERMESSAGE, id), simpleCallback);
        }

        public static void queryUserMegById(String id, SimpleCallback<UserMessageResult> simpleCallback) {
            StrangerModel strangerModel = new StrangerModel(USERMESSAGE);
            strangerModel.data.id = id;
            Http.doPost(strangerModel, simpleCallback);
        }

        public static void waitUser(String pageNumber, SimpleCallback<WaitUserResponse> simpleCallback) {
            Http.doPost(new WaitUserModel(USER_FRIEND_HANLDE, pageNumber), simpleCallback);
        }

        public static void queryUserByNameOrMobile(String accountNoOrPhoneNo, SimpleCallback<QueryUserNameResult> simpleCallback) {
            // queryUserByNameOrMobile and queryUserFriend send the same methodName to the same
            // handler; the only difference is that QueryUserModel also sends the current user's id
            // as "id".
            Http.doPost(new QueryUserNameModel(UPDATEUSERMESSAGE, accountNoOrPhoneNo), simpleCallback);
        }

        public static void queryUserFriend(String accountNoOrPhoneNo, SimpleCallback<QueryUserNameResult> simpleCallback) {
            Http.doPost(new QueryUserModel(UPDATEUSERMESSAGE, accountNoOrPhoneNo), simpleCallback);
        }


        public static class QueryUserModel extends BasePostModel {
            Data data = new Data();

            public QueryUserModel(String actionName, String accountNoOrPhoneNo) {
                super(actionName);
                data.accountNoOrPhoneNo = accountNoOrPhoneNo;
            }

            class Data {
                String methodName = "queryAllUserByCondition";
                String id = Constants.UserManager.get().realmGet$id();
                String accountNoOrPhoneNo;
            }
        }


        public static class QueryUserNameModel extends BasePostModel {
            Data data = new Data();

            public QueryUserNameModel(String actionName, String accountNoOrPhoneNo) {
                super(actionName);
                data.accountNoOrPhoneNo = accountNoOrPhoneNo;
            }

            class Data {
                String methodName = "queryAllUserByCondition";
                String accountNoOrPhoneNo;
            }
        }

        /**
         * byApplyUserId is the current user, so the query lists requests addressed to them; the
         * constructor always overwrites the pageNumber default of "1", and a null argument makes
         * it omitted.
         */
        public static class WaitUserModel extends BasePostModel {
            Data data = new Data();

            public WaitUserModel(String actionName, String pageNumber) {
                super(actionName);
                data.pageNumber = pageNumber;

            }

            class Data {
                String methodName = "queryFriendRequest";
                String byApplyUserId = Constants.UserManager.get().realmGet$id();
                String pageNumber = "1";
                String pageSize = "20";
            }
        }


        public static class StrangerModel extends BasePostModel {
            Data data = new Data();

            public StrangerModel(String actionName) {
                super(actionName);
            }

            class Data {
                /**
                 * Relation detail lookup for one id; no current-user field is sent, so any
                 * relation context must come from elsewhere in the request.
                 */
                String methodName = "queryFriendRelationDetail";
                String id;

            }
        }


        /**
         * 除好友外点击一个用户查看他的资料
         */
        public static class AnyoneQueryUserModel extends BasePostModel {
            Data data = new Data();

            public AnyoneQueryUserModel(String actionName, String id) {
                super(actionName);
                data.id = id;
            }

            class Data {
                String methodName = "viewUserDetails";
                String id;
            }
        }


    }

    public static class Dynamic {
        /**
         * dynamicType codes: "0" for friend posts and "1" for AR posts, used by the send
         * overloads, MyModel and ARAll.
         */
        public static final String TYPE_FRIEND = "0";
        public static final String TYPE_AR = "1";

        public static void detail(String id, SimpleCallback<DynamicDetailResult> callback) {
            Log.e("onRegeocodeSearched", "onRegeocodeSearched detail id=" + id);
            // Fetches one post by id through DetailModel; the id is also logged under the tag
            // "onRegeocodeSearched".
            Http.doPost(new DetailModel(AR_DYNAMIC, id), callback);
        }


        /**
         * 我的动态列表
         *
         * @param pageNumber
         * @param simpleCallback
         */
        public static void my(String dynamicType, String pageNumber, SimpleCallback<MyIssueResult> simpleCallback) {
            // The caller's dynamicType replaces MyModel's default of TYPE_AR; the user id comes
            // from the session and the page size is fixed at "20".
            MyModel myModel = new MyModel(AR_DYNAMIC);
            myModel.data.pageNumber = pageNumber;
            myModel.data.dynamicType = dynamicType;
            Http.doPost(myModel, simpleCallback);
        }


        /**
         * 删除我的动态
         *
         * @param id
         * @param simpleCallback
         */
        public static void delMy(String id, SimpleCallback<BaseResponse> simpleCallback) {
            // Sends the post id with isDelete fixed at "1" in DelModel.Data.
            DelModel delModel = new DelModel(AR_DYNAMIC, id);
            Http.doPost(delModel, simpleCallback);
        }


        /**
         * 查询好友动态
         *
         * @param pageNumber
         * @param simpleCallback
         */

        public static void friend(String userId, String pageNumber, SimpleCallback<FriendDynamicResult> simpleCallback) {
            // FriendModel records the session user as currentUserId and the viewed user as userId,
            // with dynamicType fixed at "0" and pages of 20.
            FriendModel friendDynamicModel = new FriendModel(AR_DYNAMIC, userId, pageNumber);
            Http.doPost(friendDynamicModel, simpleCallback);

        }


        /**
         * 发送AR动态
         *
         * @param videoId
         * @param imageId
         * @param simpleCallback
         */
        public static void send(String imageId, String videoId, String longitude, String latitude, String province, String city, String town, String address, String coupon, String permissions, SimpleCallback<ARSendResult> simpleCallback, ProgressBar<StringBody> baseProgressBar) {
            // AR overload with 12 parameters and no description text; it sets dynamicType to
            // TYPE_AR, so dynamicDesc stays null and is omitted. town is stored as district, and
            // the progress bar is attached to the JSON body in doPost.
            SendModel sendModel = new SendModel(AR_DYNAMIC, TYPE_AR);
            sendModel.data.longitude = longitude;
            sendModel.data.latitude = latitude;
            sendModel.data.province = province;
            sendModel.data.city = city;
            sendModel.data.district = town;
            sendModel.data.address = address;
            sendModel.data.videoId = videoId;
            sendModel.data.imageId = imageId;
            sendModel.data.couponId = coupon;
            sendModel.data.dynamicPermissions = permissions;
            Http.doPost(sendModel, simpleCallback, baseProgressBar);
        }


        /**
         * Friend-post overload that is told apart from the AR one only by its extra third String,
         * txt; since every parameter is a String, arguments shifted by one position still compile
         * and go into the wrong fields.
         */
        public static void send(String imageId, String videoId, String txt, String longitude, String latitude, String province, String city, String town, String address, String coupon, String permissions, SimpleCallback<ARSendResult> simpleCallback, ProgressBar<StringBody> baseProgressBar) {

            SendModel sendModel = new SendModel(AR_DYNAMIC, TYPE_FRIEND);
            sendModel.data.longitude = longitude;
            sendModel.data.latitude = latitude;
            sendModel.data.province = province;
            sendModel.data.city = city;
            sendModel.data.district = town;
            sendModel.data.address = address;
            sendModel.data.videoId = videoId;
            sendModel.data.imageId = imageId;
            sendModel.data.couponId = coupon;
            sendModel.data.dynamicDesc = txt;
            sendModel.data.dynamicPermissions = permissions;
            Http.doPost(sendModel, simpleCallback, baseProgressBar);

        }

        public static void arAll(String province, SimpleCallback<DynamicAllResult> simpleCallback) {
            // ARAll asks for page 1 with page size "9999" to fetch everything in one page; city
            // and district stay null and are omitted, so only province filters the result.
            ARAll arAll = new ARAll(AR_DYNAMIC, province);
            Http.doPost(arAll, simpleCallback);
        }


        public static class ARAll extends BasePostModel {
            Data data = new Data();

            public ARAll(String actionName, String province) {
                super(actionName);
                data.province = province;
            }

            class Data {
                String methodName = AR_SPACE_DYNAMIC;
                String dynamicType = TYPE_AR;
                String pageNumber = "1";
                String pageSize = "9999";
                String city;
                String district;
                String province;
            }

        }


        /**
         * The constructor always overwrites dynamicType's default of "1"; userId is read from the
         * session when the model is built.
         */
        public static class SendModel extends BasePostModel {
            Data data = new Data();

            public SendModel(String actionName, String type) {
                super(actionName);
                data.dynamicType = type;
            }

            class Data {
                String methodName = SAVE_DYNAMIC;
                String userId = Constants.UserManager.get().realmGet$id();
                String videoId;
                String imageId;
                String dynamicType = "1";
                String dynamicDesc;
                String address;
                String latitude;
                String longitude;
                String province;
                String city;
                String district;
                String couponId;
                String dynamicPermissions;

            }

        }


        /**
         * Holds no data field, so an instance serializes only what BasePostModel contributes; its
         * nested Data is not created by this class.
         */
        public static class friendDynamicModel extends BasePostModel {

            public friendDynamicModel(String actionName) {
                super(actionName);
            }

            public class Data {
                String methodName = "querySingleUserDynamicList";
                String userId;
                String currentId;
                String dynamicType;
                String pageSize;
                String pageNumber;

            }
        }

        public static class FriendModel extends BasePostModel {
            Data data = new Data();

            public FriendModel(String actionName, String userId, String pageNumber) {
                super(actionName);
                data.currentUserId = (Constants.UserManager.get().realmGet$id());
                data.userId = (userId);

                data.pageNumber = pageNumber;


            }

            class Data {
                String methodName = "querySingleUserDynamicList";
                String dynamicType = "0";
                String pageSize = "20";
                String currentUserId;
                String userId;
                String pageNumber;

            }

        }


        /**
         * isDelete is fixed at "1"; only the id varies between calls.
         */
        public static class DelModel extends BasePostModel {
            Data data = new Data();

            public DelModel(String actionName, String id) {
                super(actionName);
                data.id = id;
            }

            class Data {
                String methodName = "deleteUserDynamic";
                String isDelete = "1";
                String id;

            }
        }


        public static class MyModel extends BasePostModel {
            Data data = new Data();

            public MyModel(String actionName) {
                super(actionName);
            }


            /**
             * dynamicType defaults to TYPE_AR and methodName comes from MY_DYNAMIC; my()
             * overwrites dynamicType and pageNumber.
             */
            public class Data {
                String methodName = MY_DYNAMIC;
                String pageNumber;
                String userId = Constants.UserManager.get().realmGet$id();
                String dynamicType = TYPE_AR;
                String pageSize = "20";

            }
        }

        public static class DetailModel extends BasePostModel {
            Data data = new Data();

            public DetailModel(String actionName, String id) {
                super(actionName);
                data.id = id;
            }


            class Data {
                String id;
                String methodName = "queryUserDynamicDetail";
            }
        }
    }

    public static class AR {
        /**
         * Codes for the two dynamic kinds, "0" and "1"; they have the same values as
         * Dynamic.TYPE_FRIEND and Dynamic.TYPE_AR.
         */
        public static final String TYPE_MINE = "0";
        public static final String TYPE_AR = "1";
    }

    public static class LOGIN {
        /**
         * The login and register methods post through postClient directly instead of doPost, so
         * doPost's null-callback check and progress hook are not applied.
         */
        public static void LOGIN_PHONE(String phoneNo, String code, String inviteCode, SimpleCallback<LoginResult> simpleCallback) {
            LoginModel loginModel = new LoginModel(LOGIN_2);
            loginModel.data.loginType = LoginModel.Data.TYPE_PHONE;
            loginModel.data.phoneNo = (phoneNo);
            loginModel.data.authCode = (code);
            // An empty or null invite code leaves inviteCode null, which Gson omits, so the field
            // is sent only when a code was actually entered.
            if (!TextUtils.isEmpty(inviteCode)) {
                loginModel.data.inviteCode = (inviteCode);
            }
            postClient()
                    .body(new JsonBody(toJson(loginModel)))
                    .perform(simpleCallback);

        }


        public static void LOGIN_ACCOUNT(String username, String pwd, SimpleCallback<LoginResult> simpleCallback) {
            LoginModel loginModel = new LoginModel(LOGIN_2);
            // Account login sets the literal loginType "5" rather than one of LoginModel.Data's
            // constants, and puts the username in the phoneNo field; accountNo stays unset.
            loginModel.data.loginType = "5";
            loginModel.data.phoneNo = (username);
            loginModel.data.pwd = (pwd);
            postClient()
                    .body(new JsonBody(toJson(loginModel)))
                    .perform(simpleCallback);

        }


        public static void LOGIN_QQ(String openId, String nickName, String avatar, SimpleCallback<LoginResult> simpleCallback) {
            // QQ login stores the openId in qqNum and the avatar in imageName; imageUrl is left
            // null.
            LoginModel loginModel = new LoginModel(LOGIN_2);
            loginModel.data.loginType = LoginModel.Data.TYPE_QQ;
            loginModel.data.nickName = (nickName);
            loginModel.data.imageName = (avatar);
            loginModel.data.qqNum = (openId);
            postClient()
                    .body(new JsonBody(toJson(loginModel)))
                    .perform(simpleCallback);
        }


        public static void LOGIN_WX(String openId, String nickName, String avatar, SimpleCallback<LoginResult> simpleCallback) {
            LoginModel loginModel = new LoginModel(LOGIN_2);
            loginModel.data.loginType = LoginModel.Data.TYPE_WEIXIN;
            loginModel.data.nickName = (nickName);
            loginModel.data.imageName = (avatar);
            loginModel.data.wechatNum = (openId);
            // Logs the full serialized login model using JsonUtil's Gson before the request is
            // sent.
            Log.e("Main", "weixin=" + JsonUtil.getJson().toJson(loginModel));
            postClient()
                    .body(new JsonBody(toJson(loginModel)))
                    .perform(simpleCallback);
        }


        public static void LOGIN_WB(String openId, String nickName, String imageUrl, String imageName, SimpleCallback<LoginResult> simpleCallback) {
            // The Weibo path is the only login that sends both imageUrl and imageName; the openId
            // goes in sinaMicroblogNum.
            LoginModel loginModel = new LoginModel(LOGIN_2);
            loginModel.data.loginType = LoginModel.Data.TYPE_WEIBO;
            loginModel.data.nickName = (nickName);
            loginModel.data.imageUrl = (imageUrl);
            loginModel.data.imageName = (imageName);
            loginModel.data.sinaMicroblogNum = (openId);
            postClient()
                    .body(new JsonBody(toJson(loginModel)))
                    .perform(simpleCallback);
        }

        /**
         * One Data shape serves every login type, and each method fills only the fields its type
         * needs; the rest stay null and are omitted from the JSON.
         */
        static class LoginModel extends BasePostModel {
            public LoginModel(String actionName) {
                super(actionName);
            }

            public Data data = new Data();


            static class Data {
                String phoneNo;
                String authCode;
                String loginType;
                String accountNo;
                String pwd;
                String nickName;
                String imageUrl;
                String imageName;
                String inviteCode;
                String wechatNum;
                String qqNum;
                String sinaMicroblogNum;
                /**
                 * The TYPE_ codes are public static and not final; Gson skips static fields, so
                 * they never appear in the request body.
                 */
                public static String TYPE_PHONE = "0";
                public static String TYPE_ACCOUNT = "1";
                public static String TYPE_QQ = "2";
                public static String TYPE_WEIXIN = "3";
                public static String TYPE_WEIBO = "4";
            }
        }
    }

    /**
     * Declares only an inner Data with methodName, userIdMaster and userIdSlave; no method in Http
     * builds one.
     */
    public static class RONGIMUSER {


        class Data {
            String methodName;
            String userIdMaster;
            String userIdSlave;
        }
    }

    public static class REGISTER {
        public static void REGISTER_PHONE(String phoneNo, String code, SimpleCallback<RegisterResult> simpleCallback) {
            // Sends the phone number and verification code to the register handler; REGISTER as an
            // expression is the String field "userRegisterHandler".
            RegisterModel registerModel = new RegisterModel(REGISTER);
            registerModel.data.authCode = (code);
            registerModel.data.phoneNo = (phoneNo);

            postClient()
                    .body(new JsonBody(toJson(registerModel)))
                    .perform(simpleCallback);
        }


        public static class RegisterModel extends BasePostModel {
            public RegisterModel(String actionName) {
                super(actionName);
            }

            Data data = new Data();

            public class Data {
                String phoneNo;
                String authCode;
            }
        }


    }

    public static class CODE {

        public static void SEND_CODE(String phoneno, SimpleCallback<SendCodeResult> simpleCallback) {
            // Returns before building anything when no callback is given, so no code is requested;
            // the JSON body is logged at debug level.
            if (simpleCallback == null) return;
            SendCodeModel sendCodeModel = new SendCodeModel(SEND_CODE);
            sendCodeModel.data.phoneNo = phoneno;
            String body = toJson(sendCodeModel);
            Log.d(TAG, "SEND_CODE: body " + body
            );
            postClient()
                    .body(new JsonBody(body))
                    .perform(simpleCallback);
        }


        public static class SendCodeModel extends BasePostModel {
            Data data = new Data();

            public SendCodeModel(String actionName) {
                super(actionName);
            }

            class Data {
                String phoneNo;
            }
        }
    }

    public static class USER {


        public static void checkin(SimpleCallback<BaseResponse> baseResponseSimpleCallback) {
            // Sign-in sends the session user's accountNo and userId from CheckinModel.Data;
            // chekinHistory uses the same handler with methodName "queryLastUserSignIn".
            Http.doPost(new CheckinModel(CHECKIN), baseResponseSimpleCallback);
        }


        /**
         * 修改密码
         *
         * @param oldPassword
         * @param pwd          用户新密码
         * @param jsonCallback
         */
        public static void updateUserPwd(String oldPassword, String pwd, SimpleCallback<UpdataUserPwdResult> jsonCallback) {
            // Changing an existing password sends both the old and the new one with methodName
            // "passwordModified"; the user id comes from the Data initializer.
            UpdataUserPwdModel updataUserPwdModel = new UpdataUserPwdModel(UPDATEUSERMESSAGE);
            updataUserPwdModel.data.oldPassword = (oldPassword);
            updataUserPwdModel.data.pwd = (pwd);

            Http.doPost(updataUserPwdModel, jsonCallback);

        }


        /**
         * 没有修改过密码,设置密码
         *
         * @param pwd
         * @param code
         * @param jsonCallback
         */
        public static void setUserPwd(String pwd, String telPhone, String code, SimpleCallback<UpdataUserPwdResult> jsonCallback) {
            // The first-time password path ("passwordNotModified") is checked with a phone
            // verification code instead of an old password, and the id is set explicitly from the
            // session.
            UserPwdModel updataUserPwdModel = new UserPwdModel(UPDATEUSERMESSAGE);
            updataUserPwdModel.data.id = (Constants.UserManager.get().realmGet$id());
            updataUserPwdModel.data.pwd = (pwd);
            updataUserPwdModel.data.phoneNo = (telPhone);
            updataUserPwdModel.data.authCode = (code);
            Http.doPost(updataUserPwdModel, jsonCallback);

        }


        public static void updateUserMessage(UserMessageModel.Data data, SimpleCallback<UpdataUserMessageResult> jsonCallback) {
            UserMessageModel userMessageModel = new UserMessageModel(UPDATEUSERMESSAGE);
            // The caller's Data object replaces the model's own, so the caller must set id, which
            // has no default, and may change methodName, which defaults to "updatePersonalInfo".
            userMessageModel.data = (data);
            Log.d(TAG, "updateUserMessage: " + userMessageModel.toString());
            Http.doPost(userMessageModel, jsonCallback);

        }

        public static void updataUserHead(String imageUrl, String imageName, SimpleCallback<RegisterResult> jsonCallback) {
            // Avatar update with methodName "uploadPhotoAvatar"; the reply is parsed as
            // RegisterResult.
            UpdataUserHeadModel updataUserNickNameModel = new UpdataUserHeadModel(UPDATEUSERMESSAGE);
            updataUserNickNameModel.data.imageUrl = (imageUrl);
            updataUserNickNameModel.data.imageName = (imageName);

            Http.doPost(updataUserNickNameModel, jsonCallback);

        }


        public static void setPhoneNum(String phoneNo, String codeMsg, String inviteCode, SimpleCallback<UpdataUserMessageResult> jsonCallback) {
            UpdatePhoneModel updatePhoneModel = new UpdatePhoneModel(UPDATEUSERMESSAGE);
            updatePhoneModel.data.id = (Constants.UserManager.get().realmGet$id());
            updatePhoneModel.data.phoneNo = (phoneNo);
            updatePhoneModel.data.authCode = (codeMsg);
            // Binds a phone under the default methodName "mobilePhoneNotBinding"; the invite code
            // is sent only when it is non-empty.
            if (!TextUtils.isEmpty(inviteCode)) {
                updatePhoneModel.data.inviteCode = (inviteCode);
            }
            Http.doPost(updatePhoneModel, jsonCallback);

        }


        public static void updatePhoneNum(String phoneNo, SimpleCallback<UpdataUserMessageResult> jsonCallback) {
            UpdatePhoneModel updatePhoneModel = new UpdatePhoneModel(UPDATEUSERMESSAGE);
            updatePhoneModel.data.id = (Constants.UserManager.get().realmGet$id());
            updatePhoneModel.data.phoneNo = phoneNo;
            // Overrides methodName for an account that already has a phone; authCode and
            // inviteCode stay null and are omitted.
            updatePhoneModel.data.methodName = "mobilePhoneHasBeenBinding";
            Http.doPost(updatePhoneModel, jsonCallback);

        }

        public static void bindThird(String wechatNum, String qqNum, String sinaMicroblogNum, SimpleCallback<BaseResponse> baseResponseSimpleCallback) {
            // Only non-empty third-party ids are included; see BindModel for how an empty value is
            // dropped.
            Http.doPost(new BindModel(UPDATEUSERMESSAGE, wechatNum, qqNum, sinaMicroblogNum), baseResponseSimpleCallback);
        }

        public static void chekinHistory(SimpleCallback<CheckInResult> checkInResultSimpleCallback) {
            Http.doPost(new CheckinHistoryModel(CHECKIN), checkInResultSimpleCallback);
        }

        public static class CheckinHistoryModel extends BasePostModel {
            Data data = new Data();

            public CheckinHistoryModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "queryLastUserSignIn";
                String userId = Constants.UserManager.get().realmGet$id();
                String accountNo = Constants.UserManager.get().realmGet$accountNo();


            }
        }


        public static class BindModel extends BasePostModel {
            Data data = new Data();

            /**
             * The private constructor is reachable only from within Http, through bindThird. Empty
             * or null ids are skipped, so wechat "w1", qq "" and weibo null give data containing
             * only id, methodName and wechatNum.
             */
            private BindModel(String actionName, String wechatNum, String qqNum, String sinaMicroblogNum) {
                super(actionName);
                if (!TextUtils.isEmpty(wechatNum)) {
                    data.wechatNum = wechatNum;
                }
                if (!TextUtils.isEmpty(sinaMicroblogNum)) {
                    data.sinaMicroblogNum = sinaMicroblogNum;
                }
                if (!TextUtils.isEmpty(qqNum)) {
                    data.qqNum = qqNum;
                }
            }

            class Data {
                String id = Constants.UserManager.get().realmGet$id();
                String methodName = "updatePersonalInfo";
                String wechatNum;
                String qqNum;
                String sinaMicroblogNum;


            }
        }


        public static class UpdatePhoneModel extends BasePostModel {
            Data data = new Data();

            public UpdatePhoneModel(String actionName) {
                super(actionName);
            }

            /**
             * methodName defaults to the not-yet-bound case; updatePhoneNum switches it to
             * "mobilePhoneHasBeenBinding".
             */
            class Data {
                String methodName = "mobilePhoneNotBinding";
                String id;
                String phoneNo;
                String authCode;
                String inviteCode;
            }
        }


        public static class CheckinModel extends BasePostModel {
            Data data = new Data();

            public CheckinModel(String actionName) {
                super(actionName);
            }

            class Data {
                String methodName = "userSignIn";
                String accountNo = Constants.UserManager.get().realmGet$accountNo();
                String userId = Constants.UserManager.get().realmGet$id();

            }
        }

        public static class UpdataUserHeadModel extends BasePostModel {
            Data data = new Data();

            public UpdataUserHeadModel(String actionName) {
                super(actionName);
            }

            class Data {
                String id = Constants.UserManager.get().realmGet$id();
                String methodName = "uploadPhotoAvatar";
                String imageUrl;
                String imageName;
            }
        }

        public static class UserMessageModel extends BasePostModel {
            Data data = new Data();

            public UserMessageModel(String actionName) {
                super(actionName);
            }

            /**
             * Used by updateUserMessage's debug log; it delegates to Data.toString.
             */
            @Override
            public String toString() {
                return "UserMessageModel{" +
                        "data=" + data +
                        '}';
            }

            /**
             * Public and static so callers outside Http can build it as the argument to
             * updateUserMessage.
             */
            public static class Data {
                public String methodName = "updatePersonalInfo";
                public String id;
                public String nickName;
                public String sex;
                public String birthday;
                public String provCd;
                public String cityCd;
                public String areaCd;
                public String signature;

                @Override
                public String toString() {
                    // The printed text leaves out birthday, so the debug log does not show it even
                    // though Gson sends it.
                    return "Data{" +
                            "id='" + id + '\'' +
                            ", nickName='" + nickName + '\'' +
                            ", sex='" + sex + '\'' +
                            ", provCd='" + provCd + '\'' +
                            ", cityCd='" + cityCd + '\'' +
                            ", areaCd='" + areaCd + '\'' +
                            ", signature='" + signature + '\'' +
                            ", methodName='" + methodName + '\'' +
                            '}';
                }
            }
        }

        public static class UserPwdModel extends BasePostModel {
            Data data = new Data();

            public UserPwdModel(String actionName) {
                super(actionName);
            }


            /**
             * No field here reads the session; setUserPwd fills id, pwd, phoneNo and authCode.
             */
            public static class Data {

                String methodName = "passwordNotModified";
                String id;

                String pwd;

                String phoneNo;

                String authCode;


            }
        }


        public static class UpdataUserPwdModel extends BasePostModel {
            Data data = new Data();

            public UpdataUserPwdModel(String actionName) {
                super(actionName);
            }

            public static class Data {
                String methodName = "passwordModified";
                String id = Constants.UserManager.get().realmGet$id();
                String pwd;
                String oldPassword;


            }
        }

    }

    public static class RONGIM {
        /**
         * relationStatus codes for setRelationBlockOrDel and USER_MODIFY_RELATION; the constants
         * are not referenced inside Http itself.
         */
        public static final String RELATION_FRIEND = "0";
        public static final String RELATION_BLOCK = "1";
        public static final String RELATION_DEL = "2";
        public static final String RELATION_STAR = "3";

        /**
         * 群详情
         *
         * @param id
         * @param callback
         */
        public static void getGroupDetail(String id, SimpleCallback<GroupDetailResult> callback) {
            // GetGroupDetailModel sets its handler itself by passing the RONGIM string field to
            // super, so the caller supplies only the group id.
            Http.doPost(new GetGroupDetailModel(id), callback);
        }

        public static void USER_RELATION(String pageNubmber, SimpleCallback<UserRelationResult> simpleCallback) {
            // Sends the page as currPage, whose default is "0", unlike the pageNumber key used
            // elsewhere; the page size is fixed at "999".
            UserRelation user = new UserRelation(RONGIM_RELATION);
            user.data.currPage = (pageNubmber);
            Http.doPost(user, simpleCallback);
        }

        public static void getGetGroup(String pageNumber, SimpleCallback<GetGroupResult> simpleCallback) {
            // Same methodName as GROUP.queryMyGroup but with a page size of "20" instead of "10".
            Http.doPost(new GroupModel(RONGIM, pageNumber), simpleCallback);
        }

        public static void getGroupUser(String groupId, final SimpleCallback<GetGroupUserResult> jsonCallback) {
            GetGroupModel getGroup = new GetGroupModel(RONGIM, groupId);
            Http.doPost(getGroup, jsonCallback);

        }


        public static void agreeUser(String applyUserId, String userId, SimpleCallback<BaseResponse> simpleCallback) {
            // Accepting a request sends applyStatus "2" with methodName "disposeUserApply", while
            // refusing sends "3" with "modifyUserApply"; the id field stays null and is omitted in
            // both.
            AgreeUserModel agreeUserModel = new AgreeUserModel(USER_FRIEND_HANLDE, applyUserId, userId);
            Http.doPost(agreeUserModel, simpleCallback);
        }

        public static void refuseUser(String applyUserId, String userId, SimpleCallback<BaseResponse> simpleCallback) {
            RefuseUserModel refuseUserModel = new RefuseUserModel(USER_FRIEND_HANLDE, applyUserId, userId);
            Http.doPost(refuseUserModel, simpleCallback);
        }


        public static void addUser(String applyUserId, String userId, SimpleCallback<BaseResponse> simpleCallback) {
            // Sends a friend request carrying both parties plus the session user's id as userId.
            AddUserModel agreeUserModel = new AddUserModel(USER_ADDFRIEND, applyUserId, userId);
            Http.doPost(agreeUserModel, simpleCallback);
        }


        public static void USER_MODIFY_RELATION(String userId, boolean noSeeHe, boolean noSeeMe, String des, String remark, String status, SimpleCallback<BaseResponse> simpleCallback) {
            UserModifyRelation userRelation = new UserModifyRelation(RONGIM_RELATION);
            userRelation.data.userIdSlave = (userId);
            // Each boolean becomes "1" when true and "0" when false, so noSeeHe=true and
            // noSeeMe=false send seeFlagOne "1" and seeFlagTwo "0".
            userRelation.data.seeFlagOne = (noSeeHe ? "1" : "0");
            userRelation.data.seeFlagTwo = (noSeeMe ? "1" : "0");
            userRelation.data.userDescribe = (des);
            userRelation.data.userRemark = (remark);
            userRelation.data.relationStatus = (status);
            Http.doPost(userRelation, simpleCallback);
        }


        public static void setNoSeeMe(String userId, boolean noSeeMe, SimpleCallback<BaseResponse> simpleCallback) {
            // NoSeeMeModel.Data has only seeFlagTwo among the flags, so this request changes only
            // that flag and sends no describe, remark or status fields.
            Http.doPost(new NoSeeMeModel(RONGIM_RELATION, userId, (noSeeMe ? "1" : "0")), simpleCallback);
        }

        public static void setNoSeeHe(String userId, boolean noSeeHe, SimpleCallback<BaseResponse> simpleCallback) {
            // The mirror of setNoSeeMe: NoSeeHeModel.Data sends only seeFlagOne.
            Http.doPost(new NoSeeHeModel(RONGIM_RELATION, userId, (noSeeHe ? "1" : "0")), simpleCallback);
        }


        public static void setRelationBlockOrDel(String userId, String typeDel, SimpleCallback<BaseResponse> simpleCallback) {
            // typeDel is sent as relationStatus; RELATION_BLOCK and RELATION_DEL give the codes
            // "1" and "2".
            Http.doPost(new BlockUserModel(RONGIM_RELATION, userId, typeDel), simpleCallback);
        }

        public static void setMarkPhoneDesc(String userId, String remark, String phone, String describe, SimpleCallback<BaseResponse> simpleCallback) {
            // Sends remark, phone and description for one friend; empty-string defaults in
            // MarkPhoneDescModel.Data are replaced by the arguments.
            Http.doPost(new MarkPhoneDescModel(RONGIM_RELATION, userId, remark, phone, describe), simpleCallback);
        }

        public static void createGroup(String groupName, String[] userIds, SimpleCallback<BaseResponse> simpleCallback) {
            // The member ids are serialized as a JSON array, and the creator's id is added
            // separately as userId by the Data initializer.
            Http.doPost(new CreateGroupModel(RONGIM, groupName, userIds), simpleCallback);
        }

        public static class CreateGroupModel extends BasePostModel {
            Data data = new Data();

            public CreateGroupModel(String actionName, String groupName, String[] userIds) {
                super(actionName);
                data.groupName = groupName;
                data.groupUsers = userIds;

            }

            class Data {
                String methodName = "createGroup";
                String userId = Constants.UserManager.get().realmGet$id();
                String groupName;
                String[] groupUsers;
            }

        }


        public static class UserRelation extends BasePostModel {
            Data data = new Data();

            public UserRelation(String actionName) {
                super(actionName);
            }

            /**
             * Gson still serializes final instance fields, so methodName, assigned in the
             * constructor, and userIdMaster, read from the session at construction, are both sent.
             */
            public static class Data {
                final String methodName;
                final String userIdMaster = Constants.UserManager.get().realmGet$id();
                String currPage = "0";
                String pageSize = "999";

                public Data() {
                    methodName = "getBuddyList";
                }
            }

        }

        public static class GroupModel extends BasePostModel {
            Data data = new Data();

            public GroupModel(String actionName, String pageNumber) {
                super(actionName);
                data.pageNumber = pageNumber;
            }

            class Data {
                String userId = Constants.UserManager.get().realmGet$id();
                String pageSize = "20";
                String methodName = "queryMyGroup";
                String pageNumber;

            }

        }


        public static class GetGroupModel extends BasePostModel {
            Data data = new Data();

            public GetGroupModel(String actionName, String groupId) {
                super(actionName);
                data.groupId = groupId;
            }

            class Data {
                String methodName = "queryGroupMembers";
                String groupId;
            }

        }

        public static class GetGroupDetailModel extends BasePostModel {
            Data data = new Data();

            public GetGroupDetailModel(String id) {
                super(RONGIM);
                data.id = id;
            }

            class Data {
                String methodName = "findGroupDetail";
                String id;
            }
        }

        public static class AgreeUserModel extends BasePostModel {
            Data data = new Data();

            public AgreeUserModel(String actionName, String applyUserId, String userId) {
                super(actionName);
                data.applyUserId = applyUserId;
                data.byApplyUserId = userId;
            }

            class Data {
                String pageSize = "20";
                String methodName = "disposeUserApply";
                String applyStatus = "2";
                String applyUserId;
                String byApplyUserId;
                String id;


            }

        }


        public static class RefuseUserModel extends BasePostModel {
            Data data = new Data();

            public RefuseUserModel(String actionName, String applyUserId, String userId) {
                super(actionName);
                data.applyUserId = applyUserId;
                data.byApplyUserId = userId;
            }

            class Data {
                String applyUserId;
                String byApplyUserId;
                String methodName = "modifyUserApply";
                String applyStatus = "3";
                String id;
                String pageSize = "20";
            }
        }


        public static class AddUserModel extends BasePostModel {
            Data data = new Data();

            public AddUserModel(String actionName, String applyUserId, String userId) {
                super(actionName);
                data.applyUserId = applyUserId;
                data.byApplyUserId = userId;
            }

            class Data {
                String methodName = "sendUserApply";
                String applyUserId;
                String byApplyUserId;
                String userId = Constants.UserManager.get().realmGet$id();

            }
        }


        public static class UserModifyRelation extends BasePostModel {
            Data data = new Data();

            public UserModifyRelation(String actionName) {
                super(actionName);
            }


            /**
             * Non-null defaults are always sent: an empty string goes out as "" rather than being
             * omitted, and the flags default to "1" and "0" unless USER_MODIFY_RELATION overwrites
             * them.
             */
            public static class Data {
                String userIdMaster = Constants.UserManager.get().realmGet$id();
                String userIdSlave;
                String seeFlagOne = "1";
                String seeFlagTwo = "0";
                String userDescribe = "";
                String userRemark = "";
                String relationStatus = "";
                String methodName = "setFriendsViewPermission";


            }

        }


        public static class NoSeeMeModel extends BasePostModel {
            Data data = new Data();

            public NoSeeMeModel(String actionName, String userIdSlave, String seeFlagTwo) {
                super(actionName);
                data.seeFlagTwo = seeFlagTwo;
                data.userIdSlave = userIdSlave;

            }

            class Data {
                String methodName = "setFriendsViewPermission";
                String userIdMaster = Constants.UserManager.get().realmGet$id();
                String userIdSlave;
                String seeFlagTwo;

            }

        }

        public static class NoSeeHeModel extends BasePostModel {
            Data data = new Data();

            public NoSeeHeModel(String actionName, String userIdSlave, String seeFlagOne) {
                super(actionName);
                data.seeFlagOne = seeFlagOne;
                data.userIdSlave = userIdSlave;

            }

            class Data {
                String methodName = "setFriendsViewPermission";
                String userIdMaster = Constants.UserManager.get().realmGet$id();
                String userIdSlave;
                String seeFlagOne;
            }
        }

        public static class BlockUserModel extends BasePostModel {
            Data data = new Data();

            public BlockUserModel(String actionName, String userIdSlave, String status) {
                super(actionName);
                data.userIdSlave = userIdSlave;
                data.relationStatus = status;
            }


            public static class Data {
                String methodName = "setFriendsViewPermission";
                String userIdMaster = Constants.UserManager.get().realmGet$id();
                String userIdSlave;

                String relationStatus = "";
            }

        }

        public static class MarkPhoneDescModel extends BasePostModel {
            Data data = new Data();

            public MarkPhoneDescModel(String actionName, String userId, String remark, String phone, String describe) {
                super(actionName);
                data.userIdSlave = userId;
                data.userDescribe = describe;
                data.userPhone = phone;
                data.userRemark = remark;
            }

            public static class Data {
                String methodName = "setFriendsViewPermission";
                String userIdMaster = Constants.UserManager.get().realmGet$id();
                String userIdSlave;
                String userDescribe = "";
                String userRemark = "";
                String userPhone = "";

            }

        }


    }

    /**
     * Splits a long message into pieces no longer than 2001 minus the tag length. With tag "Http",
     * a 5000-character message is logged as 1997, 1997 and 1006 characters.
     */
    public static void i(String tag, String msg) { //信息太长,分段打印
        int max_str_length = 2001 - tag.length();
        while (msg.length() > max_str_length) {
            Log.i(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        //剩余部分
        Log.i(tag, msg);
    }


    private static <T> void doPost(Object requestModel, SimpleCallback<T> callback) {
        // Sends without a progress listener; the shared null-callback rule in the three-argument
        // doPost still applies.
        doPost(requestModel, callback, null);
    }

    private static <T> void doPost(Object requestModel, SimpleCallback<T> callback, ProgressBar<StringBody> progress) {
        // A null callback makes the call a no-op: no JSON is built and no request is sent.
        if (callback == null) return;
        JsonBody stringBody = new JsonBody(toJson(requestModel));
        // The progress listener tracks the upload of the JSON body and is attached only when one
        // is given.
        if (progress != null) {
            stringBody.onProgress(progress);
        }
        postClient().body(stringBody).perform(callback);
    }

    private static String toJson(Object o) {
        // Builds a new default Gson on each call, so null fields and static fields are left out of
        // every request body.
        return new Gson().toJson(o);
    }


    public static void cancelAllDownload() {
        // Cancels only requests tagged with Media.TAG, meaning the downloads; JSON posts and
        // multipart uploads carry no tag and are unaffected.
        Kalle.cancel(Media.TAG);
    }

    private static SimpleBodyRequest.Api postClient() {
        // The address is the base_url string resource followed by "entry", so base_url must end
        // with "/" for the path to join correctly.
        return Kalle.post(App.app.getString(R.string.base_url) + "entry");
    }


    private static SimpleBodyRequest.Api uploadVideoClient() {
        // The multipart upload endpoint shares base_url with postClient but uses the path
        // "multipartfile/uploadFile".
        return Kalle.post(App.app.getString(R.string.base_url) + "multipartfile/uploadFile");
    }

    public static Gson GSON() {
        return gson;
    }

    public static String getIpAddressString() {
        try {
            // Walks the interfaces in enumeration order and returns the first non-loopback IPv4
            // address found, so on a device with several active interfaces the choice depends on
            // that order.
            for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        // Returned both when no address qualifies and after a SocketException is caught and
        // printed.
        return "0.0.0.0";
    }

    public static boolean isIPv4Address(String ip) {
        String IPV4_ADDRESS = "(2[5][0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})" + "\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})";
        Pattern IPV4_PATTERN = Pattern.compile(IPV4_ADDRESS);

        return IPV4_PATTERN.matcher(ip).matches();
    }

}
