/*
 * Base for fragments whose view comes from xUtils. inject inflates the subclass's @ContentView
 * layout into container and fills its @ViewInject fields, so those fields are set by the time
 * onViewCreated runs.
 */
package com.example.yuanren123.wushiyin.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.xutils.x;

public class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }
}
