/*
 * An empty screen with no layout or behaviour beyond AppCompatActivity.
 */
package com.example.yuanren123.wushiyin.activity.clock;

import android.support.v7.app.AppCompatActivity;

public class ClockWordActivity extends AppCompatActivity {
}
