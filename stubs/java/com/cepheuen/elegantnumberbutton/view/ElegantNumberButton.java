/*
 * Stand-in for the third-party ElegantNumberButton view, which no package registry serves here: a
 * minus button, the number and a plus button. Its starting number and range come from the layout.
 */
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cepheuen.elegantnumberbutton.R;

public class ElegantNumberButton extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChange(ElegantNumberButton view, int oldValue, int newValue);
    }

    private final int minNumber, maxNumber;
    private int number;
    private final TextView numberText;
    private OnValueChangeListener listener;

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ElegantNumberButton);
        minNumber = a.getInt(R.styleable.ElegantNumberButton_minNumber, 1);
        maxNumber = a.getInt(R.styleable.ElegantNumberButton_maxNumber, Integer.MAX_VALUE);
        number = a.getInt(R.styleable.ElegantNumberButton_initialNumber, minNumber);
        a.recycle();
        numberText = new TextView(context);
        numberText.setText(String.valueOf(number));
        addView(stepButton(context, "-", -1));
        addView(numberText);
        addView(stepButton(context, "+", 1));
    }

    private Button stepButton(Context context, String label, final int step) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int oldValue = number;
                if (oldValue + step < minNumber || oldValue + step > maxNumber) {
                    return;
                }
                number = oldValue + step;
                numberText.setText(String.valueOf(number));
                if (listener != null) {
                    listener.onValueChange(ElegantNumberButton.this, oldValue, number);
                }
            }
        });
        return button;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
