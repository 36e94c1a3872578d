/*
 * Shows a detail page for one pet breed: onCreate reads the image URL, id, name and optional score
 * from the launching intent, shows what it can at once, then posts a form request for the full
 * record. The OkHttp callback parses the reply on a background thread and hands the result object
 * to the handler, which fills the text fields, rating bars and optional content sections on the
 * handler's thread. image_url is shared state between these steps: when the intent supplied one,
 * the reply's own image is ignored. Views must be bound before any of this runs, since every later
 * step writes to them.
 */
package com.dalvifen.zhizhu.activity.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetInfoResult;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PetFilesActivity extends BaseActivity {

    @BindView(R.id.shape_tv)
    TextView shapeTv;
    @BindView(R.id.org_tv)
    TextView orgTv;

    @BindView(R.id.question_tv)
    TextView questionTv;
    @BindView(R.id.reproduction_tv)
    TextView reproductionTv;
    @BindView(R.id.disease_tv)
    TextView diseaseTv;
    @BindView(R.id.domestication_tv)
    TextView domesticationTv;
    @BindView(R.id.cosmetology_tv)
    TextView cosmetologyTv;
    @BindView(R.id.diet_tv)
    TextView dietTv;
    @BindView(R.id.raise_knowledge_tv)
    TextView raiseKnowledgeTv;
    @BindView(R.id.origin_tv)
    TextView originTv;
    @BindView(R.id.character_tv)
    TextView characterTv;

    /**
     * Each content section pairs a TextView with its enclosing LinearLayout; the handler makes the
     * layout visible only when that section's text is non-empty, so sections with no data keep
     * whatever visibility the layout file gives them.
     */
    @BindView(R.id.character_layout)
    LinearLayout characterLayout;
    @BindView(R.id.origin_layout)
    LinearLayout originLayout;
    @BindView(R.id.raise_knowledge_layout)
    LinearLayout raiseKnowledgeLayout;
    @BindView(R.id.diet_layout)
    LinearLayout dietLayout;
    @BindView(R.id.cosmetology_layout)
    LinearLayout cosmetologyLayout;
    @BindView(R.id.domestication_layout)
    LinearLayout domesticationLayout;
    @BindView(R.id.disease_layout)
    LinearLayout diseaseLayout;
    @BindView(R.id.reproduction_layout)
    LinearLayout reproductionLayout;
    @BindView(R.id.question_layout)
    LinearLayout questionLayout;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.confidence_tv)
    TextView confidenceTv;
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.chiense_name_tv)
    TextView chienseNameTv;
    @BindView(R.id.english_name_tv)
    TextView englishNameTv;
    @BindView(R.id.alias_name_tv)
    TextView aliasNameTv;
    @BindView(R.id.coat_color_tv)
    TextView coatColorTv;
    @BindView(R.id.hair_length_tv)
    TextView hairLengthTv;
    @BindView(R.id.weight_tv)
    TextView weightTv;
    @BindView(R.id.life_tv)
    TextView lifeTv;
    @BindView(R.id.function_tv)
    TextView functionTv;
    /**
     * Fourteen rating bars, each receiving half of the matching numeric score from the pet record.
     */
    @BindView(R.id.taste_rat)
    RatingBar tasteRat;
    @BindView(R.id.heat_rat)
    RatingBar heatRat;
    @BindView(R.id.cold_rat)
    RatingBar coldRat;
    @BindView(R.id.friendly_rat)
    RatingBar friendlyRat;
    @BindView(R.id.clinging_rat)
    RatingBar clingingRat;
    @BindView(R.id.cheer_rat)
    RatingBar cheerRat;
    @BindView(R.id.feed_rat)
    RatingBar feedRat;
    @BindView(R.id.exercise_rat)
    RatingBar exerciseRat;
    @BindView(R.id.protect_rat)
    RatingBar protectRat;
    @BindView(R.id.cosmetology_rat)
    RatingBar cosmetologyRat;
    @BindView(R.id.saliva_rat)
    RatingBar salivaRat;
    @BindView(R.id.hair_loss_rat)
    RatingBar hairLossRat;
    @BindView(R.id.train_rat)
    RatingBar trainRat;
    @BindView(R.id.care_rat)
    RatingBar careRat;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Kept as a field so the handler, which runs later, can tell whether the intent already
     * supplied an image.
     */
    String image_url;
    /**
     * Stored from the intent, but getPetInfo receives the id as an argument rather than reading
     * this field.
     */
    String pet_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_files);
        // Must run after setContentView so the views exist; it fills every @BindView field, and
        // each later line here and in the handler depends on those fields being set.
        ButterKnife.bind(this);
        if (llRoot != null){
            // Pushes the content down by the status bar's height so the top of the layout is not
            // drawn under the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this),0,0);
        }
        image_url = getIntent().getStringExtra("image_url");
        pet_id = getIntent().getStringExtra("pet_id");
        String pet_name = getIntent().getStringExtra("pet_name");
        titleTv.setText(pet_name);
        String score = getIntent().getStringExtra("score");
        // The confidence label is shown only when the intent carries a non-empty score; otherwise
        // confidenceTv keeps its layout-file visibility.
        if (!TextUtils.isEmpty(score)){
            confidenceTv.setVisibility(View.VISIBLE);
            confidenceTv.setText("置信度："+score);
        }
        // When image_url is empty, the handler later sets the image from the server reply instead.
        image.setImageURI(image_url);
        // The request is asynchronous, so onCreate returns before any pet data arrives.
        getPetInfo(pet_id, pet_name);
    }

    /**
     * Posts a form with exactly one key: pet_id when it is non-empty, otherwise pet_name. For
     * example, an intent with pet_id "12" and a name sends only pet_id=12, and the name is used
     * only for the title.
     */
    private void getPetInfo(String pet_id, String pet_name) {
        FormBody formBody;
        if (!TextUtils.isEmpty(pet_id)) {
            formBody = new FormBody.Builder().add("pet_id", pet_id).build();
        } else {
            formBody = new FormBody.Builder().add("pet_name", pet_name).build();
        }

        Request request = new Request.Builder()
                .url(getString(R.string.pet_ai_url) + "getPetInfo/")
                .post(formBody)
                .build();
        // A new client is built on every call; nothing is shared between requests.
        OkHttpClient client = getOkHttp();
        client.newCall(request).enqueue(new Callback() {
            // On a network failure only a log line is written and no message reaches the handler,
            // so the page keeps only what onCreate set from the intent.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("Main", "jsonerror=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully as a string; OkHttp runs this callback on a background
                // thread, so no view is touched here.
                String json = response.body().string();
                Log.e("Main", "json=" + json);
                // Parses the JSON into PetInfoResult and keeps only its result bean, from which
                // the handler reads pet and content.
                PetInfoResult petInfoResult = JsonUtil.fromJsonOrNull(json, PetInfoResult.class);
                PetInfoResult.ResultBeanBean result = petInfoResult == null ? null : petInfoResult.getResultBean();
                if (result == null) {
                    return;
                }
                // Sending the result through the handler moves the view updates onto the handler's
                // thread.
                Message msg = handler.obtainMessage();
                msg.obj = result;
                handler.sendMessage(msg);

            }
        });
    }

    /**
     * Created without a Looper argument, so it delivers on the Looper of the thread that
     * constructs the activity, the main thread; each message carries one result bean in obj.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Expects obj to be the result bean set in onResponse; a reply without a pet record is
            // ignored, and otherwise only content is allowed to be absent.
            PetInfoResult.ResultBeanBean resultBeanBean = (PetInfoResult.ResultBeanBean) msg.obj;
            PetInfoResult.ResultBeanBean.PetBean pet = resultBeanBean.getPet();
            PetInfoResult.ResultBeanBean.ContentBean content = resultBeanBean.getContent();
            if (pet == null) {
                return;
            }

            // The reply's image is used only when the intent gave none, so an intent URL always
            // wins.
            if (TextUtils.isEmpty(image_url)) {
                image.setImageURI(pet.getPet_image());
            }
            descTv.setText(pet.getDescX());
            chienseNameTv.setText(pet.getChinese_name());
            shapeTv.setText(pet.getShape());
            englishNameTv.setText(pet.getEnglish_name());
            originTv.setText(pet.getOrigin());
            coatColorTv.setText(pet.getCoat_color());
            aliasNameTv.setText(pet.getAlias_name());
            weightTv.setText(pet.getWeight());
            functionTv.setText(pet.getFunction());
            hairLengthTv.setText(pet.getHair_length());
            lifeTv.setText(pet.getLife());

            // Every score is halved before display, so a stored 7 shows as 3.5 stars and a 10 as
            // 5.
            tasteRat.setRating(pet.getTaste() / 2.0f);
            heatRat.setRating(pet.getHeat() / 2.0f);
            coldRat.setRating(pet.getCold() / 2.0f);
            friendlyRat.setRating(pet.getFriendly() / 2.0f);
            clingingRat.setRating(pet.getClinging() / 2.0f);
            cheerRat.setRating(pet.getCheer() / 2.0f);
            feedRat.setRating(pet.getFeed() / 2.0f);
            exerciseRat.setRating(pet.getExercise() / 2.0f);
            protectRat.setRating(pet.getProtect_family() / 2.0f);
            cosmetologyRat.setRating(pet.getCosmetology() / 2.0f);
            salivaRat.setRating(pet.getSaliva() / 2.0f);
            hairLossRat.setRating(pet.getHair_loss() / 2.0f);
            trainRat.setRating(pet.getTrain() / 2.0f);
            careRat.setRating(pet.getCare() / 2.0f);

            // Each section below is revealed and filled only when its text is non-empty; missing
            // or empty sections are left as they are, and nothing here hides a section again.
            if (content != null) {
                if (!TextUtils.isEmpty(content.getCharacter())) {
                    characterLayout.setVisibility(View.VISIBLE);
                    characterTv.setText(content.getCharacter());
                }
                if (!TextUtils.isEmpty(content.getRaise_knowledge())) {
                    raiseKnowledgeLayout.setVisibility(View.VISIBLE);
                    raiseKnowledgeTv.setText(content.getRaise_knowledge());
                }

                if (!TextUtils.isEmpty(content.getDiet())) {
                    dietLayout.setVisibility(View.VISIBLE);
                    dietTv.setText(content.getDiet());
                }
                // The origin section writes to orgTv, not originTv, which already holds the pet's
                // short origin field set above.
                if (!TextUtils.isEmpty(content.getOrigin())) {
                    originLayout.setVisibility(View.VISIBLE);
                    orgTv.setText(content.getOrigin());
                }
                if (!TextUtils.isEmpty(content.getCosmetology())) {
                    cosmetologyLayout.setVisibility(View.VISIBLE);
                    cosmetologyTv.setText(content.getCosmetology());
                }

                if (!TextUtils.isEmpty(content.getDomestication())) {
                    domesticationLayout.setVisibility(View.VISIBLE);
                    domesticationTv.setText(content.getDomestication());
                }
                if (!TextUtils.isEmpty(content.getDisease())) {
                    diseaseLayout.setVisibility(View.VISIBLE);
                    diseaseTv.setText(content.getDisease());
                }
                if (!TextUtils.isEmpty(content.getReproduction())) {
                    reproductionLayout.setVisibility(View.VISIBLE);
                    reproductionTv.setText(content.getReproduction());
                }
                if (!TextUtils.isEmpty(content.getQuestion())) {
                    questionLayout.setVisibility(View.VISIBLE);
                    questionTv.setText(content.getQuestion());
                }
            }
        }
    };

    /**
     * Builds a fresh client with 100 seconds each for connect, read and write, and no automatic
     * retry after a failed connection, so a single failure goes straight to onFailure.
     */
    public OkHttpClient getOkHttp() {
        return new OkHttpClient.Builder()
                .readTimeout(100, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(100, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(100, TimeUnit.SECONDS)//设置连接超时时间
                .retryOnConnectionFailure(false)//连接失败不重试
                .build();
    }
}
