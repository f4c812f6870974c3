/*
 * Keeps typed references to the dialog_server layout's root and its single text input. inflate()
 * creates the view tree and hands it to bind(), which looks up the input by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package id.go.garlatro.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.go.garlatro.plus.R;

public final class DialogServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText inputServer;

    private DialogServerBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText inputServer) {
        this.rootView = rootView;
        this.inputServer = inputServer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; it is added to parent only on
        // request, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServerBinding bind(@NonNull View rootView) {
        // With only one required view, a plain null check replaces the labeled block used for
        // layouts with several children.
        int id = R.id.input_server;
        TextInputEditText inputServer = ViewBindings.findChildViewById(rootView, id);
        if (inputServer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws.
        return new DialogServerBinding((LinearLayout) rootView, inputServer);
    }
}
