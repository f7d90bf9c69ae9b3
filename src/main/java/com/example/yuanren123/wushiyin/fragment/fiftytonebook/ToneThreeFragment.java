/*
 * Shows a grid of contracted kana sounds, such as kya, きゃ and キャ, by handing fixed arrays to
 * RecyclerFiftyToneTwoAdapter. onViewCreated sets a four-column grid and starts with the hiragana
 * set. changeData and changeData1 later swap between the hiragana and katakana arrays by building
 * a new adapter, so they need onViewCreated to have run and set the layout manager first.
 */
package com.example.yuanren123.wushiyin.fragment.fiftytonebook;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.yuanren123.wushiyin.R;
import com.example.yuanren123.wushiyin.adapter.fiftytone.RecyclerFiftyToneTwoAdapter;
import com.example.yuanren123.wushiyin.base.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Uses the same layout as ToneTwoFragment, which also holds an rv_tone list.
 */
@ContentView(value = R.layout.fragment_tone_two)
public class ToneThreeFragment extends BaseFragment {

    @ViewInject(R.id.rv_tone)
    private RecyclerView recyclerView;

    private String[] data = {"が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "が段", "ぎ段", "ぐ段", "げ段"};

    private String[] yoonSuffixes = {"ゃ段", "ゅ段", "ょ段"};

    /**
     * rowNames, yoonSuffixes and the three sound arrays line up: the sound for row r and suffix c
     * sits at index r*3+c. For example, た行 (r=2) with ゅ段 (c=1) gives index 7, which is tyu, ちゅ and
     * チュ.
     */
    private String[] rowNames = {"か行", "さ行", "た行", "な行", "は行", "ま行", "ら行", "が行", "ざ行", "ば行", "ぱ行"};
    private String[] tone = {"kya", "kyu", "kyo",
            "sya", "syu", "syo",
            "tya", "tyu", "tyo",
            "nya", "nyu", "nyo",
            "hya", "hyu", "hyo",
            "mya", "myu", "myo",
            "rya", "ryu", "ryo",
            "gya", "gyu", "gyo",
            "jya", "jyu", "jyo",
            "bya", "byu", "byo",
            "pya", "pyu", "pyo"};
    private String[] aoyinping = {"きゃ", "きゅ", "きょ",
            "しゃ", "しゅ", "しょ",
            "ちゃ", "ちゅ", "ちょ",
            "にゃ", "にゅ", "にょ",
            "ひゃ", "ひゅ", "ひょ",
            "みゃ", "みゅ", "みょ",
            "りゃ", "りゅ", "りょ",
            "ぎゃ", "ぎゅ", "ぎょ",
            "じゃ", "じゅ", "じょ",
            "びゃ", "びゅ", "びょ",
            "ぴゃ", "ぴゅ", "ぴょ"};

    private String[] aoyinpian = {"キャ", "キュ", "キョ",
            "シャ", "シュ", "ショ",
            "チャ", "チュ", "チョ",
            "ニャ", "ニュ", "ニョ",
            "ヒャ", "ヒュ", "ヒョ",
            "ミャ", "ミュ", "ミョ",
            "リャ", "リュ", "リョ",
            "ギャ", "ギュ", "ギョ",
            "ジャ", "ジュ", "ジョ",
            "ビャ", "ビュ", "ビョ",
            "ピャ", "ピュ", "ピョ"};

    public void changeData() {
        // The last argument is 1 with the hiragana array here and 0 with the katakana array in
        // changeData1; the other arrays are passed unchanged.
        RecyclerFiftyToneTwoAdapter adapter = new RecyclerFiftyToneTwoAdapter(getActivity(), data, yoonSuffixes, rowNames, aoyinping, tone, 1);
        recyclerView.setAdapter(adapter);
    }

    public void changeData1() {
        RecyclerFiftyToneTwoAdapter adapter = new RecyclerFiftyToneTwoAdapter(getActivity(), data, yoonSuffixes, rowNames, aoyinpian, tone, 0);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The grid is set once; later adapter swaps keep this four-column manager.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        RecyclerFiftyToneTwoAdapter adapter = new RecyclerFiftyToneTwoAdapter(getActivity(), data, yoonSuffixes, rowNames, aoyinping, tone, 1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
