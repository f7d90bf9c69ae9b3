/*
 * An empty screen with no layout or behaviour beyond AppCompatActivity.
 */
package com.example.yuanren123.wushiyin.activity.knowledge;

import android.support.v7.app.AppCompatActivity;

public class KnowledgePointsActivity extends AppCompatActivity {
}
