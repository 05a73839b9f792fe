/*
 * Resolves the app's launcher activity from the package manager and starts it as Android would. It
 * then walks the rows of the activity's layout and prints question ids, each followed by its radio
 * options' ids on the same line.
 */
package com.selmevik.uers.cbtmarket5;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test of the suite: starts the app's launcher activity under
 * Robolectric, as Android would, and prints each question of its screen with its options.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenScreen {
  @Test
  public void open() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs the lifecycle up to resume, so the layout is inflated before the walk.
    Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
    System.out.println("Opened " + screen.getLocalClassName() + ":");
    ViewGroup content = screen.findViewById(android.R.id.content);
    // Expects the content view's first child to wrap a single container whose direct children are
    // the question rows.
    ViewGroup rows = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    StringBuilder shown = new StringBuilder();
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      if (row instanceof RadioGroup) {
        RadioGroup options = (RadioGroup) row;
        shown.append(" one of");
        for (int k = 0; k < options.getChildCount(); k++) {
          shown.append(' ').append(screen.getResources().getResourceEntryName(options.getChildAt(k).getId()));
        }
        shown.append('\n');
      } else {
        // Any row that is not a RadioGroup needs a resource id, because getResourceEntryName
        // throws for an id that names no resource.
        shown.append(screen.getResources().getResourceEntryName(row.getId())).append(':');
      }
    }
    System.out.print(shown);
  }
}
