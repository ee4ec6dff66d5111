package id.sysafen.ChristmasCarolSingAlong;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the song that ListViewAdapter hands on and plays its audio while the screen is open.
 */
public class LirikActivity extends Activity {

    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lirik);
        Bundle b = getIntent().getExtras();
        ((TextView) findViewById(R.id.judul)).setText(b.getString("judul"));
        ((TextView) findViewById(R.id.lirik)).setText(b.getString("lirik"));
        // "file" names the song's audio in res/raw
        int audio = getResources().getIdentifier(b.getString("file"), "raw", getPackageName());
        player = MediaPlayer.create(this, audio);
        if (player != null) {
            player.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
