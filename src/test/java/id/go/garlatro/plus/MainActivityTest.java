/*
 * Drives MainActivity under Robolectric and uses the WebView shadow to check which URL was last
 * loaded. Each test gets a fresh activity from the field initializers. The helpers pick menu
 * items, fill in and confirm the server dialog, or pass a fake page PermissionRequest through the
 * chrome client. They then answer the resulting Android permission request directly, and the
 * page's outcome is recorded in answer.
 */
package id.go.garlatro.plus;

import static android.webkit.PermissionRequest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.*;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ShadowWebView web = shadowOf(activity.<WebView>findViewById(R.id.webview));
    /**
     * Set by the fake request to the granted resources joined by spaces, or to "denied".
     */
    private String answer;

    private String choose(int item) {
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(item, 0);
        return web.getLastLoadedUrl();
    }

    private String saveServer(String text) {
        choose(R.id.action_server);
        var dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.input_server).setText(text);
        // button1 is the dialog's positive (Save) button; idling the main looper lets the click's
        // effects run before the URL is read.
        dialog.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        return web.getLastLoadedUrl();
    }

    private String ask(int[] results, String... resources) {
        web.getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return null; }
            public String[] getResources() { return resources; }
            public void grant(String[] granted) { answer = String.join(" ", granted); }
            public void deny() { answer = "denied"; }
        });
        // The Android permissions that askAndroid requested are returned joined by spaces, so
        // tests can check the mapping.
        var asked = shadowOf(activity).getLastRequestedPermission();
        // Robolectric shows no dialog, so the helper calls the result callback itself with the
        // given grant codes.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return String.join(" ", asked.requestedPermissions);
    }

    @Test
    public void startShowsTheHomePageAndItsProgress() {
        assertEquals("https://server.example/", web.getLastLoadedUrl());
        ProgressBar progress = activity.findViewById(R.id.progress);
        web.getWebChromeClient().onProgressChanged(null, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        web.getWebChromeClient().onProgressChanged(null, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void menuLoadsTheServersPages() {
        assertEquals("https://server.example/login", choose(R.id.action_login));
        assertEquals("https://server.example/cctv", choose(R.id.action_cctv));
        assertEquals("https://server.example/", choose(R.id.action_home));
        choose(R.id.action_reload);
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void serverDialogSavesTheServerButNoBlank() {
        assertEquals("http://localhost:8080/", saveServer(" http://localhost:8080 "));
        // A blank entry keeps the last loaded URL at the saved address and shows the hint.
        assertEquals("http://localhost:8080/", saveServer(" "));
        assertEquals("Server URL", ShadowToast.getTextOfLatestToast());
        // A new activity reads the saved address from preferences, which shows that it persists.
        assertEquals("http://localhost:8080/", new MainActivityTest().web.getLastLoadedUrl());
    }

    @Test
    public void pageGetsTheCameraThatAndroidGrants() {
        // 0 is PERMISSION_GRANTED, so the page receives exactly the video resource it asked for.
        assertEquals("android.permission.CAMERA", ask(new int[] {0}, RESOURCE_VIDEO_CAPTURE));
        assertEquals(RESOURCE_VIDEO_CAPTURE, answer);
    }

    @Test
    public void refusalDeniesThePage() {
        // -1 is PERMISSION_DENIED for the camera; one refusal denies the page, and the audio
        // request selects the camera-and-microphone message.
        assertEquals("android.permission.CAMERA android.permission.RECORD_AUDIO",
                ask(new int[] {-1, 0}, RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE));
        assertEquals("denied", answer);
        assertEquals("The camera and microphone are needed", ShadowToast.getTextOfLatestToast());
    }
}
