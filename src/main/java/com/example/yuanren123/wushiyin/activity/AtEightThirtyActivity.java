/*
 * An empty screen that adds nothing to AppCompatActivity, not even a layout.
 */
package com.example.yuanren123.wushiyin.activity;

import android.support.v7.app.AppCompatActivity;

public class AtEightThirtyActivity extends AppCompatActivity {
}
