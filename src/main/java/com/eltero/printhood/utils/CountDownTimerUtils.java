/*
 * Turns a TextView into a resend countdown. While the timer ticks, the view is not clickable and
 * shows the remaining seconds with the leading digits in red. When the timer finishes, the view
 * becomes clickable again with a retry label. Both states use the normalBackground resource.
 */
package com.eltero.printhood.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.eltero.printhood.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    /**
     * Defaults to R.color.white and can be replaced through setNormalBackground before the timer
     * starts.
     */
    private int normalBackground= R.color.white;
    private int background = R.drawable.selector_btn_red;
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    public void setNormalBackground(int normalBackground) {
        this.normalBackground = normalBackground;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Seconds come from integer division, so 59999 ms shows as 59. The text is then read back
        // to build the span.
        mTextView.setText(millisUntilFinished / 1000 + " s后重新获取");  //设置倒计时时间
        //设置倒计时期间的背景
        mTextView.setBackgroundResource(normalBackground);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        // 将开头的秒数标红
        if(millisUntilFinished < 10000L){
            spannableString.setSpan(foregroundColorSpan,0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            spannableString.setSpan(foregroundColorSpan,0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mTextView.setText(spannableString);
    }
    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);//重新获得点击
        // The background is reset here too, so the finished state matches the ticking one.
        mTextView.setBackgroundResource(normalBackground);
    }
}
