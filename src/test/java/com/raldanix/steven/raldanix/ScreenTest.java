package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.Function;

/**
 * What the screen tests share: Robolectric as the host, with media info for MediaPlayer, and
 * the game's own database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    SQLiteDatabase db;

    @Before
    public void setUpHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        db = new DatabaseRaldaNix(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Lets the screens' CountDownTimers run for the given time. */
    static void wait(int milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /**
     * Leaving the app pauses the screen's music and coming back plays it on; closing the screen
     * releases the player. Gives the closed screen.
     */
    static <T extends Activity> T musicPausesAwayAndIsReleasedOnClose(Class<T> screen, Function<T, MediaPlayer> music) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        MediaPlayer player = music.apply(controller.get());
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        controller.get().finish();
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        return controller.get();
    }

    /** Starts the screen that the given screen opened last, after checking which one it is. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens a screen from the main menu by tapping its button there. */
    static <T extends Activity> T fromMainMenu(int button, Class<T> screen) {
        mainmenu menu = start(mainmenu.class);
        menu.findViewById(button).performClick();
        return follow(menu, screen);
    }

    /** Whether the drawable shows the given drawable resource, as the screens themselves compare. */
    static boolean shows(Drawable drawable, int resource) {
        return drawable != null && drawable.getConstantState() == RuntimeEnvironment.getApplication().getDrawable(resource).getConstantState();
    }

    /** Whether the screen's sound effects played the given sound. */
    static boolean played(SoundPool sounds, int resource) {
        return shadowOf(sounds).wasResourcePlayed(resource);
    }

    int count(String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The message of the dialog shown last. */
    static String dialogMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The Exit Game? dialog that the Back key shows, answered No. */
    static void backKeyAsksExitThenNo(Activity screen) {
        screen.onBackPressed();
        assertEquals("Exit Game?", dialogMessage());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }
}
