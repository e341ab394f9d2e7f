/*
 * Starts MainActivity from the package's launch intent and clicks its buttons. It follows each
 * intent that a click starts into a DiceAnimator, which is built from that intent, and counts the
 * dice by which of its six image views are visible. Common's count fields are static and so
 * outlive a test, which is why start() resets both to 3 before each one.
 */
package com.bradadex.diceroller;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Intent launch;
    private MainActivity activity;

    @Before
    public void start() {
        Common.diceLength = 3;
        Common.diceCustomLength = 3;
        // The intent is resolved through the package manager, so the test at 103 proves the
        // manifest makes MainActivity the launcher.
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bradadex.diceroller");
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Clicks a button and returns which of imageView1 to imageView6 the opened DiceAnimator shows. */
    private String diceShownAfter(int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiceAnimator.class.getName(), started.getComponent().getClassName());
        DiceAnimator dice = Robolectric.buildActivity(DiceAnimator.class, started).setup().get();
        String shown = "";
        for (int i = 1; i <= 6; i++) {
            // Views are looked up by name so that index i matches the digit appended, e.g. first
            // and third visible gives "13".
            int id = dice.getResources().getIdentifier("imageView" + i, "id", dice.getPackageName());
            shown += dice.findViewById(id).getVisibility() == View.VISIBLE ? i : "";
        }
        return shown;
    }

    /** Presses the number button's minus (child 0) or plus (child 2) that many times. */
    private void press(int child, int times) {
        for (int i = 0; i < times; i++) {
            // Children are in the number button's order: minus, number text, plus.
            activity.btnDiceLength.getChildAt(child).performClick();
        }
    }

    @Test
    public void launcherOpensDiceCountScreen() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        for (int id : new int[]{R.id.oneDice, R.id.twoDice, R.id.customDice, R.id.btnDiceLength}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals("3", ((TextView) activity.btnDiceLength.getChildAt(1)).getText().toString());
    }

    @Test
    public void oneDiceShowsFirstView() {
        assertEquals("1", diceShownAfter(R.id.oneDice));
        assertEquals(1, Common.diceLength);
    }

    @Test
    public void twoDiceShowsFirstAndThirdViews() {
        // Two dice use views 1 and 3 rather than 1 and 2.
        assertEquals("13", diceShownAfter(R.id.twoDice));
        assertEquals(2, Common.diceLength);
    }

    @Test
    public void untouchedCustomGivesThreeDice() {
        assertEquals("123", diceShownAfter(R.id.customDice));
    }

    @Test
    public void numberButtonSetsCustomCountWithinOneToSix() {
        // From 3, three presses reach 6, and the test expects the other two to be refused at the
        // top of the range.
        press(2, 5);
        assertEquals(6, Common.diceCustomLength);
        assertEquals("123456", diceShownAfter(R.id.customDice));
        // From 6, five presses reach 1, and the last two are expected to be refused at 1.
        press(0, 7);
        assertEquals(1, Common.diceCustomLength);
        // From 1, three presses give 4, so views 1 to 4 show.
        press(2, 3);
        assertEquals("1234", diceShownAfter(R.id.customDice));
    }
}
