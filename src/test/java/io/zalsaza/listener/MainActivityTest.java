/*
 * Robolectric tests that drive the real activity and fragment through their views. setUp seeds
 * four media rows, three of them music, gives every player source a duration of 4,000,000 ms, and
 * points the ad check at local port 9, where no server is started here. Helpers click or seek,
 * then idle the main looper for a simulated second so the 250 ms ticks and player callbacks run
 * before asserting.
 */
package io.zalsaza.listener;

import static android.R.drawable.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.provider.MediaStore.Audio.Media;
import android.view.*;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private MainActivity activity;

  @Before
  public void setUp() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4_000_000, 0));
    // mode is static and clear does not reset it, so without this line a mode left by an earlier
    // test would carry over.
    MusicPlayer.mode = MusicPlayer.REPEAT_ALL;
    for (int i = 0; i < 4; i++) {
      var song = new ContentValues();
      song.put(Media.TITLE, "Song " + i);
      song.put(Media.ARTIST, "Artist " + i);
      song.put(Media.IS_MUSIC, i < 3);
      RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, song);
    }
    start("http://localhost:9/");
  }

  private void start(String adSwitchServer) {
    // commit writes synchronously, so the onCreate that follows already reads the new base_url.
    RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("base_url", adSwitchServer).commit();
    activity = Robolectric.setupActivity(MainActivity.class);
  }

  private <V extends View> V view(int id) {
    V view = activity.findViewById(id);
    // Views inside the play queue dialog are not in the activity's tree, so lookup falls back to
    // the latest dialog.
    return view != null ? view : ShadowDialog.getLatestDialog().findViewById(id);
  }

  private String text(int id) {
    return ((TextView) view(id)).getText().toString();
  }

  private int icon(int id) {
    return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
  }

  private void click(int id) {
    view(id).performClick();
    ShadowLooper.idleMainLooper(1000);
  }

  private void seek(int position) {
    SeekBar bar = view(R.id.seek_song_touch);
    // Calling the listener with fromUser true acts as a user drag and reaches MusicPlayer.seekTo.
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, position, true);
    ShadowLooper.idleMainLooper(1000);
  }

  @Test
  public void startShowsTheFirstMusicSong() {
    assertEquals("Song 0Artist 0", text(R.id.title) + text(R.id.artist));
  }

  @Test
  public void playPauseTogglesPlayback() {
    click(R.id.play_pause);
    assertEquals(ic_media_pause, icon(R.id.play_pause));
    click(R.id.play_pause);
    assertEquals(ic_media_play, icon(R.id.play_pause));
  }

  @Test
  public void previousAndAFinishedSongMoveRound() {
    // Previous from index 0 wraps to 2. Seeking 500 ms before the end lets the idle finish the
    // song, and REPEAT_ALL then wraps 2+1 to 0.
    click(R.id.previous);
    assertEquals("Song 2", text(R.id.title));
    seek(3_999_500);
    assertEquals("Song 0", text(R.id.title));
  }

  @Test
  public void favouriteLastsAcrossStarts() {
    click(R.id.heart);
    start("http://localhost:9/");
    assertEquals(btn_star_big_on, icon(R.id.heart));
    click(R.id.heart);
    assertEquals(btn_star_big_off, icon(R.id.heart));
  }

  @Test
  public void seekingMovesTheLyricsAndTheTime() throws Exception {
    // replace swaps every "mp3" in the path, so this matches the path LyricView builds only while
    // "mp3" appears solely as the extension.
    var lyrics = Path.of(MusicPlayer.queue.get(1).path().replace("mp3", "lrc"));
    Files.createDirectories(lyrics.getParent());
    Files.writeString(lyrics, "[00:01][00:05]A\n[00:03.5]B");
    click(R.id.next);
    seek(5_000);
    assertEquals("A", text(R.id.lyric_view));
    assertFalse(view(R.id.hour_colon).isShown());
    // 3,723,000 ms is 3723 s, shown as 1:02:03, so the five digit views read 10203 and the hour
    // colon appears.
    seek(3_723_000);
    assertTrue(view(R.id.hour_colon).isShown());
    assertEquals("10203", text(R.id.timelyView11) + text(R.id.timelyView12) + text(R.id.timelyView13)
        + text(R.id.timelyView14) + text(R.id.timelyView15));
  }

  @Test
  public void upIndicatorCollapsesToTheTopBar() {
    click(R.id.upIndicator);
    assertFalse(view(R.id.seek_song_touch).isShown());
    click(R.id.topContainer);
    assertTrue(view(R.id.seek_song_touch).isShown());
  }

  @Test
  public void playModeCyclesAndRulesWhatPlaysNext() {
    click(R.id.ic_play_queue);
    // Four clicks from REPEAT_ALL pass through every mode and wrap back once.
    for (String mode : new String[]{"Repeat one", "Shuffle", "Repeat all", "Repeat one"}) {
      click(R.id.iv_play_mode);
      assertEquals(mode, text(R.id.tv_play_mode));
    }
    click(R.id.next);
    // Under REPEAT_ONE the finished song restarts, so the title stays "Song 1".
    seek(3_999_500);
    assertEquals("Song 1", text(R.id.title));
  }

  @Test
  public void playQueueListsTheSongsAndClearAllStopsAndEmptiesIt() {
    click(R.id.play_pause);
    click(R.id.ic_play_queue);
    ViewGroup list = view(R.id.recycler_view_songs);
    // The fourth row was stored as not music, so only three songs are listed.
    assertEquals(3, list.getChildCount());
    assertEquals("Song 2 - Artist 2", ((TextView) list.getChildAt(2)).getText());
    click(R.id.clear_all);
    assertEquals(0, list.getChildCount());
    assertEquals(ic_media_play, icon(R.id.play_pause));
    assertEquals("", text(R.id.title));
  }

  @Test
  public void adBannerShowsOnlyWhenTheSwitchIsTrue() throws Exception {
    for (String body : new String[]{"false", "true"}) {
      var server = HttpServer.create(new InetSocketAddress(0), 0);
      server.createContext("/", exchange -> {
        exchange.sendResponseHeaders(200, body.length());
        exchange.getResponseBody().write(body.getBytes());
        exchange.close();
      });
      server.start();
      start("http://localhost:" + server.getAddress().getPort() + "/");
      ViewGroup content = view(android.R.id.content);
      // The response reaches onResponse through runOnUiThread, so the main looper must be idled.
      // Polling stops once a banner is added, or after about a second.
      for (int i = 0; i < 50 && content.getChildCount() == 1; i++) {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
      }
      server.stop(0);
      assertEquals(body.equals("true") ? 2 : 1, content.getChildCount());
    }
  }
}
