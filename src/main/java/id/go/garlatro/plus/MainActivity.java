/*
 * Shows a server's web pages in a WebView and lets the toolbar menu move between them, reload, or
 * change the server address. The address is kept in the activity's private preferences. server()
 * reads it, falling back to a build-time default, and saveServer() stores it with a trailing slash
 * so menu paths can be appended. Camera and microphone requests from pages pass from the chrome
 * client to askAndroid(), which maps them to Android permissions. When the user must be asked, the
 * page request waits in pendingRequest until onRequestPermissionsResult() grants or denies it.
 */
package id.go.garlatro.plus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.*;
import android.webkit.*;
import android.widget.Toast;

import androidx.appcompat.app.*;
import androidx.core.app.ActivityCompat;

import java.util.*;

import id.go.garlatro.plus.databinding.*;

/** The launcher: the server's pages in a WebView, with a toolbar menu. */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    /**
     * The page request waiting for the Android permission dialog's answer; null when none is
     * pending, and cleared before each answer is acted on.
     */
    private PermissionRequest pendingRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // JavaScript and DOM storage are turned on so the server's pages can run scripts and use
        // local storage.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progress.setProgress(newProgress);
                // The bar shows while a page loads and disappears once progress reaches 100; for
                // example, 40 keeps it visible.
                binding.progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                askAndroid(request);
            }
        });
        binding.webview.loadUrl(server());
    }

    private String server() {
        return getPreferences(MODE_PRIVATE).getString("server", BuildConfig.DEFAULT_BASE_URL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_home) {
            binding.webview.loadUrl(server());
        } else if (id == R.id.action_login) {
            binding.webview.loadUrl(server() + "login");
        } else if (id == R.id.action_cctv) {
            binding.webview.loadUrl(server() + "cctv");
        } else if (id == R.id.action_reload) {
            binding.webview.reload();
        } else if (id == R.id.action_server) {
            DialogServerBinding dialog = DialogServerBinding.inflate(getLayoutInflater());
            dialog.inputServer.setText(server());
            // Save trims the entered text and passes it to saveServer; Cancel only closes the
            // dialog.
            new AlertDialog.Builder(this).setTitle(R.string.server_title).setView(dialog.getRoot())
                    .setPositiveButton(R.string.server_save, (d, which) -> saveServer(String.valueOf(dialog.inputServer.getText()).trim()))
                    .setNegativeButton(R.string.server_cancel, null).show();
        }
        // Every item is reported as handled, including ids not matched above.
        return true;
    }

    private void saveServer(String url) {
        // A blank entry only shows the hint and leaves both the stored address and the current
        // page unchanged.
        if (url.isEmpty()) {
            Toast.makeText(this, R.string.server_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        url = url.endsWith("/") ? url : url + "/";
        getPreferences(MODE_PRIVATE).edit().putString("server", url).apply();
        binding.webview.loadUrl(url);
    }

    private void askAndroid(PermissionRequest request) {
        List<String> resources = Arrays.asList(request.getResources());
        List<String> missing = new ArrayList<>();
        // Only video and audio capture are mapped to Android permissions; a request containing
        // neither is denied outright.
        if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) missing.add(Manifest.permission.CAMERA);
        if (resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) missing.add(Manifest.permission.RECORD_AUDIO);
        if (missing.isEmpty()) {
            request.deny();
            return;
        }
        // Drops permissions the app already holds; video plus audio with the camera already
        // granted leaves only RECORD_AUDIO to ask for.
        missing.removeIf(p -> checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
        if (missing.isEmpty()) {
            // With nothing left to ask, the page is granted at once with the resources it
            // requested.
            request.grant(request.getResources());
        } else {
            pendingRequest = request;
            // The request code is not checked on return; the answer is matched to the page through
            // pendingRequest.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Because the pending request is taken and cleared first, a second result with no new
        // request does nothing.
        PermissionRequest request = pendingRequest;
        pendingRequest = null;
        if (request == null) {
            return;
        }
        // Every requested permission must be granted; an empty result array, as when the dialog is
        // interrupted, counts as a refusal.
        if (grantResults.length > 0 && Arrays.stream(grantResults).allMatch(r -> r == PackageManager.PERMISSION_GRANTED)) {
            request.grant(request.getResources());
        } else {
            request.deny();
            // The toast also names the microphone whenever the page asked for audio, even if only
            // the camera was refused.
            boolean mic = Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
            Toast.makeText(this, mic ? R.string.camera_mic_needed : R.string.camera_needed, Toast.LENGTH_LONG).show();
        }
    }
}
