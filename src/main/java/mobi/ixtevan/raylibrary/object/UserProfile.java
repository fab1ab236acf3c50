/*
 * Rebuilt by SharedPreferencesHelper.getUserProfile from stored JSON whose underscore keys, such
 * as followers_count, map to these fields.
 */
package mobi.ixtevan.raylibrary.object;

/**
 * The signed-in user as the session hands it over.
 */
public class UserProfile {
    /**
     * A fresh instance holds an empty Profile with empty strings, which is what getUserProfile
     * returns when nothing is stored.
     */
    private Profile profile = new Profile();
    private int followersCount;
    private int followeesCount;

    public static class Profile {
        private String fullname = "";
        private String image = "";

        public String getFullname() {
            return fullname;
        }

        public String getImage() {
            return image;
        }
    }

    public Profile getProfile() {
        return profile;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFolloweesCount() {
        return followeesCount;
    }
}
