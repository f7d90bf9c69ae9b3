/*
 * Checks MainActivity end to end under Robolectric against a local MockWebServer that fakes the
 * video service. Every test calls startApp, which sets the dispatcher, binds the server and builds
 * the activity; @After shuts the server down. The helpers read the kana grids, the find list rows
 * and its footer, and pump the main looper while OkHttp answers arrive on other threads.
 */
package com.example.yuanren123.wushiyin;

import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yuanren123.wushiyin.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video service on 127.0.0.1:80 gives num videos v + timer, counting down from timer (or 999).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Written from the server's threads and read by the test thread, hence the copy-on-write list.
     */
    private CopyOnWriteArrayList<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Read at each dispatch, so a test can change it before calling startApp.
     */
    private int firstPageSize = 10;
    private MockWebServer server = new MockWebServer();
    private MainActivity activity;
    private ListView list;

    private void startApp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                String query = request.getRequestUrl().queryParameter("timer");
                if (query == null) {
                    return new MockResponse().setResponseCode(404);
                }
                long timer = Long.parseLong(query);
                String rv = "";
                // timer 0 gives firstPageSize videos counting down from 999. Any other timer gives
                // 5 videos starting just below it: timer 990 yields v989 to v985.
                for (long t = timer == 0 ? 999 : timer - 1, n = timer == 0 ? firstPageSize : 5; n-- > 0; t--) {
                    rv += ",{\"title\":\"v" + t + "\",\"icon\":\"http://www.video-service.example/i/" + t + ".jpg!small\",\"timer\":" + t + "}";
                }
                // replaceFirst drops the leading comma. With no videos there is no comma to drop,
                // and the body is {"rv":[]}.
                return new MockResponse().setBody("{\"rv\":[" + rv.replaceFirst(",", "") + "]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 80);
        activity = Robolectric.setupActivity(MainActivity.class);
        list = activity.findViewById(R.id.xlv_find);
    }

    @After
    public void stopService() throws Exception {
        server.shutdown();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void waitUntil(Callable<Boolean> condition) throws Exception {
        // Up to 100 rounds of 50 ms sleep (about 5 s), idling the looper each round so replies
        // posted to the main thread get handled. The final assert fails the test on timeout.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** Grid cells of a shown page as bound: kana, space, romaji, bar. */
    private String cells(int page, int... positions) {
        String cells = "";
        // Assumes page i is the pager's child at index i, and that a cell's children 0 and 1 are
        // its kana and tone texts.
        RecyclerView grid = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.viewPager_tone)).getChildAt(page);
        for (int position : positions) {
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, position);
            ViewGroup cell = (ViewGroup) holder.itemView;
            cells += ((TextView) cell.getChildAt(0)).getText() + " " + ((TextView) cell.getChildAt(1)).getText() + "|";
        }
        return cells;
    }

    private void waitForRows(int rows) throws Exception {
        // Two more than rows, because XListView's header and footer count in its wrapped adapter.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows + 2);
    }

    private String title(int row) {
        return ((TextView) list.getAdapter().getView(row + 1, null, list).findViewById(R.id.tv_find_title)).getText().toString();
    }

    private TextView footer() {
        return (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    @Test
    public void chartsShowTheKanaAndTheToggleTurnsAllThree() throws Exception {
        startApp();
        TabLayout tabs = activity.findViewById(R.id.tabLayout_tone);
        assertEquals("清音浊音拗音", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText() + tabs.getTabAt(2).getText());
        // Tracing page 0: position 50 is row 8, column 2, index 7*5+1 = 36, the empty yi cell;
        // position 67 is row 11, column 1, index 50, which is ん n.
        assertEquals(" |あ段 |か行 |き ki| |ん n|", cells(0, 0, 1, 12, 14, 50, 67));
        assertEquals("ご段 |ざ行 |じ ji|ぽ po|", cells(1, 5, 12, 14, 35));
        assertEquals("ょ段 |さ行 |しゅ syu|ぴょ pyo|", cells(2, 3, 8, 10, 47));
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        // Detaching and reattaching rebuilds the home fragment's view, so the toggle is checked on
        // a recreated view.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        TextView ping = activity.findViewById(R.id.tv_fifty_tone_ping);
        TextView pian = activity.findViewById(R.id.tv_fifty_tone_pian);
        tap(R.id.tv_fifty_tone_pian);
        assertEquals("ア a|ガ ga|キャ kya|", cells(0, 7) + cells(1, 7) + cells(2, 5));
        assertEquals(0xff7cb5ea, pian.getCurrentTextColor());
        assertEquals(R.drawable.fifty_ping, shadowOf(ping.getBackground()).getCreatedFromResId());
        tap(R.id.tv_fifty_tone_ping);
        assertEquals("あ a|が ga|きゃ kya|", cells(0, 7) + cells(1, 7) + cells(2, 5));
        assertEquals(0xffffffff, pian.getCurrentTextColor());
        assertEquals(R.drawable.fifty_ping_s, shadowOf(ping.getBackground()).getCreatedFromResId());
    }

    @Test
    public void findPageListsBannersOpensEntriesAndLoadsMore() throws Exception {
        startApp();
        tap(R.id.tv_main_find);
        assertEquals("false true", activity.findViewById(R.id.viewPager_tone).isShown() + " " + list.isShown());
        waitForRows(10);
        assertEquals("v999 v990", title(0) + " " + title(9));
        TextView bannerTitle = (TextView) ((ViewGroup) activity.findViewById(R.id.banner_frag_home)).getChildAt(1);
        // The banner holds three entries and must wrap back to v999. Each step waits for that
        // image's request, then moves the looper 3 s forward.
        for (String t : new String[]{"999", "998", "997", "999"}) {
            assertEquals("v" + t, bannerTitle.getText().toString());
            waitUntil(() -> paths.contains("/i/" + t + ".jpg"));
            shadowOf(getMainLooper()).idleFor(3, SECONDS);
        }

        String screens = "";
        for (int id : new int[]{R.id.tv_word_book, R.id.tv_card_study, R.id.tv_brilliant_video, R.id.tv_pass_through, R.id.tv_pass_yufa}) {
            tap(id);
            // The second tap comes at the same looper time and must start nothing; the second
            // getNextStartedActivity returning null checks this.
            tap(id);
            screens += shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName() + shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(".activity.information.InformationCollectionActivitynull.activity.clock.ClockWordActivitynull"
                + ".activity.oral.OralActivitynull.activity.knowledge.KnowledgePointsActivitynull.activity.AtEightThirtyActivitynull", screens);

        footer().performClick();
        // A second tap while loading must send no extra request; the paths check below expects
        // exactly one request per page.
        footer().performClick();
        assertEquals("正在加载...", footer().getText());
        shadowOf(getMainLooper()).idleFor(2, SECONDS);
        waitForRows(15);
        assertEquals("v985 查看更多", title(14) + " " + footer().getText());
        footer().performClick();
        shadowOf(getMainLooper()).idleFor(2, SECONDS);
        waitForRows(20);
        assertEquals("v980", title(19));
        paths.removeIf(path -> path.startsWith("/i"));
        // Each load-more asks for 5 entries older than the last shown timer (990, then 985) after
        // a first pull of 10 from timer 0.
        assertEquals("[/video/getVideoList.php?type=4&timer=0&dir=pull&num=10, /video/getVideoList.php?type=4&timer=990&dir=push&num=5, "
                + "/video/getVideoList.php?type=4&timer=985&dir=push&num=5]", paths.toString());
        tap(R.id.tv_main_home);
        assertEquals("true false", activity.findViewById(R.id.viewPager_tone).isShown() + " " + list.isShown());
    }

    @Test
    public void noNetworkOnlyToasts() throws Exception {
        // With no active network, the assert expects a toast, no request to the server and no
        // adapter on the list.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        startApp();
        Thread.sleep(300);
        assertEquals("当前网络不可用 0 null", ShadowToast.getTextOfLatestToast() + " " + server.getRequestCount() + " " + list.getAdapter());
    }

    @Test
    public void answerAfterLeavingIsDropped() throws Exception {
        startApp();
        // A second activity is destroyed before its answer arrives. The test passes if handling
        // that late answer on the main looper throws nothing.
        Robolectric.buildActivity(MainActivity.class).create().start().stop().destroy();
        waitUntil(() -> server.getRequestCount() == 2);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void emptyFirstPageThenLoadMoreHasNoMore() throws Exception {
        firstPageSize = 0;
        startApp();
        waitForRows(0);
        footer().performClick();
        shadowOf(getMainLooper()).idleFor(2, SECONDS);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }
}
