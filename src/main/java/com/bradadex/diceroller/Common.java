package com.bradadex.diceroller;

/**
 * Holds the dice count that MainActivity sets and DiceAnimator reads.
 */
public class Common {
    //Number of dice shown in DiceAnimator.
    //Note: This value is set to 3 by default, this value will change depending on which button is pressed in
    //MainActivity
    public static int diceLength=3;
    /**
     * Count from the number button, copied into diceLength on custom click.
     */
    public static int diceCustomLength=3;
}
