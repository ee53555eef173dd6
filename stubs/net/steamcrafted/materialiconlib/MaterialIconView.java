/* Stand-in for materialiconlib's MaterialIconView, which no registry serves. */
package net.steamcrafted.materialiconlib;

import android.content.*;
import android.util.*;
import android.widget.*;

public class MaterialIconView extends ImageView {

  /**
   * Passes attrs to ImageView only, so icon attributes are ignored, unlike materialiconlib, which
   * draws the named icon.
   */
  public MaterialIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
