/*
 * Shows the seion chart, 11 rows by 5 vowel columns plus headers, in a 6-wide grid, and can switch
 * it between hiragana and katakana. The katakana array is built from the hiragana one when the
 * fragment is constructed. changeData and changeData1 each put a fresh adapter on the same grid,
 * sharing the suffix, row-name and romaji arrays.
 */
package com.example.yuanren123.wushiyin.fragment.fiftytonebook;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.yuanren123.wushiyin.R;
import com.example.yuanren123.wushiyin.adapter.fiftytone.RecyclerFiftyToneThreeAdapter;
import com.example.yuanren123.wushiyin.base.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.fragment_tone_two)
public class ToneOneFragment extends BaseFragment {

    @ViewInject(R.id.rv_tone)
    private RecyclerView recyclerView;

    /**
     * Only its length is read: 72 = 12 rows (a header plus 11) times 6 columns (a header plus 5),
     * which is the grid's cell count.
     */
    private String[] data = new String[72];

    private String[] seionSuffixes = {"あ段", "い段", "う段", "え段", "お段"};

    private String[] seionRows = {"あ行", "か行", "さ行", "た行", "な行", "は行", "ま行", "や行", "ら行", "わ行", "撥音"};

    /**
     * Romaji for each cell, row by row, 5 per row. Empty strings mark empty cells such as yi and
     * ye. This array and the two kana arrays must line up index by index.
     */
    private String[] tone = {"a", "i", "u", "e", "o",
            "ka", "ki", "ku", "ke", "ko",
            "sa", "shi", "su", "se", "so",
            "ta", "chi", "tsu", "te", "to",
            "na", "ni", "nu", "ne", "no",
            "ha", "hi", "fu", "he", "ho",
            "ma", "mi", "mu", "me", "mo",
            "ya", "", "yu", "", "yo",
            "ra", "ri", "ru", "re", "ro",
            "wa", "", "", "", "wo",
            "n", "", "", "", ""};

    private String[] seionping = {"あ", "い", "う", "え", "お",
            "か", "き", "く", "け", "こ",
            "さ", "し", "す", "せ", "そ",
            "た", "ち", "つ", "て", "と",
            "な", "に", "ぬ", "ね", "の",
            "は", "ひ", "ふ", "へ", "ほ",
            "ま", "み", "む", "め", "も",
            "や", "", "ゆ", "", "よ",
            "ら", "り", "る", "れ", "ろ",
            "わ", "", "", "", "を",
            "ん", "", "", "", ""};

    private String[] seionpian = new String[seionping.length];

    {
        // Each katakana stands 0x60 after its hiragana.
        for (int i = 0; i < seionping.length; i++) {
            // Empty cells stay empty, because charAt(0) on an empty string would throw. For
            // example, あ (U+3042) becomes U+30A2, which is ア.
            seionpian[i] = seionping[i].isEmpty() ? "" : String.valueOf((char) (seionping[i].charAt(0) + 0x60));
        }
    }

    /**
     * Both methods need recyclerView, so call them only after onViewCreated. Here flag 1 goes with
     * hiragana and flag 0 with katakana.
     */
    public void changeData() {
        RecyclerFiftyToneThreeAdapter adapter = new RecyclerFiftyToneThreeAdapter(getActivity(), data, seionSuffixes, seionRows, seionping, tone, 1);
        recyclerView.setAdapter(adapter);
    }

    public void changeData1() {
        RecyclerFiftyToneThreeAdapter adapter = new RecyclerFiftyToneThreeAdapter(getActivity(), data, seionSuffixes, seionRows, seionpian, tone, 0);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The span of 6 is the 5 suffix columns plus the row-name column; it must change together
        // with seionSuffixes.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        RecyclerFiftyToneThreeAdapter adapter = new RecyclerFiftyToneThreeAdapter(getActivity(), data, seionSuffixes, seionRows, seionping, tone, 1);
        recyclerView.setAdapter(adapter);
    }
}
