/*
 * Defines the two sides of a screen showing the user's name, image and ID-card QR code above
 * sections of actions. The presenter is handed the view once, then told when the view starts and
 * stops, and fills it through the setters. The entity and feedback sections are each either filled
 * or hidden.
 */
package mobi.ixtevan.raylibrary.features.more.ui.more

import android.graphics.Bitmap
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent
import mobi.ixtevan.raylibrary.features.idCard.model.Card

interface MoreContract {

    interface View {
        fun getBaseActivity(): RayBaseActivity
        fun setUserName(userName: String)
        fun setUserImage(userImageUrl: String)
        fun setUserQrCard(userQrImage: Bitmap, card: Card)
        /**
         * Takes a drawable resource id to show in place of the QR code.
         */
        fun setUserQrError(onErrorPlaceholder: Int)
        fun hideEntitySection()
        fun setEntitySectionContent(content: TitleWithActionsViewContent)
        fun hideFeedbackSection()
        fun setFeedbackSectionContent(content: TitleWithActionsViewContent)
        fun setManageAccountSectionContent(content: TitleWithActionsViewContent)
    }

    interface Presenter {
        fun onViewAttached(view: View)
        fun onViewStarted()
        fun onViewStopped()
    }
}
