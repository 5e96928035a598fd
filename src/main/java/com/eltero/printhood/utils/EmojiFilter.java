/*
 * Walks the incoming text by code point and copies everything outside the listed ranges. It hands
 * Android the filtered copy only when something was removed.
 */
package com.eltero.printhood.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji (and their joiners and variation selectors) from what is typed or pasted.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        int i = start;
        while (i < end) {
            // Stepping by code point keeps surrogate pairs together, so a character above U+FFFF
            // is tested whole and its two chars are skipped together.
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                dropped = true;
            } else {
                kept.append(source, i, i + count);
            }
            i += count;
        }
        // Returning null tells Android to accept the original text unchanged, which keeps its
        // spans. Only when something was dropped is a plain replacement string returned.
        return dropped ? kept.toString() : null;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // 表情、符号、交通、旗帜
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // 杂项符号、装饰符号
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)  // 杂项技术符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)  // 箭头、星
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)  // 变体选择符
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F) // 旗帜标签
                || codePoint == 0x200D || codePoint == 0x20E3;   // 连接符、键帽
    }
}
