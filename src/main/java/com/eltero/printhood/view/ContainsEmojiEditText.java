package com.eltero.printhood.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.eltero.printhood.utils.EmojiFilter;

/**
 * An EditText that takes no emoji: EmojiFilter drops them from typed or pasted text.
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new EmojiFilter()});
    }
}
