/* Stand-in for the ad SDK's banner, not rebuilt here: a bar with the word "AD". */
package ads;

import android.content.*;
import android.widget.*;

public class BannerView extends TextView {

  /**
   * Ignores appId and posId and shows fixed text, while the SDK banner uses them to load an ad.
   */
  public BannerView(Context context, String appId, String posId) {
    super(context);
    setText("AD");
    setBackgroundColor(0xFFFFC107);
  }
}
