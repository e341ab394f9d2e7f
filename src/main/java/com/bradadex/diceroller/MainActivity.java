/*
 * Picks how many dice to show by writing the shared static Common.diceLength and then opening
 * DiceAnimator, which reads that value in its own onCreate. The number button only records a
 * custom count in Common.diceCustomLength, and that count is copied into diceLength when the
 * custom button is pressed.
 */
package com.bradadex.diceroller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

public class MainActivity extends AppCompatActivity {
    public ElegantNumberButton btnDiceLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



       findViewById(R.id.oneDice).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The count must be set before startActivity, because DiceAnimator reads it once
               // when it is created.
               Common.diceLength=1;
               startActivity(new Intent(MainActivity.this,DiceAnimator.class));
           }
       });

        findViewById(R.id.twoDice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.diceLength=2;
                startActivity(new Intent(MainActivity.this,DiceAnimator.class));
            }
        });

        findViewById(R.id.customDice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the number button was never changed, this is Common's starting value of 3.
                Common.diceLength=Common.diceCustomLength;
                startActivity(new Intent(MainActivity.this,DiceAnimator.class));
            }
        });


        btnDiceLength = findViewById(R.id.btnDiceLength);
        btnDiceLength.setOnValueChangeListener(new ElegantNumberButton.OnValueChangeListener() {
            @Override
            public void onValueChange(ElegantNumberButton view, int oldValue, int newValue) {
                // Only stored here; no dice screen opens until the custom button is pressed.
                Common.diceCustomLength = newValue;

            }
        });

    }
}
