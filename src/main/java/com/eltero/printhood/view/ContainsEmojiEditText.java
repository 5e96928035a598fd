package com.eltero.printhood.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that takes no emoji: typed or pasted text holding one is undone.
 */
public class ContainsEmojiEditText extends EditText {

    private String textBefore;
    private boolean resetText;

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    textBefore = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (resetText) {
                    resetText = false;
                    return;
                }
                if (count > 0 && containsEmoji(s.subSequence(start, start + count))) {
                    resetText = true;
                    setText(textBefore);
                    setSelection(getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Emoji lie outside the Basic Multilingual Plane (surrogate pairs) or in the symbol blocks
     * from U+2100 to U+2BFF.
     */
    private static boolean containsEmoji(CharSequence source) {
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2100 && c <= 0x2BFF)) {
                return true;
            }
        }
        return false;
    }
}
