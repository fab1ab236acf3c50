/*
 * Holds the texts, icon settings, colour resource ids and action id for one entry. Each
 * constructor fills a subset of the text fields and then derives the title colour from them. All
 * other fields are read and written through plain getters and setters that do no checks.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

import android.text.TextUtils;

import mobi.ixtevan.raylibrary.R;

/**
 * A class that represents content for {@link TitleWithActionsView}
 */
public class ActionViewContent {
    private String title, subTitle;
    private String content;
    private boolean showIcon = false;
    /**
     * Starts at -1, and no constructor sets it, so only setIconId changes it.
     */
    private int iconId = -1;
    /**
     * Like iconId, these start at -1 when not set, but every constructor replaces titleTextColor.
     */
    private int titleTextColor = -1, subTitleTextColor = -1, contentTextColor = -1;
    private String actionId;

    /**
     * Leaves subTitle and actionId null and showIcon false.
     */
    public ActionViewContent(String title, String content) {
        this.title = title;
        this.content = content;
        setTitleTextColor();
    }

    public ActionViewContent(String title, String subTitle, String content, boolean showIcon, String actionId) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.showIcon = showIcon;
        this.actionId = actionId;
        setTitleTextColor();
    }

    /**
     * Same as the five-argument form, with subTitle left null.
     */
    public ActionViewContent(String title, String content, boolean showIcon, String actionId) {
        this.title = title;
        this.content = content;
        this.showIcon = showIcon;
        this.actionId = actionId;
        setTitleTextColor();
    }

    /**
     * content stays null here, so the title always gets color_4a4a4a.
     */
    public ActionViewContent(String title, boolean showIcon, String actionId) {
        this.title = title;
        this.showIcon = showIcon;
        this.actionId = actionId;
        setTitleTextColor();
    }

    /**
     * Picks a colour resource id from content: empty or null gives color_4a4a4a, and any other
     * text gives color_8E8E93. Only the constructors call it, so a later setContent leaves the
     * colour unchanged. For example, new ActionViewContent("A", null) followed by setContent("x")
     * keeps color_4a4a4a.
     */
    private void setTitleTextColor() {
        if (TextUtils.isEmpty(content)) {
            titleTextColor = R.color.color_4a4a4a;
        } else {
            titleTextColor = R.color.color_8E8E93;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean showIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    /**
     * Replaces the colour the constructor derived, and later content changes will not reset it.
     */
    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getSubTitleTextColor() {
        return subTitleTextColor;
    }

    public void setSubTitleTextColor(int subTitleTextColor) {
        this.subTitleTextColor = subTitleTextColor;
    }

    public int getContentTextColor() {
        return contentTextColor;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    @Override
    public String toString() {
        return "ActionViewContent{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", content='" + content + '\'' +
                ", showIcon=" + showIcon +
                ", iconId=" + iconId +
                ", titleTextColor=" + titleTextColor +
                ", subTitleTextColor=" + subTitleTextColor +
                ", contentTextColor=" + contentTextColor +
                ", actionId='" + actionId + '\'' +
                '}';
    }
}
