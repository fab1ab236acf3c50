/*
 * Hosts one fragment named by class in the launching intent. openFragment first unwraps context
 * wrappers. If it reaches a running container, it stacks the fragment there directly; otherwise it
 * starts a new container, passing only the class name and the arguments bundle. GUI then rebuilds
 * the fragment from those two extras on the first creation.
 */
package mobi.ixtevan.raylibrary.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.R;

/**
 * Shows one screen; a screen opened from inside it goes on top, on its back stack.
 */
@AndroidEntryPoint(RayBaseActivity.class)
public class FragmentContainerActivity extends Hilt_FragmentContainerActivity {
    private static final String EXTRA_FRAGMENT = "EXTRA_FRAGMENT";
    private static final String EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS";

    public static void openFragment(Context context, Fragment fragment) {
        // With no context, nothing opens.
        if (context == null) return;
        // a fragment's context may wrap its activity
        while (context instanceof ContextWrapper && !(context instanceof Activity) && !(context instanceof Application)) {
            // Unwrapping stops at the first Activity or Application, or at a context that is no
            // wrapper.
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentContainerActivity) {
            ((FragmentContainerActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, fragment.getClass().getName())
                    .addToBackStack(null)
                    .commit();
            // Stacking in place keeps the fragment instance passed in, fields and all.
            return;
        }
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragment.getClass().getName());
        // Only the arguments bundle travels. Other state set on the passed instance is not carried
        // into the new activity.
        intent.putExtra(EXTRA_ARGUMENTS, fragment.getArguments());
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would show a second copy.
        if (savedInstanceState != null) return;
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        // name is the class name written by openFragment. The factory builds the fragment through
        // its no-argument constructor.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGUMENTS));
        // The first screen is not put on the back stack. With a count of 0,
        // BaseFragment.onBackPressed hands back to the activity.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, name)
                .commit();
    }
}
