/*
 * Shows the lyric line for a playback position, parsed from a .lrc file beside the audio file into
 * a map keyed by milliseconds.
 */
package io.zalsaza.listener.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class LyricView extends TextView {

  private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d+(\\.\\d+)?)]");
  private final TreeMap<Long, String> lines = new TreeMap<>();
  private String songPath;

  public LyricView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void show(String path, long position) {
    // Reloads only when the song changes, so the 250 ms calls don't reread the file. A missing or
    // unreadable file leaves the map empty.
    if (!Objects.equals(path, songPath)) {
      songPath = path;
      lines.clear();
      if (path != null) try {
        // Swaps the extension of the final name, so /m/a.mp3 becomes /m/a.lrc. Each tag maps to
        // the line with all tags removed: "[00:01][00:05]A" gives 1000 and 5000 to "A".
        for (String line : Files.readAllLines(Paths.get(path.replaceAll("\\.[^./]*$", ".lrc"))))
          for (Matcher m = TAG.matcher(line); m.find(); )
            lines.put(Long.parseLong(m.group(1)) * 60000 + Math.round(Double.parseDouble(m.group(2)) * 1000),
                TAG.matcher(line).replaceAll(""));
      } catch (IOException noLyrics) {}
    }
    // Picks the last line at or before position, and shows empty text before the first tag.
    Map.Entry<Long, String> line = lines.floorEntry(position);
    setText(line == null ? "" : line.getValue());
  }
}
