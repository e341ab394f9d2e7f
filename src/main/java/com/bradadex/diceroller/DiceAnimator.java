package com.bradadex.diceroller;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Shows one to six dice faces and rerolls them whenever the screen is touched; the count comes
 * from Common.diceLength.
 */
public class DiceAnimator extends AppCompatActivity {

    private ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6;
    private RelativeLayout rollDices;
    public static final Random RANDOM = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dice_animator);

        rollDices = findViewById(R.id.diceRollerActivity);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);

        // The first roll starts before visibility is set, and all six views animate, hidden ones
        // included.
        rollDice();


        //Displaying the selected dices on the screen
        if(Common.diceLength==2){
            //Depending on which dice is selected in the dice selection page, the
            //appropriate number of images will be made visible here
                imageView1.setVisibility(View.VISIBLE);
                // With two dice the first and third views are shown, not the first two.
                imageView3.setVisibility(View.VISIBLE);

        }else{
            //Makes imageView1..imageViewN visible, looked up by resource name
            for (int i=1; i<=Common.diceLength; i++){
                // Each i from 1 to diceLength must match an imageView id in the layout; for
                // example 3 looks up imageView1 to imageView3.
                int id = getResources().getIdentifier("imageView"+i, "id", getPackageName());
                View imageView = findViewById(id);
                imageView.setVisibility(View.VISIBLE);
            }
        }




        rollDices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rollDice();
            }
        });

    }

    /**
     * rollDice is set to a onClick event listener, this is called when the user touches the screen.
     * A Shake animation is used for each of the six imageViews to be displayed shaking on the screen
     *
     */

    public void rollDice(){
        // Each view gets its own Animation instance because onAnimationEnd tells the views apart
        // only by which instance ended; with one shared instance only imageView1 would change.
        final Animation anim1 = AnimationUtils.loadAnimation(DiceAnimator.this,
                R.anim.shake);
        final Animation anim2 = AnimationUtils.loadAnimation(DiceAnimator.this,
                R.anim.shake);
        final Animation anim3 = AnimationUtils.loadAnimation(DiceAnimator.this,
                R.anim.shake);
        final Animation anim4 = AnimationUtils.loadAnimation(DiceAnimator.this,
                R.anim.shake);
        final Animation anim5 = AnimationUtils.loadAnimation(DiceAnimator.this,
                R.anim.shake);
        final Animation anim6 = AnimationUtils.loadAnimation(DiceAnimator.this,
                R.anim.shake);
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each view draws its own value, so the dice are independent; faces are drawables
                // named dice_1 to dice_6.
                int diceValue = randomDiceValue();
                //The imageView whose animation has ended is given a new random dice face.
                int drawableResource = getResources().getIdentifier("dice_"+diceValue,"drawable",getPackageName());

                if (animation== anim1){
                    imageView1.setImageResource(drawableResource);
                }else if (animation== anim2){
                    imageView2.setImageResource(drawableResource);
                }else if (animation== anim3){
                    imageView3.setImageResource(drawableResource);
                }else if (animation== anim4){
                    imageView4.setImageResource(drawableResource);
                }else if (animation== anim5){
                    imageView5.setImageResource(drawableResource);
                }else if (animation== anim6){
                    imageView6.setImageResource(drawableResource);

                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        // One shared listener serves all six animations.
        anim1.setAnimationListener(listener);
        anim2.setAnimationListener(listener);
        anim3.setAnimationListener(listener);
        anim4.setAnimationListener(listener);
        anim5.setAnimationListener(listener);
        anim6.setAnimationListener(listener);
        imageView1.startAnimation(anim1);
        imageView2.startAnimation(anim2);
        imageView3.startAnimation(anim3);
        imageView4.startAnimation(anim4);
        imageView5.startAnimation(anim5);
        imageView6.startAnimation(anim6);
    }
    /**
     * Shared static Random, so repeated rolls continue one sequence.
     */
    public static int randomDiceValue(){
        return RANDOM.nextInt(6)+1; //random has been added to select a number between 1-6 only
    }
}
