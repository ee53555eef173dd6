/*
 * Fills the static MusicPlayer queue from the device's music and adds QuickControlsFragment over
 * the content area on a fresh start. On every creation it then asks a server whether to show an
 * ad, and adds a bottom banner when the answer is true.
 */
package io.zalsaza.listener;

import static android.view.ViewGroup.LayoutParams.*;

import android.os.Bundle;
import android.provider.MediaStore.Audio.Media;
import android.support.v4.app.FragmentActivity;

import ads.BannerView;
import io.zalsaza.listener.ui.fragment.QuickControlsFragment;
import io.zalsaza.listener.util.Constants;
import retrofit2.*;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MainActivity extends FragmentActivity implements Callback<String> {

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs only on a fresh start, because on re-creation the fragment manager restores the
    // fragment and adding it again would stack a second one.
    if (savedInstanceState == null) {
      MusicPlayer.clear();
      try (var c = getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
          new String[]{Media.TITLE, Media.ARTIST, Media.DATA, Media.ALBUM_ID}, Media.IS_MUSIC + " != 0", null, null)) {
        while (c != null && c.moveToNext())
          MusicPlayer.queue.add(new MusicPlayer.Song(c.getString(0), c.getString(1), c.getString(2), c.getLong(3)));
      }
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuickControlsFragment()).commit();
    }
    // The base URL comes from the "settings" preferences, falling back to the string resource, and
    // Retrofit rejects one not ending in "/". The scalars converter gives the body as a String,
    // and the executor runs callbacks on the UI thread, which addContentView needs.
    new Retrofit.Builder()
        .baseUrl(getSharedPreferences("settings", MODE_PRIVATE).getString("base_url", getString(R.string.base_url)))
        .addConverterFactory(ScalarsConverterFactory.create())
        .callbackExecutor(this::runOnUiThread).build()
        .create(Engine.class).getIsAD().enqueue(this);
  }

  public void onResponse(Call<String> call, Response<String> response) {
    // String.valueOf turns a null body into "null", so only a trimmed "true" adds the banner, and
    // onFailure adds none.
    if ("true".equals(String.valueOf(response.body()).trim()))
      addContentView(new BannerView(this, Constants.APPID, Constants.BannerPosID),
          new android.widget.FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, android.view.Gravity.BOTTOM));
  }

  public void onFailure(Call<String> call, Throwable t) {}
}
