package com.veldara.freeTradeArea.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.ApiService;
import com.veldara.freeTradeArea.api.HttpManager;

import java.util.Collections;

import static com.veldara.freeTradeArea.TestSupport.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the personal-centre tests. */
class P {
    static ApiService api() {
        return HttpManager.getInstance().getOkHttpUrlService();
    }

    /** Registers a new user at the stand-in and logs in as it (for tests that change the account). */
    static void newUser(String phone) {
        api().getCode(Collections.singletonMap("phone", phone)).blockingFirst();
        api().register(phone, server().smsCode(phone), PASSWORD).blockingFirst();
        login(phone, PASSWORD);
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void clickTitleRight(Activity a) {
        click(a, com.veni.tools.R.id.veni_title_right_text);
    }

    /** Row i of the fragment's list, once the answer has filled it. */
    static View row(Fragment f, int i) {
        return row((RecyclerView) f.getView().findViewById(R.id.home_recycler_view), i);
    }

    static View row(Activity a, int i) {
        return row((RecyclerView) a.findViewById(R.id.home_recycler_view), i);
    }

    /** The pages' first loads failed (offline); back online, a load-more on each ends with its answer shown. */
    static void loadMoreAfterFailedFirstPages(Fragment... pages) {
        waitForAnswers(server().answered(), 0);
        offline(false);
        for (Fragment f : pages) {
            SmartRefreshLayout l = f.getView().findViewById(R.id.home_smart_refresh_layout);
            assertTrue(l.autoLoadMore());
            waitFor(l::autoRefresh);
        }
    }

    private static View row(RecyclerView rv, int i) {
        waitFor(() -> rv.getChildCount() > i && rv.getChildAt(i).findViewById(R.id.home_item_ll) != null);
        return rv.getChildAt(i);
    }
}
