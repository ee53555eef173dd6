/*
 * An ImageView with only the inflation constructor. The fragment sets its play or pause icon.
 */
package io.zalsaza.listener.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

public class PlayPauseView extends ImageView {

  public PlayPauseView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
