package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base class of add_invitee_from_member_layout, whose screen is not in this library: it holds the root
 * alone.
 */
public abstract class AddInviteeFromMemberLayoutBinding extends ViewDataBinding {

    /**
     * The count of observed fields passes straight to ViewDataBinding; the Impl passes 0.
     */
    protected AddInviteeFromMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
