/*
 * Checks start-up behaviour: the launcher's skip button opens MainActivity, MainActivity finishes
 * itself during setup, and the version check is called on MainActivity's presenter. Every version
 * check runs through checkVersion, which counts the fake server's answers and returns once exactly
 * one more has arrived. Dialogs are then inspected through ShadowDialog to see whether an update
 * is offered and what the download hands to the installer.
 */
package com.veldara.freeTradeArea.ui.main;

import android.Manifest;
import android.content.Context;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.widget.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Launcher, MainActivity's date check, the version check and the update behind it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport {

    @Test
    public void launcherSkipOpensMain() {
        FirstStartActivity a = Robolectric.buildActivity(FirstStartActivity.class).setup().get();
        click(a, R.id.tv_guide_skip);
        assertEquals(MainActivity.class, started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void mainFinishesByItsDateCheck() {
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    /** MainActivity as it is (its date check finishes it), then the check its initView makes when the date lets it. */
    private static MainActivity checkVersion(String version) {
        // Grants storage before the activity is built, because the update path writes the
        // downloaded file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears dialogs recorded during setup, so getLatestDialog reports only what the check
        // shows.
        ShadowDialog.reset();
        // Records the server's answer count, so the wait below ends once the check's single reply
        // has been handled.
        int before = server().answered();
        a.mPresenter.checkVersion(version);
        waitForAnswers(before, 1);
        return a;
    }

    @Test
    public void updateIsDownloadedAndHandedToTheInstaller() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The test expects the installed versionName to be offered an update, while "1.1" in the
        // last test gets no dialog.
        MainActivity a = checkVersion(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        // Tapping the dialog's left button starts the download.
        click(ShadowDialog.getLatestDialog().findViewById(com.veni.tools.R.id.veni_dialog_left));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(a).getNextStartedActivity().getType());
        // The progress dialog is still the latest one recorded, but it is already dismissed by the
        // time the installer is started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newestVersionIsOfferedNothing() {
        checkVersion("1.1");
        assertNull(ShadowDialog.getLatestDialog());
    }
}
