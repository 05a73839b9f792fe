// Stand-in for ButterKnife's internal helper under the shrunk name that the binding calls; no
// package serves this name. Each method hands on to butterknife.internal.Utils, which does the work.
package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

public final class b_2 {
  private b_2() {
  }

  public static <T> T a(View source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  @SafeVarargs
  public static <T> T[] a(T... views) {
    return Utils.arrayFilteringNull(views);
  }
}
