/*
 * Connects PetFilesActivity's view fields to the views in its layout and later disconnects them.
 * The constructor looks up each view by id in a source view and assigns it to the matching field
 * on the target, failing at once if any view is missing or has the wrong type; unbind reverses
 * this by nulling every field. ButterKnife.bind(this) in the activity's onCreate creates an
 * instance, so the layout must already be set by then. The binding holds the activity in target
 * until unbind clears it, and unbind may run only once.
 */
package com.dalvifen.zhizhu.activity.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class PetFilesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that it already
     * ran.
     */
    private PetFilesActivity target;

    /**
     * Uses the window's decor view as the root for every lookup, so any view anywhere in the
     * activity's content tree can be found.
     */
    @UiThread
    public PetFilesActivity_ViewBinding(PetFilesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns all fields in one pass; each lookup is independent, so their order does not matter,
     * but the source must contain every id because every lookup is required.
     */
    @UiThread
    public PetFilesActivity_ViewBinding(PetFilesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view
        // cannot be cast to the given class; the quoted field description only serves to name the
        // field in that message.
        target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        target.chienseNameTv = Utils.findRequiredViewAsType(source, R.id.chiense_name_tv, "field 'chienseNameTv'", TextView.class);
        target.shapeTv = Utils.findRequiredViewAsType(source, R.id.shape_tv, "field 'shapeTv'", TextView.class);
        target.englishNameTv = Utils.findRequiredViewAsType(source, R.id.english_name_tv, "field 'englishNameTv'", TextView.class);
        target.originTv = Utils.findRequiredViewAsType(source, R.id.origin_tv, "field 'originTv'", TextView.class);
        target.coatColorTv = Utils.findRequiredViewAsType(source, R.id.coat_color_tv, "field 'coatColorTv'", TextView.class);
        target.aliasNameTv = Utils.findRequiredViewAsType(source, R.id.alias_name_tv, "field 'aliasNameTv'", TextView.class);
        target.hairLengthTv = Utils.findRequiredViewAsType(source, R.id.hair_length_tv, "field 'hairLengthTv'", TextView.class);
        target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
        target.lifeTv = Utils.findRequiredViewAsType(source, R.id.life_tv, "field 'lifeTv'", TextView.class);
        target.functionTv = Utils.findRequiredViewAsType(source, R.id.function_tv, "field 'functionTv'", TextView.class);
        // The fourteen rating bars are bound as RatingBar, matching the field types the activity
        // declares.
        target.tasteRat = Utils.findRequiredViewAsType(source, R.id.taste_rat, "field 'tasteRat'", RatingBar.class);
        target.heatRat = Utils.findRequiredViewAsType(source, R.id.heat_rat, "field 'heatRat'", RatingBar.class);
        target.coldRat = Utils.findRequiredViewAsType(source, R.id.cold_rat, "field 'coldRat'", RatingBar.class);
        target.friendlyRat = Utils.findRequiredViewAsType(source, R.id.friendly_rat, "field 'friendlyRat'", RatingBar.class);
        target.clingingRat = Utils.findRequiredViewAsType(source, R.id.clinging_rat, "field 'clingingRat'", RatingBar.class);
        target.cheerRat = Utils.findRequiredViewAsType(source, R.id.cheer_rat, "field 'cheerRat'", RatingBar.class);
        target.feedRat = Utils.findRequiredViewAsType(source, R.id.feed_rat, "field 'feedRat'", RatingBar.class);
        target.exerciseRat = Utils.findRequiredViewAsType(source, R.id.exercise_rat, "field 'exerciseRat'", RatingBar.class);
        target.protectRat = Utils.findRequiredViewAsType(source, R.id.protect_rat, "field 'protectRat'", RatingBar.class);
        target.cosmetologyRat = Utils.findRequiredViewAsType(source, R.id.cosmetology_rat, "field 'cosmetologyRat'", RatingBar.class);
        target.salivaRat = Utils.findRequiredViewAsType(source, R.id.saliva_rat, "field 'salivaRat'", RatingBar.class);
        target.hairLossRat = Utils.findRequiredViewAsType(source, R.id.hair_loss_rat, "field 'hairLossRat'", RatingBar.class);
        target.trainRat = Utils.findRequiredViewAsType(source, R.id.train_rat, "field 'trainRat'", RatingBar.class);
        target.careRat = Utils.findRequiredViewAsType(source, R.id.care_rat, "field 'careRat'", RatingBar.class);
        // The root layout is bound like the others; the activity pads it by the status bar height
        // right after binding.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.characterTv = Utils.findRequiredViewAsType(source, R.id.character_tv, "field 'characterTv'", TextView.class);
        // A section's text view and its layout are bound separately, since the activity sets
        // visibility on the layout and text on the view.
        target.characterLayout = Utils.findRequiredViewAsType(source, R.id.character_layout, "field 'characterLayout'", LinearLayout.class);
        target.originLayout = Utils.findRequiredViewAsType(source, R.id.origin_layout, "field 'originLayout'", LinearLayout.class);
        target.raiseKnowledgeTv = Utils.findRequiredViewAsType(source, R.id.raise_knowledge_tv, "field 'raiseKnowledgeTv'", TextView.class);
        target.raiseKnowledgeLayout = Utils.findRequiredViewAsType(source, R.id.raise_knowledge_layout, "field 'raiseKnowledgeLayout'", LinearLayout.class);
        target.dietTv = Utils.findRequiredViewAsType(source, R.id.diet_tv, "field 'dietTv'", TextView.class);
        target.dietLayout = Utils.findRequiredViewAsType(source, R.id.diet_layout, "field 'dietLayout'", LinearLayout.class);
        target.cosmetologyTv = Utils.findRequiredViewAsType(source, R.id.cosmetology_tv, "field 'cosmetologyTv'", TextView.class);
        target.cosmetologyLayout = Utils.findRequiredViewAsType(source, R.id.cosmetology_layout, "field 'cosmetologyLayout'", LinearLayout.class);
        target.domesticationTv = Utils.findRequiredViewAsType(source, R.id.domestication_tv, "field 'domesticationTv'", TextView.class);
        target.domesticationLayout = Utils.findRequiredViewAsType(source, R.id.domestication_layout, "field 'domesticationLayout'", LinearLayout.class);
        target.diseaseTv = Utils.findRequiredViewAsType(source, R.id.disease_tv, "field 'diseaseTv'", TextView.class);
        target.diseaseLayout = Utils.findRequiredViewAsType(source, R.id.disease_layout, "field 'diseaseLayout'", LinearLayout.class);
        target.reproductionTv = Utils.findRequiredViewAsType(source, R.id.reproduction_tv, "field 'reproductionTv'", TextView.class);
        target.reproductionLayout = Utils.findRequiredViewAsType(source, R.id.reproduction_layout, "field 'reproductionLayout'", LinearLayout.class);
        target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", TextView.class);
        target.questionLayout = Utils.findRequiredViewAsType(source, R.id.question_layout, "field 'questionLayout'", LinearLayout.class);
        // orgTv is the origin section's text view, distinct from originTv bound above for the
        // short origin field.
        target.orgTv = Utils.findRequiredViewAsType(source, R.id.org_tv, "field 'orgTv'", TextView.class);
        // confidenceTv is bound whether or not a score is shown; the activity only changes its
        // visibility and text.
        target.confidenceTv = Utils.findRequiredViewAsType(source, R.id.confidence_tv, "field 'confidenceTv'", TextView.class);
    }

    /**
     * Clears every view reference so the activity no longer holds its views; any use of these
     * fields afterwards sees null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PetFilesActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first releases the binding's hold on the activity; the local copy is
        // what the nulling below works through.
        this.target = null;

        // Every field set in the constructor is nulled here; a field added to one list must be
        // added to the other, or it either stays unbound or keeps its view after unbind.
        target.returnImg = null;
        target.titleTv = null;
        target.image = null;
        target.descTv = null;
        target.chienseNameTv = null;
        target.shapeTv = null;
        target.englishNameTv = null;
        target.originTv = null;
        target.coatColorTv = null;
        target.aliasNameTv = null;
        target.hairLengthTv = null;
        target.weightTv = null;
        target.lifeTv = null;
        target.functionTv = null;
        target.tasteRat = null;
        target.heatRat = null;
        target.coldRat = null;
        target.friendlyRat = null;
        target.clingingRat = null;
        target.cheerRat = null;
        target.feedRat = null;
        target.exerciseRat = null;
        target.protectRat = null;
        target.cosmetologyRat = null;
        target.salivaRat = null;
        target.hairLossRat = null;
        target.trainRat = null;
        target.careRat = null;
        target.llRoot = null;
        target.characterTv = null;
        target.characterLayout = null;
        target.originLayout = null;
        target.raiseKnowledgeTv = null;
        target.raiseKnowledgeLayout = null;
        target.dietTv = null;
        target.dietLayout = null;
        target.cosmetologyTv = null;
        target.cosmetologyLayout = null;
        target.domesticationTv = null;
        target.domesticationLayout = null;
        target.diseaseTv = null;
        target.diseaseLayout = null;
        target.reproductionTv = null;
        target.reproductionLayout = null;
        target.questionTv = null;
        target.questionLayout = null;
        target.orgTv = null;
        target.confidenceTv = null;
    }
}
