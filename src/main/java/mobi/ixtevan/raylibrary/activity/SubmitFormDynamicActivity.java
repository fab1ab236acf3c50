/*
 * Shows a feature's form with a single text field and submits that text, as a one-item list, with
 * the feature's id through FormsApiAccess. The Feature arrives as a serializable extra read in
 * preGUI, which toolbarConfig also uses. While a submission runs the button stays disabled;
 * success shows a toast and closes the screen, and failure re-enables the button and shows the
 * error text.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.api.requests.FormsApiAccess;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * A feature's form: its first field may come filled (ARG_FIRST_FIELD_VALUE) and locked
 * (ARG_DISABLE_FIRST_FIELD); Submit sends it and closes the form.
 */
public class SubmitFormDynamicActivity extends RayBaseActivity {
    private static final String EXTRA_FEATURE = "EXTRA_FEATURE";
    public static final String ARG_FIRST_FIELD_VALUE = "ARG_FIRST_FIELD_VALUE";
    public static final String ARG_DISABLE_FIRST_FIELD = "ARG_DISABLE_FIRST_FIELD";

    private Feature feature;
    private Disposable submission;

    public static void openForm(RayBaseActivity activity, Feature feature, Bundle bundle) {
        Intent intent = new Intent(activity, SubmitFormDynamicActivity.class);
        // The caller's extras are copied first, so the feature put in afterwards replaces any
        // EXTRA_FEATURE the bundle holds.
        if (bundle != null) intent.putExtras(bundle);
        intent.putExtra(EXTRA_FEATURE, feature);
        activity.startActivity(intent);
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        feature = (Feature) getIntent().getSerializableExtra(EXTRA_FEATURE);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_form_dynamic;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(feature, RayToolbar.Type.SUB);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        EditText firstField = findViewById(R.id.firstField);
        TextView errorText = findViewById(R.id.errorText);
        // A missing value leaves the field empty, since a TextView shows null text as empty.
        firstField.setText(getIntent().getStringExtra(ARG_FIRST_FIELD_VALUE));
        // The field stays editable unless the lock extra is true.
        firstField.setEnabled(!getIntent().getBooleanExtra(ARG_DISABLE_FIRST_FIELD, false));
        View btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> {
            // Disabling the button keeps a second submission from starting while the first is
            // pending.
            btnSubmit.setEnabled(false);
            errorText.setVisibility(View.GONE);
            // Only the first field's text is sent, wrapped as a list of one value.
            submission = new FormsApiAccess().submitForm(feature.getId(), Collections.singletonList(firstField.getText().toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        Toast.makeText(mContext, R.string.request_sent, Toast.LENGTH_LONG).show();
                        finish();
                    }, error -> {
                        btnSubmit.setEnabled(true);
                        errorText.setVisibility(View.VISIBLE);
                    });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late result from showing a toast or touching views after the screen is
        // destroyed.
        if (submission != null) submission.dispose();
    }
}
