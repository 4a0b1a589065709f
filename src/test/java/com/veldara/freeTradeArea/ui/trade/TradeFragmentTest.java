/*
 * One Robolectric test of the investment tab. It hosts TradeFragment, finds its two child pages
 * and waits until both lists show items. It then checks that an article click opens
 * HomeDetilsActivity with an article_id, and that moving the pager to page 1 sets the category2 id
 * to "7". Last, it hosts a new TradeFragment while offline and runs
 * EnterpriseTest.pagesOnAfterFailures on each page with the pagingServer() value and 22 items.
 */
package com.veldara.freeTradeArea.ui.trade;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static com.veldara.freeTradeArea.ui.enterprise.EnterpriseTest.pagesOnAfterFailures;
import static com.veldara.freeTradeArea.ui.enterprise.EnterpriseTest.pagingServer;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The investment tab: AttractFragment (category 6) and PartnerFragment (category 7). */
@RunWith(RobolectricTestRunner.class)
public class TradeFragmentTest extends TestSupport {

    @Test
    public void bothTabsListTheirArticles() throws IOException {
        TradeFragment trade = host(new TradeFragment());
        AttractFragment attractFragment = find(trade, AttractFragment.class);
        PartnerFragment partnerFragment = find(trade, PartnerFragment.class);
        RecyclerView attract = attractFragment.homeRecyclerView;
        // Both pages must have bound an item before the click; the two lists are checked through
        // different item view ids.
        waitFor(() -> attract.findViewById(R.id.home_item_ll) != null
                && partnerFragment.homeRecyclerView.findViewById(R.id.home_item_name) != null);
        attract.findViewById(R.id.home_item_ll).performClick();
        Intent intent = shadowOf(trade.getActivity()).getNextStartedActivity();
        assertEquals(HomeDetilsActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra("article_id"));
        // Page 1 is PartnerFragment, whose category 7 is read back from AppTools.
        trade.viewpager.setCurrentItem(1);
        assertEquals("7", AppTools.getCategory2_id());
        // The first TradeFragment and its pages are taken out before a second one is hosted.
        removeTabWithItsPages(trade);

        // pagingServer() is called while still online, and its value is passed to both paging
        // checks.
        String paging = pagingServer();
        offline(true);
        // Hosted offline, so both pages' first loads fail.
        TradeFragment shownOffline = host(new TradeFragment());
        AttractFragment moreAttract = find(shownOffline, AttractFragment.class);
        pagesOnAfterFailures(moreAttract.homeSmartRefreshLayout, moreAttract.homeRecyclerView, paging, 22);
        PartnerFragment morePartners = find(shownOffline, PartnerFragment.class);
        pagesOnAfterFailures(morePartners.homeSmartRefreshLayout, morePartners.homeRecyclerView, paging, 22);
    }
}
