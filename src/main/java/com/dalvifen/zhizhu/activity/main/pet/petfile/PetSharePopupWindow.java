/*
 * Shows a popup that renders a share card for one pet and sends it to WeChat or QQ as an image.
 * The constructor calls onCreateContentView, which inflates the layout, looks up the views, wires
 * the five buttons to onClick and sets up a horizontal list. setPetFileBean then sizes the card
 * from the screen width, fills in the name, sex, age and three health rows, and picks the output
 * file on external storage. Half a second later a posted task snapshots the card and writes it
 * there as a JPEG. The share buttons pass that file's path, held in imageUrl, to the social
 * helper.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetInfoShareAdapter;
import com.dalvifen.zhizhu.lib.bean.PetInfoTopBean;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileBean;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.QQShareEntity;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

import razerdp.basepopup.BasePopupWindow;

public class PetSharePopupWindow extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.petinfo_list)
    RecyclerView recyclerView;
    /**
     * Set by the constructor, then replaced with getContext() in onCreateContentView; used for
     * resources, sizing, the dialog, broadcasts and the share calls.
     */
    Activity context;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.image_share)
    SimpleDraweeView imageViewShare;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.petinfo_name)
    TextView petinfoName;

    @BindView(R.id.petinfo_sex)
    ImageView petinfoSex;

    @BindView(R.id.petinfo_age)
    TextView petinfoAge;
    PetInfoShareAdapter petInfoTopAdapter;

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.pet_share_ewm)
    ImageView pet_share_ewm;


    ProgressDialog progressDialog;
    /**
     * The JPEG target chosen by setData; the delayed save task reads it only after setData has set
     * it.
     */
    File file;
    /**
     * Stays empty until setData runs, so sharing before setPetFileBean passes an empty path.
     */
    String imageUrl = "";

    public PetSharePopupWindow(Activity context) {
        super(context);
        this.context = context;
        // Must complete before setPetFileBean, because setImageView and setData use the views,
        // adapter and dialog created here.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.activity_pet_share);
        context = getContext();
        recyclerView = contentView.findViewById(R.id.petinfo_list);
        llRoot = contentView.findViewById(R.id.ll_root);
        imageViewShare = contentView.findViewById(R.id.image_share);
        shareLayout = contentView.findViewById(R.id.share_layout);
        petinfoName = contentView.findViewById(R.id.petinfo_name);
        petinfoSex = contentView.findViewById(R.id.petinfo_sex);
        petinfoAge = contentView.findViewById(R.id.petinfo_age);
        contentLayout = contentView.findViewById(R.id.contentLayout);
        pet_share_ewm = contentView.findViewById(R.id.pet_share_ewm);
        contentView.findViewById(R.id.share_wx).setOnClickListener(this);
        contentView.findViewById(R.id.share_wx_zone).setOnClickListener(this);
        contentView.findViewById(R.id.share_qq).setOnClickListener(this);
        contentView.findViewById(R.id.share_qq_zone).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        // Top padding equal to the status bar height keeps the card below the bar.
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        petInfoTopAdapter = new PetInfoShareAdapter(context, R.layout.item_petinfo_share);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(petInfoTopAdapter);
        progressDialog = new ProgressDialog(context);
        return contentView;
    }

    PetFileBean petFileBean;

    /**
     * setImageView runs first, but it posts its save with a 500 ms delay, so setData has already
     * chosen and emptied the file by the time the bitmap is written.
     */
    public void setPetFileBean(PetFileBean petFileBean) {
        this.petFileBean = petFileBean;
        setImageView(imageViewShare);
        setData();
    }

    private void setData() {

        // Only the first photo is shown; with no photos the share image is left unchanged.
        if (petFileBean.getPetPhotosList() != null && petFileBean.getPetPhotosList().size() > 0) {
            imageViewShare.setImageURI(petFileBean.getPetPhotosList().get(0).getOssPetImage());
        }
        // Clearing before the three addData calls keeps the list at exactly three rows when this
        // runs again for another pet.
        petInfoTopAdapter.getData().clear();
        petInfoTopAdapter.notifyDataSetChanged();
        petinfoName.setText(petFileBean.getPetName());
        // When getPetSex() equals "公", the icon, the age background and the age colour use the nan
        // resources; any other value, including null, uses the nv ones.
        petinfoSex.setImageResource("公".equals(petFileBean.getPetSex()) ? R.drawable.icon_petfile_nan : R.drawable.icon_petfile_nv);
        petinfoAge.setText(petFileBean.getPetAge());
        petinfoAge.setBackgroundResource("公".equals(petFileBean.getPetSex()) ? R.drawable.bg_petindex_age : R.drawable.bg_petindex_age_nv);
        petinfoAge.setTextColor("公".equals(petFileBean.getPetSex()) ? context.getResources().getColor(R.color.pet_sex_nan) : context.getResources().getColor(R.color.pet_sex_nv));
        // A null or empty age hides the age badge.
        petinfoAge.setVisibility(TextUtils.isEmpty(petFileBean.getPetAge()) ? View.GONE : View.VISIBLE);
        // Each health flag counts as done only when it is exactly the string "1"; any other value
        // or null shows the not-done row.
        if ("1".equals(petFileBean.getIsSterilizes())) {
            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_jy, "绝育", "已绝育"));
        } else {
            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_jy_no, "绝育", "未绝育"));
        }
        if ("1".equals(petFileBean.getIsVaccination())) {
            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_ym, "疫苗", "已接种"));
        } else {
            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_ym_no, "疫苗", "未接种"));
        }
        if ("1".equals(petFileBean.getIsExpellingParasite())) {
            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_qc, "驱虫", "已驱虫"));
        } else {
            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_qc_no, "驱虫", "未驱虫"));
        }

        // For a pet with id 42, the target is petshare42.jpg in a ZhiZhu folder at the root of
        // external storage, and the folder is created if it is missing.
        File sdcarddir = Environment.getExternalStorageDirectory();
        File file1 = new File(sdcarddir, "ZhiZhu");
        if (!file1.exists()) file1.mkdirs();
        file = new File(file1, "petshare" + petFileBean.getId() + ".jpg");
        try {
            // The old file is deleted because saveBitmapToSdCard writes nothing when the file
            // already exists; deleting it lets the card for the current pet be written.
            file.delete();
        } catch (Exception e) {
        }
        imageUrl = file.getPath();
    }

    public void setImageView(SimpleDraweeView imageViewShare) {
        // Every size comes from the screen width in pixels. For example, if width works out to
        // 800, the image is 800 - dip2px(6) wide and 800*216/283 = 610 high, since integer
        // division drops the fraction.
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int width = screenWidth - ScreenUtil.dip2px(88);
        //设置 分享弹窗的 图片
        ViewGroup.LayoutParams linearParams1 = imageViewShare.getLayoutParams();
        linearParams1.width = width - ScreenUtil.dip2px(6);
        linearParams1.height = (width * 216) / 283;
        imageViewShare.setLayoutParams(linearParams1);

        //设置 二维码的 宽高
        ViewGroup.LayoutParams linearParams2 = pet_share_ewm.getLayoutParams();
        // On a 1080 px wide screen the QR image becomes 1080*64/375 = 184 by 1080*83/375 = 239.
        linearParams2.width = (screenWidth * 64) / 375;
        linearParams2.height = (screenWidth * 83) / 375;
        pet_share_ewm.setLayoutParams(linearParams2);

        //整个分享内容 的布局
        LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        linearParams3.width = width;
        // With width 800 the card is 1000 high, with a top margin of 65 and a bottom margin of
        // 271, all truncated by integer division.
        linearParams3.height = (width * 354) / 283;
        linearParams3.topMargin = (width * 23) / 283;
        linearParams3.bottomMargin = (width * 96) / 283;
        contentLayout.setLayoutParams(linearParams3);


        // The progress dialog appears after 10 ms and is closed by the 500 ms task, covering the
        // wait before the card is captured.
        shareLayout.postDelayed(() -> progressDialog.show(), 10);
        shareLayout.postDelayed(() -> {
            progressDialog.dismiss();
            // The bitmap comes from shareLayout's drawing cache, so the file holds what the card
            // shows at that moment.
            shareLayout.setDrawingCacheEnabled(true);
            shareLayout.buildDrawingCache();
            shareLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            saveBitmapToSdCard(shareLayout.getDrawingCache(), file);
        }, 500);

    }

    @Override
    public void onClick(View v) {
        // The two WeChat buttons differ only in the boolean passed to createImageInfo; both QQ
        // buttons build the same image entity.
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.share_wx:
                ShareEntity wechatImgEntity = WXShareEntity.createImageInfo(false, imageUrl);
                Constants.SocialLogin.socialHelper.shareWX(context, wechatImgEntity, callback);
                break;
            case R.id.share_wx_zone:
                ShareEntity imageInfoEntity = WXShareEntity.createImageInfo(true, imageUrl);
                Constants.SocialLogin.socialHelper.shareWX(context, imageInfoEntity, callback);
                break;
            case R.id.share_qq:
                ShareEntity qqShareEntity = QQShareEntity.createImageInfo(imageUrl,
                        App.app.getString(R.string.app_name));
                Constants.SocialLogin.socialHelper.shareQQ(context, qqShareEntity, callback);
                break;
            case R.id.share_qq_zone:
                ShareEntity qqImageEntity = QQShareEntity.createImageInfo(imageUrl, App.app.getString(R.string.app_name));
                // Uses its own callback with empty handlers, so unlike the other buttons an error
                // here shows no toast.
                Constants.SocialLogin.socialHelper.shareQQ(context, qqImageEntity, new SocialShareCallback() {

                    @Override
                    public void shareSuccess(int type) {
                    }

                    @Override
                    public void socialError(String errorMsg) {

                    }
                });
                break;
        }
    }


    /**
     * Shared by the WeChat and plain QQ buttons; an error message is shown as a toast and success
     * does nothing.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void socialError(String errorMsg) {
            ToastUtils.showToast(errorMsg);
        }

        @Override
        public void shareSuccess(int type) {
        }
    };

    /**
     * Returns true only when the file did not already exist, external storage is mounted and the
     * JPEG was written. Otherwise it returns false, and an existing file is left as it is.
     */
    public boolean saveBitmapToSdCard(Bitmap bitmap, File filepath) {
        boolean r = false;
        if (!filepath.exists()) {
            try {
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    FileOutputStream fos = new FileOutputStream(filepath);
                    try {
                        // Quality 100 keeps JPEG compression at its highest setting; closing in
                        // finally releases the stream even if compress or flush throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // The media scanner broadcast asks the system to index the new file so gallery
                    // apps can list it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(filepath));
                    context.sendBroadcast(intent);
                    r = true;
                    ToastUtils.showToast("保存成功");
                } else {
                    ToastUtils.showToast("不能读取到SD卡");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                LogUtil.e("图片保存失败", e.toString());
            }
        }
        return r;
    }

}
