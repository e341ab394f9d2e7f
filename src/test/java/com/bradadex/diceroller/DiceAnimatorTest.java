/*
 * Opens the dice screen set to six dice and reads each view's face from the drawable resource it
 * was built from. It then clicks the screen's root view five times, checking that every face is
 * one of dice_1 to dice_6. It also checks that the faces differed at least once across the rolls.
 */
package com.bradadex.diceroller;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiceAnimatorTest {

    /** Names the faces of all six views once their shake has ended, e.g. "dice_3 dice_1 ...". */
    private static String faces(DiceAnimator dice) {
        // Running every queued main-looper task first means any delayed face change has been
        // applied before the drawables are read.
        shadowOf(dice.getMainLooper()).idle();
        String faces = "";
        for (int id : new int[]{R.id.imageView1, R.id.imageView2, R.id.imageView3,
                R.id.imageView4, R.id.imageView5, R.id.imageView6}) {
            ImageView view = dice.findViewById(id);
            int face = shadowOf(view.getDrawable()).getCreatedFromResId();
            faces += dice.getResources().getResourceEntryName(face) + " ";
        }
        return faces;
    }

    @Test
    public void opensRolledAndRerollsOnEachTouch() {
        Common.diceLength = 6;
        DiceAnimator dice = Robolectric.buildActivity(DiceAnimator.class).setup().get();
        Set<String> rolls = new HashSet<>();
        String faces = faces(dice);
        for (int roll = 0; roll < 5; roll++) {
            assertTrue(faces, faces.matches("(dice_[1-6] ){6}"));
            rolls.add(faces);
            dice.findViewById(R.id.diceRollerActivity).performClick();
            faces = faces(dice);
        }
        // Five rolls of six dice giving identical strings each time is very unlikely, so a screen
        // that never changes its faces fails here.
        assertTrue(rolls.size() > 1);
    }
}
