/*
 * Hosts two top-level fragments in one container, the home fragment and the fragment opened by the
 * find tab, and switches between them with two text tabs. Both fragments stay for the whole
 * activity. A tap only flips which one is visible, so each keeps its view and state while hidden.
 */
package com.example.yuanren123.wushiyin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.yuanren123.wushiyin.R;
import com.example.yuanren123.wushiyin.fragment.home.CircleFragment;
import com.example.yuanren123.wushiyin.fragment.home.FragmentHome;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/** Each start adds both pages anew, not saved ones; the bar hides one rather than replace it. */
@ContentView(R.layout.activity_main)
public class MainActivity extends AppCompatActivity {

    @ViewInject(R.id.tv_main_home)
    private TextView tv_home;
    @ViewInject(R.id.tv_main_find)
    private TextView tv_find;
    private FragmentHome fragmentHome;
    private CircleFragment circleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState stops the fragment manager from restoring old
        // fragments, which would otherwise sit in fl_main beside the two added below.
        super.onCreate(null);
        // Sets the @ContentView layout and fills tv_home and tv_find, so it must run before the
        // listeners below use them.
        x.view().inject(this);
        fragmentHome = new FragmentHome();
        circleFragment = new CircleFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main, fragmentHome)
                .add(R.id.fl_main, circleFragment)
                .hide(circleFragment)
                .commit();

        tv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSupportFragmentManager().beginTransaction().show(fragmentHome).hide(circleFragment).commit();
            }
        });

        tv_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSupportFragmentManager().beginTransaction().show(circleFragment).hide(fragmentHome).commit();
            }
        });
    }
}
