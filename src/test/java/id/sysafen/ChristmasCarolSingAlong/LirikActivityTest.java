/*
 * Launches LirikActivity with the three extras that a tapped song row sends. It checks that the
 * title and lyrics are shown and that the audio named by "file" starts playing. It also checks
 * that destroying the screen releases the player. Playback runs through Robolectric's
 * ShadowMediaPlayer.
 */
package id.sysafen.ChristmasCarolSingAlong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LirikActivityTest {

    @Test
    public void showsTheSongAndPlaysItsFileUntilClosed() {
        // This provider gives every source a length of 1000 ms and no preparation delay, so
        // MediaPlayer.create can prepare the player and start leaves it playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LirikActivity.class)
                .putExtra("judul", "Jingle Bells")
                .putExtra("lirik", "Sleigh runs")
                .putExtra("file", "jingle_bells");
        // setup drives the activity through create, start and resume, so onCreate has already
        // begun playback.
        ActivityController<LirikActivity> controller = Robolectric.buildActivity(LirikActivity.class, intent).setup();
        LirikActivity activity = controller.get();
        assertEquals("Jingle Bells", ((TextView) activity.findViewById(R.id.judul)).getText().toString());
        assertEquals("Sleigh runs", ((TextView) activity.findViewById(R.id.lirik)).getText().toString());
        assertTrue(activity.player.isPlaying());
        // The raw id that onCreate looked up from the name "jingle_bells" must equal
        // R.raw.jingle_bells.
        assertEquals(R.raw.jingle_bells, shadowOf(activity.player).getSourceResId());
        controller.destroy();
        // END is the state that release leaves a player in, which shows onDestroy released it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.player).getState());
    }
}
