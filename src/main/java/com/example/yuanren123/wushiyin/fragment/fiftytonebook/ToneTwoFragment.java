/*
 * Shows the voiced kana of the が, ざ, だ, ば and ぱ rows in a six-column grid by passing fixed arrays
 * to RecyclerFiftyToneThreeAdapter. It starts with the hiragana array. changeData rebuilds the
 * adapter with hiragana and changeData1 with katakana, and both need onViewCreated to have set up
 * recyclerView first.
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
public class ToneTwoFragment extends BaseFragment {

    @ViewInject(R.id.rv_tone)
    private RecyclerView recyclerView;

    private String[] data = {"が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "が段", "ぎ段", "ぐ段", "げ段", "ご段", "ご段"};

    /**
     * dakuonRows picks the row and dakuonSuffixes the column. ば行 (3) with ぐ段 (2) gives index 3*5+2
     * = 17 in the parallel arrays, which is bu, ぶ and ブ.
     */
    private String[] dakuonSuffixes = {"が段", "ぎ段", "ぐ段", "げ段", "ご段"};

    private String[] dakuonRows = {"が行", "ざ行", "だ行", "ば行", "ぱ行"};

    /**
     * tone, zhuoyinping and zhuoyinpian are parallel by index: the same position holds one sound
     * in romaji, hiragana and katakana. The first 25 entries cover dakuonRows × dakuonSuffixes, 5
     * × 5.
     */
    private String[] tone = {"ga", "gi", "gu", "ge", "go",
            "za", "ji", "zu", "ze", "zo",
            "da", "di", "du", "de", "do",
            "ba", "bi", "bu", "be", "bo",
            "pa", "pi", "pu", "pe", "po", "po", "po", "po", "po", "po"};

    private String[] zhuoyinping = {"が", "ぎ", "ぐ", "げ", "ご",
            "ざ", "じ", "ず", "ぜ", "ぞ",
            "だ", "ぢ", "づ", "で", "ど",
            "ば", "び", "ぶ", "べ", "ぼ",
            "ぱ", "ぴ", "ぷ", "ぺ", "ぽ", "ぽ", "ぽ", "ぽ", "ぽ", "ぽ"};

    private String[] zhuoyinpian = {"ガ", "ギ", "グ", "ゲ", "ゴ",
            "ザ", "ジ", "ズ", "ゼ", "ゾ",
            "ダ", "ヂ", "ヅ", "デ", "ド",
            "バ", "ビ", "ブ", "ベ", "ボ",
            "パ", "ピ", "プ", "ペ", "ポ", "ポ", "ポ", "ポ", "ポ", "ポ"};

    /**
     * Builds a new adapter over the same arrays, with the hiragana array and flag 1, the pair
     * onViewCreated also starts with.
     */
    public void changeData() {
        RecyclerFiftyToneThreeAdapter adapter = new RecyclerFiftyToneThreeAdapter(getActivity(), data, dakuonSuffixes, dakuonRows, zhuoyinping, tone, 1);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Swaps in the katakana array with flag 0; tone, data and the labels are passed unchanged.
     */
    public void changeData1() {
        RecyclerFiftyToneThreeAdapter adapter = new RecyclerFiftyToneThreeAdapter(getActivity(), data, dakuonSuffixes, dakuonRows, zhuoyinpian, tone, 0);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Six columns here against four in ToneThreeFragment; the manager is set once and stays
        // through each later adapter swap.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        RecyclerFiftyToneThreeAdapter adapter = new RecyclerFiftyToneThreeAdapter(getActivity(), data, dakuonSuffixes, dakuonRows, zhuoyinping, tone, 1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
