/*
 * Shows a pet profile fetched from a remote service, plus a match score handed in by the caller.
 * onCreate reads name, id and score from the launching Intent and calls initData, which posts name
 * and id as a form with OkHttp. The response is parsed on OkHttp's background thread and passed
 * through handler to the main thread. There, setData fills the text views and the cover image.
 */
package com.dalvifen.zhizhu.activity.main.fragment.petfiles;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFilesResult;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PetFilesActivity extends BaseActivity {

    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.character_tv)
    TextView characterTv;
    @BindView(R.id.nation_tv)
    TextView nationTv;
    @BindView(R.id.easyofDiseaseTv)
    TextView easyofDiseaseTv;
    @BindView(R.id.life_tv)
    TextView lifeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.des_tv)
    TextView desTv;
    @BindView(R.id.feature_tv)
    TextView featureTv;
    @BindView(R.id.characterFeature_tv)
    TextView characterFeatureTv;
    @BindView(R.id.care_tv)
    TextView careTv;
    @BindView(R.id.feedPoints_tv)
    TextView feedPointsTv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    /**
     * Request parameters and a display score taken from the Intent in onCreate; id defaults to 1
     * and score to 0 when those extras are absent.
     */
    int id;
    String name;
    int score;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petfiles);
        ButterKnife.bind(this);
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        name = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("id", 1);
        score = getIntent().getIntExtra("score", 0);
        initData();
    }

    private void initData() {
        // Both values are sent as form fields; id is turned into text because form values are
        // strings.
        FormBody body = new FormBody.Builder()
                .add("name", name)
                .add("id", String.valueOf(id))
                .build();
        Request request = new Request.Builder()
                .url(getString(R.string.pet_ai_url) + "getPetFiles/")
                .post(body)
                .build();
        // enqueue returns at once, and the callbacks run on an OkHttp worker thread, so they must
        // not touch views directly.
        getOkHttp().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the screen keeps its layout defaults.
                Log.e("Main", "jsonerror=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("Main", "json=" + json);
                // Only the resultBean part of the parsed response is forwarded; if it is null,
                // setData ignores it.
                PetFilesResult result = JsonUtil.fromJsonOrNull(json, PetFilesResult.class);
                if (result == null) {
                    return;
                }
                PetFilesResult.ResultBeanBean resultBean = result.getResultBean();
                // Sending the bean through handler moves the view updates onto the thread that
                // created handler.
                Message message = handler.obtainMessage();
                message.obj = resultBean;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it is
     * tied to that thread's Looper, the main thread, and handleMessage runs there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PetFilesResult.ResultBeanBean resultBean = (PetFilesResult.ResultBeanBean) msg.obj;
            setData(resultBean);
        }
    };

    public void setData(PetFilesResult.ResultBeanBean petDetail) {
        if (petDetail != null) {
            // The score shown comes from the Intent, not from the response.
            scoreTv.setText(String.valueOf(score) + "%");
            image.setImageURI(petDetail.getCoverurl());
            nameTv.setText(petDetail.getName());
            characterTv.setText(petDetail.getCharacter());
            nationTv.setText(petDetail.getNation());
            easyofDiseaseTv.setText(petDetail.getEasyofdisease());
            lifeTv.setText(petDetail.getLife());
            priceTv.setText(petDetail.getPrice());
            desTv.setText(petDetail.getDes());
            featureTv.setText(petDetail.getFeature());
            characterFeatureTv.setText(petDetail.getCharacterfeature());
            careTv.setText(petDetail.getCareknowledge());
            feedPointsTv.setText(petDetail.getFeedpoints());
        }
    }

    OkHttpClient client;

    /**
     * Builds a new client on every call, with 100-second connect, read and write timeouts and no
     * automatic retry after a connection failure. It stores the client in the client field and
     * also returns it.
     */
    public OkHttpClient getOkHttp() {
        client = new OkHttpClient.Builder()
                .readTimeout(100, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(100, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(100, TimeUnit.SECONDS)//设置连接超时时间
                .retryOnConnectionFailure(false).build();
        return client;

    }
}
