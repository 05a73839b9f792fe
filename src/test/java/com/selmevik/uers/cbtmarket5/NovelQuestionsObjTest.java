/*
 * Runs the screen under Robolectric to check three things: the view arrays' size and order after
 * startup, one checked option per question, and ButterKnife's errors when binding fails. The last
 * test checks that destroying the activity clears the arrays and that an Unbinder refuses a second
 * unbind. The first and last tests build the activity through setup(), so onCreate runs before any
 * assertion.
 */
package com.selmevik.uers.cbtmarket5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import butterknife.ButterKnife;
import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class NovelQuestionsObjTest {
  @Test
  public void startBindsQuestionsAndOptionsInOrderOneChoicePerQuestion() {
    NovelQuestionsObj screen = Robolectric.buildActivity(NovelQuestionsObj.class).setup().get();

    assertEquals(105, screen.qnsExpT.length);
    assertEquals(R.id.q1, screen.qnsExpT[0].getId());
    assertEquals(R.id.q53, screen.qnsExpT[52].getId());
    assertEquals(R.id.q105, screen.qnsExpT[104].getId());
    assertEquals(420, screen.qnsOptns.length);
    assertEquals(R.id.optA1, screen.qnsOptns[0].getId());
    // Index 210 is 4*52+2, which is option C (offset 2) of question 53, as the 4*(q-1)+k layout
    // gives.
    assertEquals(R.id.optC53, screen.qnsOptns[210].getId());
    assertEquals(R.id.optD105, screen.qnsOptns[419].getId());

    screen.qnsOptns[0].performClick();
    screen.qnsOptns[4].performClick();
    // Index 5 is option B of question 2, so it should uncheck index 4 (option A of question 2) and
    // leave question 1's choice alone.
    screen.qnsOptns[5].performClick();
    assertTrue(screen.qnsOptns[0].isChecked());
    assertFalse(screen.qnsOptns[4].isChecked());
    assertTrue(screen.qnsOptns[5].isChecked());
  }

  @Test
  public void bindingRefusesMissingOrWrongTypeView() {
    FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    IllegalStateException missing =
        assertThrows(IllegalStateException.class, () -> ButterKnife.bind(new NovelQuestionsObj(), root));
    assertTrue(missing.getMessage(), missing.getMessage().contains("'q1'"));
    assertTrue(missing.getMessage(), missing.getMessage().contains("field 'qnsExpT'"));

    View plain = new View(RuntimeEnvironment.getApplication());
    plain.setId(R.id.q1);
    root.addView(plain);
    // A plain View with id q1 is found but is not a TextView, so binding fails with a type error
    // instead.
    IllegalStateException wrongType =
        assertThrows(IllegalStateException.class, () -> ButterKnife.bind(new NovelQuestionsObj(), root));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().contains("'q1'"));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().contains("field 'qnsExpT' was of the wrong type"));
  }

  @Test
  public void destroyReleasesViewsAndBindingUnbindsOnce() {
    ActivityController<NovelQuestionsObj> controller = Robolectric.buildActivity(NovelQuestionsObj.class).setup();
    NovelQuestionsObj screen = controller.get();
    controller.destroy();
    assertNull(screen.qnsExpT);
    assertNull(screen.qnsOptns);

    // Binds the destroyed activity again to get a fresh Unbinder; its first unbind succeeds and a
    // second one throws.
    Unbinder binding = ButterKnife.bind(screen);
    binding.unbind();
    IllegalStateException again = assertThrows(IllegalStateException.class, binding::unbind);
    assertEquals("Bindings already cleared.", again.getMessage());
  }
}
