/*
 * A mutable holder of toolbar settings: title, back-button flag, RayToolbar type, bottom-tab flag
 * and domain-logo flag. Constructors that take a string resource id resolve it through the static
 * App.mContext. Some constructors ask BottomTabsHandler whether the screen is shown in a bottom
 * tab and then enable back only when it is not. Flags a constructor does not set keep their false
 * defaults.
 */
package mobi.ixtevan.raylibrary.utils;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ToolbarConfig {

    public String title;
    public boolean backEnabled;
    public RayToolbar.Type type;
    public boolean isFragmentDisplayedInBottomTab = false;
    public boolean hasRightDomainLogo = false;

    /**
     * A screen shown in a bottom tab gets no back button; otherwise back is enabled.
     */
    public ToolbarConfig(int titleId, RayToolbar.Type type, String fragmentName) {
        // App.mContext must already be set when this constructor runs.
        title = App.mContext.getString(titleId);
        this.type = type;
        this.isFragmentDisplayedInBottomTab = BottomTabsHandler.get().hasFeature(fragmentName);
        this.backEnabled = !isFragmentDisplayedInBottomTab;
    }

    /**
     * isFragmentDisplayedInBottomTab stays at its default of false here.
     */
    public ToolbarConfig(int titleId, RayToolbar.Type type, boolean backEnabled) {
        title = App.mContext.getString(titleId);
        this.type = type;
        this.backEnabled = backEnabled;
    }

    public ToolbarConfig(int titleId, RayToolbar.Type type, boolean isFragmentDisplayedInBottomTab, boolean backEnabled) {
        title = App.mContext.getString(titleId);
        this.type = type;
        this.isFragmentDisplayedInBottomTab = isFragmentDisplayedInBottomTab;
        this.backEnabled = backEnabled;
    }

    public ToolbarConfig(String title, RayToolbar.Type type, boolean backEnabled) {
        this.title = title;
        this.type = type;
        this.backEnabled = backEnabled;
    }

    public ToolbarConfig(String title, RayToolbar.Type type, boolean backEnabled, boolean hasRightDomainLogo) {
        this.title = title;
        this.type = type;
        this.backEnabled = backEnabled;
        this.hasRightDomainLogo = hasRightDomainLogo;
    }

    /**
     * Looks up bottom-tab membership by the feature's display name, not by a fragment name. A null
     * feature gives an empty title, no back button and the bottom-tab flag false.
     */
    public ToolbarConfig(Feature feature, RayToolbar.Type type) {
        this.title = "";
        this.backEnabled = false;
        if (feature != null) {
            this.title = feature.getDisplayName();
            this.isFragmentDisplayedInBottomTab = BottomTabsHandler.get().hasFeature(feature.getDisplayName());
            this.backEnabled = !isFragmentDisplayedInBottomTab;
        }

        // The type is set whether or not the feature is null.
        this.type = type;
    }
}
