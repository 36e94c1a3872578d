/*
 * Shows and edits the signed-in user's profile: nickname, signature, sex, region, birthday and
 * avatar. Every time the screen resumes, it loads the user's details from the server into the
 * views. Pickers and popups write each choice both to a view and to the shared `data` request
 * object. The finish button copies the fields into the stored user inside a DB transaction, then
 * posts `data` only when avatar name, nickname, sex and birthday are all present. Avatar changes
 * take their own path: gallery pick, background recompression to a fixed file, a handler hop back
 * to the main thread, upload, then a head-update request that stores the new URL and refreshes the
 * RongIM user cache.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserDetailRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.City;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.RegisterResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UpdataUserMessageResult;
import com.dalvifen.zhizhu.lib.updater.utils.BitmapUtils;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.datetimepicker.CustomDatePicker;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ModifyMessageActivity2 extends BaseActivity {



    @BindView(R.id.img_top_ok)
    ImageView imgTopOk;
    @BindView(R.id.tv_top_ok)
    TextView tvTopOk;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.change_photo)
    ImageView changePhoto;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.sign_edit)
    EditText signEdit;
    @BindView(R.id.finish_btn)
    Button finishBtn;
    @BindView(R.id.area_layout)
    RelativeLayout areaLayout;
    @BindView(R.id.birthday_layout)
    RelativeLayout birthdayLayout;
    @BindView(R.id.sex_layout)
    RelativeLayout sexLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_top_title_left)
    TextView tvTopTitleLeft;
    @BindView(R.id.tv_top_back)
    ImageView tvTopBack;
    /**
     * Rebuilt on each successful detail load from province, city and area, each followed by a
     * space, so a full address ends with a trailing space.
     */
    StringBuilder address;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Replaced with a fresh parse of the asset file each time the region picker opens.
     */
    City city;
    public final String TAG = "AVATAR";
    /**
     * Assigned from Constants.UserManager.get() when the user saves and after an avatar update;
     * the save callback reads it to refresh the chat cache.
     */
    User user;

    @OnClick(R.id.tv_top_back)
    @Optional
    public void back() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the @BindView fields stay
        // unbound.
        setContentView(R.layout.activity_modifymessage2);
        ButterKnife.bind(this);
        tvTopTitle.setText("编辑个人资料");

        // Created here, before any click handler can run, because the pickers, popup and save
        // button all write into this one object.
        data = new Http.USER.UserMessageModel.Data();

        if (llRoot != null) {
            // Top padding equal to the status bar height keeps the content below the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        }


    }

    private void initUserData() {
        // Asks the server for viewUserDetails of the stored user's id. This runs from onResume, so
        // it also runs after returning from the gallery picker, and any non-empty server value
        // then overwrites what the view shows.
        UserDetailRequest userDetailRequest = new UserDetailRequest("userHandler");
        userDetailRequest.setId(Constants.UserManager.get().realmGet$id());
        userDetailRequest.setMethodName("viewUserDetails");
        RetrofitManager.getInstance().getRequestService().getUserDetail(RetrofitManager.setRequestBody(userDetailRequest)).enqueue(new RequestCallback<QueryUserResult>() {
            @Override
            public void success(QueryUserResult result) {

                QueryUserResult.ResultBeanBean userMessageModel = result.getResultBean();
                // Each view is set only when the server value is non-empty, so empty fields leave
                // the view's current text.
                if (!TextUtils.isEmpty(userMessageModel.getNickName())) {
                    nameEdit.setText(userMessageModel.getNickName());
                }
                if (!TextUtils.isEmpty(userMessageModel.getSignature())) {
                    signEdit.setText(userMessageModel.getSignature());
                }
                address = new StringBuilder();
                if (!TextUtils.isEmpty(userMessageModel.getProvCd())) {
                    address.append(userMessageModel.getProvCd()).append(" ");
                }
                if (!TextUtils.isEmpty(userMessageModel.getCityCd())) {
                    address.append(userMessageModel.getCityCd()).append(" ");
                }
                if (!TextUtils.isEmpty(userMessageModel.getAreaCd())) {
                    address.append(userMessageModel.getAreaCd()).append(" ");
                }
                if (!TextUtils.isEmpty(userMessageModel.getSex())) {
                    // Only "1" shows 男; any other non-empty value shows 女.
                    if ("1".equals(userMessageModel.getSex())) {
                        sexTv.setText("男");
                    } else {
                        sexTv.setText("女");
                    }
                }
                if (!TextUtils.isEmpty(userMessageModel.getBirthday())) {
                    birthdayTv.setText(userMessageModel.getBirthday());
                }
                // Example: provCd "A", cityCd "B" and an empty areaCd give "A B ". If all three
                // are empty, the next check puts the default region text in instead.
                areaTv.setText(address.toString());
                if (TextUtils.isEmpty(address.toString())) {
                    areaTv.setText("北京市 市辖区 东城区");
                }

                // The check tests only the image name, but the URL is built from both the stored
                // image URL and the name.
                if (!TextUtils.isEmpty(userMessageModel.getImageName())) {
                    userAvatar.setImageURI(Http.Media.getFileUrl(userMessageModel.getImageUrl(),
                            userMessageModel.getImageName()));
                }
            }

            // Failure is ignored, so the views keep whatever they showed before.
            @Override
            public void failure(int errorCode) {


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initUserData();

    }


    /**
     * Parses the bundled city file, fills the three parallel lists, and opens a three-level linked
     * picker over them.
     */
    private void region() {
        Gson gson = new Gson();
        city = gson.fromJson(readTextFromSDcard(), City.class);
        getXian(city);

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list1.get(options1)
                        + " " + list2.get(options1).get(options2)
                        + " " + list3.get(options1).get(options2).get(options3);
                // The picker indices address the parallel lists. Example: options 0, 1, 2 give
                // list1[0], list2[0][1] and list3[0][1][2]. The names go into data so that a later
                // save sends them.
                data.provCd = list1.get(options1);
                data.cityCd = list2.get(options1).get(options2);
                data.areaCd = list3.get(options1).get(options2).get(options3);
                areaTv.setText(tx);
            }
        })
                .build();

        // Passing three lists makes the second and third wheels follow the selection in the wheel
        // before them.
        pvOptions.setPicker(list1, list2, list3);
        pvOptions.show();
    }

    /**
     * Parallel lists for the picker: list1 holds province names, list2 city names per province,
     * list3 area names per city per province.
     */
    List<String> list1 = new ArrayList<>();
    List<List<String>> list2 = new ArrayList<>();
    List<List<List<String>>> list3 = new ArrayList<>();

    /**
     * Reads city_code.json from the app assets as UTF-8 and joins its lines with no separator,
     * which is harmless for JSON. On an I/O error it returns null.
     */
    private String readTextFromSDcard() {
        InputStreamReader streamReader;
        String str = null;
        try {
            streamReader = new InputStreamReader(getAssets().open("city_code.json"), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            // Both readers are closed only on the success path, because the close calls sit inside
            // the try block.
            streamReader.close();
            bufferedReader.close();
            str = builder.toString();
            Log.i("TAG", builder.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    //加载三级联动数据
    public List<List<List<String>>> getXian(City cityList) {
        // Walks provinces, then cities, then areas. Province i's city names become list2[i], and
        // its per-city area lists become list3[i], so one index picks the same province in all
        // three lists. All three lists are replaced here.
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        for (City.CityListBean province : cityList.getCityList()) {
            list1.add(province.getName());
            List<List<String>> areaNamesByCity = new ArrayList<>();
            List<String> cityNames = new ArrayList<>();
            for (City.CityListBean.CityBean city : province.getCity()) {
                List<String> areaNames = new ArrayList<>();
                cityNames.add(city.getName());
                for (City.CityListBean.CityBean.AreaBean area : city.getArea()) {
                    areaNames.add(area.getName());
                }
                areaNamesByCity.add(areaNames);
            }
            list2.add(cityNames);
            list3.add(areaNamesByCity);
        }
        return list3;
    }

    @OnClick({R.id.area_layout, R.id.birthday_layout, R.id.change_photo, R.id.finish_btn, R.id.sex_layout})
    public void onViewClicked(View view) {
        // One handler serves all five rows and buttons and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.area_layout:

                region();


                break;
            case R.id.birthday_layout:


                showDateDialog();

                break;
            case R.id.change_photo:

                // Opens the gallery for exactly one image, with camera capture allowed, GIFs
                // excluded and compression enabled with a 150 threshold. The result comes back to
                // onActivityResult under request code PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewEggs(true)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .isGif(false)
                        .minimumCompressSize(150)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);


                break;
            case R.id.finish_btn:

                // The nickname is trimmed and all newlines are removed. Example: " Ann\nB "
                // becomes "AnnB".
                String newName = nameEdit.getText().toString().trim();
                if (newName.contains("\n")) {
                    newName = newName.replaceAll("\n", "");
                }
                data.nickName = newName;
                data.signature = signEdit.getText().toString().trim();
                user = Constants.UserManager.get();
                // Every setter on the stored user runs between beginTransaction and
                // commitTransaction. The region values come from data, so they are set only if the
                // region picker was used in this session.
                DB.get().beginTransaction();
                if (data.provCd != null) {
                    user.realmSet$provCd(data.provCd);
                    user.realmSet$cityCd(data.cityCd);
                    user.realmSet$areaCd(data.areaCd);
                }
                user.realmSet$nickName(newName);
                user.realmSet$signature(signEdit.getText().toString().trim());
                user.realmSet$birthday(birthdayTv.getText().toString().trim());
                // Sex is derived from the label text: 男 gives "1", and anything else, including an
                // empty label, gives "2".
                if (sexTv.getText().toString().equals("男")) {
                    user.realmSet$sex("1");
                } else {
                    user.realmSet$sex("2");
                }
                // The request fields are read back from the stored user, so the server receives
                // exactly what was saved locally.
                data.nickName = user.realmGet$nickName();
                data.signature = user.realmGet$signature();
                data.birthday = user.realmGet$birthday();
                data.sex = user.realmGet$sex();
                DB.get().commitTransaction();
                data.id = Constants.UserManager.get().realmGet$id();
                // The image name comes from the stored user, and only the avatar upload flow sets
                // it. A user without an avatar therefore gets the hint toast and nothing is
                // posted.
                if (!TextUtils.isEmpty(user.realmGet$imageName()) &&
                        !TextUtils.isEmpty(user.realmGet$nickName()) &&
                        !TextUtils.isEmpty(user.realmGet$sex()) && !TextUtils.isEmpty(user.realmGet$birthday())) {
                    postUserMsg(data);
                } else {
                    ToastUtils.showToast("完善信息需要必填头像、昵称、性别、生日");
                }

                break;

            case R.id.sex_layout:

                openSexDialog();
                break;
        }
    }

    /**
     * On a successful response it shows a toast, refreshes the RongIM cache with the nickname (or the account
     * number when the nickname is empty) and the avatar URL, then closes the screen. On an
     * exception it only logs, and the screen stays open.
     */
    private void postUserMsg(Http.USER.UserMessageModel.Data data) {
        Http.USER.updateUserMessage(data, new SimpleCallback<UpdataUserMessageResult>() {

            @Override
            public void onResponse(SimpleResponse<UpdataUserMessageResult, String> response) {
                Log.d(TAG, "onResponse123123123: " + new Gson().toJson(response.succeed()));
                if (response.succeed() == null) {
                    ToastUtils.showToast("修改失败");
                    return;
                }
                response.succeed().getResultBean();


                ToastUtils.showToast("修改成功");
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(user.realmGet$id(), TextUtils.isEmpty(user.realmGet$nickName()) ? user.realmGet$accountNo() : user.realmGet$nickName(), Uri.parse(Http.Media.getFileUrl(user.realmGet$imageUrl(), user.realmGet$imageName()))));

                finish();
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d(TAG, "onException: " + e.getMessage());
            }
        });
    }

    private void showDateDialog() {

        // The picker expects "yyyy-MM-dd HH:mm", so the upper bound "now" is formatted the same
        // way.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns date and time separated by a space, and only the date is
                // kept. Example: "1990-05-12 00:00" becomes "1990-05-12".
                String[] s = time.split(" ");
                birthdayTv.setText(s[0]);
                data.birthday = s[0];
            }
        }, "1920-01-01 00:00", now); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        mTimerPicker.showSpecificTime(false); // 不显示时和分
        mTimerPicker.setIsLoop(true); // 允许循环滚动
        // The picker spans 1920-01-01 up to the current moment and opens at 1990-01-01.
        mTimerPicker.show("1990-01-01");
    }


    /**
     * Request body for the profile update. It is filled piecemeal by the pickers and the save
     * button, and it lives as long as the activity.
     */
    Http.USER.UserMessageModel.Data data;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Main", "requestCode=" + requestCode + "  resultCode=" + resultCode);
        // Only PictureConfig.CHOOSE_REQUEST, the gallery request, is handled. The compressed file
        // is preferred when the picker produced one.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (resultCode != RESULT_OK || selectList.isEmpty()) {
                    break;
                }
                LocalMedia localMedia = selectList.get(0);
                String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                compression(path);

                break;
            default:
                break;
        }
    }

    public void updataUserHead(final String newuri, final String imageName) {

        // Tells the server the new avatar location. Local state changes only when the response
        // code is "0000".
        Http.USER.updataUserHead(newuri, imageName, new SimpleCallback<RegisterResult>() {

            @Override
            public void onResponse(SimpleResponse<RegisterResult, String> response) {
                Log.d(TAG, "onResponse: " + String.valueOf(response.succeed()));
                if (response.succeed() != null && "0000".equals(response.succeed().getCode())) {
                    // Keeps everything from the first "/upload" onward. Example: "x/upload/a.jpg"
                    // becomes "/upload/a.jpg", which is then stored as the relative image URL.
                    int index = newuri.indexOf("/upload");
                    int length = newuri.length();
                    String imageUrl = newuri.substring(index, length);
                    userAvatar.setImageURI(Http.Media.getFileUrl(imageUrl,
                            imageName));
                    user = Constants.UserManager.get();
                    // The new URL and name are written to the stored user inside a transaction,
                    // then read back to refresh the chat cache, so chat shows the new avatar.
                    DB.get().beginTransaction();
                    user.realmSet$imageUrl(imageUrl);
                    user.realmSet$imageName(imageName);
                    DB.get().commitTransaction();
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(user.realmGet$id(),
                            TextUtils.isEmpty(user.realmGet$nickName()) ? user.realmGet$accountNo() : user.realmGet$nickName(),
                            Uri.parse(Http.Media.getFileUrl(user.realmGet$imageUrl(),
                                    user.realmGet$imageName()))));


                    ToastUtils.showToast("更换头像成功");

                } else {
                    ToastUtils.showToast("更换头像失败");
                }


            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d(TAG, "onException: " + e.getMessage());
            }
        });
    }


    /**
     * Uploads the file and, on a "0000" code, passes the returned URL and name to updataUserHead.
     * The compressed head file is deleted after any response, but not when an exception occurs;
     * an original picked file is never deleted.
     */
    private void uploadImage(final String filePath) {
        Log.d(TAG, "uploadImage: " + filePath);
        Http.Media.upload(new SimpleCallback<FileUploadResult>() {
            @Override
            public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                Log.d(TAG, "onResponse: " + String.valueOf(response.succeed()));
                if (response.succeed() != null && "0000".equals(response.succeed().getCode())) {
                    updataUserHead(response.succeed().getResultBean().getImageUrl(), response.succeed().getResultBean().getImageName());
                } else {
                    ToastUtils.showToast("上传失败");

                }
                if (filePath.equals(Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/DCIM/Camera/Image_Head.jpg")) {
                    new File(filePath).delete();
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);


            }
        }, "0", new File(filePath));
    }

    /**
     * Created on the main thread, so its messages are handled there, and the upload therefore
     * starts from the main thread. A what of 1 carries the file path to upload. A what of 2
     * reports a compression failure and takes no action.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "handleMessage: " + msg.toString());
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage:1111111111 ");
                String str = (String) msg.obj;
                uploadImage(str);
            } else if (msg.what == 2) {
            }
        }

    };

    private void compression(final String filePath) {
        // Decoding and recompressing run on a worker thread so that large images do not block the
        // UI.
        new Thread() {
            @Override
            public void run() {
                Log.d(TAG, "uploadImage: " + new File(filePath).length());
                // The output path is fixed, so each avatar change overwrites the previous
                // compressed file.
                String name = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/DCIM/Camera/Image_Head.jpg";
                try {

                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    BitmapUtils.compressAndGenImage(bitmap, name);
                    File file = new File(name);
                    Log.d(TAG, "uploadImage: " + file.length() + "    filePath:" + file.getPath());
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    // If compression produced no file, the original picked path is uploaded
                    // instead.
                    if (file.exists()) {
                        message.obj = file.getAbsolutePath();
                    } else {
                        message.obj = filePath;
                    }
                    handler.sendMessage(message);
                } catch (IOException e) {
                    handler.sendEmptyMessage(2);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    //性别选择显示

    public void openSexDialog() {

        // Full-width popup anchored to the bottom with slide-in and slide-out animations. Each
        // choice sets the label and data.sex, using "1" for 男 and "2" for 女, the same mapping the
        // save button uses.
        QuickPopupBuilder.with(ModifyMessageActivity2.this)
                .contentView(R.layout.sexchoose_popup)
                .config(new QuickPopupConfig()
                        .withShowAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in))
                        .withDismissAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_out))
                        .minWidth(ScreenUtils.getScreenWidth(this))
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.tv_man, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sexTv.setText("男");
                                data.sex = "1";

                            }
                        }, true)
                        .withClick(R.id.tv_woman, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sexTv.setText("女");
                                data.sex = "2";

                            }
                        }, true)
                )
                .show();
    }


    /**
     * Static, so every instance shares it and it outlives any single activity.
     */
    public static int flag = 0;

}
