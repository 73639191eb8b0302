/*
 * Robolectric tests of two app components: a Firebase messaging service, fed NEW_TOKEN intents
 * directly through handleIntent, and the emulator notice activity. The activity's on-screen texts
 * are gathered with Screens.texts, and its button is clicked.
 */
package com.ralterex.lanpyataryar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralterex.lanpyataryar.firebase.TdzFirebaseInstanceIdService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 11 (messaging token) and 12 (emulator screen). */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void newTokenIsCheckedThenDropped() {
        TdzFirebaseInstanceIdService service =
                Robolectric.buildService(TdzFirebaseInstanceIdService.class).create().get();
        // Delivered as Firebase Messaging delivers it: a NEW_TOKEN intent handed to handleIntent.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
        // The same intent without its "token" extra must throw a NullPointerException, so a
        // missing token is not passed over silently; the message must mention the token.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN")));
        assertTrue(missing.getMessage().contains("token"));
    }

    @Test
    public void emulatorScreenShowsNoticeAndItsButtonClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmulatorActivity.class);
        EmulatorActivity activity = Robolectric.buildActivity(EmulatorActivity.class, intent).setup().get();
        // android.R.id.content holds the activity's own layout, and only visible text views are
        // read.
        List<String> texts = Screens.texts(activity.findViewById(android.R.id.content));
        assertTrue(texts.contains(activity.getString(R.string.emulator_title)));
        assertTrue(texts.contains(activity.getString(R.string.emulator_notice)));
        // Checked before the click, so that finishing can only come from the button's handler.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.emulatorButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
