/*
 * Holds the queue, current index, play mode and a single MediaPlayer as static state shared by the
 * activity, fragment and dialog. play releases the old player before creating one, and its
 * completion listener keeps playback going by repeating or moving on according to mode.
 */
package io.zalsaza.listener;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.*;

public class MusicPlayer {

  public static final int REPEAT_ALL = 0, REPEAT_ONE = 1, SHUFFLE = 2;

  public record Song(String title, String artist, String path, long albumId) {}

  /**
   * current returns this when index is past the queue, as after clear. Its null path gives no
   * lyrics and blocks favouriting.
   */
  private static final Song NONE = new Song("", "", null, 0);
  public static final List<Song> queue = new ArrayList<>();
  public static int index, mode;
  private static MediaPlayer player;

  public static Song current() {
    return index < queue.size() ? queue.get(index) : NONE;
  }

  public static boolean isPlaying() {
    return player != null && player.isPlaying();
  }

  public static int position() {
    return player == null ? 0 : player.getCurrentPosition();
  }

  public static int duration() {
    return player == null ? 0 : player.getDuration();
  }

  public static void seekTo(int position) {
    if (player != null) player.seekTo(position);
  }

  public static void playPause() {
    if (player == null) play(index);
    else if (player.isPlaying()) player.pause();
    else player.start();
  }

  public static void move(int direction) {
    int n = queue.size();
    // Shuffle adds 1 to n-1 to index, so it never picks the same song: with n=3, index 2 and a
    // draw of 0 it gives 0, and it ignores direction. Otherwise it wraps, so -1 from index 0 with
    // n=3 gives 2.
    if (n > 0) play(mode == SHUFFLE && n > 1 ? (index + 1 + new Random().nextInt(n - 1)) % n : (index + direction + n) % n);
  }

  private static void play(int i) {
    stop();
    if (i >= queue.size()) return;
    index = i;
    player = new MediaPlayer();
    player.setOnCompletionListener(mp -> {
      if (mode == REPEAT_ONE) play(index);
      else move(1);
    });
    try {
      player.setDataSource(queue.get(i).path());
      player.prepare();
      player.start();
    } catch (IOException e) {
      stop();
    }
  }

  public static void clear() {
    stop();
    queue.clear();
    index = 0;
  }

  private static void stop() {
    if (player != null) player.release();
    player = null;
  }
}
