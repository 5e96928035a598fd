/*
 * Shows the activity_dong_hua layout and nothing else, with no state, input handling or navigation
 * of its own.
 */
package com.eltero.printhood.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.eltero.printhood.R;

public class DongHuaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dong_hua);
    }
}
