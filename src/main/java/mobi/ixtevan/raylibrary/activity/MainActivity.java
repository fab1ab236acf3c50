/*
 * Hosts the bottom-tab navigation. After GUI finds the pager and tab bar, postGUI calls setupTabs
 * at once when a token is stored; otherwise it signs in first and builds the tabs only on success.
 * setupTabs fills the pager with one fragment per configured tab and gives each tab a custom label
 * and icon view. viewPager and tabLayout are static, shared with toggleNotificationDotVisibility
 * and with anything reading viewPager. onDestroy clears them only while they still belong to this
 * instance.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.appconfiguration.model.TabConfiguration;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.data.api.requests.AuthenticationApiAccess;
import mobi.ixtevan.raylibrary.databinding.TabRayBinding;
import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.view.MyViewPager;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;

/**
 * The launcher: the bottom tabs of the app configuration, each its feature's screen. Without a
 * stored session it first takes one from the server.
 */
@AndroidEntryPoint(RayBaseActivity.class)
public class MainActivity extends Hilt_MainActivity {
    /**
     * Read at the end of setupTabs to open a notification's screen on top of the tabs.
     */
    public static final String EXTRA_NOTIFICATION_FEATURE_KEY = "EXTRA_NOTIFICATION_FEATURE_KEY";
    public static final String EXTRA_NOTIFICATION_PARAMS = "EXTRA_NOTIFICATION_PARAMS";
    public static MyViewPager viewPager;
    private static TabLayoutWithIcons tabLayout;
    /**
     * Holds the sign-in subscription, so onDestroy can drop it before it calls setupTabs on a
     * destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.bottomTabsLayout);
    }

    @Override
    public void postGUI(@Nullable Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Without a token, signIn runs first and its result is handled on the main thread; a
        // failure shows the error's message in a dialog and leaves the pager without an adapter.
        if (S.prefs.getToken() != null) {
            setupTabs();
        } else {
            disposables.add(new AuthenticationApiAccess().signIn()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setupTabs, error -> DialogUtils.showMessage(this, error.getMessage())));
        }
    }

    private void setupTabs() {
        BottomTabsHandler tabs = BottomTabsHandler.get();
        // A limit equal to the tab count keeps every created tab fragment alive; with 5 tabs,
        // swiping from the first to the last tears none down.
        viewPager.setOffscreenPageLimit(tabs.getTabs().size());
        // With this behavior only the visible page's fragment is resumed; the others stay at most
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs.createFragment(position);
            }

            @Override
            public int getCount() {
                return tabs.getTabs().size();
            }
        });
        // This creates one tab per adapter page, so the loop below can index the configured tabs
        // by tab position.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabConfiguration config = tabs.getTabs().get(i);
            TabRayBinding tab = TabRayBinding.inflate(getLayoutInflater());
            // A configured tab without a title is labeled with its feature's display name.
            tab.label.setText(TextUtils.isEmpty(config.getTitle()) ? Feature.getDisplayNameByName(config.getFeatureKey()) : config.getTitle());
            tab.icon.setImageResource(tabs.getIcon(i));
            tabLayout.getTabAt(i).setCustomView(tab.getRoot());
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id
                // and page position, so the fragment of the reselected tab is found by that tag.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab.getPosition());
                if (fragment instanceof RayBaseFragment) ((RayBaseFragment) fragment).onScrollToTop();
            }
        });
        // The configured default tab opens without the swipe animation.
        viewPager.setCurrentItem(AppConfig.INSTANCE.getDefaultTabIndex(), false);
        // started from a system notification: its screen opens on top
        NotificationUtils.openNotification(this, getIntent().getStringExtra(EXTRA_NOTIFICATION_FEATURE_KEY), getIntent().getStringExtra(EXTRA_NOTIFICATION_PARAMS));
    }

    /**
     * Shows or hides the dot on a tab; an index without a tab does nothing.
     */
    public static void toggleNotificationDotVisibility(int index, boolean visible) {
        // Before setupTabs there are no tabs, and after onDestroy tabLayout is null, so calls at
        // those times do nothing.
        if (tabLayout == null || index < 0 || index >= tabLayout.getTabCount()) return;
        View tab = tabLayout.getTabAt(index).getCustomView();
        // Every tab carries a custom view from TabRayBinding after setupTabs, so the dot view
        // exists for any index that passes the guard.
        tab.findViewById(R.id.notificationDot).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        // A newer MainActivity may already have stored its own views in the statics; only this
        // instance's own pager is cleared.
        if (viewPager == findViewById(R.id.pager)) {
            viewPager = null;
            tabLayout = null;
        }
        super.onDestroy();
    }
}
