/*
 * Wraps the inflated activity_main layout and keeps typed references to its progress bar, toolbar
 * and web view. inflate() builds the view tree, can attach it to a parent, and passes it to
 * bind(). bind() looks up each required child by id and builds the binding only when all three are
 * found.
 */
package id.go.garlatro.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import id.go.garlatro.plus.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webview;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress, @NonNull MaterialToolbar toolbar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the layout root comes back rather than the
        // parent; when attachToParent is true, parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break the error names the view that was
        // not found.
        int id;
        // Any missing child breaks out of this labeled block to the throw below; only a complete
        // set reaches the return.
        missingId:
        {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }
            // The cast requires the root view to be a LinearLayout; any other root type fails with
            // a ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, progress, toolbar, webview);
        }
        // Turns the numeric id into its resource name, so a missing toolbar is reported by its
        // entry name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
