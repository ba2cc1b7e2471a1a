/*
 * Binds the four views of ClassifyFragment's layout into its fields by resource id and clears them
 * again on unbind.
 */
package com.lc.app.ui.classify.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or has another view type; the
    // quoted field name appears in that error.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", FrameLayout.class);
    target.classify_left = Utils.findRequiredViewAsType(source, R.id.classify_left, "field 'classify_left'", RecyclerView.class);
    target.classify_right = Utils.findRequiredViewAsType(source, R.id.classify_right, "field 'classify_right'", RecyclerView.class);
    target.classify_search = Utils.findRequiredViewAsType(source, R.id.classify_search, "field 'classify_search'", EditText.class);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // unbind works once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.title_bar = null;
    target.classify_left = null;
    target.classify_right = null;
    target.classify_search = null;
  }
}
