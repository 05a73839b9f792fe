/*
 * Inflates the objective-question layout and binds its views with ButterKnife right after the
 * content view is set, keeping the Unbinder so onDestroy can release those bindings.
 */
package com.selmevik.uers.cbtmarket5;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The screen of 105 objective questions, each with options A to D; bound by ButterKnife. */
public class NovelQuestionsObj extends Activity {
  TextView[] qnsExpT;
  /**
   * Holds four options per question in question order, so question q's option k sits at index
   * 4*(q-1)+k.
   */
  RadioButton[] qnsOptns;

  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.novel_questions_obj);
    // Binding must come after setContentView, because ButterKnife looks up the views in the
    // inflated layout.
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
