/*
 * Connects EvaluateActivity's view fields to the inflated layout and clears them again. The
 * constructor looks up each required view by id in the source view, casts it to the field's type
 * and assigns it directly to the activity's package-visible fields. unbind nulls the same fields
 * and drops its own reference to the activity.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.lc.app.widget.ratingstar.RatingStarView;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.eval_select = Utils.findRequiredViewAsType(source, R.id.eval_select, "field 'eval_select'", RecyclerView.class);
    target.evalBtn = Utils.findRequiredViewAsType(source, R.id.eval_btn, "field 'evalBtn'", TextView.class);
    target.evalImg = Utils.findRequiredViewAsType(source, R.id.eval_img, "field 'evalImg'", ImageView.class);
    target.evalTitle = Utils.findRequiredViewAsType(source, R.id.eval_title, "field 'evalTitle'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.evaluateEdit = Utils.findRequiredViewAsType(source, R.id.evaluate_edit, "field 'evaluateEdit'", EditText.class);
    target.evalStar1 = Utils.findRequiredViewAsType(source, R.id.eval_star1, "field 'evalStar1'", RatingStarView.class);
    target.evalStar2 = Utils.findRequiredViewAsType(source, R.id.eval_star2, "field 'evalStar2'", RatingStarView.class);
    target.evalStar3 = Utils.findRequiredViewAsType(source, R.id.eval_star3, "field 'evalStar3'", RatingStarView.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.eval_select = null;
    target.evalBtn = null;
    target.evalImg = null;
    target.evalTitle = null;
    target.subtitle = null;
    target.evaluateEdit = null;
    target.evalStar1 = null;
    target.evalStar2 = null;
    target.evalStar3 = null;
  }
}
