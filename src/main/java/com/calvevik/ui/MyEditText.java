package com.calvevik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The EditText that activity_main inflates for the input.
 */
public class MyEditText extends EditText {

    /**
     * Only the constructor that layout inflation uses is declared.
     */
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
