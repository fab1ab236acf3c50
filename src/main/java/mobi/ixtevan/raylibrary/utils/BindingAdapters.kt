package mobi.ixtevan.raylibrary.utils

import android.view.View
import androidx.databinding.BindingAdapter

/** Shows the view when visible is true, hides it otherwise (null too). */
@BindingAdapter("fadeVisible")
fun View.setFadeVisible(visible: Boolean?) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible == true) View.VISIBLE else View.GONE
}
