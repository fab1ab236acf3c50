/*
 * Builds the bottom tab bar from the app configuration by filtering the configured tabs against a
 * static table of screens. The static block fills that table once, when the class loads. It maps
 * each feature key to a fragment class and a tab icon. The single instance is created lazily and
 * keeps the surviving tabs in their configured order. Position-based calls (getIcon,
 * createFragment) first read the tab's key and then consult the table. The static methods serve
 * callers that know only a key.
 */
package mobi.ixtevan.raylibrary.appconfiguration;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.model.TabConfiguration;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceFragment;
import mobi.ixtevan.raylibrary.features.more.ui.more.MoreFragment;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.VisitsManagementFragment;

/**
 * The bottom tabs: those of the app configuration whose feature has a screen here, in its order.
 */
public class BottomTabsHandler {

    /**
     * The screen and tab icon of each feature key (the keys NotificationUtils routes by).
     */
    private static final Map<String, Class<? extends Fragment>> SCREENS = new HashMap<>();
    /**
     * Has the same keys as SCREENS, because screen() fills both maps together.
     */
    private static final Map<String, Integer> ICONS = new HashMap<>();

    /**
     * Registers a feature in both maps at once, so the two key sets cannot drift apart. Adding a
     * feature takes one more call in the static block.
     */
    private static void screen(String featureKey, Class<? extends Fragment> fragment, int icon) {
        SCREENS.put(featureKey, fragment);
        ICONS.put(featureKey, icon);
    }

    static {
        // Only these five keys exist. The constructor drops a configured tab with any other key.
        screen("more", MoreFragment.class, R.drawable.ic_more);
        screen("notifications", NotificationsFragment.class, R.drawable.ic_notifications);
        screen("lease_management", LeaseFragment.class, R.drawable.icon_lease_management);
        screen("marketplace", MarketplaceFragment.class, R.drawable.icon_unit_marketplace);
        screen("visit_management", VisitsManagementFragment.class, R.drawable.icon_visitor_management);
    }

    /**
     * Set on the first get() and never replaced afterwards, so the tab list reflects the
     * configuration as it was at that first call.
     */
    private static BottomTabsHandler instance;
    private final List<TabConfiguration> tabs = new ArrayList<>();

    public static BottomTabsHandler get() {
        if (instance == null) instance = new BottomTabsHandler();
        return instance;
    }

    private BottomTabsHandler() {
        // A null configuration leaves tabs empty. getFeatureIndex then returns -1 for every key.
        List<TabConfiguration> configured = AppConfig.INSTANCE.getBottomTabsConfig();
        if (configured == null) return;
        for (TabConfiguration tab : configured) {
            // For example, configured [more, chat, notifications] keeps [more, notifications], so
            // notifications gets index 1. Every kept key is non-null because SCREENS holds no null
            // key.
            if (SCREENS.containsKey(tab.getFeatureKey())) tabs.add(tab);
        }
    }

    /**
     * Returns the held list itself.
     */
    public List<TabConfiguration> getTabs() {
        return tabs;
    }

    /**
     * The tab's position, or -1 when no tab shows the feature.
     */
    public int getFeatureIndex(String featureKey) {
        for (int i = 0; i < tabs.size(); i++) {
            // The first matching tab wins if a key was configured twice.
            if (tabs.get(i).getFeatureKey().equals(featureKey)) return i;
        }
        return -1;
    }

    public boolean hasFeature(String featureKey) {
        return getFeatureIndex(featureKey) >= 0;
    }

    /**
     * index must lie within 0 to getTabs().size() - 1. Otherwise tabs.get throws.
     */
    public int getIcon(int index) {
        return getScreenIcon(tabs.get(index).getFeatureKey());
    }

    public Fragment createFragment(int index) {
        return createScreen(tabs.get(index).getFeatureKey());
    }

    public static boolean hasScreen(String featureKey) {
        return SCREENS.containsKey(featureKey);
    }

    public static int getScreenIcon(String featureKey) {
        // The key must be registered, which hasScreen checks. For an unknown key, get returns null
        // and unboxing it to int throws.
        return ICONS.get(featureKey);
    }

    public static Fragment createScreen(String featureKey) {
        try {
            // Each call makes a new instance through the class's public no-argument constructor.
            // Reflection failures are rethrown unchecked, and an unregistered key reaches
            // newInstance on null.
            return SCREENS.get(featureKey).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
