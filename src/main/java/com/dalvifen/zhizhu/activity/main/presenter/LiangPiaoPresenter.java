/*
 * Fetches user-detail records from the server through the shared Retrofit request service and, for
 * the signed-in user, copies the returned fields into the locally stored User inside a database
 * transaction. getUserDetailsOther looks up any id and only reports back through
 * OnUserDetailsCall. getUserDetails and update both ask for the signed-in user's own record via
 * getUserModel and store it with updateLoc. They then notify the passed callback or the InterFace
 * listener set with setInterFace. In the two Callback-based paths a reply counts as good only when
 * the HTTP call succeeded, a body came back and its code is "0000".
 */
package com.dalvifen.zhizhu.activity.main.presenter;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserDetailRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.model.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiangPiaoPresenter {

    /**
     * Listener told by update after a successful refresh; while it is null, update still stores
     * the data but notifies nobody.
     */
    public InterFace interFace;


    public void getUserDetailsOther (String otherId,OnUserDetailsCall callback) {
        UserDetailRequest request = new UserDetailRequest("userHandler");
        request.setId(otherId);
        request.setMethodName("viewUserDetails");
        // The viewer's own id is added only when someone is signed in; otherwise the request
        // carries just the target id.
        if (Constants.UserManager.isLogin()) request.setUserId(Constants.UserManager.get().realmGet$id());
        Call<QueryUserResult> call = RetrofitManager.getInstance().getRequestService().getUserDetail(RetrofitManager.setRequestBody(request));
        call.enqueue(new Callback<QueryUserResult>() {
            @Override
            public void onResponse(Call<QueryUserResult> call, final Response<QueryUserResult> response) {
                if(response.isSuccessful() && response.body() != null && "0000".equals(response.body().getCode())){
                    if(callback != null){
                        callback.onSuccess(response.body());
                    }
                } else if(callback != null){
                    // Every non-success reaches here with the HTTP status, so a 200 reply whose
                    // code is not "0000" reports 200 rather than the server's own code.
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<QueryUserResult> call, Throwable t) {
                if(callback != null){
                    // Transport failures have no HTTP status and are reported as -1.
                    callback.onFailure(-1);
                }
            }
        });
    }


    public void getUserDetails (OnUserDetailsCall callback) {
        Call<QueryUserResult> call = RetrofitManager.getInstance().getRequestService().getUserDetail(RetrofitManager.setRequestBody(getUserModel()));
        call.enqueue(new RequestCallback<QueryUserResult>() {
            @Override
            public void success(QueryUserResult data) {
                // The local User is written before the caller is told, so the callback can already
                // read the refreshed values.
                updateLoc(data.getResultBean());
                callback.onSuccess(data);
            }

            @Override
            public void failure(int errorCode) {
                callback.onFailure(errorCode);
            }
        });
    }



    /**
     * Refreshes the stored user quietly: network failures and replies without code "0000" are
     * dropped without notifying interFace.
     */
    public void update(){
        Call<QueryUserResult> call = RetrofitManager.getInstance().getRequestService().getUserDetail(RetrofitManager.setRequestBody(getUserModel()));
        call.enqueue(new Callback<QueryUserResult>() {
            @Override
            public void onResponse(Call<QueryUserResult> call, final Response<QueryUserResult> response) {
                if(response.isSuccessful() && response.body() != null && "0000".equals(response.body().getCode())){
                    if(response.body() != null){
                        updateLoc(response.body().getResultBean());
                    }
                    if(interFace != null){
                        interFace.onSuccess();
                    }
                }
            }

            @Override
            public void onFailure(Call<QueryUserResult> call, Throwable t) {
            }
        });
    }


    /**
     * Builds a request for the signed-in user's own details, sending that user's id as both target
     * and requester, so a current user must exist in Constants.UserManager.
     */
    private UserDetailRequest getUserModel(){
        UserDetailRequest request = new UserDetailRequest("userHandler");
        request.setId(Constants.UserManager.get().realmGet$id());
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setMethodName("viewUserDetails");
        return request;
    }


    /**
     * Realm objects may only be changed inside a write transaction, so all fields are set between
     * beginTransaction and commitTransaction; a null bean leaves the stored user untouched.
     */
    private void updateLoc(QueryUserResult.ResultBeanBean queryUser){
        if(queryUser != null){
            User user = Constants.UserManager.get();
            DB.get().beginTransaction();
            user.realmSet$realAuthType(queryUser.getRealAuthType());
            user.realmSet$auditStatus(queryUser.getAuditStatus());
            user.realmSet$sumPetCoin(queryUser.getSumPetCoin());
            user.realmSet$charmValue(queryUser.getCharmValue());
            user.realmSet$isBusinessAuthSuccess(queryUser.getIsBusinessAuthSuccess());
            user.realmSet$officialStatus(queryUser.getOfficialStatus());
            user.realmSet$certifiedSlogans(queryUser.getCertifiedSlogans());
            user.realmSet$officialLanguageBussiness(queryUser.getOfficialLanguageBussiness());
            user.realmSet$expValue(queryUser.getExpValue());
            user.realmSet$level(queryUser.getLevel());
            user.realmSet$foodCouponValue(queryUser.getFoodCouponValue());
            user.realmSet$vipLevel(queryUser.getVipLevel());
            user.realmSet$loveValue(queryUser.getLoveValue());
            user.realmSet$vipExp(queryUser.getVipExp());
            user.realmSet$isInsurCertify(queryUser.getIsInsurCertify());
            user.realmSet$ossUserHeadImagePath(queryUser.getOssUserHeadImagePath());
            user.realmSet$imageName(queryUser.getImageName());

            user.realmSet$imageUrl(queryUser.getImageUrl());
            user.realmSet$sex(queryUser.getSex());
            user.realmSet$nickName(queryUser.getNickName());
            user.realmSet$birthday(queryUser.getBirthday());
            user.realmSet$phoneNo(queryUser.getPhoneNo());
            DB.get().commitTransaction();
        }
    }

    public void setInterFace(InterFace interFace) {
        this.interFace = interFace;
    }

    public interface InterFace{
        void onSuccess();
    }

    public interface OnUserDetailsCall{
        void onSuccess(QueryUserResult data);
        void onFailure(int code);
    }

}
