/*
 * Decides whether the signed-in user can use insurance features and registers their identity with
 * the server when needed. toVerified succeeds at once when the stored user already has certify
 * flag "1". Otherwise it picks an auth type from the user's personal or business status and
 * submits it, or asks the caller to collect details. A successful submit stores the flag on the
 * local user, so later checks skip the request.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.app.Activity;
import android.util.Log;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.IsrcVeriRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class VerifedPresenter extends BasePresenter {


    Activity activity;

    /**
     * Set by toVerified before it submits; submit reads its own parameter, not this field.
     */
    String authType;

    public VerifedPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void init() {

    }

    public void toVerified(VerifedInterface listener) {
        User user = Constants.UserManager.get();
        String isInsurCertify = user.getIsInsurCertify();

        // Order matters: an existing certification wins, then official status "2" sends type "1",
        // then business auth "1" sends type "2". A user with neither gets needToVerifed.
        if (isInsurCertify != null && !isInsurCertify.isEmpty() && isInsurCertify.equals("1")) {
            listener.onSuccess();
        } else {
            if ("2".equals(user.getOfficialStatus())) {
                authType = "1";
                submit(authType, null, null, listener);
                Log.d("ffffffffff", "个人认证");
            } else if ("1".equals(user.getIsBusinessAuthSuccess())) {
                authType = "2";
                submit(authType, null, null, listener);
                Log.d("ffffffffff", "企业认证");
            } else {
                listener.needToVerifed();
            }
        }
    }


    public void submit(String authType, String realName, String idNumber, VerifedInterface listener) {
        IsrcVeriRequest body = new IsrcVeriRequest("insurHandler");
        body.setMethodName("authProfileHandler");
        body.setUserId(Constants.UserManager.get().getId());
        body.setAuthType(authType);

        // A null type means the user typed in details, so the type goes out empty and phone, name
        // and ID number are added. With a type, only user id and type are sent.
        if (authType == null) {
            body.setAuthType("");
            body.setPhoneNo(Constants.UserManager.get().getPhoneNo());
            body.setRealName(realName);
            body.setIdNumber(idNumber);
        }
        RetrofitManager.getInstance().getRequestService()
                .authProfileHandler(RetrofitManager.setRequestBody(body))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse bean) {
                        User user = Constants.UserManager.get();
                        // The flag is changed on the stored user object inside a database
                        // transaction.
                        DB.get().beginTransaction();
                        user.setIsInsurCertify("1");
                        DB.get().commitTransaction();
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void failure(int code) {
                        // Failure only shows a toast; the listener is not called.
                        ToastUtils.showToast("认证失败");
                    }
                });
    }

    public interface VerifedInterface {

        public void onSuccess();

        public void needToVerifed();
    }

}
