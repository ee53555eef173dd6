/*
 * A TextView with only the inflation constructor. The fragment writes one time character into each
 * instance.
 */
package io.zalsaza.listener.widget.timely;

import android.content.*;
import android.util.*;
import android.widget.*;

public class TimelyView extends TextView {

  public TimelyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
