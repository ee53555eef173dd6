/*
 * An ImageView that adds only the layout-inflation constructor and no behaviour.
 */
package io.zalsaza.listener.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

public class ForegroundImageView extends ImageView {

  public ForegroundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
