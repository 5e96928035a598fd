/*
 * Button texts are kept in fields and pushed to the TextViews. Those views exist only after
 * onCreate has run on the first show; after that, the setters write to the views directly. Clicks
 * on both buttons go through onClick, which tells them apart by view id.
 */
package com.eltero.printhood.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltero.printhood.R;

/**
 * A dialog with a content text and two buttons. The left button goes to OnLeftBtnListener with
 * confirm true; the right one only closes the dialog. The button texts may be set after show().
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private String content;
    /**
     * Must be non-null before the left button is pressed, since onClick calls it unchecked. The
     * dialog does not close itself on that button, so the listener receives it and can dismiss it.
     */
    private OnLeftBtnListener listener;
    private String negativeName;
    private String positiveName;
    private TextView contentTv;
    private TextView leftTv;
    private TextView rightTv;

    public CommomDialog(Context context, int themeResId, String content, OnLeftBtnListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Text of the left button.
     */
    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        // Before the first show the view is still null, so the name waits in negativeName until
        // onCreate applies it.
        if (leftTv != null) {
            leftTv.setText(name);
        }
        return this;
    }

    /**
     * Text of the right button.
     */
    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        if (rightTv != null) {
            rightTv.setText(name);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        contentTv = findViewById(R.id.dialog_commom_content);
        leftTv = findViewById(R.id.dialog_commom_left);
        rightTv = findViewById(R.id.dialog_commom_right);
        contentTv.setText(content);
        // Null means no setter ran, so the text given by the layout stays.
        if (negativeName != null) {
            leftTv.setText(negativeName);
        }
        if (positiveName != null) {
            rightTv.setText(positiveName);
        }
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_commom_left:
                listener.onClick(this, true);
                break;
            case R.id.dialog_commom_right:
                dismiss();
                break;
        }
    }

    public interface OnLeftBtnListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
